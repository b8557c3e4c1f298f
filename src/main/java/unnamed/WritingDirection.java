package unnamed;

/** The direction a text is laid out in, as the background text measurement types it: a LayoutDirection. */
public interface WritingDirection {
}
