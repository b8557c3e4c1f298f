/*
 * Captures the arguments of StateContent.render and replays that call each time transform receives
 * a Composer. It sets the lowest bit of changed before StateUtils.spreadBits and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class StateInvoker implements BiTransform {
    public final StateModel state;
    public final Listener listener;
    public final boolean enabled;
    public final StateProvider provider;
    public final StateStyle style;
    public final Runner content;
    public final TriFunction trailing;
    public final int changed;

    /**
     * Arguments are stored as given, without null checks or copies.
     */
    public StateInvoker(StateModel stateModel, Listener listener, boolean z, StateProvider provider, StateStyle stateStyle, Runner runner, TriFunction triFunction, int i) {
        this.state = stateModel;
        this.listener = listener;
        this.enabled = z;
        this.provider = provider;
        this.style = stateStyle;
        this.content = runner;
        this.trailing = triFunction;
        this.changed = i;
    }

    @Override // unnamed.BiTransform
    public final Object transform(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // obj must be a Composer and obj2 is never read. Example: changed = 4 becomes 5 before
        // spreadBits.
        StateContent.render(this.state, this.listener, this.enabled, this.provider, this.style, this.content, this.trailing, composer, StateUtils.spreadBits(this.changed | 1));
        return Unit.INSTANCE;
    }
}
