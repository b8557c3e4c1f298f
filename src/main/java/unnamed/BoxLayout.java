/*
 * Adds nothing to LayoutPolicies, and its private constructor blocks instances.
 */
package unnamed;

/**
 * The layout policy makers (LayoutPolicies) under the name some layouts call them by.
 */
public final class BoxLayout extends LayoutPolicies {
    private BoxLayout() {
    }
}
