/*
 * Chooses a drawing by kind each time it is invoked on a DrawScope. Kinds 17, 18 and 19 hand one
 * of the three path strings and the colour to OverlayMapKt.drawSunburstPath, and every other kind
 * strokes a rectangle. Nothing is cached: the path string is passed again on every draw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The drawings of the GNSS heading and position cards on a DrawScope in one colour: the icons of a
 * heading's source, stroked from path data on a 24 by 24 grid like the tab icons (17 displacement:
 * a track of steps with its arrow, 18 manual: a sight, 19 receiver: the satellite of the GNSS tab),
 * and 20 the outline of a card section.
 */
public final class IconPainterLambda implements Function1 {
    public static final String DISPLACEMENT_PATH = "M4 20L7 17M9 15L12 12M14 10L19 5M14 5H19V10";
    public static final String MANUAL_PATH = "M12 3V7M12 17V21M3 12H7M17 12H21M12 8A4 4 0 1 0 12 16A4 4 0 1 0 12 8Z";
    public static final String RECEIVER_PATH = "M7 16L12 11M11 6L18 13M14 4L20 10L17 13L11 7ZM7 13L11 17L8 20L4 16ZM15 18C16.7 18 18 19.3 18 21M15 14C18.9 14 22 17.1 22 21";
    public static final float OUTLINE_WIDTH = 1.0f;

    public final long color;
    public final int kind;

    public IconPainterLambda(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        switch (this.kind) {
            case 17:
                OverlayMapKt.drawSunburstPath(scope, this.color, DISPLACEMENT_PATH);
                break;
            case 18:
                OverlayMapKt.drawSunburstPath(scope, this.color, MANUAL_PATH);
                break;
            case 19:
                OverlayMapKt.drawSunburstPath(scope, this.color, RECEIVER_PATH);
                break;
            // Every kind other than 17 to 19 lands here, not only 20. The stroke width is
            // OUTLINE_WIDTH converted by the scope's toPx.
            default:
                // Mask 2|4|8: from the top left over the whole size, opaque.
                DrawScope.drawRect(scope, this.color, 0L, 0L, 1.0f, new StrokeStyle(scope.toPx(OUTLINE_WIDTH), 0.0f, 0, 0, null, 30), 14);
                break;
        }
        return Unit.INSTANCE;
    }
}
