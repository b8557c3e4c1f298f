/*
 * Holds the ListSemanticsState that a lazy list node keeps, so the scroll-range suppliers reach
 * the list's layout info through one final field.
 */
package unnamed;

/**
 * A lazy list's scroll semantics as a node holds them: the state that its scroll-range suppliers
 * (LayoutInfoProvider 0 position, 1 greatest position, 2 viewport) read on every call.
 */
public final class ListScrollSemantics {
    public final ListSemanticsState state;

    public ListScrollSemantics(ListSemanticsState state) {
        this.state = state;
    }
}
