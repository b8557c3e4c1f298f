/*
 * A Transform whose variant picks one of three bodies. Variants 0 and 1 map a VisibilityPhase to
 * an alpha or a scale. The first phase takes the value from the enter spec, and the third takes it
 * from the exit spec or its fallback. Any other variant returns a new PendingTask built from the
 * captured objects.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class StateFloatFunction extends fz0 implements Transform {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public StateFloatFunction(Object first, Object second, Object third, int variant) {
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object transform(Object o) {
        int variant = this.variant;
        Float result = null;
        // 1.0 is the default: it is kept for the middle phase, and for the first phase when the
        // enter spec has no override.
        float value = 1.0F;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    int ordinal = ((VisibilityPhase) o).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal past 2 goes to GammaCurve.throwUnsupportedOperation,
                                // after which null is returned.
                                GammaCurve.throwUnsupportedOperation();
                                return result;
                            }
                            // For the third phase the exit spec's fade alpha wins, and the
                            // fallback's alpha is used only when that fade is missing.
                            AlphaSpec override = ((ExitSpec) second).data.fade;
                            if (override != null) {
                                value = override.alpha;
                            } else {
                                value = ((ExitFallback) third).fallbackAlpha;
                            }
                        }
                    } else {
                        // The enter side has no fallback, so a missing fade keeps the value at
                        // 1.0.
                        AlphaSpec override = ((EnterSpec) first).data.fade;
                        if (override != null) {
                            value = override.alpha;
                        }
                    }
                    result = value;
                    return result;
                }
            case 1:
                {
                    int ordinal = ((VisibilityPhase) o).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                GammaCurve.throwUnsupportedOperation();
                                return result;
                            }
                            // Follows the same rule as variant 0 but reads scale instead of alpha:
                            // the exit scale, otherwise fallbackScale.
                            ScaleSpec dimension = ((ExitSpec) second).data.scale;
                            if (dimension != null) {
                                value = dimension.scale;
                            } else {
                                value = ((ExitFallback) third).fallbackScale;
                            }
                        }
                    } else {
                        ScaleSpec dimension = ((EnterSpec) first).data.scale;
                        if (dimension != null) {
                            value = dimension.scale;
                        }
                    }
                    result = value;
                    return result;
                }
            default:
                {
                    CoroutineScope input = (CoroutineScope) o;
                    LogTag tag = (LogTag) first;
                    MeasureState state = (MeasureState) third;
                    // first becomes the tag and third the state; second is passed through as is,
                    // with 0 as the last argument.
                    return new PendingTask(tag, second, state, 0);
                }
        }
    }
}
