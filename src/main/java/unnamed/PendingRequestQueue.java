/*
 * Collects a32 requests built from the holder's c and b fields. enqueueRequest does nothing while
 * holder.c is null, so the list only grows once that registry exists.
 */
package unnamed;

import java.util.ArrayList;

public final class PendingRequestQueue {
    public final s11 holder;
    public final int frameIndex;
    public final ArrayList requests = new ArrayList();

    public PendingRequestQueue(s11 holder, int frameIndex) {
        this.holder = holder;
        this.frameIndex = frameIndex;
    }

    public final void enqueueRequest(int requestType) {
        s11 holder = this.holder;
        // holder.c is read on every call rather than stored, so a registry set after construction
        // is picked up.
        ObjectRegistry registry = holder.c;
        if (registry == null) return;
        ContextStack viewHolder = holder.b;
        a32 request = new a32(registry, requestType, viewHolder, null);
        this.requests.add(request);
    }
}
