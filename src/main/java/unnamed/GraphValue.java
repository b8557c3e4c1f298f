/*
 * Computes a value on demand, by kind, from an animation state holder: the raw value, a sun
 * position for a location fix, or an altitude from a pressure. Every call reads the state afresh,
 * and kind 1 also reads the clock, so repeated calls can differ.
 */
package unnamed;

import android.hardware.SensorManager;

import java.time.Instant;

/**
 * A value a destination graph hands to its screen as a source: the screen reads it in a derived
 * state, so it recomposes when the value behind the source changes. Kind 0 is the value of a state;
 * kind 1 the sun's position at the fix in the state, now; kind 2 the barometric altitude of the
 * pressure in the state (hPa, as the barometer publishes it), in metres above the standard
 * atmosphere's sea level.
 */
public final class GraphValue implements Supplier {
    public final int kind;
    public final AnimationStateHolder state;

    public GraphValue(AnimationStateHolder state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object get() {
        // Every kind other than 0 and 1 lands in the pressure branch.
        switch (this.kind) {
            case 0:
                return this.state.getValue();
            case 1: {
                LocationSample2 fix = (LocationSample2) this.state.getValue();
                // Without a fix there is no place to see the sun from.
                if (fix == null) {
                    return null;
                }
                // The instant is taken on each call, so the sun position moves with the clock even
                // while the fix stays the same.
                return AppUiUtils.computeSun(fix.coordinate, Instant.now());
            }
            default: {
                Float pressure = (Float) this.state.getValue();
                if (pressure == null) {
                    return null;
                }
                // getAltitude works from the ratio of the reading to the standard sea-level
                // pressure: a reading equal to PRESSURE_STANDARD_ATMOSPHERE gives 0 m, and lower
                // pressures give positive heights.
                return Double.valueOf(SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, pressure.floatValue()));
            }
        }
    }
}
