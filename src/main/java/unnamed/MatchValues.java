/*
 * A read-only list over a matcher's groups, read again on every call; AbstractList supplies
 * iteration, equality and hashing from size and get alone.
 */
package unnamed;

import java.util.AbstractList;

/**
 * The values of a match's groups, group 0 (the whole match) first; a group that took no part in
 * the match reads as the empty string. The view follows the match result's matcher. The kind tells
 * which view of the result this is; the program makes only the group values (kind 0).
 */
public final class MatchValues extends AbstractList {
    public final int kind;
    public final MatcherResult result;

    public MatchValues(int kind, MatcherResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final int size() {
        // groupCount leaves out group 0, hence the +1: a pattern with two groups gives size 3.
        return result.matcher.groupCount() + 1;
    }

    @Override
    public final Object get(int index) {
        String group = result.matcher.group(index);
        return group != null ? group : "";
    }
}
