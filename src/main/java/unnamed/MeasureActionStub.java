/*
 * One class serves several slot callbacks, told apart by kind in invoke; only kind 10 is handled
 * here, and any other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A callback that a change-list operation (StackAction) pushes with a group, called with each
 * slot index and value of that group; kind picks what it does. Kind 10 (AnimatedBoundsSpec, the
 * group going out of use): a remembered value in the group is forgotten on the cursor.
 */
public final class MeasureActionStub implements Function2 {
    public final int kind;
    public final Cursor2 cursor;
    public final Stack stack;

    public MeasureActionStub(int kind, Cursor2 cursor, Stack stack) {
        this.kind = kind;
        this.cursor = cursor;
        this.stack = stack;
    }

    @Override
    public final Object invoke(Object index, Object slot) {
        switch (this.kind) {
            case 10:
                // Only ElementHolder slots are forgotten; other slot values pass untouched, and
                // every handled call returns Unit.
                if (slot instanceof ElementHolder) {
                    this.cursor.forget((ElementHolder) slot);
                }
                return Unit.INSTANCE;
            default:
                // A kind without a case fails when the first slot is visited, not when the stub is
                // made.
                throw new IllegalStateException("unknown slot callback kind " + this.kind);
        }
    }
}
