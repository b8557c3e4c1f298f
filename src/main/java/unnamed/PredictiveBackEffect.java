/*
 * One class serves as both effects and as the registration handle. invoke refreshes the collector
 * with this effect's onBack and flag. transform adds a new bridge to the registry's first list and
 * to the dispatcher, then returns this effect as the handle. dispose reverses that. dispose reads
 * the bridge that transform stored, so it must come after transform.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The effects of PredictiveBackHandler (ResultKt.wrapContent) over its back callback (collector, a
 * RestartableCollector): kind 0, after each composition, hands it the latest onBack and the enabled
 * flag the call was given; kind 1, on entering the composition, registers it with the owner's
 * back-event dispatcher through a bridge (ActionBridge, its registry's mode 0 hands the gesture's
 * started, progressed, completed and cancelled on to the collector), and hands itself back so that
 * leaving takes the bridge out again. Kind 1 is the bridge's registration (its ObserverHandle).
 */
public final class PredictiveBackEffect implements Function0, Transform, DisposeHandle, ObserverHandle {
    public final Owner owner;
    public final RestartableCollector collector;
    public final Function2 onBack;
    public final boolean enabled;
    public final int kind;
    private ActionBridge bridge;

    public PredictiveBackEffect(Owner owner, RestartableCollector collector, Function2 onBack, boolean enabled, int kind) {
        this.owner = owner;
        this.collector = collector;
        this.onBack = onBack;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The callback is replaced before the flag is set, so once the collector is enabled it
        // already holds the latest onBack.
        this.collector.callback = this.onBack;
        this.collector.setEnabled(this.enabled);
        return Unit.INSTANCE;
    }

    @Override
    public final Object transform(Object scope) {
        CallbackRegistry registry = (CallbackRegistry) this.collector.a;
        this.bridge = new ActionBridge(registry, this);
        registry.first.add(this.bridge);
        Dispatcher2.addCallback(this.owner.getBackDispatcher(), this.bridge);
        // Returning this makes the effect the handle whose dispose undoes the registration.
        return this;
    }

    @Override
    public final void dispose() {
        ((CallbackRegistry) this.collector.a).first.remove(this.bridge);
        this.bridge.dispose();
    }
}
