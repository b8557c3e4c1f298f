/*
 * Holds the ordered sizes the sun and moon row tries, built once at class load and shared by every
 * row. It also turns the size picked into a TextStyleHolder.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The text sizes of the sun and moon row (ForecastDayRow). The row tries its full labels at the
 * first size, then its short labels at each size in turn, and keeps the first that lets its widest
 * line fit half the row; the last is used when none fits.
 */
public final class DayUtils {
    /** The sizes tried, packed text units (EpochSecond), largest first. */
    public static final List periodStarts = CollectionsKt.listOf(
            new EpochSecond(TextUnits.sp(12)), new EpochSecond(TextUnits.sp(11)), new EpochSecond(TextUnits.sp(10)));

    /**
     * Static members only; the class is never instantiated.
     */
    private DayUtils() {
    }

    /** The row's text style at a size: only the size is set, the rest comes from the theme. */
    public static TextStyleHolder styleFor(long fontSize) {
        // Every bit but the size's (bit 1) leaves its property unspecified.
        return new TextStyleHolder(0L, fontSize, null, null, 0L, 0, 0L, 0xFFFFFF & ~2);
    }
}
