/*
 * Forwards straight to LayoutBasics.spacer, with the same arguments in the same order.
 */
package unnamed;

/** The spacer (LayoutBasics.spacer) under the name the cards call it by. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, ComposeModifier modifier) {
        LayoutBasics.spacer(composer, modifier);
    }
}
