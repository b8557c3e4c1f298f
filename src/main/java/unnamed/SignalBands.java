package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SignalBands {
    /** The texts of a GNSS measurement in a band's list, in order (ns 25-28): band, satellite, C/N0, signal code. */
    public static final List bands = CollectionsKt.listOf(new ns(25, (byte) 0),
            new ns(26, (byte) 0),
            new ns(27, (byte) 0),
            new ns(28, (byte) 0));

    /**
     * Maps a carrier frequency in Hz to its GNSS band name, or to the rounded
     * frequency in MHz when no known band matches.
     */
    public static final String bandName(Float frequencyHz) {
        if (frequencyHz == null) {
            return null;
        }
        // Works in MHz, so 1575420000 Hz becomes 1575.42 and matches L1 below.
        float f = frequencyHz / 1000000f;
        // The ranges do not overlap, so their order does not matter; values in the gaps, such as
        // 1273.5, reach the fallback.
        if (1598.0f <= f && f <= 1606.0f) {
            return "L1";
        }
        if (1570.0f <= f && f <= 1580.0f) {
            return "L1";
        }
        if (1557.0f <= f && f <= 1565.0f) {
            return "B1I";
        }
        if (1242.0f <= f && f <= 1249.0f) {
            return "L2";
        }
        if (1223.0f <= f && f <= 1232.0f) {
            return "L2";
        }
        if (1264.0f <= f && f <= 1273.0f) {
            return "B3";
        }
        if (1274.0f <= f && f <= 1283.0f) {
            return "E6";
        }
        if (1202.0f <= f && f <= 1212.0f) {
            return "E5b";
        }
        if (1187.0f <= f && f <= 1196.0f) {
            return "E5";
        }
        if (1172.0f <= f && f <= 1181.0f) {
            return "L5";
        }
        if (2487.0f <= f && f <= 2497.0f) {
            return "S";
        }
        // Rounds to whole MHz, so 1500.4 gives "1500".
        return String.format("%.0f", new Object[]{Float.valueOf(f)});
    }
}
