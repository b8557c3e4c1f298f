/*
 * Focus-search predicate with two variants picked by kind. Each returns TRUE once the focus
 * owner's active item is no longer cursorItem; otherwise it runs a search from container in
 * direction. Kind 0 searches toward an Item target through CursorUtils.searchItem. Other kinds
 * search toward a Bounds target through ArrayMath.searchBounds.
 */
package unnamed;

public final class FocusOwnerCheck implements Transform {

    public final int kind;

    public final Item cursorItem;

    public final Item container;
    public final Object renderContext;

    public final int direction;

    public final CoroutineStep modifier;

    public FocusOwnerCheck(Item cursorItem, Item container, Object renderContext, int direction, CoroutineStep modifier, int kind) {
        this.kind = kind;
        this.cursorItem = cursorItem;
        this.container = container;
        this.renderContext = renderContext;
        this.direction = direction;
        this.modifier = modifier;
    }

    @Override
    public final Object transform(Object obj) {
        // Stays null when the search fails and the FocusModifier still reports more content, so
        // TRUE, FALSE or null can come back.
        Boolean result = null;
        switch (this.kind) {
            case 0: {
                Item focusable = (Item) this.renderContext;
                FocusModifier it = (FocusModifier) obj;
                // The owner of container must expose a FocusManager as its focus owner, or these
                // casts throw ClassCastException.
                if (this.cursorItem != ((FocusManager) ((PointerConverter) ComposeUtils.requireOwner(this.container)).getFocusOwner()).activeItem()) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = CursorUtils.searchItem(this.container, focusable, this.direction, this.modifier);
                    Boolean foundValue = found;
                    // A true found returns TRUE; a false found returns FALSE only when no more
                    // content remains.
                    if (found || !it.hasMoreContent()) {
                        result = foundValue;
                    }
                }
                return result;
            }
            default: {
                Bounds bounds = (Bounds) this.renderContext;
                FocusModifier it = (FocusModifier) obj;
                if (this.cursorItem != ((FocusManager) ((PointerConverter) ComposeUtils.requireOwner(this.container)).getFocusOwner()).activeItem()) {
                    result = Boolean.TRUE;
                } else {
                    boolean found = ArrayMath.searchBounds(this.direction, this.modifier, this.container, bounds);
                    Boolean foundValue = found;
                    if (found || !it.hasMoreContent()) {
                        result = foundValue;
                    }
                }
                return result;
            }
        }
    }
}
