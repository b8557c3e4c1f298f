/*
 * Computes chainage along a polyline. build turns a sampling rule into a step length, then walks
 * the legs and places stakes at whole multiples of the step, each interpolated on its leg's local
 * east/north offset. along projects a position onto every leg and keeps the nearest projection.
 * nearestStake relies on stakes being numbered from 0 and standing at number times step, so it can
 * pick a stake by rounding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The walked route's chainage: stakes set by a rule from the route's start (Chainage), the
 * chainage of a position (how far along the route its nearest point on the route lies) and the
 * stake nearest to a chainage. Each segment is worked on the plane that touches the sphere at its
 * start (GeoMath.eastNorth), exact enough for the lengths between a route's stops.
 */
public final class ChainageMath {
    /** Metres within which a stake counts as standing at the end of the route. */
    static final double ROUNDING = 1e-6;

    private ChainageMath() {
    }

    /**
     * Stakes from the start (number 0 at 0 m) every stepMeters along route; the piece after the
     * last stake, when the length is not a whole number of steps, is the remainder.
     */
    public static Chainage build(Polyline route, double stepMeters) {
        return build(route, stepMeters, new EveryMeters(stepMeters));
    }

    /**
     * The stakes of a rule along route: every so many metres (EveryMeters), the route cut into
     * equal parts (PartsMethod), or into whole parts as near a length as the route allows
     * (DesiredLengthMethod). A route of no length has its one stake at the start.
     */
    public static Chainage build(Polyline route, SamplingRule rule) {
        double total = length(route);
        double step;
        if (rule instanceof PartsMethod) {
            // Math.max guards against zero parts; a 1000 m route in 4 parts gives a 250 m step.
            step = total / Math.max(1, ((PartsMethod) rule).parts);
        } else if (rule instanceof DesiredLengthMethod) {
            double desired = ((DesiredLengthMethod) rule).lengthMeters;
            // The part count is the rounded ratio, at least 1: with 1000 m and a desired 300 m,
            // round(3.33) = 3 parts of 333.3 m, and a desired 2000 m still gives one part of 1000
            // m.
            step = total / Math.max(1L, Math.round(total / desired));
        } else {
            // Any other rule is cast to EveryMeters, so a further SamplingRule kind would need a
            // branch above or this cast throws.
            step = ((EveryMeters) rule).stepMeters;
        }
        return build(route, step, rule);
    }

    /**
     * The line a staking runs along: the walked route's own line, or for a route to one point the
     * leg from where the staking began (from) to it; null without either.
     */
    public static Polyline line(Failure2 walked, GeoPoint from) {
        if (walked instanceof Polyline) {
            return (Polyline) walked;
        }
        if (walked instanceof ToPointTarget && from != null) {
            ArrayList points = new ArrayList();
            points.add(from);
            points.add(((ToPointTarget) walked).target);
            return new Polyline(points);
        }
        // Any other target, or a ToPointTarget with a null from, gives null.
        return null;
    }

    /** The route's length in metres, leg by leg. */
    public static double length(Polyline route) {
        List points = route.points;
        double total = 0.0;
        // Each point is paired with its predecessor, so a route of zero or one point has length 0.
        for (int i = 1; i < points.size(); i++) {
            total += GeoMath.distanceMeters((GeoPoint) points.get(i - 1), (GeoPoint) points.get(i));
        }
        return total;
    }

    private static Chainage build(Polyline route, double stepMeters, SamplingRule rule) {
        List points = route.points;
        // Written as !(step > 0) so that a NaN step takes this branch too, along with zero or
        // negative steps and routes of fewer than two points; points.get(0) still needs at least
        // one point, and an empty route throws.
        if (!(stepMeters > 0.0) || points.size() < 2) {
            ArrayList single = new ArrayList();
            single.add(new Stake(0.0, 0, (GeoPoint) points.get(0)));
            // This fallback has no remainder; its length is 0 for a single point, but the full
            // route length when only the step is unusable.
            return new Chainage(rule, route, single, stepMeters, null, length(route));
        }
        ArrayList stakes = new ArrayList();
        double start = 0.0;
        double next = 0.0;
        int number = 0;
        for (int i = 1; i < points.size(); i++) {
            GeoPoint from = (GeoPoint) points.get(i - 1);
            GeoPoint to = (GeoPoint) points.get(i);
            double length = GeoMath.distanceMeters(from, to);
            Offset span = GeoMath.eastNorth(from, to);
            // A stake that falls on the end within rounding (the last cut of equal parts) is kept.
            while (next <= start + length + ROUNDING) {
                // fraction is how far into this leg the stake falls, and a zero-length leg puts
                // every stake on its start; with a 100 m step and legs of 150 m and 120 m, stakes
                // 0 and 100 land on leg one (fractions 0 and 0.667) and stake 200 lands on leg two
                // at (200 - 150) / 120 = 0.417.
                double fraction = length > 0.0 ? (next - start) / length : 0.0;
                // The stake is placed by scaling the leg's east/north offset by fraction and
                // translating from the leg's start.
                stakes.add(new Stake(next, number, GeoMath.translate(from, new Offset(span.eastMeters * fraction, span.northMeters * fraction))));
                number++;
                // next is recomputed from the stake number rather than added up step by step, so
                // rounding error does not build up over many stakes.
                next = number * stepMeters;
            }
            start += length;
        }
        // stakes is not empty here, because stake 0 always passes the loop test on the first leg.
        double last = ((Stake) stakes.get(stakes.size() - 1)).distanceFromStartMeters;
        // In the example above the route is 270 m and the last stake stands at 200 m, so the
        // remainder is 70 m; a leftover within ROUNDING counts as none.
        Double remainder = start - last > ROUNDING ? Double.valueOf(start - last) : null;
        return new Chainage(rule, route, stakes, stepMeters, remainder, start);
    }

    /** How far along route (metres from its start) the point of the route nearest to position lies. */
    public static double along(Polyline route, GeoPoint position) {
        List points = route.points;
        double start = 0.0;
        double best = 0.0;
        // Starting at MAX_VALUE lets the first leg always win; with fewer than two points the
        // result stays 0.
        double bestDistance = Double.MAX_VALUE;
        for (int i = 1; i < points.size(); i++) {
            GeoPoint from = (GeoPoint) points.get(i - 1);
            GeoPoint to = (GeoPoint) points.get(i);
            double length = GeoMath.distanceMeters(from, to);
            Projection projection = Geometry.nearestOnSegment(position, from, to);
            // The strict comparison keeps the earlier leg on a tie.
            if (projection.distance < bestDistance) {
                bestDistance = projection.distance;
                // The projection's fraction along the leg is scaled by that leg's length and added
                // to the distance already covered.
                best = start + projection.fraction * length;
            }
            start += length;
        }
        return best;
    }

    /** The stake nearest to a chainage: stakes stand every pieceLengthMeters from 0. */
    public static Stake nearestStake(Chainage chainage, double along) {
        // Rounds to the nearest multiple of the piece length (260 m with 100 m pieces gives index
        // 3), then clamps so that a chainage past either end gives the first or last stake.
        int index = (int) Math.round(along / chainage.pieceLengthMeters);
        return (Stake) chainage.stakes.get(Math.max(0, Math.min(chainage.stakes.size() - 1, index)));
    }
}
