/*
 * Narrow view that exposes only the chain being edited.
 */
package unnamed;

/** The contour editor's session (SelectionState) as the session map's outline surface takes it. */
public interface OutlineSession {
    OutlineChain getCurrent();
}
