/*
 * Inherits bandName from SignalBands and only exposes it under another name, and the private
 * constructor stops anyone from creating instances.
 */
package unnamed;

/**
 * The band of a carrier frequency (SignalBands) under the name the measurement table asks it by.
 */
public final class FrequencyFormatter extends SignalBands {
    private FrequencyFormatter() {
    }

    /** The band's name (L1, E5a...), the frequency in MHz where no band matches, null without one. */
    public static String format(Float frequencyHz) {
        return bandName(frequencyHz);
    }
}
