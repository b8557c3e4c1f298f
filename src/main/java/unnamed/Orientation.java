/*
 * Selects which layout axes a fill or wrap covers: vertical only, horizontal only, or both.
 */
package unnamed;

/**
 * The axes a fill or wrap of a layout applies to.
 */
public enum Orientation {
    Vertical,
    Horizontal,
    Both
}
