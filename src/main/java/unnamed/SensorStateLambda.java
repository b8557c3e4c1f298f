/*
 * Dispatches to one of a dozen small actions on two shared mutable states, chosen by stateIndex.
 * The names enabledState and valueState describe only some cases. Elsewhere they hold a timestamp,
 * suppliers, an orientation or a flag. Setter cases 0 to 4, 6, 7 and 8 return Unit. Case 5 picks a
 * heading source from two suppliers. Cases 9, 10 and the default return a reading as a Double, or
 * null when the gating condition fails.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.Unit;

public final class SensorStateLambda implements Supplier {
	public final int stateIndex;
	public final MutableValue enabledState;
	public final MutableValue valueState;

	public SensorStateLambda(MutableValue enabledState, MutableValue valueState, int stateIndex) {
		this.stateIndex = stateIndex;
		this.enabledState = enabledState;
		this.valueState = valueState;
	}

	@Override
	public final Object get() {
		int index = this.stateIndex;
		Double none = null;
		Unit unit = Unit.INSTANCE;
		MutableValue value = this.valueState;
		MutableValue enabled = this.enabledState;
		switch (index) {
			case 0:
				enabled.setValue(Boolean.FALSE);
				value.setValue(Boolean.TRUE);
				return unit;
			case 1:
				enabled.setValue(Boolean.FALSE);
				value.setValue(Boolean.TRUE);
				return unit;
			case 2:
				// Clears the value only while the flag is off.
				if (!(Boolean) enabled.getValue()) {
					value.setValue(null);
				}
				return unit;
			case 3:
				// Toggles the flag and, when it is now off, resets the value to an empty string.
				enabled.setValue(!(Boolean) enabled.getValue());
				if (!(Boolean) enabled.getValue()) {
					value.setValue("");
				}
				return unit;
			case 4: {
				long elapsedRealtime = SystemClock.elapsedRealtime();
				// Stores the current time on every call but records it in the second state only
				// the first time, so that state keeps the earliest time stamp.
				enabled.setValue(elapsedRealtime);
				if ((Long) value.getValue() == null) {
					value.setValue(elapsedRealtime);
				}
				return unit;
			}
			case 5:
				// The first supplier wins: a non-null first reading gives GYROSCOPE, otherwise a
				// non-null second one gives COMPASS, otherwise NONE.
				return ((Supplier) enabled.getValue()).get() != null ? HeadingSource.GYROSCOPE : ((Supplier) value.getValue()).get() != null ? HeadingSource.COMPASS : HeadingSource.NONE;
			case 6:
				if (!(Boolean) enabled.getValue()) {
					value.setValue(Boolean.TRUE);
				}
				return unit;
			case 7:
				enabled.setValue(null);
				value.setValue(null);
				return unit;
			case 8:
				enabled.setValue(Boolean.TRUE);
				value.setValue(Boolean.FALSE);
				return unit;
			case 9: {
				Double reading = (Double) ((Supplier) enabled.getValue()).get();
				// Returns the reading only when the second supplier yields true; otherwise null.
				return (reading == null || !((Boolean) ((Supplier) value.getValue()).get()).booleanValue()) ? none : reading;
			}
			case 10: {
				Float heading = (Float) ((Supplier) enabled.getValue()).get();
				if (heading != null) {
					Double reading = (double) heading;
					// The heading is widened to Double and returned only in MAGNETOMETER_UP
					// orientation; any other orientation gives null.
					if (((MapOrientation) value.getValue()) == MapOrientation.MAGNETOMETER_UP) {
						none = reading;
					}
				}
				return none;
			}
			default: {
				Double reading = (Double) ((Supplier) enabled.getValue()).get();
				// Like case 9, but the gate is a Boolean stored directly in the state rather than
				// produced by a supplier.
				return (reading == null || !((Boolean) value.getValue()).booleanValue()) ? none : reading;
			}
		}
	}
}
