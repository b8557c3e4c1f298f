/*
 * Holds the title text shown on a swipe-away card.
 */
package unnamed;

/** What a swipe-away card (PreviewCardContent 0) says: its title. */
public final class CardLabel {
    public final String title;

    public CardLabel(String title) {
        this.title = title;
    }
}
