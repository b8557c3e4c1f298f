/*
 * Builds the outline of a rectangle spanning the given size; it is shared as one instance because
 * it holds no state.
 */
package unnamed;

import android.graphics.Path;

/**
 * The plain rectangle filling the whole size.
 */
public final class RectangleShape implements Shape {
    public static final RectangleShape INSTANCE = new RectangleShape();

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        // The size packs the width's float bits into the high 32 bits and the height's into the
        // low 32.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        ShapePath path = new ShapePath(new Path());
        path.addRect(0.0f, 0.0f, width, height);
        return new Outline(path, true, 0.0f, 0.0f, width, height);
    }
}
