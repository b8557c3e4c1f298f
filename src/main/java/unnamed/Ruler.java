package unnamed;

/**
 * A named set of layout rulers, such as a window inset's current and maximum rectangles
 * (NamedRange).
 */
public interface Ruler {
}
