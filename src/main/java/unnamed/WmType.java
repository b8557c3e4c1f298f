/*
 * The ordinals 0, 1 and 2 follow declaration order; reordering the constants changes the mapping
 * that relies on them.
 */
package unnamed;

/**
 * A window's width class as WmTypeSwitchMapHolder maps it: the three ordinals its table fills.
 */
public enum WmType {
    COMPACT,
    MEDIUM,
    EXPANDED
}
