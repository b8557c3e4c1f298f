package unnamed;

import kotlinx.coroutines.Job;

public final class ValueHolder {
    /**
     * Owner and payload are stored as given, with no null checks.
     */
    public final Job owner;
    public final Object payload;
    /** The payload under the name a holder's reader uses (EmptyMarker reads its fallback key table so). */
    public final Object value;

    public ValueHolder(Job owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
        this.value = payload;
    }
}
