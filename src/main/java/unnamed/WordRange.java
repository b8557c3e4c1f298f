/*
 * Two constants in declaration order, Ltr first; any ordinal-based mapping depends on that order.
 */
package unnamed;

/**
 * Which way a run of laid-out text goes at an offset, as a selection's end (Selection) records it:
 * left to right or right to left.
 */
public enum WordRange {
    Ltr,
    Rtl
}
