/*
 * Static helpers for the map view that work on packed screen positions, read through Meters.x and
 * Meters.y. drawPoints is the main path. For each marker it filters, projects to the screen, culls
 * and fades. It then draws the rings, the pulse arc, the halo, the body through drawShape, the
 * emoji, the stop badge and the label, in that order so later layers sit on top. drawSharedRay
 * stacks three lines, outline first. normalize, quantize and coerceAtMost are small math wrappers.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Top-level functions of the navigation map that have no class of their own: packed screen
 * vectors, the markers, and the ray that heading and target share.
 */
public final class VectorUtils {
    private VectorUtils() {
    }

    /** The vector scaled to length 1, or null for the zero vector (it has no direction). */
    public static Meters normalize(long vector) {
        // For example, the vector (3,4) has length 5 and becomes (0.6,0.8). Only an exact zero
        // length returns null.
        float length = Meters.length(vector);
        if (length == 0.0F) {
            return null;
        }
        return new Meters(Meters.div(length, vector));
    }

    /** How far marks and labels have grown at the zoom (pixels per metre): 0 to 1 in quarter steps. */
    public static float quantize(float pixelsPerMeter) {
        // Delegates to DrawHelpers.labelSize, the same value drawPoints uses as grown.
        return DrawHelpers.labelSize(pixelsPerMeter);
    }

    /**
     * Returns maximum when value exceeds it. drawPoints uses it to clamp a colour index to the
     * last swatch.
     */
    public static int coerceAtMost(int value, int maximum) {
        return Math.min(value, maximum);
    }

