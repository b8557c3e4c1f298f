package unnamed;

/**
 * The item of an inline-content range of a text (MutableRange's inline constructor).
 */
public interface RangeItem {
}
