/*
 * Turns one element of a joined list into its text, and the kind fixed at construction picks how.
 * Kinds 25 to 28 cast the element to a GNSS measurement and give one of its fields as text. Every
 * other kind casts it to a stored marker and gives its name, so one instance serves one column of
 * text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * An element's text in a joined list (joinToString's transform) under the name the import's options
 * sheet makes it by; kind 5: a stored marker (MapPoint) by its name. Kinds 25 to 28 (SignalBands.bands)
 * are the texts of a GNSS measurement (GnssMeasurementSample) in a band's list, in their order: its
 * band, its satellite, its C/N0 and its signal code.
 */
public final class ns implements Function1 {
    public final int kind;

    /**
     * The byte argument is ignored; only the kind is kept.
     */
    public ns(int kind, byte unused) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.kind) {
            case 25: {
                // A measurement without a carrier frequency shows a dash, as the measurement table does.
                String band = SignalBands.bandName(((GnssMeasurementSample) element).carrierFrequencyHz);
                return band == null ? "\u2014" : band;
            }
            case 26: {
                GnssMeasurementSample measurement = (GnssMeasurementSample) element;
                // The constellation's enum name, a space, then the svid, so svid 12 gives the name
                // followed by " 12".
                return measurement.constellation.name() + " " + measurement.svid;
            }
            case 27:
                // Whole dB-Hz, so 38.6 gives "39".
                return String.format("%.0f", Double.valueOf(((GnssMeasurementSample) element).cn0DbHz));
            case 28: {
                String code = ((GnssMeasurementSample) element).codeType;
                return code == null ? "\u2014" : code;
            }
            // Any kind outside 25 to 28 ends up here, so if a measurement is handed to such a
            // kind, the cast fails with a ClassCastException.
            default:
                return ((MapPoint) element).name;
        }
    }
}
