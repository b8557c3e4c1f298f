package unnamed;

/**
 * Any alignment a box takes for its content: a two-axis Alignment, or one of a single axis
 * (VerticalAlignment, HorizontalAlignment).
 */
public interface BoxAlignment {
}
