/*
 * Runs the wrapped action and then the close supplier, returning what close gives.
 */
package unnamed;

/**
 * A button of the export screen (ScreenContent2 3): the export's action (kind 2 To a file, kind 3
 * Share) runs, then the screen closes (close).
 */
public final class CombinedAction implements Supplier {
    public final Supplier close;
    public final Supplier action;
    public final int kind;

    public CombinedAction(Supplier close, Supplier action, int kind) {
        this.close = close;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The action runs before close, so if it throws, the screen stays open.
        this.action.get();
        return this.close.get();
    }
}
