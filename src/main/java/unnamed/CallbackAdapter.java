package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function2;

public final class CallbackAdapter
implements LocationSink, Alignment1D, Supplier {
    public final int kind;
    public final Object target;

    public CallbackAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(int lat, int lon, long time, int fix, int altitude, int bearing, int speed, int accuracy) {
        // coordinates arrive as fixed-point values scaled by 1e7
        switch (this.kind) {
            default: {
                PreviewRecorder previewRecorder = (PreviewRecorder)this.target;
                // Example: lat 515000000 gives 51.5 degrees.
                double d = (double)lat / 1.0E7;
                double d2 = (double)lon / 1.0E7;
                boolean bl = (fix & 1) != 0;
                boolean bl2 = (fix & 2) != 0;
                // -1 means the value is absent. Altitude is stored in tenths, while bearing, speed
                // and accuracy are in hundredths.
                Float f = altitude == -1 ? null : Float.valueOf((float)altitude / 10.0f);
                Float f2 = bearing == -1 ? null : Float.valueOf((float)bearing / 100.0f);
                Float f3 = speed == -1 ? null : Float.valueOf((float)speed / 100.0f);
                Float f4 = accuracy == -1 ? null : Float.valueOf((float)accuracy / 100.0f);
                // Bits 8–10 of fix carry a point kind from 0 to 7.
                int kindFlagValue = (fix & 1792) >>> 8;
                previewRecorder.addPoint(d, d2, time, bl, bl2, f, f2, f3, f4, DatabaseManager.findTrackPoint(kindFlagValue));
                return;
            }
            case 2: 
        }
        TrackBuilder trackBuilder = (TrackBuilder)this.target;
        // Kind 2 keeps only points with kind 0 that have an accuracy; all others are dropped.
        if ((fix & 1792) != 0) return;
        Float f = accuracy == -1 ? null : Float.valueOf((float)accuracy / 100.0f);
        if (f == null) return;
        trackBuilder.addPoint((double)lat / 1.0E7, (double)lon / 1.0E7, time, f);
    }

    /**
     * Kind 11, the choosing row of an actions list (ComposeLambda3 4): the target is the list's
     * action handler, which runs told false (not confirmed; it picks what it applies to itself).
     */
    @Override
    public Object get() {
        return ((Function2) this.target).invoke(Boolean.FALSE, null);
    }

    @Override
    public int align(int n, LayoutDirection layoutDirection) {
        // Kind 1: the leftover room of a spaced arrangement goes where the wrapped alignment puts a
        // zero-sized item (end: all of it before the items, centre: half).
        if (this.target instanceof VerticalAlignment) {
            return ((VerticalAlignment) this.target).align(0, n);
        }
        HorizontalAlignment horizontal = (HorizontalAlignment)this.target;
        return horizontal.align(0, n, layoutDirection);
    }

    public void accumulateHistory() {
        Function2 applyChanges = (Function2)this.target;
        Object object = Snapshots.lock;
        // Updates to the shared list under the SnapshotKt lock, so concurrent callers cannot lose
        // entries.
        synchronized (object) {
            Snapshots.applyObservers = CollectionsKt.plus(Snapshots.applyObservers, applyChanges);
            return;
        }
    }
}
