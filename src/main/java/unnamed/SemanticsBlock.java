/*
 * Adds one property to a semantics receiver when it runs as a block.
 */
package unnamed;

import kotlin.Unit;

/**
 * A semantics block (a SemanticsReceiver in). Kind 17: the layout is a group of selectable items,
 * only one of which is selected (the NMEA filter chips).
 */
public final class SemanticsBlock implements Transform {
    public static final String SELECTABLE_GROUP = "SelectableGroup";

    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    /**
     * Whatever kind holds, this always sets SELECTABLE_GROUP with Unit as its value and returns
     * Unit; setting it again only replaces the earlier entry under that key.
     */
    @Override
    public final Object transform(Object receiver) {
        ((SemanticsReceiver) receiver).set(SELECTABLE_GROUP, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
