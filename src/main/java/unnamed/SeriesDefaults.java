/*
 * Shares one default limits object, and the private constructor keeps the class static-only.
 */
package unnamed;

/** The position series' limits unless the settings say otherwise (an averaging step's 20 m; 10000 fixes). */
public final class SeriesDefaults {
    public static final SeriesConfig DEFAULT = new SeriesConfig(20.0d, 10000);

    private SeriesDefaults() {
    }
}
