package unnamed;

/** What the line editor's status line says (RouteEditor.status). */
public interface EditorStatus {
}
