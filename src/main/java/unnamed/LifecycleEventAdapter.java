/*
 * Turns lifecycle events into actions chosen by kind. Kind 0 forwards start, resume and stop to a
 * DefaultLifecycleObserver and then passes every event on to an optional chained callback. Kind 1
 * runs a Runnable once on the first start. Kind 2 enables an ActionBridge between start and stop,
 * and on destroy disposes it and unregisters. Any other kind, such as 3 from the listener
 * constructor, dispatches through the handler table in a cached ObserverCallbackInfo.
 */
package unnamed;

import java.util.List;

public final class LifecycleEventAdapter
implements ResultCallback {
    public final int kind;
    public final Object source;
    public final Object target;

    public LifecycleEventAdapter(LifecycleListener source) {
        this.kind = 3;
        this.source = source;
        ObserverInfoCache map = ObserverInfoCache.INSTANCE;
        Class<?> clazz = source.getClass();
        ObserverCallbackInfo adapter = (ObserverCallbackInfo)map.callbackMap.get(clazz);
        // On a cache miss the info is built with createInfo(clazz, null). Every instance for the
        // same listener class that finds a cached entry shares it.
        this.target = adapter == null ? map.createInfo(clazz, null) : adapter;
    }

    public LifecycleEventAdapter(int kind, Object source, Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    /**
     * Kind 2: source is the bridge, and target is the registry this adapter later removes itself
     * from on destroy.
     */
    public LifecycleEventAdapter(ActionBridge actionBridge, BackPressDispatcher onExchange, LifecycleRegistry mediator) {
        this.kind = 2;
        this.source = actionBridge;
        this.target = mediator;
    }

    @Override
    public void onResult(LifecycleOwner source1, LifecycleEvent event) {
        switch (this.kind) {
            case 0: {
                DefaultLifecycleObserver lem = (DefaultLifecycleObserver)this.source;
                switch (event) {
                    // ON_CREATE, ON_PAUSE and ON_DESTROY call nothing on the observer, but they
                    // still reach the chained target below.
                    case ON_CREATE:
                    case ON_PAUSE:
                    case ON_DESTROY: {
                        break;
                    }
                    case ON_START: {
                        lem.onStart(source1);
                        break;
                    }
                    case ON_RESUME: {
                        lem.onResume(source1);
                        break;
                    }
                    case ON_STOP: {
                        lem.onStop(source1);
                        break;
                    }
                    // ON_ANY throws instead of being forwarded, so the chained target never sees
                    // it.
                    case ON_ANY: {
                        GammaCurve.throwIllegalArgumentMessage("ON_ANY must not been send by anybody");
                        return;
                    }
                    default: {
                        GammaCurve.throwUnsupportedOperation();
                        return;
                    }
                }
                ResultCallback lel2 = (ResultCallback)this.target;
                // The target is optional for kind 0: when it is null, handling ends after the
                // observer call.
                if (lel2 == null) return;
                lel2.onResult(source1, event);
                return;
            }
            case 1: {
                // One-shot: on the first ON_START it removes itself from the lifecycle and then
                // runs the target.
                if (event != LifecycleEvent.ON_START) return;
                ((LifecycleRegistry)this.source).removeObserver(this);
                ((Runnable)this.target).run();
                return;
            }
            case 2: {
                ActionBridge actionBridge = (ActionBridge)this.source;
                switch (event) {
                    // The bridge is enabled only between ON_START and ON_STOP. Every other event
                    // except ON_DESTROY is ignored.
                    case ON_START: {
                        actionBridge.setEnabled2(true);
                        return;
                    }
                    case ON_STOP: {
                        actionBridge.setEnabled2(false);
                        return;
                    }
                    case ON_DESTROY: {
                        actionBridge.dispose();
                        ((LifecycleRegistry)this.target).removeObserver(this);
                        return;
                    }
                }
                return;
            }
        }
        // Kind 3 and any kind above 2 end here. Handlers registered for the exact event run first,
        // then those registered for ON_ANY, each given the listener held as source.
        List eventListeners = (List)((ObserverCallbackInfo)this.target).eventToHandlers.get(event);
        ObserverCallbackInfo.invokeMethodsForEvent(eventListeners, source1, (LifecycleEvent)event, (LifecycleListener)((Object)this.source));
        ObserverCallbackInfo.invokeMethodsForEvent((List)((ObserverCallbackInfo)this.target).eventToHandlers.get(LifecycleEvent.ON_ANY), source1, (LifecycleEvent)event, (LifecycleListener)((Object)this.source));
    }
}
