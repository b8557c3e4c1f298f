package unnamed;

// Source of the texts shown in the user interface.
// Its texts are ResourceStrings'; the declarations under compiled short names, which nothing
// calls, stay in the remainder under src/excluded.
public interface StringResources extends ResourceStrings {

    /**
     * The only method here with a descriptive name; it returns the title text.
     */
    String getTitle();

    // The history list's order, as its sort row names it: by start time (primary) or by distance
    // (secondary), the reversed forms being the descending ones.
    default String primaryReversedLabel() {
        return newestFirst();
    }

    default String primaryLabel() {
        return oldestFirst();
    }

    default String secondaryReversedLabel() {
        return longestFirst();
    }

    default String secondaryLabel() {
        return shortestFirst();
    }

    /** The notifications switch's label, in the short form of its row. */
    default String getShortTitle() {
        return notifications();
    }

    /** The line under the notifications switch's title. */
    default String getSubtitle() {
        return notificationsDeniedHint();
    }

    /** What the history list shows while it has no session. */
    default String emptyListText() {
        return noFinishedRoutes();
    }
}
