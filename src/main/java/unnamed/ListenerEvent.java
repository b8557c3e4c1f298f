/*
 * An immutable pair of an int event type and the object it concerns, both fixed at construction.
 */
package unnamed;

/** One event handed to listeners: what happened and what it happened to. */
public final class ListenerEvent {
    public final int type;
    public final Object source;

    public ListenerEvent(int type, Object source) {
        this.type = type;
        this.source = source;
    }
}
