package unnamed;

/**
 * The layout policy makers (LayoutPolicies) under the name some layouts call them by.
 */
public final class ColumnKt extends LayoutPolicies {
    private ColumnKt() {
    }
}
