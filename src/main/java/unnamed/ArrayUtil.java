/*
 * Draws the navigation map's route and chainage stakes, and finds the marker the current fix
 * stands on. Both draw methods project geographic points through GeoSupport.toLocal and then the
 * viewport into packed screen offsets. Each layer is painted over a halo of the theme's label
 * colour so it stays readable on the map. drawRoute also works out the bearing the radar shows for
 * an off-ring next stop. chainageText formats the labels that drawChainage places, and selfPlaceOf
 * is a plain nearest-within-reach search over the loaded markers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Top-level functions of the navigation map that have no class of their own: the walked route with
 * its stops, the chainage stakes along it, and the marker the fix stands on.
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /**
     * Draws the walked route: the legs already walked (before routeSegment) thin, dashed when the
     * style asks, the rest in the route colour over an outline; the stops as rings, the next one
     * filled. Returns the compass bearings from the ring's centre to the next stop while the radar
     * shows and that stop lies beyond the ring (the radar marks them on its rim); empty while the
     * shared ray already points the way.
     */
    public static List drawRoute(DrawingScope scope, Viewport viewport, GeoPoint origin, long ringCenter, Polyline route, List stops,
            int routeSegment, RouteStyle style, long accentColor, long routeColor, boolean radarVisible, float radius, Brush2 sharedRay,
            StateHolder4 theme) {
        List points = route.points;
        ArrayList projected = new ArrayList(points.size());
        for (Object point : points) {
            // Every route point is projected once up front, because each leg needs both of its
            // ends.
            projected.add(new Meters(viewport.toScreen(GeoSupport.toLocal(origin, (GeoPoint) point))));
        }
        float width = scope.toPx(style.widthDp);
        long haloColor = DrawHelpers.labelStyle(theme);
        // A null effect draws the walked legs solid. The 6 and 4 are the on and off lengths, in
        // the units dashEffect takes.
        DashPathEffectHolder dash = style.dashWalked ? CursorUtils.dashEffect(scope, 6.0F, 4.0F) : null;
        // Leg i joins point i to point i+1, so n points make n-1 legs, and a route of fewer than
        // two points draws no line.
        for (int leg = 0; leg + 1 < projected.size(); leg++) {
            long start = ((Meters) projected.get(leg)).packed;
            long end = ((Meters) projected.get(leg + 1)).packed;
            // Legs before routeSegment count as walked: they are drawn at 0.6 alpha and 0.6 of the
            // width, with no halo.
            if (leg < routeSegment) {
                DrawingScope.drawLine(scope, ColorDefaults.withAlpha(0.6F, routeColor), start, end, width * 0.6F, 1, dash, 0.0F, 64);
            } else {
                // The halo line lies under the route line and is wider by one halo width on each
                // side, so it shows as an outline.
                DrawingScope.drawLine(scope, haloColor, start, end, width + 2.0F * DrawHelpers.haloWidth(scope, width), 1, null, 0.0F, 96);
                DrawingScope.drawLine(scope, routeColor, start, end, width, 1, null, 0.0F, 96);
            }
        }
        // The stops grow with the route width. For example, a 4 px width and 2 dp at density 2
        // give 6 + 4 = 10 px.
        float stopRadius = width * 1.5F + scope.toPx(2.0F);
        // The stop after the current leg is the next one. hasNext stays false when that index is
        // past the last stop.
        int nextStop = routeSegment + 1;
        long nextPosition = 0L;
        boolean hasNext = false;
        for (int index = 0; index < stops.size(); index++) {
            long position = viewport.toScreen(GeoSupport.toLocal(origin, (GeoPoint) stops.get(index)));
            DrawingScope.drawCircle(scope, haloColor, stopRadius + DrawHelpers.haloWidth(scope, stopRadius), position, 0.0F, null, 120);
            if (index == nextStop) {
                DrawingScope.drawCircle(scope, accentColor, stopRadius, position, 0.0F, null, 120);
                nextPosition = position;
                hasNext = true;
            } else {
                // Other stops are drawn as hollow rings with a 2 dp stroke.
                DrawingScope.drawCircle(scope, routeColor, stopRadius, position, 0.0F,
                        new StrokeSpec(scope.toPx(2.0F), 0.0F, 0, 0, null, 30), 104);
            }
        }
        ArrayList bearings = new ArrayList();
        // No bearing is given while a shared ray is drawn or when there is no next stop, so the
        // list comes back empty.
        if (radarVisible && sharedRay == null && hasNext) {
            long toStop = Meters.minus(nextPosition, ringCenter);
            // Only a stop more than 1.22 radius lengths from the ring's centre lands on the rim,
            // so nearer stops give no bearing.
            if (Meters.length(toStop) > radius * 1.22F) {
                // The screen direction back to a compass bearing: polarOffset's sine and negated
                // cosine undone, with the map's rotation added back.
                double screenBearing = Math.toDegrees(Math.atan2(Meters.x(toStop), -Meters.y(toStop)));
                // The double modulo brings any sum into [0, 360). For example, -30 becomes (-30 %
                // 360 + 360) % 360 = 330.
                bearings.add(Double.valueOf(((screenBearing + viewport.scale) % 360.0 + 360.0) % 360.0));
            }
        }
        return bearings;
    }

    /**
     * The chainage stakes between from and to metres along the route: a dot at each, filled when
     * the stake is marked, hollow when not, and its chainage written beside every step metres.
     */
    public static void drawChainage(DrawingScope scope, ChainageModel model, Viewport viewport, List markedStakes, double from, double to,
            double step, ImageCache textMeasurer, StateHolder4 theme) {
        List stakes = model.chainage.stakes;
        long size = scope.getSize();
        float pad = scope.toPx(40.0F);
        float dotRadius = scope.toPx(3.0F);
        long haloColor = DrawHelpers.labelStyle(theme);
        MapColors colors = theme.map;
        for (int index = 0; index < stakes.size(); index++) {
            Stake stake = (Stake) stakes.get(index);
            double along = stake.distanceFromStartMeters;
            // The range includes both ends, so a stake exactly at from or to is drawn.
            if (along < from || along > to) {
                continue;
            }
            // stakePoints is read by the same index as stakes, so the two lists must stay
            // parallel.
            long position = viewport.toScreen((LocalPoint) model.stakePoints.get(index));
            float x = Meters.x(position);
            float y = Meters.y(position);
            // Stakes more than 40 dp outside the canvas are skipped; nearer ones are still drawn,
            // so a dot at the edge is not cut off.
            if (x < -pad || y < -pad || x > Meters.x(size) + pad || y > Meters.y(size) + pad) {
                continue;
            }
            DrawingScope.drawCircle(scope, haloColor, dotRadius + DrawHelpers.haloWidth(scope, dotRadius), position, 0.0F, null, 120);
            // Stakes are matched by their number, not by their position in the list.
            if (markedStakes.contains(Integer.valueOf(stake.number))) {
                DrawingScope.drawCircle(scope, colors.routeColor, dotRadius, position, 0.0F, null, 120);
            } else {
                DrawingScope.drawCircle(scope, colors.routeColor, dotRadius, position, 0.0F,
                        new StrokeSpec(scope.toPx(1.5F), 0.0F, 0, 0, null, 30), 104);
            }
            // A label every step metres: the stake's place is a whole number of steps within a
            // centimetre.
            double steps = along / step;
            // The step > 0 check keeps a zero step from ever labelling. With a step of 500, 1500 m
            // gives 3.0 steps and is labelled, and 1499.996 m is off by 0.004 m, which is still
            // within the centimetre.
            if (step > 0.0 && Math.abs(steps - Math.rint(steps)) * step < 0.01) {
                DrawHelpers.drawText(scope, chainageText(along, model.imperial), colors.labelColor, Meters.pack(x + dotRadius * 2.0F, y - dotRadius * 2.0F),
                        textMeasurer, haloColor);
            }
        }
    }

    /**
     * A place along the route as stakes are written: kilometres + metres, as 1+250; in feet,
     * stations of 100 ft + feet, as 12+50.
     */
    public static String chainageText(double along, boolean imperial) {
        // Metres are rounded to whole metres, and in imperial mode the distance is first divided
        // by StakingCard.FEET and then rounded.
        long length = Math.round(imperial ? along / StakingCard.FEET : along);
        long station = imperial ? 100L : 1000L;
        // Locale.ROOT keeps the digits and the plus sign the same in every locale. For example,
        // 1250 m gives 1+250, and 1250 ft gives 12+50.
        return String.format(Locale.ROOT, imperial ? "%d+%02d" : "%d+%03d", Long.valueOf(length / station), Long.valueOf(length % station));
    }

    /**
     * The marker the fix stands on: the nearest one within the fix's accuracy (at least 5 m), or
     * null when none is that near or the markers are not loaded.
     */
    public static SelfPlace selfPlaceOf(RadarState state) {
        PointSet points = state.points;
        if (points == null) {
            return null;
        }
        GeoPoint position = state.location.position;
        Float accuracy = state.location.accuracy;
        // The reach is at least 5 m. A missing accuracy counts as 0, so it also gives 5 m.
        double reach = Math.max(5.0, accuracy != null ? accuracy.doubleValue() : 0.0);
        MapPoint nearest = null;
        // Starting the best distance at the reach means only markers within it can be picked.
        double nearestDistance = reach;
        for (Object element : points.points) {
            MapPoint point = (MapPoint) element;
            double distance = GeoMath.distanceMeters(position, new GeoPoint(point.latitude, point.longitude));
            // With <=, a marker exactly at the reach counts, and among markers at the same
            // distance the later one wins.
            if (distance <= nearestDistance) {
                nearest = point;
                nearestDistance = distance;
            }
        }
        return nearest != null ? new SelfPlace(nearest.id, nearest.name, new GeoPoint(nearest.latitude, nearest.longitude)) : null;
    }
}
