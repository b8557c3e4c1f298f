/*
 * Renders one averaging step inside a replace group. A remembered AveragingStep is created once
 * with the given limits, fed each new fix, and offered to onAveraged through a side effect, while
 * a card shows its status. Because the step lives in the composer's slot, its accumulated state
 * outlives recompositions, and limits passed on later calls are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The averaging step of a correction taken at a marker (ToggleBlockFunction draws it): each of the
 * receiver's fixes runs the step's two bodies (an AveragingStep that turns away a fix less accurate
 * than maxAccuracyMeters and finishes with the first fix targetSeconds after its start), the card
 * follows the step (ScreenContentLambda4 3: its status, and Close, which runs onClose), and the
 * averaged position (its centre is where the receiver stood: the correction's origin) goes to
 * onAveraged once, when the step has finished.
 */
public final class ToggleRenderer {
    public static final int KEY = 1938974380;

    private ToggleRenderer() {
    }

    public static void render(LocationSample2 fix, int maxAccuracyMeters, int targetSeconds, Transform onAveraged, Function0 onClose,
            Composer composer, int changed) {
        // This group key must be matched by the end call below. The card's lambda uses KEY + 1, a
        // different key from this group's.
        composer.startReplaceGroup(KEY);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new AveragingStep(maxAccuracyMeters, targetSeconds);
            composer.updateRememberedValue(slot);
        }
        AveragingStep averaging = (AveragingStep) slot;
        averaging.follow(fix, composer);
        Effects.sideEffect(new Take(averaging, onAveraged), composer);
        // The strings come from the resource host provided under ThemeKeyA.KEY, which is read at
        // each composition.
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        UiComponents.card(null, true, ComposableLambdas.composableLambda(KEY + 1,
                new ScreenContentLambda4((Object) strings, onClose, averaging.status(), 3), composer), composer, 0, 1);
        composer.end(false);
    }

    /** Hands the averaged position of the finished step to onAveraged. */
    public static final class Take implements Function0 {
        public final AveragingStep averaging;
        public final Transform onAveraged;

        public Take(AveragingStep averaging, Transform onAveraged) {
            this.averaging = averaging;
            this.onAveraged = onAveraged;
        }

        @Override
        public final Object invoke() {
            Summary averaged = this.averaging.take();
            // A null result leaves onAveraged uncalled.
            if (averaged != null) {
                this.onAveraged.transform(averaged);
            }
            return Unit.INSTANCE;
        }
    }
}
