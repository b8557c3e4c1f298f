/*
 * Draws one of a fixed set of small icons into a draw scope, chosen by the integer kind each
 * instance carries. The public constants give the named icons, and the aliases after them point at
 * some of those same instances. invoke switches on kind to pick a drawing. Most kinds hand an
 * SVG-syntax path string to AlignmentDefaults.drawIconPath with the color from the second
 * argument. Kind 11 instead builds its geometry from the scope's size, and any kind without its
 * own case falls to the default path. Instances hold no other state.
 */
package unnamed;

import kotlin.Unit;

import kotlin.collections.ArraysKt;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;

/**
 * Implements ComposableSlot through the two-argument invoke. The first argument must be an i70 and
 * the second a ColorDefaults, or the casts in each case throw ClassCastException.
 */
public final class IconKind implements ComposableSlot {
    /**
     * The 30 named constants use each kind from 0 to 29 exactly once. Kind 29 (UPLOAD_BOX) has no
     * case of its own and draws the default path.
     */
    public static final IconKind SUN_BRIGHT = new IconKind(13);
    public static final IconKind SIGNAL_WAVE = new IconKind(24);
    /**
     * Kinds 0, 22 and 23 pass one identical path string, so CHART_BARS, CHART_BARS_ALT and TARGET
     * render alike.
     */
    public static final IconKind CHART_BARS = new IconKind(0);
    public static final IconKind CHART_BARS_ALT = new IconKind(22);
    public static final IconKind BAR_CHART_ALT = new IconKind(15);
    /**
     * Kinds 3, 9, 10, 15, 19 and 21 all pass the same path string, so these six constants render
     * alike.
     */
    public static final IconKind UPLOAD = new IconKind(3);
    public static final IconKind UPLOAD_TRAY = new IconKind(9);
    public static final IconKind UPLOAD_BOX = new IconKind(29);
    public static final IconKind UPLOAD_TRAY_ALT = new IconKind(10);
    public static final IconKind UPLOAD_ARROW_ALT = new IconKind(19);
    public static final IconKind UPLOAD_ARROW_BOX = new IconKind(21);
    public static final IconKind DOWNLOAD_TRAY = new IconKind(16);
    public static final IconKind ZOOM_IN = new IconKind(11);
    public static final IconKind TRENDING_PLOT = new IconKind(28);
    /**
     * LINE_CHART (2) and TRENDING_PLOT (28) share one path string, as do LOCK (14) and LOCK_ALT
     * (26).
     */
    public static final IconKind LINE_CHART = new IconKind(2);
    public static final IconKind MAP_PIN = new IconKind(7);
    public static final IconKind MAP_FOLD = new IconKind(4);
    public static final IconKind MOUNTAIN = new IconKind(27);
    public static final IconKind LOCK = new IconKind(14);
    public static final IconKind LOCK_ALT = new IconKind(26);
    public static final IconKind FLAG = new IconKind(25);
    public static final IconKind TARGET = new IconKind(23);
    public static final IconKind EDIT_TREND = new IconKind(1);
    public static final IconKind PENCIL = new IconKind(5);
    public static final IconKind CLIPBOARD = new IconKind(12);
    public static final IconKind CLIPBOARD_LIST = new IconKind(17);
    public static final IconKind CLIPBOARD_ALT = new IconKind(20);
    /**
     * TRASH (6), CLIPBOARD_LIST (17) and CLIPBOARD_ALT (20) share one path string.
     */
    public static final IconKind TRASH = new IconKind(6);
    public static final IconKind ARROW_FORWARD = new IconKind(8);
    public static final IconKind SHUFFLE = new IconKind(18);
    // The contour sheet's rows (ReadingStatsItem): the route to the contour, a route through it,
    // its export, its settings, changing it on the map and deleting it.
    public static final IconKind distanceIcon = TARGET;
    /**
     * Each alias is the same instance as the constant it names, so linkCheckIcon == FLAG holds by
     * reference and both draw kind 25.
     */
    public static final IconKind linkCheckIcon = FLAG;
    public static final IconKind statsIcon = UPLOAD;
    public static final IconKind creditsIcon = PENCIL;
    public static final IconKind rateIcon = MAP_FOLD;
    public static final IconKind supportIcon = TRASH;
    /**
     * Selects the switch case in invoke. Because it is final, an instance never changes which icon
     * it draws.
     */
    public final int kind;

    /**
     * Accepts any int without checking. A value outside 0 to 28, such as 29, 42 or -1, reaches the
     * default case.
     */
    public IconKind(int i) {
        this.kind = i;
    }

