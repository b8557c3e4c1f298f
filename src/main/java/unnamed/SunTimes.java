/*
 * Immutable pair of sunrise and sunset instants with value equality, hashing and a text form, and
 * it accepts null in either field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;

public final class SunTimes {
    public final Instant sunrise;
    public final Instant sunset;

    public SunTimes(Instant sunrise, Instant sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SunTimes)) {
            return false;
        }
        SunTimes sunTimes = (SunTimes) other;
        if (!Intrinsics.areEqual(this.sunrise, sunTimes.sunrise)) {
            return false;
        }
        return Intrinsics.areEqual(this.sunset, sunTimes.sunset);
    }

    @Override
    public final int hashCode() {
        Instant sunrise = this.sunrise;
        // A null instant adds 0, so the hash is sunrise's hash times 31 plus sunset's hash, and
        // two null instants hash to 0.
        int hash = (sunrise == null ? 0 : sunrise.hashCode()) * 31;
        Instant sunset = this.sunset;
        return hash + (sunset != null ? sunset.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Instant prints in ISO-8601 UTC form, which matches the sunriseUtc and sunsetUtc labels,
        // though the fields are named sunrise and sunset.
        return "SunTimes(sunriseUtc=" + this.sunrise + ", sunsetUtc=" + this.sunset + ")";
    }
}
