/*
 * One class stands for several fixed blocks, chosen by kind. Depending on the kind, transform
 * writes a semantics property, answers the composed-element test, or takes a tap and does nothing.
 * Equals and hash use kind alone, so blocks made separately for one case compare equal.
 */
package unnamed;

import kotlin.Unit;

/**
 * Semantics blocks that take no value of their own, one per case: they mark what the layout is
 * for accessibility. Two blocks of one case do the same, so they are equal.
 */
public final class IntKey implements Transform {
    /** The item is the selected one of its group. */
    public static final int SELECTED = 0;
    /** The item is not the selected one of its group. */
    public static final int NOT_SELECTED = 1;
    /** The layout holds a group of selectable items (the bottom bar's tabs). */
    public static final int SELECTABLE_GROUP = 20;
    /**
     * Not a semantics block but a tap handler (PointerHandler's): it only takes the tap, so that
     * the tap does not reach what lies below.
     */
    public static final int TAKE_TAP = 25;
    /**
     * Not a semantics block but the test of CoroutineUtils.rememberFallbackModifier: true for an
     * element that is not composed, which the layout takes as it is.
     */
    public static final int NOT_COMPOSED = 29;

    public final int kind;

    public IntKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        // The two non-semantics kinds return before the cast below, since their value is not a
        // SemanticsReceiver and casting it would throw ClassCastException.
        if (this.kind == TAKE_TAP) {
            return Unit.INSTANCE;
        }
        if (this.kind == NOT_COMPOSED) {
            return Boolean.valueOf(!(value instanceof ComposedElement));
        }
        SemanticsReceiver semantics = (SemanticsReceiver) value;
        switch (this.kind) {
            case SELECTED:
                semantics.set(NodeKeys.SELECTED, Boolean.TRUE);
                break;
            case NOT_SELECTED:
                semantics.set(NodeKeys.SELECTED, Boolean.FALSE);
                break;
            // The default arm also catches any kind not named here, which then marks a selectable
            // group.
            default:
                semantics.set(NodeKeys.SELECTABLE_GROUP, Unit.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof IntKey && ((IntKey) other).kind == this.kind;
    }

    @Override
    public final int hashCode() {
        // The kind itself is the hash, which matches equals.
        return this.kind;
    }
}
