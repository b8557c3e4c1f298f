/*
 * Owns two independent bars, created with the layout. Each starts at height zero in its own state.
 */
package unnamed;

/**
 * A screen layout with a bar above and a bar below its content, each with the height it was last
 * measured at; the content is kept clear of both (LayoutHeightProvider reads the heights).
 */
public final class MeasuredLayout {
    public final MeasuredBar topBar = new MeasuredBar();
    public final MeasuredBar bottomBar = new MeasuredBar();
}
