/*
 * Builds shared animation defaults once in the static initializer: a two-way value converter and
 * several springs from AnimationUtils.spring. It offers factories for a fade-in, a fade-out and a
 * size-change exit, and each factory falls back to a fresh spring when bit 1 of defaults is set.
 * trackVisibilityChange is a composable that calls onChange when a visibility transition rests on
 * its target with nothing pending. It keeps the last target and the last pending flag in
 * remembered slots across recompositions.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public abstract class AnimationDefaults2 {
    public static final ValueTypeConverter sizeConverter;
    public static final PathStyle fadeSpec;
    public static final PathStyle scaleSpec;
    public static final PathStyle colorSpec;
    public static final PathStyle sizeSpec;
    /** The size spring under the name the converters' default spec (VectorConverterType 9) reads it by. */
    public static final PathStyle defaultSpec;

    static {
        VectorConverterType convertTo = VectorConverterType.convertTo;
        VectorConverterType convertFrom = VectorConverterType.convertFrom;
        sizeConverter = new ValueTypeConverter(convertTo, convertFrom);
        // fadeSpec and scaleSpec share the same arguments.
        fadeSpec = AnimationUtils.spring(0.0f, 400.0f, null, 5);
        scaleSpec = AnimationUtils.spring(0.0f, 400.0f, null, 5);
        Map thresholds = VisibilityThresholds.map;
        // colorSpec and sizeSpec pass a threshold object with a last argument of 1, where the two
        // springs above pass null and 5.
        colorSpec = AnimationUtils.spring(0.0f, 400.0f, new OffsetThreshold(4294967297L), 1);
        sizeSpec = AnimationUtils.spring(0.0f, 400.0f, new SizeThreshold(4294967297L), 1);
        defaultSpec = sizeSpec;
    }

    /**
     * The dirty mask starts from the caller's changed bits. When mask 6 is clear for state, 4 or 2
     * is added depending on whether the composer reports a change; when mask 48 is clear for
     * onChange, 32 or 16 is added the same way.
     */
    public static final void trackVisibilityChange(VisibilityState state, Function0 onChange, Composer composer, int changed) {
        int dirty;
        int flag;
        composer.startRestartGroup(-1186853286);
        if ((changed & 6) == 0) {
            if (composer.changed(state)) {
                flag = 4;
            } else {
                flag = 2;
            }
            dirty = flag | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            if (composer.changedInstance(onChange)) {
                flag = 32;
            } else {
                flag = 16;
            }
            dirty |= flag;
        }
        // The body runs only when composer.shouldExecute agrees; otherwise skipToGroupEnd skips
        // this group.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            boolean pending = state.pendingState.getValue() != null;
            // This fires on every executed pass where the transition's current state equals its
            // target and nothing is pending, independent of the remembered values below.
            if (Objects2.areEqual(state.transition.currentState(), state.targetState.getValue()) && !pending) {
                onChange.invoke();
            }
            // Two remembered slots are read in a fixed order, the pending flag first and the last
            // target second. That order must stay the same on every pass, since the composer hands
            // out remembered values by position.
            Object remembered = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            if (remembered == empty) {
                remembered = new boolean[]{pending};
                composer.updateRememberedValue(remembered);
            }
            boolean[] lastPending = (boolean[]) remembered;
            Object rememberedTarget = composer.rememberedValue();
            if (rememberedTarget == empty) {
                rememberedTarget = new Object[1];
                composer.updateRememberedValue(rememberedTarget);
            }
            Object[] lastTarget = (Object[]) rememberedTarget;
            // Notify once when the target changes while nothing is pending.
            if (!Objects2.areEqual(lastTarget[0], state.targetState.getValue())) {
                // A target change is recorded without notifying if pending is true now or was true
                // on the previous pass. For example, if the target changes while pending is true,
                // lastTarget is updated and onChange is not called here.
                if (!pending && !lastPending[0]) {
                    onChange.invoke();
                }
                lastTarget[0] = state.targetState.getValue();
            }
            // This is updated on every executed pass, so the next pass compares against this
            // pass's pending flag.
            lastPending[0] = pending;
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block holds the same state, onChange and changed values, so the composer can
        // run this function again with them.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VisibilityRestart(state, onChange, changed);
        }
    }

    /**
     * Bit 1 of defaults selects a new spring over the given spec; FadeParams receives 0.0f as its
     * first argument.
     */
    public static EnterSpec enterFadeTransition(StatefulMarker spec, int defaults) {
        AnimationSpec animationSpec = (defaults & 1) != 0 ? AnimationUtils.spring(0.0f, 400.0f, null, 5) : spec;
        return new EnterSpec(new TransitionParams(new FadeParams(0.0f, animationSpec), null, null, null, null, 126));
    }

    /**
     * Builds the same structure as enterFadeTransition, wrapped in an ExitSpec.
     */
    public static ExitSpec exitFadeTransition(StatefulMarker spec, int defaults) {
        AnimationSpec animationSpec = (defaults & 1) != 0 ? AnimationUtils.spring(0.0f, 400.0f, null, 5) : spec;
        return new ExitSpec(new TransitionParams(new FadeParams(0.0f, animationSpec), null, null, null, null, 126));
    }

    /**
     * With bit 1 of defaults set, the spec is replaced by a spring built with the same arguments
     * as sizeSpec. The result carries only a ChangeSizeArgs whose last argument is true, and no
     * fade.
     */
    public static ExitSpec slideTransition(StatefulMarker spec, int defaults) {
        AnimationSpec animationSpec = spec;
        if ((defaults & 1) != 0) {
            Map thresholds = VisibilityThresholds.map;
            animationSpec = AnimationUtils.spring(0.0f, 400.0f, new SizeThreshold(4294967297L), 1);
        }
        VerticalAlignment alignment = Alignments.bottom;
        BoxAlignment boxAlignment = alignment.equals(Alignments.top) ? Alignments.topCenter : alignment.equals(alignment) ? Alignments.bottomCenter : Alignments.center;
        VectorConverterType converter = new VectorConverterType(1, 13);
        return new ExitSpec(new TransitionParams(null, null, new ChangeSizeArgs(boxAlignment, converter, animationSpec, true), null, null, 123));
    }
}
