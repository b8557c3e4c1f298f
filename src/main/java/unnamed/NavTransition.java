/*
 * A holder of what a host now shows and a state flow of the entry it moves to, both final.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A transition between the screens of a navigation host: what it shows now (source) and the
 * back-stack entry it goes to (selected). Once the two agree, the transition is over
 * (SuspendActionLambda 0 then finishes the entries' transitions).
 */
public final class NavTransition {
    public final TransitionSource source;
    /**
     * A MutableStateFlow, so the target can be changed while readers collect it.
     */
    public final MutableStateFlow selected;

    public NavTransition(TransitionSource source, MutableStateFlow selected) {
        this.source = source;
        this.selected = selected;
    }
}
