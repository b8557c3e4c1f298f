/*
 * get() returns null on each thread until set() has been called there, so a caller must create the
 * Paint on first use.
 */
package unnamed;

/**
 * One Paint per thread, which the variable-font loader (TypefaceLoader.createTypeface) applies
 * variation settings with.
 */
public final class PaintHolder {
    public static final ThreadLocal paints = new ThreadLocal();

    private PaintHolder() {
    }
}
