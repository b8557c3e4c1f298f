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
}
