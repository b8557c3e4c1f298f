/*
 * Immutable palette of five ruler colours plus a fill alpha, with Kotlin-style copy, equality,
 * hashing and toString. Equality, hashing and toString use only the six constructor values. The
 * extra fields color, a, b, c and e are final aliases filled from those values in the constructor,
 * so they never disagree with them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RulerColors {
   public final long line;
   public final long aligned;
   public final long magnet;
   public final long crossing;
   public final long merge;
   public final float fillAlpha;
   /** The ruler's line colour (line), as the session map's ruler reads it. */
   public final long color;

   /** The colours under the compiled names the palette editor's selectors (LongFieldSelector) read them by, in declaration order. */
   public final long a;
   /**
    * b holds aligned, c holds magnet and e holds merge; crossing and fillAlpha have no alias.
    */
   public final long b;
   public final long c;
   public final long e;

   public RulerColors(long line, long aligned, long magnet, long crossing, long merge, float fillAlpha) {
      this.line = line;
      this.aligned = aligned;
      this.magnet = magnet;
      this.crossing = crossing;
      this.merge = merge;
      this.fillAlpha = fillAlpha;
      this.color = line;
      this.a = line;
      this.b = aligned;
      this.c = magnet;
      this.e = merge;
   }

   /** copy under the name the first commit's palette updaters (PropertyUpdater) call it by. */
   public static RulerColors copy$default(RulerColors source, long line, long aligned, long magnet, long crossing, long merge, float fillAlpha, int mask) {
      // Gives the same result as copy, and the mask has the same meaning.
      return copy(source, line, aligned, magnet, crossing, merge, fillAlpha, mask);
   }

   public static RulerColors copy(RulerColors source, long line, long aligned, long magnet, long crossing, long merge, float fillAlpha, int mask) {
      // A set mask bit keeps the source field and ignores the argument. Example: mask 33 (bits 1
      // and 32) keeps the source line and fillAlpha and takes aligned, magnet, crossing and merge
      // from the arguments; mask 0 takes all six from the arguments.
      line = (mask & 1) != 0 ? source.line : line;
      aligned = (mask & 2) != 0 ? source.aligned : aligned;
      magnet = (mask & 4) != 0 ? source.magnet : magnet;
      crossing = (mask & 8) != 0 ? source.crossing : crossing;
      merge = (mask & 16) != 0 ? source.merge : merge;
      fillAlpha = (mask & 32) != 0 ? source.fillAlpha : fillAlpha;
      // The constructor rebuilds the aliases, so a copy cannot carry stale alias values.
      return new RulerColors(line, aligned, magnet, crossing, merge, fillAlpha);
   }

   @Override
   public final boolean equals(Object value) {
      boolean result = true;
      if (this != value) {
         if (!(value instanceof RulerColors)) {
            result = false;
         } else {
            RulerColors other = (RulerColors)value;
            // Colours compare as values; fillAlpha uses Float.compare, so NaN equals NaN, while
            // 0.0 and -0.0 differ.
            if (!Intrinsics.areEqual(this.line, other.line) || !Intrinsics.areEqual(this.aligned, other.aligned) || !Intrinsics.areEqual(this.magnet, other.magnet) || !Intrinsics.areEqual(this.crossing, other.crossing) || !Intrinsics.areEqual(this.merge, other.merge) || Float.compare(this.fillAlpha, other.fillAlpha) != 0) {
               result = false;
            }
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      int stability = ColorDefaults.defaultSpaceIndex;
      // Starts from line's hash times 31, folds in aligned, magnet, crossing and merge through
      // HashUtils.mix with 31 as the middle argument, then adds fillAlpha's hash; the aliases are
      // left out, as they are in equals.
      return Float.hashCode(this.fillAlpha) + HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(this.line) * 31, 31, this.aligned), 31, this.magnet), 31, this.crossing), 31, this.merge);
   }

   @Override
   public final String toString() {
      // Each colour is rendered by ColorDefaults.describe rather than printed as a raw long.
      String lineText = ColorDefaults.describe(this.line);
      String alignedText = ColorDefaults.describe(this.aligned);
      String magnetText = ColorDefaults.describe(this.magnet);
      String crossingText = ColorDefaults.describe(this.crossing);
      String mergeText = ColorDefaults.describe(this.merge);
      StringBuilder builder = StringConcat.startBuilder("RulerColors(line=", lineText, ", aligned=", alignedText, ", magnet=");
      StringConcat.appendAll(builder, magnetText, ", crossing=", crossingText, ", merge=");
      builder.append(mergeText);
      builder.append(", fillAlpha=");
      builder.append(this.fillAlpha);
      builder.append(")");
      return builder.toString();
   }
}
