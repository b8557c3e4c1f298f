/*
 * Composable lambda with two shapes chosen by constructor. Kind 0 renders a ProgressIndicator for
 * an IndicatorState, and kind 1 renders a SectionHeader for a string title. Both pass the modifier
 * and long value through, together with fixed flags produced by spreadBits.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PairMapper implements Function2 {
    public final int kind;
    public final Object subject;
    public final ComposeModifier modifier;
    public final long value;

    public PairMapper(IndicatorState subject, ComposeModifier composeModifier, long j, int i) {
        this.kind = 0;
        this.subject = subject;
        this.modifier = composeModifier;
        this.value = j;
    }

    /**
     * Takes the long before the modifier, the reverse of the first constructor.
     */
    public PairMapper(String subject, long j, ComposeModifier composeModifier, int i) {
        this.kind = 1;
        this.subject = subject;
        this.value = j;
        this.modifier = composeModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is only null-checked; the Composer comes in first.
                obj2.getClass();
                Indicators.ProgressIndicator((IndicatorState) this.subject, this.modifier, this.value, composer, LocationComposeUtils.spreadBits(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                obj2.getClass();
                // The string subject is cast back from the shared Object field, so kind 1 relies
                // on this constructor having set it.
                SatelliteUiHelpers.SectionHeader((String) this.subject, this.value, this.modifier, composer2, LocationComposeUtils.spreadBits(385));
                return Unit.INSTANCE;
        }
    }
}
