/*
 * Adapts the route screen's text-button calls to Closeables.textButton, resolving the style's
 * colour and enabled flag on the way.
 */
package unnamed;

/**
 * The text button as the route screen's option list calls it (RouteScreenLambda 0): the text in
 * the style's colour, tapping runs onClick (Closeables.textButton draws it).
 */
public final class Buttons {
    private Buttons() {
    }

    public static void textButton(String text, Supplier onClick, ButtonStyle style, Composer composer, int changed, int defaults) {
        // Bits 3 and 5 of textButton's defaults: the empty modifier, no icon.
        Closeables.textButton(text, style.color(composer), onClick, DpUnit.INSTANCE, style.enabled, null, composer, 0, 8 | 32);
    }
}
