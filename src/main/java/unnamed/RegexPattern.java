/*
 * Serializable wrapper around a compiled java.util.regex Pattern, reachable through two fields
 * that refer to the same object. matchEntire returns a MatcherResult only when the whole input
 * matches, else null. toString gives the source regex.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexPattern implements Serializable {
    public final Pattern nativePattern;
    /** nativePattern, under the name the deep link code (UriRouteProvider) reads it by. */
    public final Pattern pattern;

    public RegexPattern(int i, String str) {
        // CASE_INSENSITIVE | UNICODE_CASE
        Pattern compile = Pattern.compile(str, 66);
        this.nativePattern = compile;
        this.pattern = compile;
    }

    public final MatcherResult matchEntire(CharSequence input) {
        Matcher matcher = this.nativePattern.matcher(input);
        if (matcher.matches()) {
            return new MatcherResult(matcher, input);
        }
        return null;
    }

    @Override
    public final String toString() {
        String pattern = this.nativePattern.toString();
        return pattern;
    }

    public RegexPattern(String str) {
        // Compiles with no flags, so matching is case-sensitive.
        Pattern compile = Pattern.compile(str);
        this.nativePattern = compile;
        this.pattern = compile;
    }
}
