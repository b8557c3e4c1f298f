/*
 * Static helpers that build synthetic scene data from a Random2 the caller supplies. They format
 * counts with space-separated thousands, draw random points and segment counts, build rotated wavy
 * paths and move point groups into a three-column grid. generateTrail picks waypoints by travel
 * mode and drives a PositionSimulator toward each one, or until a mode-dependent distance is
 * reached. It wraps the frames in a SessionEntity dated up to about 60 days back. The weight list
 * and the ranges declared here are shared by these methods.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class SceneGenerator
{

    public static String formatGrouped(int v)
    {
        // Exact multiples go to the catalog with the quotient: 3000000 gives millions(3), 2500000
        // is not a whole million so it gives thousands(2500), and 999 falls through.
        if (v >= 1000000 && v % 1000000 == 0)
            return AppContainer.current.getCatalog().millions(v / 1000000);
        if (v >= 1000 && v % 1000 == 0)
            return AppContainer.current.getCatalog().thousands(v / 1000);

        String s = String.valueOf(v);
        s.getClass();
        // Grouping works on the reversed digits so that chunks of three start from the units:
        // 1234567 becomes "7654321", then "765 432 1", and reversing again gives "1 234 567";
        // -1234 becomes "-1 234".
        String r = new java.lang.StringBuilder((CharSequence)s).reverse().toString();
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(3, 3);
        int len = r.length();
        int groups = len / 3;
        int fullGroups = (len % 3 == 0) ? 0 : 1;
        int wholePart = groups;

        // The capacity is the chunk count: len / 3, plus one when a partial chunk remains.
        ArrayList chunks = new ArrayList(wholePart + fullGroups);
        int i = 0;

        while (i >= 0 && i < len)
        {
            int end = i + 3;
            int wLen = r.length();
            // This clamps the last chunk to the string's end when fewer than three digits remain.
            int safeEnd = (end >= 0 && end <= wLen) ? end : wLen;

            CharSequence sub = r.subSequence(i, safeEnd);
            sub.getClass();
            chunks.add(sub.toString());

            i = end;
        }

        String joined = CollectionsKt.joinToString(chunks, " ", "", "", -1, "...", null);
        return new java.lang.StringBuilder((CharSequence)joined).reverse().toString();
    }

    public static String formatLong(long v)
    {
        // The cast round-trips only when v fits in an int; such values go through formatGrouped,
        // so the catalog rules apply to them too.
        Integer cand = (int)v;
        if (((long)cand) != v) cand = null;
        if (cand != null)
        {
            return formatGrouped(cand);
        }

        // Longs outside int range never reach the catalog; "%,d" groups with the default locale's
        // separator, and only commas are turned into spaces, e.g. 5000000000 becomes "5 000 000
        // 000" where the separator is a comma.
        String grouped = String.format("%,d", Arrays.copyOf(new Object[]{v}, 1));
        grouped.getClass();
        grouped = grouped.replace(',', ' ');

        grouped.getClass();
        return grouped;
    }

    public static Offset randomLocation(Random2 r)
    {
        // Same field as the kotlin.random overload below, drawn with Random2.
        return new Offset(
                r.nextDouble(-20000.0, 20000.0),
                r.nextDouble(-20000.0, 20000.0)
        );
    }

    /** A random place of the generators' 40 by 40 km field, in metres east and north of its centre. */
    public static Offset randomLocation(kotlin.random.Random r)
    {
        return new Offset(r.nextDouble(-20000.0, 20000.0), r.nextDouble(-20000.0, 20000.0));
    }

    public static final List EMOJIS = CollectionsKt.listOf(new String[]{"🌲", "🪨", "🏕\uFE0F", "🦌", "🍄", "⛺", "🌉", "🐗"});
    /**
     * Weights for segment counts 3 to 7 in pickSegmentCount; they sum to 100.
     */
    public static final List SEGMENT_WEIGHTS = CollectionsKt.listOf(new Integer[]{30, 28, 20, 14, 8});
    /**
     * Speed range generateTrail uses for DRIVE; TINY_RANGE is used for every other mode.
     */
    public static final Range SMALL_RANGE = new Range(8.4, 16.6);
    /**
     * Overall leg-length range for mode ordinal 3: it is split across legs for waypoint gaps, or
     * used as the target distance when there are no waypoints.
     */
    public static final Range MID_RANGE = new Range(1600.0, 2100.0);
    public static final Range TINY_RANGE = new Range(1.0, 1.8);

    /**
     * Draws a number below the weight sum and subtracts weights in order; the first weight that
     * makes it negative picks count j + 3. For example, 45 becomes 15 and then -13 at j = 1,
     * giving 4. This yields 3 to 7 with odds 30, 28, 20, 14 and 8 out of 100; 3 is also returned
     * if the loop ends without a pick.
     */
    public static int pickSegmentCount(Random2 r)
    {
        int i = r.nextInt(CollectionsKt.sumOfInt(SceneGenerator.SEGMENT_WEIGHTS));
        int j = 0;

        int index = 3;
        for (Iterator iterator = SceneGenerator.SEGMENT_WEIGHTS.iterator(); iterator.hasNext(); ++j)
        {
            Object item = iterator.next();

            if (j < 0)
            {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            int weight = ((Number)item).intValue();

            i -= weight;
            if (i < 0)
            {
                index = j + 3;
                break;
            }
        }

        return index;
    }

    /**
     * ring pulls the bounds inward from every side: x lies within ±(1500 - ring) and y within
     * ±(2000 - ring), so ring 550 gives ±950 and ±1450, the same numbers generateTrail gives its
     * simulator.
     */
    public static Offset randomOffset(Random2 r, double ring)
    {
        double halfW = 2000.0 - ring;
        double halfH = 1500.0 - ring;

        double x = r.nextDouble(-halfH, halfH);
        double y = r.nextDouble(-halfW, halfW);

        return new Offset(x, y);
    }

    public static Offset pickNearbyPoint(Random2 r, ArrayList history)
    {
        // About half the time this jitters a random earlier point by up to 200 on each axis, so
        // history must hold at least one point; otherwise it draws anywhere in the full area (ring
        // 0).
        if (r.nextDouble() < 0.5)
        {
            Offset pick = (Offset)history.get(r.nextInt(history.size()));
            double cx = pick.x;
            double cy = pick.y;
            double radius = 200.0;

            double x = cx + r.nextDouble(-radius, radius);
            double y = cy + r.nextDouble(-radius, radius);

            return new Offset(x, y);
        }

        return SceneGenerator.randomOffset(r, 0.0);
    }

    /**
     * Returns segs points from (0,0) to (startX,0) with segs - 2 points between, rotated by angle
     * radians about the origin; segs below 2 gives ArrayList a negative capacity, which throws.
     */
    public static ArrayList generateWavyPath(Random2 r, int segs, double startX, double angle, boolean mirror)
    {
        double waveSign = mirror ? -1.0 : 1.0;
        ArrayList mids = new ArrayList(segs - 2);

        for (int i = 0; i < segs - 2; ++i)
        {
            // Each middle point keeps to its own slot along the length; with segs = 5, slot i = 1
            // puts x between 0.417 and 0.583 of startX.
            double x = startX * (i + r.nextDouble(0.25, 0.75)) / (segs - 2);
            // Even points swing 60 to 105 and odd ones 165 to 210, and mirror flips their sign, so
            // the path alternates between small and large bends.
            double amplitude = i % 2 == 0
                    ? r.nextDouble(60.0, 105.0)
                    : r.nextDouble(165.0, 210.0);

            mids.add(new Offset(x, amplitude * waveSign));
        }

        Offset sxy = new Offset(0.0, 0.0);
        Offset exy = new Offset(startX, 0.0);

        ArrayList local;
        if (mirror)
        {
            // When mirrored, the order also runs from the end back to the start.
            local = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(exy), CollectionsKt.reversed(mids)), CollectionsKt.listOf(sxy));
        }
        else
        {
            local = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.listOf(sxy), mids), CollectionsKt.listOf(exy));
        }

        double c = Math.cos(angle);
        double s = Math.sin(angle);

        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(local, 10));

        int total = local.size();
        for (int i = 0; i < total; ++i)
        {
            Offset p = (Offset)local.get(i);
            // This is a counter-clockwise rotation: with angle π/2, (startX, 0) maps to (0,
            // startX).
            double rx = p.x * c - p.y * s;
            double ry = p.y * c + p.x * s;
            result.add(new Offset(rx, ry));
        }

        return result;
    }

    public static ArrayList placeGroupsOnGrid(Random2 r, int index, List groups)
    {
        // The four passes find the bounding box of every point in every group; failNoSuchElement
        // is called when the groups hold no points.
        Iterator minXIt = CollectionsKt.flatten(groups).iterator();
        if (!minXIt.hasNext())
        {
            ThrowHelpers.failNoSuchElement();
            return null;
        }

        double minX = ((Offset)minXIt.next()).x;
        while (minXIt.hasNext())
        {
            minX = Math.min(minX, ((Offset)minXIt.next()).x);
        }

        Iterator minYIt = CollectionsKt.flatten(groups).iterator();
        if (!minYIt.hasNext())
        {
            ThrowHelpers.failNoSuchElement();
            return null;
        }

        double minRaw = ((Offset)minYIt.next()).y;
        while (minYIt.hasNext())
        {
            minRaw = Math.min(minRaw, ((Offset)minYIt.next()).y);
        }

        Iterator maxXIt = CollectionsKt.flatten(groups).iterator();
        if (!maxXIt.hasNext())
        {
            ThrowHelpers.failNoSuchElement();
            return null;
        }

        double maxX = ((Offset)maxXIt.next()).x;
        while (maxXIt.hasNext())
        {
            maxX = Math.max(maxX, ((Offset)maxXIt.next()).x);
        }

        double gw = maxX - minX;

        Iterator maxYIt = CollectionsKt.flatten(groups).iterator();
        if (!maxYIt.hasNext())
        {
            ThrowHelpers.failNoSuchElement();
            return null;
        }

        double maxY = ((Offset)maxYIt.next()).y;
        while (maxYIt.hasNext())
        {
            maxY = Math.max(maxY, ((Offset)maxYIt.next()).y);
        }

        double gh = maxY - minRaw;

        // grid of 3 columns, cells 1000 wide, with a 90 margin
        double cellX = index % 3 * 1000.0 + -1500.0 + 90.0;
        double cellY = index / 3 * 1000.0 + -2000.0 + 90.0;

        // The slack is 820 minus the box width, floored at 0, and the random shift stays within
        // it, so a box that fits stays inside 90 + 820 + 90 = 1000. For example, index 4 is column
        // 1, row 1, with its cell corner at (-410, -910).
        double xSpace = (820.0 - gw);
        if (xSpace < 0.0)
        {
            xSpace = 0.0;
        }

        double dx = r.nextDouble(0.0, xSpace) + cellX - minX;

        double ySpace = (820.0 - gh);
        if (ySpace < 0.0)
        {
            ySpace = 0.0;
        }

        double dy = r.nextDouble(0.0, ySpace) + cellY - minRaw;

        // Every point moves by the same dx and dy, so shapes and relative positions are kept; new
        // lists are returned and the input is not changed.
        ArrayList resultGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groups, 10));

        Iterator git = groups.iterator();
        while (git.hasNext())
        {
            Iterable group = (List)git.next();

            ArrayList shifted = new ArrayList(CollectionsKt.collectionSizeOrDefault(group, 10));
            for (Iterator it = group.iterator(); it.hasNext(); )
            {
                Offset p = (Offset)it.next();
                shifted.add(new Offset((p.x + dx), (p.y + dy)));
            }

            resultGroups.add(shifted);
        }

        return resultGroups;
    }

    public static GeneratedScene generateTrail(Random2 r, TrailSpec plan, List waypoints, StateValue deviceTag)
    {
        boolean isCar = false;
        if (plan.mode == TravelMode.DRIVE)
        {
            isCar = true;
        }

        Object chosen;
        if (isCar)
        {
            chosen = SMALL_RANGE;
        }
        else
        {
            chosen = TINY_RANGE;
        }

        // Driving uses the faster SMALL_RANGE with jitter 0.1 and turn 1.1; other modes use
        // TINY_RANGE, 0.3 and 0.45.
        Range speedRange = (Range)chosen;

        double jitter, turn;

        if (isCar)
        {
            jitter = 0.1;
            turn = 1.1;
        }
        else
        {
            jitter = 0.3;
            turn = 0.45;
        }

        long now = System.currentTimeMillis();
        // The start time is 1 to 60 days back, moved later by 0 to 600 minutes, both drawn from r.
        long dayBack = now - TimeUnit.DAYS.toMillis(r.nextLong(1L, 60L)) + TimeUnit.MINUTES.toMillis(r.nextLong(0L, 600L));

        List<Waypoint> plannedWaypoints;
        if (plan.withWaypoints)
        {
            int count;
            // The waypoint count depends on the mode ordinal; ordinal 0 always asks for 2.
            switch (plan.mode.ordinal())
            {
                case 0:
                    count = 2;
                    break;
                case 1:
                    count = r.nextInt(2, 4);
                    break;
                case 2:
                    count = r.nextInt(3, 5);
                    break;
                case 3:
                    count = r.nextInt(2, 4);
                    break;
                default:
                    ThrowHelpers.failNoWhenBranchMatched();
                    return null;
            }

            Range gap;
            switch (plan.mode.ordinal())
            {
                case 0:
                    gap = new Range(170.0, 320.0);
                    break;
                case 1:
                    gap = new Range(300.0, 700.0);
                    break;
                case 2:
                    gap = new Range(500.0, 900.0);
                    break;
                case 3:
                    // MID_RANGE is shared among the count - 1 legs, floored at 1 leg: a count of 3
                    // gives 800 to 1050 per gap.
                    int n = count - 1;
                    if (n < 1)
                    {
                        n = 1;
                    }
                    gap = new Range(MID_RANGE.min / n, MID_RANGE.max / n);
                    break;
                default:
                    ThrowHelpers.failNoWhenBranchMatched();
                    return null;
            }

            // The first pick is uniform, so waypoints must not be empty when withWaypoints is set;
            // each later pick must be unpicked and within the gap of the previous one.
            ArrayList picks = CollectionsKt.arrayListOf(new Waypoint[]{(Waypoint)waypoints.get(r.nextInt(waypoints.size()))});

            for (int i = 0; i < count - 1; ++i)
            {
                Waypoint last = (Waypoint)CollectionsKt.last(picks);

                ArrayList candidates = new ArrayList();
                for (Object wItem : waypoints)
                {
                    Waypoint w = (Waypoint)wItem;
                    if (!picks.contains(w) && distance(last.position, w.position) >= gap.min && distance(last.position, w.position) <= gap.max)
                    {
                        candidates.add(wItem);
                    }
                }

                Waypoint next;
                if (candidates.isEmpty())
                {
                    next = null;
                }
                else
                {
                    next = (Waypoint)CollectionsKt.elementAt(candidates, r.nextInt(candidates.size()));
                }

                // If no waypoint lies in the gap, the fallback takes the nearest unpicked waypoint
                // at least gap.min away. If there is none, picking stops, so the list can end up
                // shorter than count.
                if (next == null)
                {
                    ArrayList rem = new ArrayList();
                    for (Object wItem : waypoints)
                    {
                        Waypoint w = (Waypoint)wItem;
                        if (!picks.contains(w))
                        {
                            rem.add(wItem);
                        }
                    }

                    ArrayList far = new ArrayList();
                    int remSize = rem.size();
                    for (int j = 0; j < remSize; ++j)
                    {
                        Object m = rem.get(j);
                        if (distance(last.position, ((Waypoint)m).position) >= gap.min)
                        {
                            far.add(m);
                        }
                    }

                    // closest of the remaining waypoints that are not too near
                    Iterator farIt = far.iterator();
                    Object nearest;
                    if (!farIt.hasNext())
                    {
                        nearest = null;
                    }
                    else
                    {
                        nearest = farIt.next();
                        if (farIt.hasNext())
                        {
                            double best = distance(last.position, ((Waypoint)nearest).position);
                            do
                            {
                                Object candidate = farIt.next();
                                double d = distance(last.position, ((Waypoint)candidate).position);
                                // The strict comparison keeps the earlier waypoint on ties.
                                if (Double.compare(best, d) > 0)
                                {
                                    best = d;
                                    nearest = candidate;
                                }
                            }
                            while (farIt.hasNext());
                        }
                    }

                    if (nearest == null)
                    {
                        break;
                    }

                    next = (Waypoint)nearest;
                }

                picks.add(next);
            }

            plannedWaypoints = picks;
        }
        else
        {
            plannedWaypoints = EmptyItems.INSTANCE;
        }

        List waypointsList = plannedWaypoints;

        // The start is 130 to 260 from the first waypoint at bearing orbit (sin for x, cos for y),
        // and heading orbit + π points back toward it; with no waypoints, both start and heading
        // are random.
        double orbit = r.nextDouble(0.0, 6.283185307179586);
        Waypoint anchor = (Waypoint)CollectionsKt.firstOrNull(waypointsList);

        Offset start;
        if (anchor != null)
        {
            double reach = r.nextDouble(130.0, 260.0);
            start = new Offset(Math.sin(orbit) * reach + anchor.position.x, Math.cos(orbit) * reach + anchor.position.y);
        }
        else
        {
            start = SceneGenerator.randomOffset(r, 550.0);
        }

        Offset profile = start;

        // The simulator starts at the geographic point offset from CityGeometry.origin by start,
        // and targets below are given relative to start, the frame in which posX/posY are
        // compared.
        PositionSimulator sim = new PositionSimulator(
                r,
                dayBack,
                GeoMath.translate(CityGeometry.origin, profile),
                waypointsList.isEmpty() ? r.nextDouble(0.0, 6.283185307179586) : orbit + 3.141592653589793,
                false,
                speedRange,
                jitter,
                turn,
                new Offset(950.0, 1450.0)
        );

        ArrayList framesList = new ArrayList();

        if (!waypointsList.isEmpty())
        {
            List<Waypoint> legs = waypointsList;

            // With more than two waypoints, legs run in reverse 15% of the time; the returned
            // waypointsList keeps its original order.
            if (waypointsList.size() > 2 && r.nextDouble() < 0.15)
            {
                legs = CollectionsKt.reversed(waypointsList);
            }

            for (Waypoint wp : legs)
            {
                double dx = wp.position.x - profile.x;
                double dy = wp.position.y - profile.y;
                Offset endP = new Offset(dx, dy);

                // A leg ends within 9 (driving) or 4 of its waypoint, or after travelling 2.5
                // times the straight distance plus 120, e.g. 400 away caps at 1120. The target is
                // cleared afterwards.
                double near = isCar ? 9.0 : 4.0;
                sim.target = endP;

                ArrayList seg = new ArrayList();
                double guard = Math.hypot(dx - sim.posX, dy - sim.posY) * 2.5 + 120.0;
                double d0 = sim.distance;

                while (
                        Math.hypot(endP.x - sim.posX, endP.y - sim.posY) > near
                                && sim.distance - d0 < guard
                        )
                {
                    SessionTrackPoint frame = sim.nextFrame(0L);
                    seg.add(frame);
                }

                sim.target = null;
                CollectionsKt.addAll(framesList, seg);
            }
        }
        else
        {
            double target;

            // Without waypoints, the simulator runs until its total distance reaches a
            // mode-dependent target.
            switch (plan.mode.ordinal())
            {
                case 0:
                    target = r.nextDouble(250.0, 450.0);
                    break;
                case 1:
                    target = r.nextDouble(900.0, 2200.0);
                    break;
                case 2:
                    target = r.nextDouble(2400.0, 3800.0);
                    break;
                case 3:
                    target = r.nextDouble(MID_RANGE.min, MID_RANGE.max);
                    break;
                default:
                    ThrowHelpers.failNoWhenBranchMatched();
                    return null;
            }

            while (sim.distance < target)
            {
                SessionTrackPoint frame = sim.nextFrame(0L);
                framesList.add(frame);
            }
        }

        // The end time is the simulated time that has passed, added to the chosen start.
        long endedAt = sim.nextTime - sim.startTime + dayBack;
        String sessionId = deviceTag.syntheticName(r.nextInt(1000));

        // The id is attached 15% of the time, and the final int argument is passed as is.
        SessionEntity entry = new SessionEntity(
                null,
                dayBack,
                Long.valueOf(endedAt),
                r.nextDouble() < 0.15 ? sessionId : null,
                sim.distance,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                65379
        );

        return new GeneratedScene(entry, framesList, waypointsList);
    }

    /**
     * Plain Euclidean distance in the scene plane.
     */
    public static double distance(Offset a, Offset b)
    {
        double d = b.x - a.x;
        double e = b.y - a.y;
        return Math.hypot(d, e);
    }

    /**
     * A place a generated trail passes (generateTrail's waypoints): where it stands in the scene's
     * plane, in metres east (x) and north (y) of the scene's centre. The scene's markers are made
     * from the same plane (GeoMath.translate from CityGeometry.origin).
     */
    public static final class Waypoint
    {
        public final Offset position;

        public Waypoint(Offset position)
        {
            this.position = position;
        }
    }
}
