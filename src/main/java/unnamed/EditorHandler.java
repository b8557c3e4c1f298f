/*
 * Watches the toolbar's pointer changes. A release seen while a vertex drag is active commits that
 * drag through commitActive, and every change is consumed so the map under the toolbar does not
 * act on it.
 */
package unnamed;

import kotlin.Unit;

/**
 * The line editor's handlers of pointer events, by kind. 0: the editing toolbar's: a press on the
 * toolbar is the toolbar's (its changes are consumed after its buttons saw them), so it places no
 * corner on the map beneath; a drag of a vertex that runs onto the toolbar ends there.
 */
public final class EditorHandler implements Transform {
    public final RouteEditor editor;
    public final int kind;

    public EditorHandler(RouteEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        PointerEvent event = (PointerEvent) value;
        for (Object item : event.changes) {
            PointerInputChange change = (PointerInputChange) item;
            // A release is a change that is up now but was down before; the drag must also still
            // be active.
            if (!change.pressed && change.previousPressed && ((SelectionState) this.editor).activeIndex.getValue() != null) {
                ((SelectionState) this.editor).commitActive();
            }
            change.consume();
        }
        return Unit.INSTANCE;
    }
}
