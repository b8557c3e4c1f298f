package unnamed;

/**
 * Something that is the source of what a provider hands out; a scope provider (ScopeProvider) is
 * one that also tells its orientation. (Kotlin code's Source, the contour editor's typealias for a
 * contour, is another name of Kotlin's own and does not reach this type.)
 */
public interface Source {
    /**
     * The state of the gesture it follows: a clickable node's (Node2) "idle", "waiting" or
     * "recognized" (ResultCollector kind 1 stops at the first one waiting).
     */
    Object getState();
}
