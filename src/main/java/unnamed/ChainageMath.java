package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The walked route's chainage: stakes set every step metres from the route's start (Chainage), the
 * chainage of a position (how far along the route its nearest point on the route lies) and the
 * stake nearest to a chainage. Each segment is worked on the plane that touches the sphere at its
 * start (GeoMath.eastNorth), exact enough for the lengths between a route's stops.
 */
public final class ChainageMath {
    private ChainageMath() {
    }

    /**
     * Stakes from the start (number 0 at 0 m) every stepMeters along route; the piece after the
     * last stake, when the length is not a whole number of steps, is the remainder.
     */
    public static Chainage build(Polyline route, double stepMeters) {
        List points = route.points;
        ArrayList stakes = new ArrayList();
        double start = 0.0;
        double next = 0.0;
        int number = 0;
        for (int i = 1; i < points.size(); i++) {
            GeoPoint from = (GeoPoint) points.get(i - 1);
            GeoPoint to = (GeoPoint) points.get(i);
            double length = GeoMath.distanceMeters(from, to);
            Offset span = GeoMath.eastNorth(from, to);
            while (next <= start + length) {
                double fraction = length > 0.0 ? (next - start) / length : 0.0;
                stakes.add(new Stake(next, number, GeoMath.translate(from, new Offset(span.eastMeters * fraction, span.northMeters * fraction))));
                number++;
                next = number * stepMeters;
            }
            start += length;
        }
        double last = ((Stake) stakes.get(stakes.size() - 1)).distanceFromStartMeters;
        Double remainder = start > last ? Double.valueOf(start - last) : null;
        return new Chainage(new EveryMeters(stepMeters), route, stakes, stepMeters, remainder, start);
    }

    /** How far along route (metres from its start) the point of the route nearest to position lies. */
    public static double along(Polyline route, GeoPoint position) {
        List points = route.points;
        double start = 0.0;
        double best = 0.0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 1; i < points.size(); i++) {
            GeoPoint from = (GeoPoint) points.get(i - 1);
            GeoPoint to = (GeoPoint) points.get(i);
            double length = GeoMath.distanceMeters(from, to);
            Projection projection = Geometry.nearestOnSegment(position, from, to);
            if (projection.distance < bestDistance) {
                bestDistance = projection.distance;
                best = start + projection.fraction * length;
            }
            start += length;
        }
        return best;
    }

    /** The stake nearest to a chainage: stakes stand every pieceLengthMeters from 0. */
    public static Stake nearestStake(Chainage chainage, double along) {
        int index = (int) Math.round(along / chainage.pieceLengthMeters);
        return (Stake) chainage.stakes.get(Math.max(0, Math.min(chainage.stakes.size() - 1, index)));
    }
}
