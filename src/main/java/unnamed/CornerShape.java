/*
 * createOutline turns each CornerSize into pixels, caps it, maps start and end to left and right
 * for the layout direction, and draws one path. equals and hashCode cover exactly the four corner
 * sizes, so shapes with equal corners hash alike.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A rectangle with rounded corners, named by start and end so that they follow the layout
 * direction. A radius never exceeds half the smaller side; with all radii zero it is a plain
 * rectangle.
 */
public final class CornerShape implements Shape {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public CornerShape(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public final Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        // size packs two float bit patterns: the width in the high 32 bits and the height in the
        // low 32 bits.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        // Example: a 100 by 40 shape gives a limit of 20, so a 30 px corner is drawn with radius
        // 20, and two such corners on the short side meet without overlapping.
        float limit = Math.min(width, height) / 2.0f;
        float topStartPx = Math.min(this.topStart.toPx(size, density), limit);
        float topEndPx = Math.min(this.topEnd.toPx(size, density), limit);
        float bottomEndPx = Math.min(this.bottomEnd.toPx(size, density), limit);
        float bottomStartPx = Math.min(this.bottomStart.toPx(size, density), limit);
        ShapePath path = new ShapePath(new Path());
        // When the four radii add to zero, the path gets a plain rectangle, and the outline is
        // built with true instead of false as its second argument.
        if (topStartPx + topEndPx + bottomEndPx + bottomStartPx == 0.0f) {
            path.addRect(0.0f, 0.0f, width, height);
            return new Outline(path, true, 0.0f, 0.0f, width, height);
        }
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        // In a right-to-left layout, start is the right edge, so each start radius moves to the
        // right-hand corner and each end radius moves to the left.
        float topLeft = ltr ? topStartPx : topEndPx;
        float topRight = ltr ? topEndPx : topStartPx;
        float bottomRight = ltr ? bottomEndPx : bottomStartPx;
        float bottomLeft = ltr ? bottomStartPx : bottomEndPx;
        // addRoundRect takes two values per corner, the horizontal and then the vertical radius,
        // clockwise from the top left; equal pairs make circular corners.
        float[] radii = {topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
        path.internalPath.addRoundRect(new RectF(0.0f, 0.0f, width, height), radii, Path.Direction.CCW);
        return new Outline(path, false, 0.0f, 0.0f, width, height);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CornerShape)) {
            return false;
        }
        CornerShape other = (CornerShape) obj;
        return this.topStart.equals(other.topStart) && this.topEnd.equals(other.topEnd)
                && this.bottomEnd.equals(other.bottomEnd) && this.bottomStart.equals(other.bottomStart);
    }

    @Override
    public final int hashCode() {
        return ((this.topStart.hashCode() * 31 + this.topEnd.hashCode()) * 31 + this.bottomEnd.hashCode()) * 31
                + this.bottomStart.hashCode();
    }
}
