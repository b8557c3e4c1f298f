package unnamed;

/**
 * The loader of a route editor's session laps, as a state stores it (StateResetter mode 7 hands
 * it back).
 */
public interface RouteEditorState$loadSessionLaps$1 {
}
