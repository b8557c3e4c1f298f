/*
 * Immutable: every field is final and set once from the constructor's arguments, in the same
 * order. Nothing is checked, and e and f are kept as the references passed in.
 */
package unnamed;

/**
 * A configuration, as ComposeUtilsKt.buildConfig makes it from its builder (sk1): the builder's
 * switches and level, a fourth switch always off, and the two values taken from the defaults.
 */
public final class rk1 {
    public final boolean first;
    public final boolean second;
    public final int level;
    public final boolean fourth;
    public final boolean fifth;
    public final Object e;
    public final Object f;

    public rk1(boolean first, boolean second, int level, boolean fourth, boolean fifth, Object e, Object f) {
        this.first = first;
        this.second = second;
        this.level = level;
        this.fourth = fourth;
        this.fifth = fifth;
        this.e = e;
        this.f = f;
    }
}
