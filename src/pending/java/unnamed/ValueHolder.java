package unnamed;

public final class ValueHolder {
    /**
     * Owner and payload are stored as given, with no null checks.
     */
    public final TaskJob owner;
    public final Object payload;

    public ValueHolder(TaskJob owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