    /**
     * Draws this icon into the draw scope passed as the first argument, using the color held by
     * the second argument, and always returns the shared unit value Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case is self-contained and returns at its end, so no case falls through into the
        // next.
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                // getClass() on the cast scope throws NullPointerException when obj is null, so a
                // null scope fails before drawIconPath is called. The same guard opens every other
                // path-string case.
                drawScope.getClass();
                // The color is the long value field of the ColorDefaults argument, passed straight
                // through with the path data.
                AlignmentDefaults.drawIconPath(drawScope, color, "M3 16h18M7 16v-6M12 16v-6M17 16v-6");
                return unit;
            }
            case 1: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M3 20.5L11 12.5M11 12.5h-3.5M11 12.5v3.5M13 9.8L15.7 4.4L22 3.6L19.3 9Z");
                return unit;
            }
            case 2: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M4 18L9 8L15 16L20 6M4 18m-1.6 0a1.6 1.6 0 1 0 3.2 0a1.6 1.6 0 1 0 -3.2 0M20 6m-1.6 0a1.6 1.6 0 1 0 3.2 0a1.6 1.6 0 1 0 -3.2 0");
                return unit;
            }
            case 3: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M5 20h14M12 4v11M8 8l4-4 4 4");
                return unit;
            }
            case 4: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M3 6L9 3L9 18L3 21ZM9 3L15 6L15 21L9 18ZM15 6L21 3L21 18L15 21Z");
                return unit;
            }
            case 5: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M4 20h4L20 8l-4-4L4 16zM14 6l4 4");
                return unit;
            }
            case 6: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M4 6h16M9 6V4h6v2M7 6l1 14h8l1-14M10 10v6M14 10v6");
                return unit;
            }
            case 7: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M12 21s6-6.6 6-11a6 6 0 1 0-12 0c0 4.4 6 11 6 11zM12 8.5a2.5 2.5 0 1 0 0 5a2.5 2.5 0 1 0 0-5");
                return unit;
            }
            case 8: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M6 12h13M15 8l4 4-4 4M6 12m-2.2 0a2.2 2.2 0 1 0 4.4 0a2.2 2.2 0 1 0 -4.4 0");
                return unit;
            }
            case 9: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M5 20h14M12 4v11M8 8l4-4 4 4");
                return unit;
            }
            case 10: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M5 20h14M12 4v11M8 8l4-4 4 4");
                return unit;
            }
            case 11: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                // Page outline with a folded top-right corner and two text lines
                float width = 0.62f * SizeMath.minDimension(drawScope.k());
                // Height comes from StringFormat.dimensionFraction with 0.78 rather than from
                // width, so width and height are computed separately and need not keep a fixed
                // ratio.
                float height = StringFormat.dimensionFraction(drawScope, 0.78f);
                // k() packs the size as two float bit patterns, width in the high 32 bits and
                // height in the low 32. Centering gives left = (100 - 49.6) / 2 = 25.2 in the
                // example.
                float left = (Float.intBitsToFloat((int) (drawScope.k() >> 32)) - width) / 2.0f;
                // The low 32 bits give the height, and top centers the page the same way: with
                // height h from dimensionFraction, top = (80 - h) / 2.
                float top = (Float.intBitsToFloat((int) (drawScope.k() & 4294967295L)) - height) / 2.0f;
                // The folded corner's size is 0.34 of width, 49.6 * 0.34 = 16.864 in the example.
                // Both legs of the fold use it.
                float fold = 0.34f * width;
                float strokeWidth = StringFormat.dimensionFraction(drawScope, 0.085f);
                ShapePath path = PathFactory.create();
                // The outline starts at (left, top) and runs along the top edge to right - fold,
                // across to (right, top + fold), then to (right, top + height) and (left, top +
                // height), before close joins it back to the start.
                path.moveTo(left, top);
                float right = left + width;
                path.lineTo(right - fold, top);
                path.lineTo(right, top + fold);
                path.lineTo(right, top + height);
                path.lineTo(left, top + height);
                path.close();
                i70.l0(drawScope, path, color, 0.0f, new rw2(strokeWidth, 0.0f, 0, 1, null, 22), 52);
                // Each offset argument packs x into the high 32 bits and y into the low 32 as raw
                // float bits, the same layout k() uses. This call spans (right - fold, top) to
                // (right - fold, top + fold), the fold's vertical leg.
                i70.B(drawScope, color, ((long) Float.floatToRawIntBits(right - fold) << 32) | (Float.floatToRawIntBits(top) & 4294967295L), ((long) Float.floatToRawIntBits(right - fold) << 32) | (Float.floatToRawIntBits(top + fold) & 4294967295L), strokeWidth, 0, null, 0.0f, 496);
                // The second fold leg keeps y at top + fold and runs x from right - fold to right.
                // In the example, x goes from 57.936 to 74.8.
                i70.B(drawScope, color, ((long) Float.floatToRawIntBits(right - fold) << 32) | (Float.floatToRawIntBits(top + fold) & 4294967295L), ((long) Float.floatToRawIntBits(right) << 32) | (Float.floatToRawIntBits(top + fold) & 4294967295L), strokeWidth, 0, null, 0.0f, 496);
                // The text lines span the middle 60% of the page width: from 0.2 * 49.6 + 25.2 =
                // 35.12 to 0.8 * 49.6 + 25.2 = 64.88 in the example.
                float lineStart = (0.2f * width) + left;
                float lineEnd = (width * 0.8f) + left;
                // Each fraction in this list yields one text line, so adding a value adds a line.
                Iterator iterator = ArraysKt.asList(new Float[]{Float.valueOf(0.55f), Float.valueOf(0.72f)}).iterator();
                while (iterator.hasNext()) {
                    // A fraction f puts its line at top + f * height; f = 0.55 with h = 60 gives
                    // top + 33.
                    float lineY = (((Number) iterator.next()).floatValue() * height) + top;
                    // These calls differ from the fold legs only in two integer arguments, passing
                    // 1 and 480 where those pass 0 and 496.
                    i70.B(drawScope, color, ((long) Float.floatToRawIntBits(lineStart) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), ((long) Float.floatToRawIntBits(lineEnd) << 32) | (Float.floatToRawIntBits(lineY) & 4294967295L), strokeWidth, 1, null, 0.0f, 480);
                }
                return unit;
            }
            case 12: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M9 5H6v15h12V5h-3M9.5 3h5v3.5h-5z");
                return unit;
            }
            case 13: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M12 2v4M12 18v4M2 12h4M18 12h4M12 7.5a4.5 4.5 0 1 0 0 9a4.5 4.5 0 1 0 0-9");
                return unit;
            }
            case 14: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M4 11h11v9H4zM11.5 11V8a3.5 3.5 0 0 1 7 0v2");
                return unit;
            }
            case 15: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M5 20h14M12 4v11M8 8l4-4 4 4");
                return unit;
            }
            case 16: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M5 20h14M12 4v11M8 11l4 4 4-4");
                return unit;
            }
            case 17: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M4 6h16M9 6V4h6v2M7 6l1 14h8l1-14M10 10v6M14 10v6");
                return unit;
            }
            case 18: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M5 4v3c0 3 3 5 6 5h8M5 20v-3c0-3 3-5 6-5M16 9l3 3-3 3");
                return unit;
            }
            case 19: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M5 20h14M12 4v11M8 8l4-4 4 4");
                return unit;
            }
            case 20: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M4 6h16M9 6V4h6v2M7 6l1 14h8l1-14M10 10v6M14 10v6");
                return unit;
            }
            case 21: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M5 20h14M12 4v11M8 8l4-4 4 4");
                return unit;
            }
            case 22: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M3 16h18M7 16v-6M12 16v-6M17 16v-6");
                return unit;
            }
            case 23: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                // TARGET, which distanceIcon aliases, lands in this case, so distanceIcon draws
                // the same bars path as kinds 0 and 22.
                AlignmentDefaults.drawIconPath(drawScope, color, "M3 16h18M7 16v-6M12 16v-6M17 16v-6");
                return unit;
            }
            case 24: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M12 3a9 9 0 1 0 0 18a9 9 0 1 0 0-18M9.5 9.5h5v5h-5z");
                return unit;
            }
            case 25: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M6 21V4M6 5h12l-2.5 4L18 13H6");
                return unit;
            }
            case 26: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M4 11h11v9H4zM11.5 11V8a3.5 3.5 0 0 1 7 0v2");
                return unit;
            }
            case 27: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M4 18c3 0 3-12 8-12s5 12 8 12");
                return unit;
            }
            case 28: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M4 18L9 8L15 16L20 6M4 18m-1.6 0a1.6 1.6 0 1 0 3.2 0a1.6 1.6 0 1 0 -3.2 0M20 6m-1.6 0a1.6 1.6 0 1 0 3.2 0a1.6 1.6 0 1 0 -3.2 0");
                return unit;
            }
            // Besides UPLOAD_BOX, this is the path an IconKind built with an unlisted value draws.
            // A mistyped kind number therefore shows this icon rather than failing.
            default: {
                i70 drawScope = (i70) obj;
                long color = ((ColorDefaults) obj2).value;
                drawScope.getClass();
                AlignmentDefaults.drawIconPath(drawScope, color, "M5 4h11l3 3v13H5zM9 4v5h6V4M8 20v-6h8v6");
                return unit;
            }
        }
    }
}
