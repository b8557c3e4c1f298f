/*
 * Each constant copies the matching KeyCodes value, so testing a key against these matches exactly
 * what KeyCodes would.
 */
package unnamed;

/**
 * The keys a slider moves by (KeyNudgeHandler), as KeyCodes they are.
 */
public final class Keys extends KeyCodes {
    public static final long directionUp = UP;
    public static final long directionDown = DOWN;
    public static final long directionLeft = LEFT;
    public static final long directionRight = RIGHT;
    public static final long moveHome = HOME;
    public static final long moveEnd = END;
    public static final long pageUp = PAGE_UP;
    public static final long pageDown = PAGE_DOWN;

    private Keys() {
    }

    /** What key stands for in source (a map), or null when it holds nothing under key. */
    public static Object resolve(Object key, Object source) {
        // source must be a Map or the cast throws; a key mapped to null also gives null.
        return ((java.util.Map) source).get(key);
    }
}
