/*
 * Gives the layout policy makers of LayoutPolicies a second name; the class cannot be
 * instantiated.
 */
package unnamed;

/**
 * The layout policy makers (LayoutPolicies) under the name some layouts call them by.
 */
public final class RowPolicies extends LayoutPolicies {
    private RowPolicies() {
    }
}
