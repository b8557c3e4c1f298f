package unnamed;

/**
 * A reading that can be asked for its value now (the barometer's pressure, PressureTracker), as the
 * track's recorder (MeasurementInvoker) stores it beside each fix.
 */
public interface ColorSpaces {
    /** The value now, or null while there is none. */
    Object current();
}
