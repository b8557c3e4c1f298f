package unnamed;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;

import land.vekha.location.LocationForegroundService;

import kotlin.math.MathKt;

import kotlin.Unit;

/**
 * One Transform that dispatches on variant; the meaning and runtime type of first, second and
 * third depend entirely on variant, so a constructor call and the matching case in transform must
 * agree on both the variant number and the argument order. Only variant 11 is made (the root
 * screen's location-service binding); the other variants' cases, whose creators are lost, stay
 * in the remainder under src/excluded.
 */
public final class CoroutineStep implements Transform {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * i becomes the variant and must name a case handled by transform.
     */
    public CoroutineStep(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Runs the behavior selected by variant, with obj2 as the single argument whose type that case
     * expects.
     */
    @Override
    public final Object transform(Object obj2) {
        switch (this.variant) {
            default:
            case 11: {
                Context context1 = (Context) this.first;
                LifecycleRegistry registry = (LifecycleRegistry) this.second;
                MutableState state = (MutableState) this.third;
                EffectScope invocation = (EffectScope) obj2;
                Intent intent = new Intent(context1, LocationForegroundService.class);
                ServiceConnection serviceConnection = new ServiceConnection(context1, state);
                Ref.BooleanRef bound = new Ref.BooleanRef();
                Binder2 binder = new Binder2(bound, context1, intent, serviceConnection, state);
                registry.addObserver(binder);
                // If the lifecycle is already at least STARTED, the observer may not deliver the
                // start event, so the service is bound here. The disposer unbinds the service and
                // removes the observer.
                if (registry.state.compareTo(LifecycleState.STARTED) >= 0) {
                    LocationScreenKt.bindLocationService(bound, context1, intent, serviceConnection, state);
                }
                return new ServiceDisposer(registry, binder, bound, context1, serviceConnection, state, 0);
            }
        }
    }
}
