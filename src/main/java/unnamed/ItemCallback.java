/*
 * One class serves as both a Transform and a Supplier. The two-argument constructor leaves action
 * null, so transform stores the upper half of a packed size in the card's threshold. The
 * three-argument one sets action, so transform runs action and then value, unless argument answers
 * false, and get hands argument to action.
 */
package unnamed;

/**
 * Two forms under one name. Where a swipe-away card (PreviewCardContent 0) learns its width: kind 0
 * when it is placed, kind 1 when it is resized. The width (the packed size's upper half) is what a
 * swipe must pass a share of to take the card away, and what its fade is measured against
 * (SyncController.threshold).
 * The click of a text menu's item (the three-argument form, kind 0; the menu hands its close): the
 * action runs, then the menu closes, unless a close predicate (argument) is given and says no.
 * The click of a chart legend's row (kind 2, a function of no value): hands the row's item
 * (argument) to onSelect (action, a function of one value).
 */
public final class ItemCallback implements Transform, Supplier {
    public final SyncController item;
    public final int kind;
    public final Object action;
    public final Object argument;

    public ItemCallback(SyncController item, int kind) {
        this.item = item;
        this.kind = kind;
        this.action = null;
        this.argument = null;
    }

    public ItemCallback(int kind, Object action, Object argument) {
        this.item = null;
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public Object transform(Object value) {
        // The branch depends on whether action is set, not on kind.
        if (this.action != null) {
            ((Supplier) this.action).get();
            // A null argument means there is no check; when one is set, value (the close) runs
            // only if it returns true, and action always runs before it.
            if (this.argument == null || ((Boolean) ((Supplier) this.argument).get()).booleanValue()) {
                ((Supplier) value).get();
            }
            return kotlin.Unit.INSTANCE;
        }
        // Only the upper 32 bits of the packed size are kept, so a card 400 wide sets the
        // threshold to 400 whatever its height.
        this.item.threshold.setIntValue((int) (((Long) value).longValue() >> 32));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object get() {
        return ((li0) this.action).g(this.argument);
    }
}
