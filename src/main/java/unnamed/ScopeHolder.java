/*
 * An immutable carrier of the question text; nothing in it changes after construction.
 */
package unnamed;

/**
 * A hold on the route walk: while the screen holds one (the question whether to finish the route
 * is open), NearestItemResolver leaves the walk's progress as it is, so that the answer decides
 * and not the next fix. It carries the question it waits on.
 */
public final class ScopeHolder {
    public final String question;

    public ScopeHolder(String question) {
        this.question = question;
    }
}