    /**
     * Draws the markers that are on screen, not hidden and pass the name filter: each a disc (or
     * the shape of its shapeIndex) in its colour over a halo, its emoji, and its name below once
     * labels have grown (always for the ids in alwaysLabelled and when showAllLabels). Markers on
     * a stop of the walked route carry the stop's number, the active stop's highlighted; markers
     * that are vertices of a contour (snapIds) and highlighted ones get a ring; the target's marker
     * (focusId) gets the pulse arc. Inside the radar disc (ringCenter, ringRadius) markers are
     * faded, the disc lies over them. While the ruler is out, offsets (id to a packed screen shift)
     * move markers aside. Returns whether the target's marker was drawn.
     *
     * Bit 0x4000 of defaults makes showAllLabels false, bit 0x8000 makes draggedId null.
     */
    public static boolean drawPoints(DrawingScope scope, Viewport viewport, GeoPoint origin, PointSet pointSet, ImageCache textMeasurer,
            long textColor, PointLookup lookup, Meters ringCenter, float ringRadius, Long focusId, float pulseStart, float pulseEnd,
            List alwaysLabelled, Map pointColors, int activeStop, boolean showAllLabels, Long draggedId, Map offsets, Set snapIds,
            Set hiddenIds, Set highlightedIds, String nameFilter, StateHolder4 theme, int defaults) {
        // A set bit in defaults overrides the value passed in, whatever the caller gave.
        if ((defaults & 0x4000) != 0) {
            showAllLabels = false;
        }
        if ((defaults & 0x8000) != 0) {
            draggedId = null;
        }
        long size = scope.getSize();
        // A marker whose centre lies up to 60 dp outside the screen is still drawn, so its halo
        // and label can reach into view.
        float pad = scope.toPx(60.0F);
        float grown = DrawHelpers.labelSize(viewport.zoomLevel);
        // The radius grows with zoom from 4 dp at grown 0 to 6 dp at grown 1; for example, grown
        // 0.5 gives 5 dp.
        float radius = scope.toPx(grown * 2.0F + 4.0F);
        long haloColor = DrawHelpers.labelStyle(theme);
        List swatches = theme.marker.swatches;
        // A null or blank filter means no filtering. Otherwise matching is a case-insensitive
        // substring test on the trimmed text, and markers without a name are skipped.
        String filter = nameFilter != null && !nameFilter.trim().isEmpty() ? nameFilter.trim().toLowerCase(Locale.ROOT) : null;
        boolean focusDrawn = false;
        for (Object element : pointSet.points) {
            MapPoint point = (MapPoint) element;
            // Boxed once here, because the sets and maps below are keyed by Long.
            Long id = Long.valueOf(point.id);
            if (hiddenIds.contains(id)) {
                continue;
            }
            if (filter != null && (point.name == null || !point.name.toLowerCase(Locale.ROOT).contains(filter))) {
                continue;
            }
            // The point is converted relative to origin, then to screen pixels through the
            // viewport.
            long position = viewport.toScreen(GeoSupport.toLocal(origin, new GeoPoint(point.latitude, point.longitude)));
            Meters shift = (Meters) offsets.get(id);
            if (shift != null) {
                // The shift is applied before culling, so a marker moved by the ruler is culled
                // and drawn at its shifted spot.
                position = Meters.plus(position, shift.packed);
            }
            float x = Meters.x(position);
            float y = Meters.y(position);
            if (x < -pad || y < -pad || x > Meters.x(size) + pad || y > Meters.y(size) + pad) {
                continue;
            }
            float alpha = 1.0F;
            // Inside the radar disc, alpha becomes 0.35. It scales the halo, the body, the emoji
            // and the label, each on top of its own colour's alpha.
            if (ringCenter != null && Meters.length(Meters.minus(position, ringCenter.packed)) < ringRadius) {
                alpha = 0.35F;
            }
            boolean dragged = draggedId != null && draggedId.longValue() == point.id;
            // The dragged marker is drawn 30% larger, and its rings, arc, badge and label offset
            // all follow this enlarged radius.
            float markerRadius = dragged ? radius * 1.3F : radius;
            ColorDefaults override = (ColorDefaults) pointColors.get(id);
            // A per-id colour wins. Otherwise the point's colorIndex picks a swatch, with a
            // negative index taken as 0 and a too-large one as the last; for example, index 9 with
            // 4 swatches uses swatch 3.
            long color = override != null ? override.value
                    : ((ColorDefaults) swatches.get(coerceAtMost(Math.max(point.colorIndex, 0), swatches.size() - 1))).value;
            // The highlight takes precedence: a marker in both highlightedIds and snapIds gets
            // only the highlight ring.
            if (highlightedIds.contains(id)) {
                DrawHelpers.drawRing(scope, position, markerRadius + scope.toPx(4.0F), theme.map.highlightColor, haloColor);
            } else if (snapIds.contains(id)) {
                DrawHelpers.drawRing(scope, position, markerRadius + scope.toPx(4.0F), theme.ruler.magnet, haloColor);
            }
            // The ids are compared as long values. focusDrawn is set only when the target's marker
            // has passed every filter and the cull above.
            if (focusId != null && focusId.longValue() == point.id) {
                GeoSupport.drawArc(scope, position, markerRadius, pulseStart, pulseEnd, theme.map.targetColor);
                focusDrawn = true;
            }
            // The halo is drawn first, slightly larger, and the body is then drawn over it at the
            // same radius without the halo width.
            drawShape(scope, point.shapeIndex, position, markerRadius + DrawHelpers.haloWidth(scope, markerRadius),
                    ColorDefaults.withAlpha(ColorDefaults.getAlpha(haloColor) * alpha, haloColor));
            drawShape(scope, point.shapeIndex, position, markerRadius, ColorDefaults.withAlpha(ColorDefaults.getAlpha(color) * alpha, color));
            if (point.emoji != null && !point.emoji.isEmpty()) {
                TextLayout emoji = textMeasurer.bodyLayout(point.emoji, textColor);
                // Centred on the marker by subtracting half of the layout's measured width and
                // height.
                emoji.draw(scope, textColor, Meters.pack(x - emoji.getWidth() / 2.0F, y - emoji.getHeight() / 2.0F), alpha);
            }
            // Without a lookup, no marker gets a badge.
            Integer stop = lookup != null ? lookup.stopOf(point.id) : null;
            if (stop != null) {
                // The badge sits at the top-right corner of the marker's bounding square, offset
                // one radius on each axis.
                DrawHelpers.drawIndexBadge(scope, Meters.pack(x + markerRadius, y - markerRadius), stop.intValue(),
                        stop.intValue() == activeStop, textMeasurer, theme);
            }
            // Once grown reaches 0.5, every named marker is labelled. Below that, only ids in
            // alwaysLabelled get a label, or every marker when showAllLabels is set.
            boolean labelled = showAllLabels || grown >= 0.5F || alwaysLabelled.contains(id);
            if (labelled && point.name != null && !point.name.isEmpty()) {
                // Placed at the marker's x and lowered by 1.35 radii plus 1.2 times the text size
                // in pixels, so larger markers and larger text push the label further down.
                DrawHelpers.drawTextLayout(scope, textMeasurer.scaledLabel(point.name, DrawHelpers.textSize(grown)), x,
                        y + markerRadius * 1.35F + scope.toPx(DrawHelpers.textSize(grown)) * 1.2F, textColor, textMeasurer, haloColor, alpha);
            }
        }
        return focusDrawn;
    }

