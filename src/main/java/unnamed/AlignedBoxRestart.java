/*
 * Captures the arguments of one drawWithAlignment call and replays them when the composition
 * reruns that scope.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls drawWithAlignment again with the same arguments when its scope is recomposed.
 */
public final class AlignedBoxRestart implements Function2 {
    /**
     * The listener, interpolator2 and runner are handed back unchanged, so the rerun sees the same
     * objects as the first call.
     */
    public final ComposeModifier listener;
    public final Interpolator2 interpolator2;
    public final Runner runner;
    /**
     * Changed flags of the first call; the rerun sets bit 1 on them to force the body, then passes
     * them through ChangedFlags.updateChangedFlags.
     */
    public final int i;
    /** The default-argument mask the call was made with; the function fills in its defaults itself. */
    public final int defaults;

    public AlignedBoxRestart(ComposeModifier listener, Interpolator2 interpolator2, Runner runner, int i, int defaults) {
        this.listener = listener;
        this.interpolator2 = interpolator2;
        this.runner = runner;
        this.i = i;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        CoroutineUtils.drawWithAlignment(this.listener, this.interpolator2, this.runner, (Composer) composer, ChangedFlags.updateChangedFlags(this.i | 1));
        return Unit.INSTANCE;
    }
}
