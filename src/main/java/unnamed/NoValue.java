/*
 * The private constructor makes INSTANCE the only instance, so callers can test for it with ==.
 */
package unnamed;

/**
 * The value that stands for none: what an action returns when it has nothing to give back, and
 * the signal a channel is closed with (ChannelCloser).
 */
public final class NoValue {
    public static final NoValue INSTANCE = new NoValue();

    private NoValue() {
    }

    @Override
    public String toString() {
        return "NoValue";
    }
}
