/*
 * format turns an item into the text that is shown, and create builds the next item from the
 * current list.
 */
package unnamed;

/**
 * How a list editor (ListFields.editor) shows its items and makes the one its add action appends.
 */
public interface ItemFormat {
    String format(Object item);

    /** The item appended after the given ones. */
    Object create(java.util.List items);
}
