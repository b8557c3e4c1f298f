/*
 * Turns a destination's uri pattern into the regular expression a link is matched by. The
 * constructor quotes the path's literal text, turns each {name} into a segment capture through
 * buildRegex and records the names in order, then lets toParamRegex make any .* a real wildcard
 * again. The query and fragment expressions wait in lazy values that UriRouteProvider computes on
 * first access, each kind number choosing one of them. exact is fixed once, from the path's
 * expression alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A deep link of a navigation destination: the uri pattern a link is matched against, with its
 * placeholders ("{name}") for arguments. The regular expressions it is matched by are worked out
 * from the pattern: the one of the path here, those of the query and fragment when first asked for
 * (UriRouteProvider, one case per part).
 */
public final class DeepLinkPattern {
    /** A uri with a query: what goes before the "?" and the query after it. */
    public static final RegexPattern QUERY_PATTERN = new RegexPattern("^[^?#]+\\?([^#]*).*");
    /** A placeholder of the pattern; group 1 is the argument's name. */
    public static final RegexPattern FILL_IN_PATTERN = new RegexPattern("\\{(.+?)\\}");
    /** A uri that names its scheme; one that does not is matched as http or https. */
    public static final RegexPattern SCHEME_PATTERN = new RegexPattern("^[a-zA-Z]+[+\\w\\-.]*:");

    public final String uriPattern;
    /** The names of the path's arguments, in their order. */
    public final ArrayList pathArguments = new ArrayList();
    /** The expression the whole uri is matched by (its path's; query and fragment left open). */
    public final String finalPattern;
    /** Whether the pattern has no placeholder and no wildcard, so only the one uri matches. */
    public final boolean exact;
    /** Whether a query parameter of the pattern has no value of its own (?flag). */
    public boolean bareQueryParam;

    /**
     * Each lazy runs its UriRouteProvider, with its own kind number, on first access and keeps the
     * result, so construction works out nothing of the query or fragment.
     */
    public final Lazy pathRegex = LazyKt.lazy(new UriRouteProvider(this, 0));
    public final Lazy parameterizedQuery = LazyKt.lazy(new UriRouteProvider(this, 1));
    /** Each query parameter's argument names and the expression its value is matched by. */
    public final Lazy queryArguments = LazyKt.lazy(new UriRouteProvider(this, 2));
    /** The fragment's argument names with the expression of the fragment, or null without one. */
    public final Lazy fragmentArgs = LazyKt.lazy(new UriRouteProvider(this, 3));
    public final Lazy fragmentArgumentNames = LazyKt.lazy(new UriRouteProvider(this, 4));
    public final Lazy fragmentPattern = LazyKt.lazy(new UriRouteProvider(this, 5));
    public final Lazy fragmentRegex = LazyKt.lazy(new UriRouteProvider(this, 6));

    public DeepLinkPattern(String uriPattern) {
        this.uriPattern = uriPattern;
        StringBuilder regex = new StringBuilder("^");
        // find succeeds only when the pattern opens with letters and a colon after an optional run
        // of scheme characters; any other pattern is prefixed so it matches both http and https.
        if (!SCHEME_PATTERN.nativePattern.matcher(uriPattern).find()) {
            regex.append("http[s]?://");
        }
        // The path ends where the query or the fragment begins.
        Matcher end = Pattern.compile("(\\?|\\#|$)").matcher(uriPattern);
        // The alternation includes $, so find always succeeds; for "a/{id}?q={q}" it stops at the
        // "?" and the path part is "a/{id}".
        end.find();
        buildRegex(uriPattern.substring(0, end.start()), this.pathArguments, regex);
        // A wildcard in the path survives quoting as the literal text .* inside a \Q...\E block,
        // so indexOf still finds it; a path like a/b gives true, a/{id} gives false.
        this.exact = regex.indexOf(".*") < 0 && regex.indexOf("([^/]+?)") < 0;
        // Anything after the path that begins with ? or # is accepted here without further checks.
        regex.append("($|(\\?(.)*)|(\\#(.)*))");
        this.finalPattern = toParamRegex(regex.toString());
    }

    /**
     * Appends to regex the expression of part: its literal text quoted, each placeholder a
     * capture of one path segment, whose name goes into arguments.
     */
    public static void buildRegex(String part, List arguments, StringBuilder regex) {
        // Worked through for "users/{id}/posts": arguments gets "id" and regex gets
        // \Qusers/\E([^/]+?)\Q/posts\E.
        Matcher matcher = FILL_IN_PATTERN.nativePattern.matcher(part);
        int appendPosition = 0;
        while (matcher.find()) {
            arguments.add(matcher.group(1));
            // Skipped when the part starts with a placeholder or two are adjacent, so no empty
            // quote block is appended.
            if (matcher.start() > appendPosition) {
                regex.append(Pattern.quote(part.substring(appendPosition, matcher.start())));
            }
            // Stops at a slash and needs at least one character, so one placeholder matches
            // exactly one non-empty segment.
            regex.append("([^/]+?)");
            appendPosition = matcher.end();
        }
        // Literal text after the last placeholder, or the whole part when it has none.
        if (appendPosition < part.length()) {
            regex.append(Pattern.quote(part.substring(appendPosition)));
        }
    }

    /**
     * The expression with a wildcard of the pattern (".*") kept a wildcard: outside the quoted
     * text where the text is quoted, unescaped where it was escaped.
     */
    public static String toParamRegex(String regex) {
        // Pattern.quote turns a/.* into \Qa/.*\E; replacing .* with \E.*\Q closes the quote before
        // the wildcard and reopens it after, giving \Qa/\E.*\Q\E.
        if (regex.contains("\\Q") && regex.contains("\\E")) {
            return regex.replace(".*", "\\E.*\\Q");
        }
        // Reached when the expression lacks a \Q and \E pair; an escaped \.\* is then turned back
        // into a plain .*.
        if (regex.contains("\\.\\*")) {
            return regex.replace("\\.\\*", ".*");
        }
        return regex;
    }
}
