/*
 * Computes parts of a deep link pattern on demand: each get call works from the DeepLinkPattern
 * state, for the caseId fixed in the constructor. Case 0 compiles finalPattern and case 1 tests
 * uriPattern against QUERY_PATTERN. Case 2 maps each query parameter to its argument names and
 * regex, and case 3 turns a fragment into argument names and a regex. Cases 4 and 5 read the pair
 * in fragmentArgs, and case 6 compiles fragmentPattern. Any other caseId returns null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Lazily computed parts of a {@link DeepLinkPattern}; {@code caseId} selects which one. */
public final class UriRouteProvider implements Supplier {
    public final DeepLinkPattern state;
    public final int caseId;

    public UriRouteProvider(DeepLinkPattern state, int id) { this.state = state; this.caseId = id; }

    @Override public Object get() {
        switch (caseId) {
            case 0: {
                String c = state.finalPattern;
                return c != null ? new RegexPattern(0, c) : null;
            }
            case 1: return DeepLinkPattern.QUERY_PATTERN.pattern.matcher(state.uriPattern).matches();
            case 2: {
                String a = state.uriPattern;
                Map param3 = new LinkedHashMap();
                // Without parameterized query support the result is an empty map.
                if (!((Boolean)state.parameterizedQuery.getValue())) {
                    return param3;
                }

                Uri parsedUri = Uri.parse(a);

                for (String queryParam : parsedUri.getQueryParameterNames()) {
                    StringBuilder regexBuilder = new StringBuilder();
                    List values = parsedUri.getQueryParameters(queryParam);
                    // A query parameter given more than once is rejected through
                    // throwIllegalArgument.
                    if (values.size() > 1) {
                        GammaCurve.throwIllegalArgument(
                                StringConcat.concat("Query parameter ", queryParam, " must only be present once in ", a, ". To support repeated query parameters, use an array type for your argument and the pattern provided in your URI will be used to parse each query parameter instance."));
                        return null;
                    }

                    String value = (String) ListUtil.firstOrNull(values);
                    // A parameter with no value sets bareQueryParam and uses its own name as the
                    // template.
                    if (value == null) {
                        state.bareQueryParam = true;
                        value = queryParam;
                    }

                    RegexPattern argRegex = DeepLinkPattern.FILL_IN_PATTERN;
                    Matcher matcher = argRegex.pattern.matcher(value);

                    MatcherResult match = CursorUtils.findMatch(matcher, 0, value);
                    NamedItems currentArgument = new NamedItems();
                    int appendPosition = 0;

                    // Each FILL_IN_PATTERN match adds its group 1 name and a lazy optional
                    // capture, and any text before the match is quoted. A match spanning indices 3
                    // to 6 in a 9-character value quotes characters 0 to 2, adds the capture and
                    // moves appendPosition to 7.
                    while (match != null) {
                        MatchGroup group = match.groups.get(1);
                        String argGroupName = group.value;
                        currentArgument.items.add(argGroupName);

                        if (match.range().getStart() > appendPosition) {
                            String escaped = Pattern.quote(value.substring(appendPosition, match.range().getStart()));
                            regexBuilder.append(escaped);
                        }

                        regexBuilder.append("([\\s\\S]+?)?");
                        appendPosition = match.range().getEndInclusive() + 1;
                        match = match.next();
                    }

                    // Quotes any text after the last match, indices 7 and 8 in that example, and
                    // then anchors the end with $.
                    if (appendPosition < value.length()) {
                        String escaped = Pattern.quote(value.substring(appendPosition));
                        regexBuilder.append(escaped);
                    }

                    regexBuilder.append("$");
                    String pairPattern = regexBuilder.toString();
                    currentArgument.name = DeepLinkPattern.toParamRegex(pairPattern);
                    // The LinkedHashMap keeps parameters in the order getQueryParameterNames
                    // yields them.
                    param3.put(queryParam, currentArgument);
                }

                return param3;
            }
            case 3: {
                String uri = state.uriPattern;
                Uri parsedUri = Uri.parse(uri);
                // Without a fragment, case 3 returns null.
                if (parsedUri.getFragment() != null) {
                    ArrayList arguments = new ArrayList();
                    Uri uri2 = Uri.parse(uri);
                    String fragment = uri2.getFragment();
                    StringBuilder regexBuilder = new StringBuilder();
                    DeepLinkPattern.buildRegex(fragment, arguments, regexBuilder);
                    String basePath = regexBuilder.toString();
                    return new Pair(arguments, basePath);
                }
                return null;
            }
            case 4: {
                Pair result = (Pair) state.fragmentArgs.getValue();
                // An absent pair or first element yields a new empty list instead of null.
                return (result != null && result.getFirst() != null) ? (List) result.getFirst() : new ArrayList();
            }
            case 5: {
                Pair result = (Pair) state.fragmentArgs.getValue();
                return result != null ? (String) result.getSecond() : null;
            }
            case 6: {
                String action = (String) state.fragmentPattern.getValue();
                return action != null ? new RegexPattern(0, action) : null;
            }
            default:
                return null;
        }
    }

}
