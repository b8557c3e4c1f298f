/*
 * Ordered Left, Middle, Right; reordering the constants changes each one's ordinal.
 */
package unnamed;

/**
 * Which side of a selection handle points at the text.
 */
public enum Anchor {
    Left,
    Middle,
    Right
}
