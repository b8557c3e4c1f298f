package unnamed;

/**
 * An item of a list that can be picked; ScrollToItemMapper finds it in the list by equality.
 */
public interface SelectableItem {
}
