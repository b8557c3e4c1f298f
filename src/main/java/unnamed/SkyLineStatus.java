/*
 * Immutable snapshot of four counts (visible, used, with ephemeris, with almanac), an optional
 * strongest Cn0 reading in dB-Hz and a health string, with value equality, hashing and a string
 * form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SkyLineStatus {
  public final int visible;
  public final int used;
  public final int withEphemeris;
  public final int withAlmanac;
  /**
   * Nullable: null means no reading, and copyWithoutStrength produces exactly that.
   */
  public final Float strongestCn0DbHz;
  public final String health;

  public SkyLineStatus(int visible, int used, int withEphemeris, int withAlmanac, Float strongestCn0DbHz, String health) {
    this.visible = visible;
    this.used = used;
    this.withEphemeris = withEphemeris;
    this.withAlmanac = withAlmanac;
    this.strongestCn0DbHz = strongestCn0DbHz;
    this.health = health;
  }

  /**
   * Copies every field except the strength, which becomes null. A status with strength 42.5 yields
   * an otherwise equal status whose toString shows strongestCn0DbHz=null.
   */
  public static SkyLineStatus copyWithoutStrength(SkyLineStatus status) {
    return new SkyLineStatus(status.visible, status.used, status.withEphemeris, status.withAlmanac, null, status.health);
  }

  @Override
  public String toString() {
    return "SkyLine(visible=" + this.visible + ", used=" + this.used + ", withEphemeris=" + this.withEphemeris + ", withAlmanac=" + this.withAlmanac + ", strongestCn0DbHz=" + this.strongestCn0DbHz + ", health=" + this.health + ")";
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(this.visible);
    result = result * 31 + Integer.hashCode(this.used);
    result = result * 31 + Integer.hashCode(this.withEphemeris);
    result = result * 31 + Integer.hashCode(this.withAlmanac);
    Float strength = this.strongestCn0DbHz;
    result = result * 31 + (strength == null ? 0 : strength.hashCode());
    // health is dereferenced directly, so hashing requires a non-null health, while a null
    // strength adds 0.
    result = result * 31 + this.health.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SkyLineStatus)) {
      return false;
    } else {
      SkyLineStatus status = (SkyLineStatus) other;
      // Fields are checked in declaration order, and the check stops at the first difference.
      if (this.visible != status.visible) {
        return false;
      } else if (this.used != status.used) {
        return false;
      } else if (this.withEphemeris != status.withEphemeris) {
        return false;
      } else if (this.withAlmanac != status.withAlmanac) {
        return false;
      } else if (!Objects2.areEqual(this.strongestCn0DbHz, status.strongestCn0DbHz)) {
        return false;
      } else {
        if (!Objects2.areEqual(this.health, status.health)) {
          return false;
        }

        return true;
      }
    }
  }
}
