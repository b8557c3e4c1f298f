package unnamed;

/**
 * A source of a card's rows that keeps its last rows while the card's own list is dragged, so the
 * rows do not change under the finger (kind 20: the satellite card's list).
 */
public final class SessionsComputation implements Supplier {
    public final int kind;
    public final Supplier source;
    public final ListState listState;
    public Object last;
    public boolean read;

    public SessionsComputation(int kind, Supplier source, ListState listState) {
        this.kind = kind;
        this.source = source;
        this.listState = listState;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default:
            case 20:
                if (this.read && Boolean.TRUE.equals(((LayoutInfo3) this.listState).dragging.getValue())) {
                    return this.last;
                }
                this.last = this.source.get();
                this.read = true;
                return this.last;
        }
    }
}
