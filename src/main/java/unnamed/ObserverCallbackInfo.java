/*
 * Takes a map from handler to lifecycle event and builds the reverse map from each event to the
 * list of its handlers. invokeMethodsForEvent then calls every handler in one such list with the
 * source, event and target.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The annotated lifecycle methods of one observer class, by the event each runs on.
 */
public final class ObserverCallbackInfo {
    public final HashMap eventToHandlers;
    public final HashMap handlerToEvent;

    public ObserverCallbackInfo(HashMap handlerToEvent) {
        this.handlerToEvent = handlerToEvent;
        this.eventToHandlers = new HashMap();
        for (Object item : handlerToEvent.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Handlers for the same event gather in one list, in the map's iteration order.
            List handlers = (List) this.eventToHandlers.get(entry.getValue());
            if (handlers == null) {
                handlers = new ArrayList();
                this.eventToHandlers.put(entry.getValue(), handlers);
            }
            handlers.add(entry.getKey());
        }
    }

    /**
     * Later handlers in the list were found first (in subclasses), so the list runs from its end.
     */
    public static void invokeMethodsForEvent(List handlers, LifecycleOwner source, LifecycleEvent event, LifecycleListener target) {
        // A null list means no handler exists for that event, so nothing runs.
        if (handlers != null) {
            for (int i = handlers.size() - 1; i >= 0; i--) {
                ((ObserverMethodReference) handlers.get(i)).invokeCallback(source, event, target);
            }
        }
    }
}
