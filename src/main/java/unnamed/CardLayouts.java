/*
 * A subclass of UiComponents that cannot be instantiated from outside; callers reach the inherited
 * statics through this name.
 */
package unnamed;

/**
 * The card (UiComponents.card) under the name the sky map's card calls it by.
 */
public final class CardLayouts extends UiComponents {
    private CardLayouts() {
    }
}
