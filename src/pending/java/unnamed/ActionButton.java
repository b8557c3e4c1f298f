package unnamed;

/**
 * An item of the text context menu (cut, copy, paste, select all): its key, its label, the theme
 * attribute of its icon (0 for none) and what a click does.
 */
public final class ActionButton extends ActionEntry {
    public final Object key;
    public final String label;
    public final int icon;
    public final ItemCallback onClick;

    public ActionButton(Object key, String label, int icon, ItemCallback onClick) {
        this.key = key;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
    }
}
