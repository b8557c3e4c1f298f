/*
 * Holds one static LocalizedLabelProvider, built with argument 2 when the class loads.
 */
package unnamed;

public final class SharedPoolHolder {
    public static final LocalizedLabelProvider pool = new LocalizedLabelProvider(2);
}
