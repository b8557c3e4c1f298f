/*
 * Passes null to CompatWindowInsets, the empty start used when a builder is given no insets.
 */
package unnamed;

/**
 * Window insets (CompatWindowInsets) that a builder (InsetsRectCache) starts from: none, when it
 * is given none.
 */
public class InsetsBuilder extends CompatWindowInsets {
    public InsetsBuilder() {
        super(null);
    }
}
