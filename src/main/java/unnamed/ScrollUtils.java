/*
 * Cannot be instantiated. It inherits the scroll helpers and adds panel, which passes every
 * argument, the composer and flag masks included, straight to UiComponents.card.
 */
package unnamed;

/**
 * The scrolling containers (ScrollModifiers) and the card (UiComponents.card) under the names the
 * raw measurement cards call them by.
 */
public final class ScrollUtils extends ScrollModifiers {
    private ScrollUtils() {
    }

    public static void panel(ComposeModifier modifier, boolean fillWidth, Runner content, Composer composer, int changed, int defaults) {
        UiComponents.card(modifier, fillWidth, content, composer, changed, defaults);
    }
}
