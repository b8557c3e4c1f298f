/*
 * Its one constant reaches right-to-left through the LayoutSide name.
 */
package unnamed;

/**
 * A layout direction under the name a cross-axis alignment (LineCrossAlignment) gives it;
 * LayoutDirection is one.
 */
public interface LayoutSide {
    LayoutSide Rtl = LayoutDirection.Rtl;
}
