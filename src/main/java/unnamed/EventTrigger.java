/*
 * Each trigger makes its own state, which starts at Unit; NEVER_EQUAL answers false to every
 * comparison.
 */
package unnamed;

import kotlin.Unit;

/**
 * A state that only says "it happened": every write of Unit counts as a change (never equal), so
 * whatever read signal runs again (TaskRunnable's default kind fires it).
 */
public final class EventTrigger {
    public final MutableState signal = new SnapshotMutableState(Unit.INSTANCE, EqualityPolicy.NEVER_EQUAL);
}
