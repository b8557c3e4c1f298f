/*
 * Builds the placeholder once, with an empty changes list and type 3; every handler that starts
 * from it shares the same instance and list.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Pointer input's starting values: the event with no pointer changes that a handler holds before
 * the first real one comes (a move, as a pointer input node's own first event is).
 */
public final class PointerDefaults {
    public static final PointerEvent EMPTY_EVENT = new PointerEvent(new ArrayList(), 3);

    private PointerDefaults() {
    }
}
