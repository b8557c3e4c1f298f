/*
 * These are the three possible orders of the two handles; the declaration order fixes each
 * constant's ordinal.
 */
package unnamed;

/**
 * How a selection's two handles lie: the start handle after the end one (crossed), before it, or
 * on the same offset (collapsed).
 */
public enum CrossStatus {
    CROSSED,
    NOT_CROSSED,
    COLLAPSED
}
