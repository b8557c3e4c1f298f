/*
 * Runs one line-editor action on a RouteEditor when a button fires. get reads the picked vertex
 * and the chain, replaces the chain through setChain where the kind changes it, then clears the
 * pick and the status line. Kind 4 is the exception: it only hands over to commitActive. invoke
 * ignores its arguments and calls get, so the same object serves both kinds of click slot.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The line editor's actions, by kind; a button holds one as its click (Supplier, or the Function2
 * click slot, whose arguments it does not read). 2: delete the picked vertex, or with none picked
 * the end the line grows from (a line keeps two vertices; a closed one that falls below three
 * opens). 3: the line grows on from the picked end (it was the fixed one). 4: the drag of a vertex
 * ends (SelectionState.commitActive joins it where it was let go). 5: what the drag snaps to
 * changed: the pick gives way to the drag.
 */
public final class EditorAction implements Supplier, Function2 {
    public final RouteEditor editor;
    public final int kind;

    public EditorAction(RouteEditor editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object get() {
        RouteEditor editor = this.editor;
        OutlineChain chain = editor.chain();
        Integer picked = (Integer) editor.selectedIndex.getValue();
        switch (this.kind) {
            case 2: {
                // Deleting with no pick falls back to the growing end; when that is null too, no
                // vertex is removed, but the pick and status are still cleared.
                Integer index = picked != null ? picked : chain.getGrowthIndex();
                if (index != null) {
                    editor.setChain(chain.removeVertex(index.intValue()));
                }
                editor.selectedIndex.setValue(null);
                editor.status.setValue(null);
                break;
            }
            case 3: {
                if (carriesOn()) {
                    // The copy flips growsFromStart, so the picked end that was fixed becomes the
                    // one the line grows from.
                    editor.setChain(OutlineChain.copy(chain, null, false, !chain.growsFromStart, null, 11));
                }
                editor.selectedIndex.setValue(null);
                editor.status.setValue(null);
                break;
            }
            case 4:
                ((SelectionState) editor).commitActive();
                break;
            default:
                editor.selectedIndex.setValue(null);
                editor.status.setValue(null);
                break;
        }
        // Unit is returned so the object fits both the Supplier and the Kotlin Function2
        // signatures.
        return Unit.INSTANCE;
    }

    /**
     * Whether the ↳ (kind 3) carries the line on: the picked vertex is the end the line does not grow
     * from. The editor's card offers "Continue" only then.
     */
    public final boolean carriesOn() {
        Integer picked = (Integer) this.editor.selectedIndex.getValue();
        // A null pick, or a chain with no fixed end, gives false.
        return picked != null && picked.equals(this.editor.chain().getFixedEndIndex());
    }

    @Override
    public Object invoke(Object first, Object second) {
        return get();
    }
}
