/*
 * Gathers helpers that other code reaches through one class name and inherits the measure
 * policies. drawBar lays out an empty spacer, so the modifier alone gives the bar its size and
 * colour.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; the measure policies are
 * LayoutPolicies'.
 */
public class SwitchSupport extends LayoutPolicies {
    protected SwitchSupport() {
    }

    /** One bar of a signal meter: an empty layout that its modifier sizes and colours. */
    public static void drawBar(ComposeModifier modifier, Composer composer, int changed) {
        LayoutBasics.spacer(composer, modifier);
    }
}
