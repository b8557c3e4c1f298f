/*
 * A two-argument Kotlin function object handed to Stack.insert. Only slots holding an
 * ElementHolder lead to work, and every call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A visit of one slot (its index, its value) as Stack.insert hands each slot of a group to it.
 * Kind 5, the one the change list makes (SpecPreset, a group's removal), tells the remembered
 * values (subject, a Cursor2) that a remembered value of the group leaves the slots.
 */
public final class StackEntry implements Function2 {
    public final int kind;
    public final Object subject;

    public StackEntry(int kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public final Object invoke(Object slotIndex, Object slot) {
        // invoke reads neither kind nor slotIndex; a slot of any other type is passed over.
        if (slot instanceof ElementHolder) {
            ((Cursor2) this.subject).forget((ElementHolder) slot);
        }
        return Unit.INSTANCE;
    }
}