    /**
     * A marker's shape round center: 1 a square, 2 a triangle, 3 a diamond, any other a disc, all
     * of about the disc's size.
     */
    static void drawShape(DrawScope scope, int shapeIndex, long center, float radius, long color) {
        float x = Meters.x(center);
        float y = Meters.y(center);
        // Extents relative to radius r: the square has a half-side of 0.9r; the triangle's apex is
        // 1.2r up and its base 0.8r down with a half-width of 1.1r; the diamond reaches 1.2r in
        // each direction.
        ShapePath path = PathFactory.create();
        switch (shapeIndex) {
            case 1:
                path.addRect(x - radius * 0.9F, y - radius * 0.9F, x + radius * 0.9F, y + radius * 0.9F);
                break;
            case 2:
                path.moveTo(x, y - radius * 1.2F);
                path.lineTo(x + radius * 1.1F, y + radius * 0.8F);
                path.lineTo(x - radius * 1.1F, y + radius * 0.8F);
                path.close();
                break;
            case 3:
                path.moveTo(x, y - radius * 1.2F);
                path.lineTo(x + radius * 1.2F, y);
                path.lineTo(x, y + radius * 1.2F);
                path.lineTo(x - radius * 1.2F, y);
                path.close();
                break;
            default:
                // The disc is drawn directly and the method returns before drawPath, so only the
                // other shapes use the path.
                DrawScope.drawCircle(scope, color, radius, center, 0.0F, null, 120);
                return;
        }
        DrawScope.drawPath(scope, path, color, 0.0F, null, 12);
    }

    /**
     * The ray that heading and target share, from the ring out: the target's colour edged by the
     * heading's, over an outline. Where the heading's wedge is drawn, a dot in the heading's colour
     * joins the wedge to the ray.
     */
    public static void drawSharedRay(DrawingScope scope, Brush2 ray, long rayColor, long accentColor, long lineColor, HeadingArc arc) {
        float width = scope.toPx(3.0F);
        // The outline's width is the ray width plus a halo on each side. It is drawn first, so the
        // two coloured lines lie over it.
        DrawingScope.drawLine(scope, lineColor, ray.from, ray.to, width + 2.0F * DrawHelpers.haloWidth(scope, width), 1, null, 0.0F, 96);
        DrawingScope.drawLine(scope, rayColor, ray.from, ray.to, width, 1, null, 0.0F, 96);
        // The accent runs inside the ray at 45% of its width; for example, a 3 dp ray gets an
        // accent of about 1.35 dp.
        DrawingScope.drawLine(scope, accentColor, ray.from, ray.to, width * 0.45F, 1, null, 0.0F, 96);
        if (arc != null) {
            // A dot at ray.from with a radius equal to the ray width, drawn in rayColor.
            DrawingScope.drawCircle(scope, rayColor, width, ray.from, 0.0F, null, 120);
        }
    }
}
