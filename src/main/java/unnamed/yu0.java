/*
 * An immutable holder of four int edges, set once in the constructor; it computes nothing and does
 * not check that left is at most right or that top is at most bottom.
 */
package unnamed;

/**
 * A rectangle in whole pixels (IntRect), as the compiled code reads it: a left, b top, c right,
 * d bottom.
 */
public final class yu0 {
    public final int a;
    public final int b;
    public final int c;
    public final int d;

    public yu0(int left, int top, int right, int bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
