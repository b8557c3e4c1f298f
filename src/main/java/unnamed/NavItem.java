/*
 * Both values are final and set once; the class holds no behaviour.
 */
package unnamed;

/**
 * One entry of the bottom navigation bar: the icon it shows and its label.
 */
public final class NavItem {
    public final IconKind2 kind;
    public final String label;

    public NavItem(IconKind2 kind, String label) {
        this.kind = kind;
        this.label = label;
    }
}
