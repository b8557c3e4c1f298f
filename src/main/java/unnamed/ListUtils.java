/*
 * Holds a single stateless lookup. The closed flag decides the result, and an empty segment list
 * gives null even for a closed line.
 */
package unnamed;

import java.util.List;

/**
 * List lookups of the line's sync (StateTask 5).
 */
public final class ListUtils {
    private ListUtils() {
    }

    /**
     * The segment that closes a line back to its first vertex: the last of segments when the line
     * is closed, otherwise (or with no segments) null.
     */
    public static Object lookup(List segments, boolean closed) {
        return closed && !segments.isEmpty() ? segments.get(segments.size() - 1) : null;
    }
}
