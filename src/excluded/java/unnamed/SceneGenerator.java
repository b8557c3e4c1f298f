package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Static helpers that build random scenes: segment counts, offsets, wavy paths, grid placement,
 * simulated trails and number formatting.
 */
public abstract class SceneGenerator
{

    /**
     * Simulates one trail: picks waypoints by mode, starts near the first of them or at random,
     * and records frames until each waypoint is reached or a distance target is met.
     */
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
        // Start time is 1 to 59 days back, shifted forward by up to 599 minutes.
        long dayBack = now - TimeUnit.DAYS.toMillis(r.nextLong(1L, 60L)) + TimeUnit.MINUTES.toMillis(r.nextLong(0L, 600L));

        List<Waypoint> plannedWaypoints;
        if (plan.withWaypoints)
        {
            int count;
            // Mode ordinals 0 to 3 set how many waypoints are picked; any other ordinal throws.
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
                    // Splits MID_RANGE over count - 1 legs, at least 1 to avoid dividing by zero;
                    // e.g. count 3 gives gaps of 800 to 1050.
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

            // waypoints must not be empty here, or the first pick fails.
            ArrayList picks = CollectionsKt.mutableListOf(new Waypoint[]{(Waypoint)waypoints.get(r.nextInt(waypoints.size()))});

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
                // With no waypoint in the gap band, falls back to the nearest unpicked waypoint at
                // least gap.min away; when none exists the pick ends early with fewer waypoints.
                if (candidates.isEmpty())
                {
                    next = null;
                }
                else
                {
                    next = (Waypoint)CollectionsKt.elementAt(candidates, r.nextInt(candidates.size()));
                }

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
            plannedWaypoints = NoItems.INSTANCE;
        }

        List waypointsList = plannedWaypoints;

        double orbit = r.nextDouble(0.0, 6.283185307179586);
        Waypoint anchor = (Waypoint)CollectionsKt.firstOrNull(waypointsList);

        Offset start;
        if (anchor != null)
        {
            // Starts 130 to 260 from the first waypoint; the heading is the opposite of orbit, so
            // the trail moves toward it.
            double reach = r.nextDouble(130.0, 260.0);
            start = new Offset(Math.sin(orbit) * reach + anchor.position.x, Math.cos(orbit) * reach + anchor.position.y);
        }
        else
        {
            start = SceneGenerator.randomOffset(r, 550.0);
        }

        Offset profile = start;

        PositionSimulator sim = new PositionSimulator(
                r,
                dayBack,
                GeoConversions.toGeoPoint(GeoOrigin.DEFAULT, profile),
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

            if (waypointsList.size() > 2 && r.nextDouble() < 0.15)
            {
                legs = CollectionsKt.reversed(waypointsList);
            }

            for (Waypoint wp : legs)
            {
                // Targets are taken relative to the start, matching the simulator's local frame.
                double dx = wp.position.x - profile.x;
                double dy = wp.position.y - profile.y;
                Offset endP = new Offset(dx, dy);

                double near = isCar ? 9.0 : 4.0;
                sim.target = endP;

                ArrayList seg = new ArrayList();
                // Caps each leg at 2.5 times the straight distance plus 120, so a leg that cannot
                // close in stops rather than looping forever.
                double guard = Math.hypot(dx - sim.posX, dy - sim.posY) * 2.5 + 120.0;
                double d0 = sim.distance;

                while (
                        Math.hypot(endP.x - sim.posX, endP.y - sim.posY) > near
                                && sim.distance - d0 < guard
                        )
                {
                    TrailFrame frame = sim.nextFrame(0L);
                    seg.add(frame);
                }

                sim.target = null;
                CollectionsKt.addAll(framesList, seg);
            }
        }
        else
        {
            double target;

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
                TrailFrame frame = sim.nextFrame(0L);
                framesList.add(frame);
            }
        }

        // End time uses the simulator's elapsed time added to the chosen start.
        long endedAt = sim.currentTime - sim.startTime + dayBack;
        String sessionId = deviceTag.syntheticName(r.nextInt(1000));

        SessionEntry entry = new SessionEntry(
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
}
