/*
 * Keeps every prefetch request it makes and hands each one to the scheduler when one is set.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The prefetch state of a lazy layout (Compose's LazyLayoutPrefetchState) under the name the
 * compiled code hands it on by (ComposeUtilsKt.OverlayHost); while a lazy layout over it is
 * composed (SettingsContentLambda 0), its requests run through that layout's prefetch scheduler,
 * otherwise they are only recorded.
 */
public class s11 extends PrefetchState {
    // The composition contexts and the registry requests are made under (PendingRequestQueue reads
    // them as b and c); with no registry a nested queue makes no requests.
    public ContextStack b = new ContextStack();
    /**
     * Null until it is set; a null c is passed into each request as it is.
     */
    public ObjectRegistry c;
    public final ArrayList<a32> requests = new ArrayList<>();

    /** Schedules the item at index ahead of the scroll and returns its request. */
    public static Task prefetch(s11 state, int index) {
        a32 request = new a32(state.c, index, state.b, null);
        // The request is recorded before scheduling, so it is kept even without a scheduler. The
        // list only ever grows here.
        state.requests.add(request);
        // With no scheduler, the request is only recorded and not scheduled.
        if (state.scheduler != null) {
            state.scheduler.schedulePrefetch(request);
        }
        return request;
    }
}
