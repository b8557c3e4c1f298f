/*
 * Wraps one int bit set, stored unchecked; for example, 3 combines weight (1) and style (2), and 0
 * allows neither.
 */
package unnamed;

/**
 * Which font properties the platform may fake when the font lacks them (font synthesis), under the
 * name the compiled text code types it by: a is a set of bits, 1 weight and 2 style (65535 all).
 */
public final class eh0 {
    public final int a;

    public eh0(int synthesis) {
        this.a = synthesis;
    }
}
