/*
 * Forwards straight to LayoutBasics.spacer with the same composer and modifier, adding nothing.
 */
package unnamed;

/** The spacer (LayoutBasics.spacer) as the indicator's pin (Indicators.ProgressSpacer) calls it. */
public final class SpacerKt {
    private SpacerKt() {
    }

    public static void spacer(Composer composer, ComposeModifier modifier) {
        LayoutBasics.spacer(composer, modifier);
    }
}
