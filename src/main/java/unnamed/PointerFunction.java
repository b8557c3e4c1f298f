/*
 * Ignores the position and returns Unit for every call; the kind passed in is only kept in a
 * public field.
 */
package unnamed;

import kotlin.Unit;

/**
 * The tap handlers of the pointer handlers that only take taps (PointerHandler, kind 4): a tap
 * is taken so that it does not reach what lies below, and nothing else happens.
 */
public final class PointerFunction implements Transform {
    public final int kind;

    public PointerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object position) {
        return Unit.INSTANCE;
    }
}
