package unnamed;

import kotlinx.coroutines.Job;

public final class ValueHolder {
    /**
     * Owner and payload are stored as given, with no null checks.
     */
    public final Job owner;
    public final Object payload;

    public ValueHolder(Job owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
