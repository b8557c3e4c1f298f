/*
 * ENTRIES fixes the declaration order as an unmodifiable list, so code that walks it sees the
 * systems in that order, ending with UNKNOWN.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The satellite systems a GNSS receiver reports, in the order the satellite view lists them;
 * labels and rows are chosen by this order.
 */
public enum Constellation {
    GPS,
    GLONASS,
    GALILEO,
    BEIDOU,
    QZSS,
    SBAS,
    IRNSS,
    UNKNOWN;

    public static final List<Constellation> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));
}
