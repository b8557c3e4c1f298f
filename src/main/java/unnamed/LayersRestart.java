/*
 * Captures the arguments of one renderLayers call so the composition can rerun it later as a
 * restart lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes SegmentRenderer.renderLayers with the same keys, block and changed flags (bit 0 set). */
public final class LayersRestart implements Function2 {
    public final SegmentRenderer renderer;
    public final Object[] keys;
    public final Fn1 block;
    public final int changed;
    public final int kind;

    public LayersRestart(SegmentRenderer renderer, Object[] keys, Fn1 block, int changed, int kind) {
        this.renderer = renderer;
        this.keys = keys;
        this.block = block;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer arrives untyped as the first argument and the second is not read; bit 0 is
        // ORed into the stored flags before updateChangedFlags.
        this.renderer.renderLayers(this.keys, this.block, (Composer) composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
