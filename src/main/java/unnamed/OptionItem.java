/*
 * Pairs a choice's value with its display label; both stay fixed once the item is built.
 */
package unnamed;

/**
 * One choice of an option group: the value it stands for and the text it shows. A null value is
 * the choice that follows the phone's own setting.
 */
public final class OptionItem {
    public final Object value;
    public final String label;

    public OptionItem(Object value, String label) {
        this.value = value;
        this.label = label;
    }
}
