package unnamed;

/**
 * A click that hands one captured value to a captured callback, chosen by kind:
 * 3: the summary row of a list panel hands the list's items to onItemSelect (callback, items);
 * 4: the status row of a failed check hands the check result to its callback (result, callback);
 * 14: a chip of a selectable list hands its item to onSelect (callback, item).
 */
public final class ClickAction implements Supplier {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 4:
                return ((Transform) this.second).transform(this.first);
            default:
                return ((Transform) this.first).transform(this.second);
        }
    }
}
