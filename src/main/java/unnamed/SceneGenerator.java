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
     * Whole millions and thousands get catalog wording; other values are split into groups of
     * three digits by spaces, e.g. 1234567 becomes "1 234 567".
     */
    public static String formatGrouped(int v)
    {
        if (v >= 1000000 && v % 1000000 == 0)
            return AppContainer.current.getCatalog().millions(v / 1000000);
        if (v >= 1000 && v % 1000 == 0)
            return AppContainer.current.getCatalog().thousands(v / 1000);

        String s = String.valueOf(v);
        s.getClass();
        // Reversing first lets chunks of three start from the units digit; the joined text is
        // reversed back.
        String r = new java.lang.StringBuilder((CharSequence)s).reverse().toString();
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(3, 3);
        int len = r.length();
        int groups = len / 3;
        int fullGroups = (len % 3 == 0) ? 0 : 1;
        int wholePart = groups;

        ArrayList chunks = new ArrayList(wholePart + fullGroups);
        int i = 0;

        while (i >= 0 && i < len)
        {
            int end = i + 3;
            int wLen = r.length();
            // The last chunk is clipped to the string length.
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
        // Values that fit in an int reuse the int formatter; larger ones use locale grouping with
        // commas turned into spaces.
        Integer cand = (int)v;
        if (((long)cand) != v) cand = null;
        if (cand != null)
        {
            return formatGrouped(cand);
        }

        String grouped = String.format("%,d", Arrays.copyOf(new Object[]{v}, 1));
        grouped.getClass();
        grouped = grouped.replace(',', ' ');

        grouped.getClass();
        return grouped;
    }

    public static Offset randomLocation(Random2 r)
    {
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
    public static final List SEGMENT_WEIGHTS = CollectionsKt.listOf(new Integer[]{30, 28, 20, 14, 8});
    public static final Range SMALL_RANGE = new Range(8.4, 16.6);
    public static final Range MID_RANGE = new Range(1600.0, 2100.0);
    public static final Range TINY_RANGE = new Range(1.0, 1.8);

    public static int pickSegmentCount(Random2 r)
    {
        // Weighted draw: weights 30, 28, 20, 14, 8 sum to 100, so a roll in 0..99 lands on one
        // bucket; e.g. roll 62 subtracts 30 and 28 leaving 4, then 20 takes it below zero at j =
        // 2, giving 5.
        int i = r.nextInt(CollectionsKt.sumOfInt(SceneGenerator.SEGMENT_WEIGHTS));
        int j = 0;

        // Result range is 3..7; 3 is only a fallback, since the roll is always below the weight
        // sum and some bucket always takes it below zero.
        int index = 3;
        for (Iterator iterator = SceneGenerator.SEGMENT_WEIGHTS.iterator(); iterator.hasNext(); ++j)
        {
            Object item = iterator.next();

            // The counter would only go negative after integer overflow, which a five-item list
            // never reaches.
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
     * The ring shrinks both half extents, so a ring of 550 keeps points 550 inside the border.
     */
    public static Offset randomOffset(Random2 r, double ring)
    {
        double halfW = 2000.0 - ring;
        double halfH = 1500.0 - ring;

        // x is drawn from the 1500 half extent and y from the 2000 one; swapping them changes the
        // shape of the area.
        double x = r.nextDouble(-halfH, halfH);
        double y = r.nextDouble(-halfW, halfW);

        return new Offset(x, y);
    }

    /**
     * Half the time the point lands within 200 on each axis of an earlier point, otherwise
     * anywhere in the full area; history must not be empty when the first branch is taken.
     */
    public static Offset pickNearbyPoint(Random2 r, ArrayList history)
    {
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
     * Builds a path from the origin to (startX, 0) with segs - 2 middle points, then rotates it by
     * angle; segs must be at least 2.
     */
    public static ArrayList generateWavyPath(Random2 r, int segs, double startX, double angle, boolean mirror)
    {
        double waveSign = mirror ? -1.0 : 1.0;
        ArrayList mids = new ArrayList(segs - 2);

        for (int i = 0; i < segs - 2; ++i)
        {
            // Each middle point sits in its own slice of the span, jittered to the slice's middle
            // half, so x values stay in order; e.g. segs 6, startX 400 gives slices of 100.
            double x = startX * (i + r.nextDouble(0.25, 0.75)) / (segs - 2);
            // Even points swing by 60 to 105 and odd ones by 165 to 210, so the wave alternates
            // small and large.
            double amplitude = i % 2 == 0
                    ? r.nextDouble(60.0, 105.0)
                    : r.nextDouble(165.0, 210.0);

            mids.add(new Offset(x, amplitude * waveSign));
        }

        Offset sxy = new Offset(0.0, 0.0);
        Offset exy = new Offset(startX, 0.0);

        ArrayList local;
        // When mirrored, the points run from end to start and the wave flips sign, so the same
        // line is walked backwards on the other side.
        if (mirror)
        {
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
            // Standard 2D rotation of each point about the origin.
            double rx = p.x * c - p.y * s;
            double ry = p.y * c + p.x * s;
            result.add(new Offset(rx, ry));
        }

        return result;
    }

    /**
     * Shifts all groups together into grid cell index; fails when the groups hold no points,
     * because the bounding box is then undefined.
     */
    public static ArrayList placeGroupsOnGrid(Random2 r, int index, List groups)
    {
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

        // The group's bounding box may take up to 820 of the cell; any free room is used for a
        // random offset, and groups wider than 820 get none and overflow the cell.
        double xSpace = (820.0 - gw);
        if (xSpace < 0.0)
        {
            xSpace = 0.0;
        }

        // Moves the box's left edge to the cell's margin corner, then adds the random slack.
        double dx = r.nextDouble(0.0, xSpace) + cellX - minX;

        double ySpace = (820.0 - gh);
        if (ySpace < 0.0)
        {
            ySpace = 0.0;
        }

        double dy = r.nextDouble(0.0, ySpace) + cellY - minRaw;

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

    public static double distance(Offset a, Offset b)
    {
        double d = b.x - a.x;
        double e = b.y - a.y;
        return Math.hypot(d, e);
    }
}
