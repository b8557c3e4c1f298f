package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The averaging step of a correction taken at a marker (ToggleBlockFunction draws it): the
 * receiver's fixes join a series (a MarkerAveraging that turns away a fix less accurate than
 * maxAccuracyMeters and completes targetSeconds after the first fix it took), the card follows the
 * series (ScreenContentLambda4 3: its status, and Close, which runs onClose), and the summary of the
 * series (its centre is where the receiver stood: the correction's origin) goes to onAveraged once,
 * when a fix completes it.
 */
public final class ToggleRenderer {
    public static final int KEY = 1938974380;

    private ToggleRenderer() {
    }

    public static void render(LocationSample2 fix, int maxAccuracyMeters, int targetSeconds, Transform onAveraged, Function0 onClose,
            Composer composer, int changed) {
        composer.startReplaceGroup(KEY);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = new MarkerAveraging(maxAccuracyMeters, targetSeconds);
            composer.updateRememberedValue(slot);
        }
        MarkerAveraging averaging = (MarkerAveraging) slot;
        // Each composition offers the fix it has; the series turns away one it already holds.
        if (fix != null) {
            Effects.sideEffect(new Offer(averaging, fix, onAveraged), composer);
        }
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        UiComponents.card(null, true, ComposableLambdas.composableLambda(KEY + 1,
                new ScreenContentLambda4((Object) strings, onClose, averaging.status.getValue(), 3), composer), composer, 0, 1);
        composer.end(false);
    }

    /** Hands a fix to the series; the summary of the series it completes goes to onAveraged. */
    public static final class Offer implements Function0 {
        public final MarkerAveraging averaging;
        public final LocationSample2 fix;
        public final Transform onAveraged;

        public Offer(MarkerAveraging averaging, LocationSample2 fix, Transform onAveraged) {
            this.averaging = averaging;
            this.fix = fix;
            this.onAveraged = onAveraged;
        }

        @Override
        public final Object invoke() {
            Summary averaged = this.averaging.offer(this.fix);
            if (averaged != null) {
                this.onAveraged.transform(averaged);
            }
            return Unit.INSTANCE;
        }
    }
}
