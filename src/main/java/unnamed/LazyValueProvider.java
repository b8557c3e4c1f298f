/*
 * Supplies a value read from a state holder, gated by two flags: when suppressed or paused is set,
 * or the holder is null, each mode returns its fallback instead of the held value. classId picks
 * the value type and fallback: 0 a LocationSample2 or null, 1 a Boolean that is true only when the
 * held value is true, 2 a GnssRawSnapshot or EMPTY, and any other value a List or an empty list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LazyValueProvider implements Supplier {
    public final int classId;
    public final AnimationStateHolder state;
    public final boolean suppressed;
    public final boolean paused;

    /**
     * This overload always builds mode 1, the Boolean mode.
     */
    public LazyValueProvider(MutableState mutableState, boolean suppressed, boolean paused) {
        this.classId = 1;
        this.state = mutableState;
        this.suppressed = suppressed;
        this.paused = paused;
    }

    @Override
    public final Object get() {
        AnimationStateHolder animationStateHolder = this.state;
        boolean paused = this.paused;
        boolean suppressed = this.suppressed;
        switch (this.classId) {
            case 0:
                if (suppressed || paused || animationStateHolder == null) {
                    return null;
                }
                // The held value is returned as is, so it may itself be null.
                return (LocationSample2) animationStateHolder.getValue();
            case 1:
                boolean active = false;
                // With both flags clear and the holder holding TRUE the result is true; either
                // flag set gives false whatever the holder holds.
                if (animationStateHolder != null && ((Boolean) animationStateHolder.getValue()).booleanValue() && !suppressed && !paused) {
                    active = true;
                }
                return Boolean.valueOf(active);
            case 2:
                if (!suppressed && !paused && animationStateHolder != null) {
                    GnssRawSnapshot snapshot = (GnssRawSnapshot) animationStateHolder.getValue();
                    // A null snapshot falls back to EMPTY as well, just as when the flags block
                    // the read.
                    if (snapshot != null) {
                        return snapshot;
                    }
                }
                return GnssRawSnapshot.EMPTY;
            default:
                List list = null;
                if (!suppressed && !paused) {
                    if (animationStateHolder != null) {
                        list = (List) animationStateHolder.getValue();
                    }
                    // A null list falls back to the empty list too, so null is never returned from
                    // this mode.
                    if (list != null) {
                        return list;
                    }
                }
                return CollectionsKt.emptyList();
        }
    }

    public LazyValueProvider(boolean suppressed, boolean paused, MutableState mutableState, int i) {
        this.classId = i;
        this.suppressed = suppressed;
        this.paused = paused;
        this.state = mutableState;
    }
}
