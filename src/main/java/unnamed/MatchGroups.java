/*
 * Reads a match's groups from its matcher on each get, giving their text and range, or null for a
 * group that did not take part.
 */
package unnamed;

import java.util.regex.Matcher;

/**
 * The groups of a regex match (MatcherResult.groups), read from the match's matcher: group 0 is
 * the whole match.
 */
public final class MatchGroups {
    public final MatcherResult result;

    public MatchGroups(MatcherResult result) {
        this.result = result;
    }

    /** The group's text and range, or null when the group took no part in the match. */
    public final MatchGroup get(int index) {
        Matcher matcher = this.result.matcher;
        int start = matcher.start(index);
        // Matcher.start is -1 for a group that matched nothing, so no range is built then.
        if (start < 0) {
            return null;
        }
        return new MatchGroup(matcher.group(index), RangeUtils.until(start, matcher.end(index)));
    }
}
