package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Statics that the Kotlin coroutine bodies call (Kotlin cannot reach the library's facades that
 * Java reaches).
 */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /** The continuation as its dispatcher resumes it (kotlin's intercepted()). */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Takes a recomposer's info out of the set of running recomposers, when its recompose loop
     * ends. The set is persistent: a new set without the info replaces the old one, retried if
     * another loop changed it meanwhile.
     */
    public static void unregister(Object info) {
        MutableStateFlow running = RecomposeRunner.runningRecomposers;
        while (true) {
            LinkedSet current = (LinkedSet) running.getValue();
            if (!current.links.containsKey(info)) {
                return;
            }
            LinkedSet updated = LinkedSet.EMPTY;
            // The remaining elements are linked again in their order, each after the last one kept.
            for (Object element = current.firstElement; element != LinkedSet.END; element = ((Link) current.links.get(element)).next) {
                if (element == info) {
                    continue;
                }
                if (updated.isEmpty()) {
                    updated = new LinkedSet(element, element, updated.links.put(element, new Link(LinkedSet.END, LinkedSet.END)));
                } else {
                    Object last = updated.lastElement;
                    Link lastLink = (Link) updated.links.get(last);
                    LinkMap links = updated.links.put(last, new Link(lastLink.previous, element)).put(element, new Link(last, LinkedSet.END));
                    updated = new LinkedSet(updated.firstElement, element, links);
                }
            }
            if (running.compareAndSet(current, updated)) {
                return;
            }
        }
    }
}
