package unnamed;

/**
 * The state of a lazy list, as some callers name it; LayoutInfo3 is the one kind there is.
 */
public interface ListState extends ScrollPosition {
}
