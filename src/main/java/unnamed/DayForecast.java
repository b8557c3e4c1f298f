/*
 * Value type pairing a StringResolver with a long font size. Equality, hashing and text output
 * cover both fields, and the size is compared and formatted through EpochSecond's helpers.
 */
package unnamed;

public final class DayForecast {
   public final long fontSize;
   public final StringResolver   labels;

   public DayForecast(StringResolver labels, long fontSize) {
      this.labels = labels;
      this.fontSize = fontSize;
   }

   @Override
   public final int hashCode() {
      // Hashes like a generated data class: the labels hash times 31, plus the Long hash of the
      // raw size.
      return Long.hashCode(this.fontSize) + (this.labels.hashCode() * 31);
   }

   @Override
   public final String toString() {
      String formattedSize = EpochSecond.format(this.fontSize);
      StringResolver labels = this.labels;
      // The text uses the name SkyFit, so output reads SkyFit(labels=..., fontSize=...) with the
      // size in EpochSecond's format.
      StringBuilder builder = new StringBuilder("SkyFit(labels=");
      builder.append(labels);
      builder.append(", fontSize=");
      builder.append(formattedSize);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DayForecast)) return false;
      DayForecast that = (DayForecast) other;
      if (!this.labels.equals(that.labels)) return false;
      if (!EpochSecond.equal(this.fontSize, that.fontSize)) return false;
      return true;
   }
}
