/*
 * Maps a carrier-to-noise density in dB-Hz to a packed colour, reusing ColorMath's temperature
 * colour scale unchanged.
 */
package unnamed;

/**
 * The colours of signal strength: a carrier-to-noise density on the same scale the measurement
 * table colours it by (ColorMath), from 15 dB-Hz (weak) to 35 dB-Hz (strong).
 */
public final class SignalColors extends ColorMath {
    private SignalColors() {
    }

    public static long forCn0(float cn0DbHz) {
        return colorForTemperature(cn0DbHz);
    }
}
