/*
 * Keeps the packed colour both in ColorDefaults and in its own field a; b forwards to withAlpha,
 * alpha first.
 */
package unnamed;

/**
 * A colour as a value (ColorDefaults) under the name the compiled code makes and reads it by: a is
 * the packed colour, b the colour with another alpha.
 */
public final class go extends ColorDefaults {
    public final long a;

    public go(long value) {
        super(value);
        this.a = value;
    }

    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
