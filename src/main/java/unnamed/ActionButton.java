/*
 * Describes one tappable entry of a text menu: what it is, how it reads, which icon it shows and
 * what a tap runs.
 */
package unnamed;

/**
 * An item of a text menu: its key (FontFinder's cut, copy, paste, select all, autofill), its label,
 * the theme attribute of its icon (0 for none) and what a tap on it runs (an ItemCallback, handed the
 * menu's close).
 */
public final class ActionButton {
    /**
     * Identifies which of the standard text actions this entry is.
     */
    public final Object key;
    public final String label;
    public final int icon;
    /**
     * Handed the menu's close, so the action can dismiss the menu once it has run.
     */
    public final ItemCallback onClick;

    public ActionButton(Object key, String label, int icon, ItemCallback onClick) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
