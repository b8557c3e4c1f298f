/*
 * Removes a recomposer's entry from the shared running set. It builds a new set and swaps it in
 * with compare-and-set, and retries until no other update gets in between.
 */
package unnamed;

/** The runtime's bookkeeping of running recomposers (Compose's Recomposer.addRunning/removeRunning). */
public final class RuntimeSupport {
    private RuntimeSupport() {
    }

    /**
     * Takes the recomposer's info out of the running list once its run loop ends (SuspendTask 12):
     * its neighbours are linked to each other, and first or last move on where it stood at an end.
     */
    public static void unregister(Object info) {
        while (true) {
            kotlinx.coroutines.flow.MutableStateFlow running = RecomposeRunner.runningRecomposers;
            LinkedSet current = (LinkedSet) running.getValue();
            Link link = (Link) current.links.get(info);
            if (link == null) {
                // The entry is already gone or was never added, so there is nothing to remove.
                return;
            }
            LinkMap links = current.links.remove(info);
            Object end = LinkedSet.END;
            if (link.previous != end) {
                Link previous = (Link) links.get(link.previous);
                links = links.put(link.previous, new Link(previous.previous, link.next));
            }
            if (link.next != end) {
                Link next = (Link) links.get(link.next);
                links = links.put(link.next, new Link(link.previous, next.next));
            }
            // Example: removing B from A, B, C links A to C and keeps A first and C last. Removing
            // the only entry leaves both first and last as END.
            Object first = link.previous == end ? link.next : current.firstElement;
            Object last = link.next == end ? link.previous : current.lastElement;
            // A failed swap means another change landed first; the loop reads the set again and
            // starts over.
            if (running.compareAndSet(current, new LinkedSet(first, last, links))) {
                return;
            }
        }
    }
}
