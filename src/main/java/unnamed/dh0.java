/*
 * Wraps one int style value, which the constructor stores unchanged and unchecked.
 */
package unnamed;

/** A font style under the name the compiled text code types it by: a is 0 for upright, 1 for italic. */
public final class dh0 {
    public final int a;

    public dh0(int style) {
        this.a = style;
    }
}
