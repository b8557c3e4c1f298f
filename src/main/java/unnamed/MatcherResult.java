/*
 * Wraps one regex match over input and can find the following match with the same pattern.
 */
package unnamed;

import kotlin.ranges.IntRange;

import java.util.regex.Matcher;

public final class MatcherResult {
   public final Matcher matcher;
   public final CharSequence input;
   public final MatchValues groupValues;
   public MatchGroups groups;

   public MatcherResult(Matcher matcher, CharSequence input) {
      // Throws NullPointerException on null input.
      input.getClass();
      this.matcher = matcher;
      this.input = input;
      this.groupValues = new MatchValues(0, this);
      this.groups = new MatchGroups(this);
   }

   public final IntRange range() {
      Matcher matcher = this.matcher;
      // Covers the matched span, built from the matcher's start and end offsets.
      return MathUtils.until(matcher.start(), matcher.end());
   }

   public final MatcherResult next() {
      Matcher matcher = this.matcher;
      // Una coincidencia vacía avanza un carácter para no repetirse
      int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
      // Example: input length 5 and an empty match at 5 give nextIndex 6, so no further search is
      // made and null is returned.
      if (nextIndex > this.input.length()) {
         return null;
      } else {
         // A new Matcher over the same input leaves this result's matcher state untouched while
         // CursorUtils.findNext searches from nextIndex.
         Matcher nextMatcher = matcher.pattern().matcher(this.input);
         nextMatcher.getClass();
         return CursorUtils.findNext(nextMatcher, nextIndex, this.input);
      }
   }
}
