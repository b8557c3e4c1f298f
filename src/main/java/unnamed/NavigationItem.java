package unnamed;

/**
 * What a text field lays its text out with (Compose's TextDelegate), as its state (ScreenState)
 * keeps it: the density the selection's toolbar rectangle is measured in (PreviewFunction).
 */
public final class NavigationItem {
    public final Density density;

    public NavigationItem(Density density) {
        this.density = density;
    }
}
