/*
 * Starts one LaunchOnceTask in the given scope the first time transform is called while the
 * launched state holds false. It hands the task the String argument together with the captured
 * sources, handler, callback, timer and states. Later calls return Unit without side effects.
 */
package unnamed;

import kotlin.Unit;
public final class LaunchOnceAction implements Transform {
    public final LaunchScope scope;
    public final ObservableState launched;
    public final ActionContext context;
    public final ValueSource firstSource;
    public final ValueSource secondSource;
    public final ActionHandler handler;
    public final Transform callback;
    public final ObservableState state;
    public final CacheTimer timer;
    public final ObservableState secondState;
    public final ObservableState thirdState;

    public LaunchOnceAction(LaunchScope scope, ObservableState launched, ActionContext context, ValueSource firstSource, ValueSource secondSource, ActionHandler handler, Transform callback, ObservableState state, CacheTimer timer, ObservableState secondState, ObservableState thirdState) {
        this.scope = scope;
        this.launched = launched;
        this.context = context;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.handler = handler;
        this.callback = callback;
        this.state = state;
        this.timer = timer;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override // unnamed.Transform
    public final Object transform(Object obj) {
        // obj must be a String or null, otherwise the cast throws ClassCastException.
        String str = (String) obj;
        ObservableState observableState = this.launched;
        // Only the first call launches the task; later calls are ignored.
        if (!((Boolean) observableState.getValue()).booleanValue()) {
            // The flag is set before Launcher.launch, so a second call arriving before the task
            // starts already sees true and does not launch again. If launched holds null, the
            // booleanValue call above throws NullPointerException.
            observableState.setValue(Boolean.TRUE);
            // The task receives the launched state itself along with the two other states.
            Launcher.launch(this.scope, null, null, new LaunchOnceTask(this.context, this.firstSource, this.secondSource, str, this.handler, this.callback, this.state, this.timer, observableState, this.secondState, this.thirdState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
