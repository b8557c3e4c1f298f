package unnamed;

/**
 * The scope of a card's content as the course settings section (DropShadowContent 1) types it:
 * ContentScope is one, so the card's column hands it.
 */
public interface ZoomOptions {
}
