/*
 * Re-exports eight DrawStepDispatcher constants as statics of this class, so callers can name them
 * from here.
 */
package unnamed;

/**
 * The glyph steps that LambdaTag's draw variants pass to DistanceUtil.dispatchStep: DrawStepDispatcher's
 * opcodes 7 to 14, each drawn over its halo.
 */
public final class ShadowStep {
    /**
     * Each field refers to the same object as the dispatcher's field of that name, so identity
     * comparisons against either match.
     */
    public static final DrawStepDispatcher SHADOW_STEP_7 = DrawStepDispatcher.SHADOW_STEP_7;
    public static final DrawStepDispatcher SHADOW_STEP_8 = DrawStepDispatcher.SHADOW_STEP_8;
    public static final DrawStepDispatcher SHADOW_STEP_9 = DrawStepDispatcher.SHADOW_STEP_9;
    public static final DrawStepDispatcher SHADOW_STEP_10 = DrawStepDispatcher.SHADOW_STEP_10;
    public static final DrawStepDispatcher SHADOW_STEP_11 = DrawStepDispatcher.SHADOW_STEP_11;
    public static final DrawStepDispatcher SHADOW_STEP_12 = DrawStepDispatcher.SHADOW_STEP_12;
    public static final DrawStepDispatcher SHADOW_STEP_13 = DrawStepDispatcher.SHADOW_STEP_13;
    public static final DrawStepDispatcher SHADOW_STEP_14 = DrawStepDispatcher.SHADOW_STEP_14;
}
