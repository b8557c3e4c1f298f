/*
 * A stateless singleton: it holds no data, so every skipped contour shares INSTANCE, and toString
 * always returns the same fixed name.
 */
package unnamed;

/**
 * A contour of a geometry import that is left out: fewer than two distinct corners (three when
 * closed), a corner that is no marker, a line that crosses itself, or the same markers as a contour
 * before it in the file.
 */
public final class SkippedShape implements FateChange {
    public static final SkippedShape INSTANCE = new SkippedShape();

    private SkippedShape() {
    }

    @Override
    public final String toString() {
        return "SkippedShape";
    }
}
