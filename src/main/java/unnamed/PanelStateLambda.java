/*
 * get flips expanded and returns Unit. The switch has only a default branch, so every kind
 * performs the same toggle.
 */
package unnamed;

import kotlin.Unit;

/**
 * A tap of the selectable list panel over two of its states, by kind. Kind 3 is the search
 * toggle's: the search field opens, or closes and its query is emptied, so that a closed search
 * filters nothing.
 */
public final class PanelStateLambda implements Supplier {
    public final ObservableState expanded;
    public final ObservableState query;
    public final int kind;

    public PanelStateLambda(ObservableState expanded, ObservableState query, int kind) {
        this.expanded = expanded;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default:
                // Example: an expanded value of true becomes false and the query is set to the
                // empty string. A value of false becomes true and the query is left as it is.
                boolean open = !((Boolean) this.expanded.getValue()).booleanValue();
                this.expanded.setValue(Boolean.valueOf(open));
                if (!open) {
                    this.query.setValue("");
                }
                return Unit.INSTANCE;
        }
    }
}
