/*
 * A lazy-list prefetch strategy that keeps one pending prefetch for the item just beyond the
 * visible range in the scroll direction. onScroll picks that index from the sign of the delta,
 * starts the prefetch, and runs it early once the scroll would pass the edge. onLayoutUpdated
 * cancels a stale job and re-targets when the item count changes. The five fields carry this state
 * from one call to the next.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class SnapScrollBehavior implements ScrollPrefetchStrategy {
    public int lastItemCount;
    public float lastDelta;
    /**
     * A value of -1 marks that there is no pending prefetch target.
     */
    public int snapIndex;
    public boolean scrollingBackward;
    public Task snapJob;

    // Index next to the visible items: after the last one when z is set, otherwise before the first one.
    public static int findSnapIndex(LazyListLayoutInfo layoutResult, boolean z) {
        if (z) {
            return ((LineInfo) ListUtil.lastItem(layoutResult.visibleItems)).index + 1;
        }
        int i = ((LineInfo) ListUtil.firstItem(layoutResult.visibleItems)).index;
        LineInfo second = (LineInfo) ListUtil.itemAtOrNull(1, layoutResult.visibleItems);
        Integer numValueOf = second != null ? Integer.valueOf(second.index) : null;
        // When there is a gap between the first two visible items, the index just before the
        // second is used. Visible 5 and 7 gives 6, while 5 and 6, or 5 alone, gives 4. A first
        // index of 0 gives -1, which callers reject with a range check.
        return (numValueOf == null || numValueOf.intValue() <= i + 1) ? i - 1 : numValueOf.intValue() - 1;
    }

    @Override
    public final void onLayoutUpdated(s11 canvasTransform, LazyListLayoutInfo layoutResult) {
        canvasTransform.getClass();
        Collection collection = layoutResult.visibleItems;
        // A pending target that no longer matches the index next to the current layout is dropped
        // and its job cancelled.
        if (this.snapIndex != -1 && !collection.isEmpty()) {
            int iFindSnapIndex = findSnapIndex(layoutResult, this.scrollingBackward);
            int i = this.snapIndex;
            if (i != iFindSnapIndex) {
                this.snapIndex = -1;
                Task job = this.snapJob;
                if (job != null) {
                    job.cancel();
                }
                this.snapJob = null;
            }
        }
        int i2 = layoutResult.totalItemCount;
        int i3 = this.lastItemCount;
        // Re-targets only when the item count changed since the last layout and the last scroll
        // actually moved. A negative last delta looks past the last item.
        if (i3 != -1 && this.lastDelta != 0.0f && i3 != i2 && !collection.isEmpty()) {
            int iFindSnapIndex2 = findSnapIndex(layoutResult, ((double) this.lastDelta) < 0.0d);
            if (iFindSnapIndex2 >= 0 && iFindSnapIndex2 < i2) {
                this.snapIndex = iFindSnapIndex2;
                this.snapJob = s11.prefetch(canvasTransform, iFindSnapIndex2);
            }
        }
        this.lastItemCount = i2;
    }

    @Override
    public final void prefetchNested(PendingRequestQueue pendingRequestQueue, int i) {
        pendingRequestQueue.getClass();
        int i2 = pendingRequestQueue.frameIndex;
        // A frame index of -1 means 4 requests; for example, i = 10 enqueues 10 through 13.
        if (i2 == -1) {
            i2 = 4;
        }
        for (int i3 = 0; i3 < i2; i3++) {
            pendingRequestQueue.enqueueRequest(i + i3);
        }
    }

    @Override
    public final void onScroll(s11 canvasTransform, float f, LazyListLayoutInfo layoutResult) {
        canvasTransform.getClass();
        layoutResult.getClass();
        LineInfo target = null;
        List list = layoutResult.visibleItems;
        if (!list.isEmpty()) {
            boolean z = ((double) f) < 0.0d;
            int iFindSnapIndex = findSnapIndex(layoutResult, z);
            if (iFindSnapIndex >= 0 && iFindSnapIndex < layoutResult.totalItemCount) {
                if (iFindSnapIndex != this.snapIndex) {
                    // Reversing direction cancels the old job before the new target's prefetch
                    // starts.
                    if (this.scrollingBackward != z) {
                        this.snapIndex = -1;
                        Task job = this.snapJob;
                        if (job != null) {
                            job.cancel();
                        }
                        this.snapJob = null;
                    }
                    this.scrollingBackward = z;
                    this.snapIndex = iFindSnapIndex;
                    this.snapJob = s11.prefetch(canvasTransform, iFindSnapIndex);
                }
                if (z) {
                    LineInfo lastLine = (LineInfo) ListUtil.lastItem(list);
                    // The job runs immediately when the space left after the last item, spacing
                    // included, is smaller than the scroll distance.
                    if (lastLine.offset + lastLine.size + layoutResult.itemSpacing - layoutResult.viewportEnd < (-f)) {
                        Task job2 = this.snapJob;
                        if (job2 != null) {
                            job2.execute();
                        }
                    }
                } else {
                    LineInfo second = (LineInfo) ListUtil.itemAtOrNull(1, list);
                    if (second == null) {
                        target = (LineInfo) ListUtil.firstItem(list);
                    } else {
                        // The second item is the target when there is an index gap after the
                        // first; otherwise the first item is.
                        LineInfo candidate = ((LineInfo) ListUtil.firstItem(list)).index + 1 < second.index ? second : null;
                        if (candidate == null) {
                            target = (LineInfo) ListUtil.firstItem(list);
                        } else {
                            target = candidate;
                        }
                    }
                    if (layoutResult.viewportStart - target.offset < f) {
                        Task job3 = this.snapJob;
                        if (job3 != null) {
                            job3.execute();
                        }
                    }
                }
            }
        }
        this.lastDelta = f;
    }

    public final boolean equals(Object obj) {
        // All instances compare equal and share hash 4, so any two strategies of this type count
        // as the same.
        return obj instanceof SnapScrollBehavior;
    }

    public final int hashCode() {
        return 4;
    }
}
