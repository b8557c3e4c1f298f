/*
 * Places up to three overlays in a row of height paddedHeight, each centred vertically. The start
 * overlay sits at the left edge, the center overlay sits flush against the right edge of the
 * constraints' maximum width, and the end overlay sits just left of center with an 8-unit gap, or
 * flush right when center is null.
 */
package unnamed;

import kotlin.Unit;

public final class ThreeSlotPlacer implements Transform {
    public final MapOverlay start;
    public final int paddedHeight;
    public final long constraints;
    public final MapOverlay center;
    public final MapOverlay end;

    public ThreeSlotPlacer(MapOverlay mapOverlay, int i, long j, MapOverlay mapOverlay2, MapOverlay mapOverlay3) {
        this.start = mapOverlay;
        this.paddedHeight = i;
        this.constraints = j;
        this.center = mapOverlay2;
        this.end = mapOverlay3;
    }

    @Override
    public final Object transform(Object obj) {
        Scope2 scope2 = (Scope2) obj;
        scope2.getClass();
        MapOverlay mapOverlay = this.start;
        // Vertical centring halves the spare height, so paddedHeight 48 and height 20 give y 14;
        // an odd difference rounds down.
        Scope2.place(scope2, mapOverlay, 0, (this.paddedHeight - mapOverlay.height) / 2);
        int maxWidth = Constraints.maxWidth(this.constraints);
        MapOverlay mapOverlay2 = this.center;
        // x starts at the right edge less the center overlay's width, or at the full maximum width
        // when there is no center overlay.
        int x = maxWidth - (mapOverlay2 != null ? mapOverlay2.width : 0);
        if (mapOverlay2 != null) {
            Scope2.place(scope2, mapOverlay2, x, (this.paddedHeight - mapOverlay2.height) / 2);
        }
        MapOverlay mapOverlay3 = this.end;
        if (mapOverlay2 != null) {
            // The gap is added only when a center overlay exists, converted from 8 units to pixels
            // by the scope.
            x -= scope2.roundToPx(8.0f);
        }
        // The end overlay's right edge sits at x, so with maxWidth 300, a center width of 40 and
        // an 8-pixel gap, center is placed at 260 and end ends at 252.
        Scope2.place(scope2, mapOverlay3, x - mapOverlay3.width, (this.paddedHeight - mapOverlay3.height) / 2);
        return Unit.INSTANCE;
    }
}
