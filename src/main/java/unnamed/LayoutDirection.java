/*
 * Two values, Ltr and Rtl, also usable through the four direction interfaces it implements.
 */
package unnamed;

/**
 * The direction in which a layout reads: left to right or right to left.
 */
public enum LayoutDirection implements Direction, LayoutSide, WritingDirection, LayoutDirectionKind {
    Ltr,
    Rtl
}
