/*
 * Draws a circular sky plot onto a DrawScope: a background disc, distance rings with labels, a rim
 * with 45-degree ticks, bearing markers just outside the rim, an optional sun symbol, one dot per
 * satellite and an optional dashed bearing line from the centre. Positions come from a
 * MapTransform2 anchored at the canvas centre with scale 1, so a bearing in degrees and a radius
 * in pixels map straight to a screen point, turned by the rotation state. The label lists are
 * indexed in step with the rings, markers and vehicles. Later drawing covers earlier drawing, so
 * satellites sit above the sun and the bearing line sits on top.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.Pair;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class RadarDrawer implements Transform {
    public final ReadableState $rotation;
    public final StateFactory $radarColors;
    public final StateHolder4 $theme;
    public final List $markers;
    public final SunPosition $target;
    public final List $vehicles;
    public final ReadableState $bearing;
    public final List $labels;
    public final List $markerLabels;
    public final long $markerLabelColor;
    public final List $vehicleLabels;
    public final DashPathEffectHolder $pathEffect;

    public RadarDrawer(ReadableState rotation, StateFactory radarColors, StateHolder4 theme, List markers,
            SunPosition target, List vehicles, ReadableState bearing, List labels, List markerLabels,
            long markerLabelColor, List vehicleLabels, DashPathEffectHolder pathEffect) {
        this.$rotation = rotation;
        this.$radarColors = radarColors;
        this.$theme = theme;
        this.$markers = markers;
        this.$target = target;
        this.$vehicles = vehicles;
        this.$bearing = bearing;
        this.$labels = labels;
        this.$markerLabels = markerLabels;
        this.$markerLabelColor = markerLabelColor;
        this.$vehicleLabels = vehicleLabels;
        this.$pathEffect = pathEffect;
    }

    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        DrawScope surface = (DrawScope) obj;
        surface.getClass();
        // The size arrives packed with the width in the high 32 bits and the height in the low 32
        // bits; halving each gives the canvas centre.
        float halfWidth = Float.intBitsToFloat((int) (surface.getSize() >> 32)) / 2.0F;
        float halfHeight = Float.intBitsToFloat((int) (surface.getSize() & 0xffffffffL)) / 2.0F;
        // Offsets are two floats packed into one long: x in the high half, y in the low half.
        long center = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(halfHeight) & 0xffffffffL;
        // The 15 dp margin leaves room for the marker circles that are drawn outside the rim at
        // radius plus 7.5 dp.
        float radius = SizeMath.minDimension(surface.getSize()) / 2.0F - surface.toPx(15.0F);
        // Scale 1 means pointFor takes pixel distances directly.
        MapTransform2 transform = new MapTransform2(((Number) this.$rotation.getValue()).floatValue(), 1.0F, center);
        DrawSurface.drawCircle(surface, this.$radarColors.background, radius, center, 0.0F, null, 120);
        Iterable rings = RadarPainter.RING_STEPS;
        Iterator iterator = rings.iterator();
        StateHolder4 theme;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // theme is assigned on every pass, before the exit check, so it is set even when
            // RING_STEPS is empty.
            theme = this.$theme;
            if (!hasNext) {
                break;
            }
            int ring = ((Number) iterator.next()).intValue();
            // Each ring's radius is RadarPainter.scale(ring) times the plot radius, stroked 1 dp
            // wide.
            DrawSurface.drawCircle(surface, theme.radar.ring, RadarPainter.scale(ring) * radius, center, 0.0F,
                    new StrokeStyle(surface.toPx(1.0F), 0.0F, 0, 0, null, 30), 104);
        }
        StateFactory radar = theme.radar;
        ColorSchemeSet accent = theme.accent;
        DrawSurface.drawCircle(surface, radar.border, radius, center, 0.0F,
                new StrokeStyle(surface.toPx(1.5F), 0.0F, 0, 0, null, 30), 104);
        // A tick every 45 degrees from 0, running from 94% of the radius out to the rim. Ticks are
        // placed through the transform, so they turn with the rotation.
        StepRange ticks = RangeUtils.step(RangeUtils.until(0, 360), 45);
        int angle = ticks.first;
        int last = ticks.last;
        int step = ticks.step;
        // Skips the loop when the stepped range is empty; otherwise the loop runs until the angle
        // reaches last.
        if (step > 0 && angle <= last || step < 0 && last <= angle) {
            while (true) {
                long tickColor = radar.tick;
                double degrees = angle;
                DrawSurface.drawLine(surface, tickColor, transform.pointFor(degrees, radius * 0.94F),
                        transform.pointFor(degrees, radius), surface.toPx(0.75F), 0, null, 0.9F, 432);
                if (angle == last) {
                    break;
                }
                angle += step;
            }
        }
        int labelIndex = 0;
        for (Object o1 : rings) {
            int next = labelIndex + 1;
            // Stops the index from wrapping negative on a collection with more than
            // Integer.MAX_VALUE elements.
            if (labelIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int ring = ((Number) o1).intValue();
            // $labels must hold at least one label per ring, or get throws
            // IndexOutOfBoundsException.
            TextLayout label = (TextLayout) this.$labels.get(labelIndex);
            // Labels sit on the screen's vertical axis above the centre, placed in screen
            // coordinates rather than through the transform, so they stay in place however the
            // plot rotates. The 5 dp shift moves each label just below the top point of its ring.
            float ringY = RadarPainter.scale(ring) * -radius;
            float labelY = surface.toPx(5.0F) + ringY;
            RadarPainter.drawLabel(surface, label,
                    Meters.plus(center, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL),
                    radar.tick, 1.0F);
            labelIndex = next;
        }
        Iterator markerIterator = this.$markers.iterator();
        int markerIndex = 0;
        while (markerIterator.hasNext()) {
            Object o1 = markerIterator.next();
            int next = markerIndex + 1;
            if (markerIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Each marker is a Pair whose first value is its bearing in degrees. It is centred 7.5
            // dp outside the rim, and its label comes from $markerLabels at the same index.
            long position = transform.pointFor(((Number) ((Pair) o1).getFirst()).doubleValue(), surface.toPx(15.0F) / 2.0F + radius);
            DrawSurface.drawCircle(surface, radar.markerFill, surface.toPx(7.0F), position, 0.0F, null, 120);
            DrawSurface.drawCircle(surface, radar.markerStroke, surface.toPx(7.0F), position, 0.0F,
                    new StrokeStyle(surface.toPx(1.0F), 0.0F, 0, 0, null, 30), 104);
            RadarPainter.drawLabel(surface, (TextLayout) this.$markerLabels.get(markerIndex), position, this.$markerLabelColor, 1.0F);
            markerIndex = next;
        }
        SunPosition target = this.$target;
        if (target != null) {
            // Elevation goes through the same RadarPainter.scale as the rings, so the sun's
            // distance from the centre follows the ring scale.
            long position = transform.pointFor(target.azimuthDegrees, RadarPainter.scale((float) target.elevationDegrees) * radius);
            DrawSurface.drawCircle(surface, radar.sunColor, surface.toPx(5.0F), position, 0.0F, null, 120);
            float inner = surface.toPx(5.0F) * 1.5F;
            float outer = surface.toPx(5.0F) * 2.4F;
            // Draws rays every 45 degrees from 1.5 to 2.4 times the 5 dp sun radius. The rays are
            // built from plain screen angles, so they do not turn with the rotation.
            StepRange rays = RangeUtils.step(RangeUtils.until(0, 360), 45);
            int rayAngle = rays.first;
            int rayLast = rays.last;
            int rayStep = rays.step;
            if (rayStep > 0 && rayAngle <= rayLast || rayStep < 0 && rayLast <= rayAngle) {
                while (true) {
                    double toRadians = Math.toRadians(rayAngle);
                    float cos = (float) Math.cos(toRadians);
                    float sin = (float) Math.sin(toRadians);
                    long direction = (long) Float.floatToRawIntBits(cos) << 32 | Float.floatToRawIntBits(sin) & 0xffffffffL;
                    DrawSurface.drawLine(surface, radar.sunColor, Meters.plus(position, Meters.times(inner, direction)),
                            Meters.plus(position, Meters.times(outer, direction)), surface.toPx(1.0F), 1, null, 0.0F, 480);
                    if (rayAngle == rayLast) {
                        break;
                    }
                    rayAngle += rayStep;
                }
            }
        }
        Iterator vehicleIterator = this.$vehicles.iterator();
        int vehicleIndex = 0;
        while (vehicleIterator.hasNext()) {
            Object o1 = vehicleIterator.next();
            int next = vehicleIndex + 1;
            if (vehicleIndex < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            SatelliteInfo vehicle = (SatelliteInfo) o1;
            long position = transform.pointFor(vehicle.azimuthDegrees, RadarPainter.scale(vehicle.elevationDegrees) * radius);
            // Colour comes from the satellite's constellation; satellites not used in the fix are
            // drawn at 0.45 alpha, and their labels use the same colour and alpha.
            long color = SatelliteUiHelpers.constellationColor(vehicle.constellation, theme.marker);
            float alpha;
            if (vehicle.usedInFix) {
                alpha = 1.0F;
            } else {
                alpha = 0.45F;
            }
            DrawSurface.drawCircle(surface, color, surface.toPx(4.0F), position, alpha, null, 112);
            TextLayout label = (TextLayout) this.$vehicleLabels.get(vehicleIndex);
            // The label sits 9 dp below the dot, since y grows downward.
            float labelOffset = surface.toPx(9.0F);
            RadarPainter.drawLabel(surface, label,
                    Meters.plus(position, (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(labelOffset) & 0xffffffffL),
                    color, alpha);
            vehicleIndex = next;
        }
        // The cast needs the state to hold a Double or null, and null skips the bearing line.
        Number bearing = (Double) this.$bearing.getValue();
        if (bearing != null) {
            long end = transform.pointFor(bearing.doubleValue(), radius);
            float lineWidth = surface.toPx(1.2F);
            long glowColor = theme.effect.color;
            float glowWidth = surface.toPx(1.5F) + lineWidth;
            DashPathEffectHolder pathEffect = this.$pathEffect;
            // The glow line, 1.5 dp wider than lineWidth, is drawn first and the 1.5 dp bearing
            // line over it, both with the same path effect; dots then mark the centre and the rim
            // end.
            DrawSurface.drawLine(surface, glowColor, center, end, glowWidth, 1, pathEffect, 0.0F, 448);
            DrawSurface.drawLine(surface, radar.bearingLine, center, end, surface.toPx(1.5F), 1, pathEffect, 0.0F, 448);
            RadarPainter.drawDot(surface, theme, center, surface.toPx(2.0F), lineWidth);
            RadarPainter.drawDot(surface, theme, end, surface.toPx(3.5F), lineWidth);
        }
        return Unit.INSTANCE;
    }
}
