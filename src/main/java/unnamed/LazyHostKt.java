/*
 * Static only; item hands its three arguments unchanged to ButtonHelpers.card.
 */
package unnamed;

/**
 * The dashboard item's column (ButtonHelpers.card) under the name the heading card's item calls it by.
 */
public final class LazyHostKt {
    private LazyHostKt() {
    }

    public static void item(Runner content, Composer composer, int changed) {
        ButtonHelpers.card(content, composer, changed);
    }
}
