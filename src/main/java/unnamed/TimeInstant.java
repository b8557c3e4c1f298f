/*
 * Point on the time line stored as whole seconds plus nanoseconds. It is ordered by seconds and
 * then nanos, bounded by MIN and MAX, and formatted as an ISO-8601 UTC string by turning the day
 * count into a civil date.
 */
package unnamed;

import java.io.Serializable;

public final class TimeInstant implements Comparable, Serializable {
  public final long seconds;
  public final int nanos;
  public static final TimeInstant MIN;
  public static final TimeInstant MAX;

  @Override
  public int compareTo(Object other) {
    TimeInstant instant = (TimeInstant) other;
    int bySeconds = Objects2.compareLong(this.seconds, instant.seconds);
    return bySeconds != 0 ? bySeconds : Objects2.compareInt(this.nanos, instant.nanos);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof TimeInstant) {
      TimeInstant instant = (TimeInstant) other;
      return this.seconds == instant.seconds && this.nanos == instant.nanos;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return this.nanos * 51 + Long.hashCode(this.seconds);
  }

  // ISO-8601 form, e.g. 2020-01-02T03:04:05.123Z
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    long epochSecond = this.seconds;
    // floor division and floor modulo by the seconds of a day
    long epochDay = epochSecond / 86400L;
    // Example: seconds -1 gives a truncated day of 0. The signs differ and 0 * 86400 != -1, so the
    // day becomes -1, and the remainder -1 is lifted by 86400 to 86399, which is 23:59:59 on
    // 1969-12-31.
    if ((epochSecond ^ 86400L) < 0L && epochDay * 86400L != epochSecond) {
      epochDay += -1L;
    }
    long remainder = epochSecond % 86400L;
    int secsOfDay = (int) (remainder + (86400L & ((remainder ^ 86400L) & (-remainder | remainder)) >> 63));

    // civil date from the day count, with years starting in March
    long zeroDay = 719468L + epochDay;
    long adjust;
    // Negative counts are shifted up by whole 400-year cycles of 146097 days so the divisions
    // below work on non-negative values; adjust adds those years back.
    if (zeroDay < 0L) {
      long cycles = (epochDay + 719469L) / 146097L - 1L;
      adjust = cycles * 400L;
      zeroDay += -cycles * 146097L;
    } else {
      adjust = 0L;
    }

    // If the day-of-year comes out negative, the year estimate was one too high and is stepped
    // back.
    long yearEstimate = (400L * zeroDay + 591L) / 146097L;
    long doe = zeroDay - (yearEstimate / 400L + (yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L));
    if (doe < 0L) {
      yearEstimate += -1L;
      doe = zeroDay - (yearEstimate / 400L + (yearEstimate / 4L + 365L * yearEstimate - yearEstimate / 100L));
    }

    long yearBase = yearEstimate + adjust;
    int marchDayOfYear = (int) doe;
    // The month index counts from March, so 10 and 11 are January and February of the next year.
    // For epoch day 0 the estimate is 1969 and the day-of-year is 306, giving index 10, month 1,
    // day 1 and year 1970.
    int marchMonth = (marchDayOfYear * 5 + 2) / 153;
    int month = (marchMonth + 2) % 12 + 1;
    int day = marchDayOfYear - (marchMonth * 306 + 5) / 10 + 1;
    int year = (int) (yearBase + marchMonth / 10);
    int hours = secsOfDay / 3600;
    int secsWithoutHours = secsOfDay - hours * 3600;
    int minutes = secsWithoutHours / 60;
    int secs = secsWithoutHours - minutes * 60;

    int absValue = Math.abs(year);
    // Short years are padded with a 10000 offset: 5 becomes 10005 and then 0005 after dropping the
    // first digit; -5 becomes -10005 and then -0005. Years of 10000 or more get a leading plus.
    if (absValue < 1000) {
      // pad the year to four digits
      StringBuilder padded = new StringBuilder();
      if (year >= 0) {
        padded.append(year + 10000);
        padded.deleteCharAt(0);
      } else {
        padded.append(year - 10000);
        padded.deleteCharAt(1);
      }

      builder.append(padded);
    } else {
      if (year >= 10000) {
        builder.append('+');
      }

      builder.append(year);
    }

    builder.append('-');
    TimesKt.appendPadded(builder, month);
    builder.append('-');
    TimesKt.appendPadded(builder, day);
    builder.append('T');
    TimesKt.appendPadded(builder, hours);
    builder.append(':');
    TimesKt.appendPadded(builder, minutes);
    builder.append(':');
    TimesKt.appendPadded(builder, secs);

    int nanos = this.nanos;
    if (nanos != 0) {
      builder.append('.');
      // drop trailing zeros in groups of three digits
      int[] powers;
      int trailingZeros = 0;
      while (true) {
        powers = TimesKt.POWERS;
        int next = trailingZeros + 1;
        if (nanos % powers[next] != 0) {
          break;
        }
        trailingZeros = next;
      }

      // The trailing-zero count is rounded down to a multiple of three and those digits are
      // removed. Adding the matching power and dropping the first digit restores leading zeros.
      // With powers of ten, 120000000 prints as 120 and 1 prints as 000000001.
      int dropped = trailingZeros - trailingZeros % 3;
      String digits = String.valueOf(nanos / powers[dropped] + powers[9 - dropped]);
      builder.append(digits.substring(1));
    }

    return builder.append('Z').toString();
  }

  public TimeInstant(long seconds, int nanos) {
    this.seconds = seconds;
    this.nanos = nanos;
    // Seconds outside MIN.seconds to MAX.seconds are rejected through the illegal-argument helper.
    if (-31557014167219200L > seconds || seconds >= 31556889864403200L) {
      GammaCurve.throwIllegalArgumentMessage("Instant exceeds minimum or maximum instant");
      throw null;
    }
  }

  static {
    MIN = new TimeInstant(-31557014167219200L, 0);
    MAX = new TimeInstant(31556889864403199L, 999999999);
  }
}
