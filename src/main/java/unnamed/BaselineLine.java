package unnamed;

/**
 * An alignment line of a text: its first baseline, or its last.
 */
public final class BaselineLine {
    public final boolean first;

    public BaselineLine(boolean first) {
        this.first = first;
    }
}
