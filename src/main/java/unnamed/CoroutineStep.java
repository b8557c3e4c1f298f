package unnamed;

import kotlin.jvm.internal.Ref;

import android.content.Context;
import android.content.Intent;

import land.vekha.location.LocationForegroundService;

import kotlin.math.MathKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;
import java.util.List;

/**
 * One Transform that dispatches on variant; the meaning and runtime type of first, second and
 * third depend entirely on variant, so a constructor call and the matching case in transform must
 * agree on both the variant number and the argument order. Variant 11 is made (the root screen's
 * location-service binding), 3 (a dialog destination's effect, ScaffoldContent) and 17 (a saveable
 * state holder's registry, SavedValueStore); variants 7, 9, 13 and 14 build here too. The other
 * variants' cases, which name classes not yet in the build, stay in the remainder under src/excluded.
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
            case 7: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                EffectScope scope = (EffectScope) this.second;
                Transform li2 = (Transform) this.third;
                EffectScope invocation = (EffectScope) obj2;
                Chain chain = new Chain();
                LifecycleEffectObserver observer = new LifecycleEffectObserver(scope, chain, li2);
                owner.getLifecycle().addObserver(observer);
                return new Disposer(owner, observer, chain, 2);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) this.first;
                ContourStore store = (ContourStore) this.second;
                SampleSync sync = (SampleSync) this.third;
                MapPoint point = (MapPoint) obj2;
                point.getClass();
                kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(store, point, sync, null, 14));
                return Unit.INSTANCE;
            }
            case 13: {
                Function2 callback = (Function2) this.first;
                List polylines = (List) this.second;
                MutableState selected = (MutableState) this.third;
                Contour contour = (Contour) obj2;
                contour.getClass();
                Iterator it = polylines.iterator();
                Object match;
                do {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                } while (((ContourWithMarkers) match).contour.id != contour.id);
                ContourWithMarkers withMarkers = (ContourWithMarkers) match;
                Object markers;
                if (withMarkers != null) {
                    markers = withMarkers.markers();
                } else {
                    markers = null;
                }
                callback.invoke(contour, markers == null ? CollectionsKt.emptyList() : markers);
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 14: {
                Function2 callback = (Function2) this.first;
                Contour contour = (Contour) this.second;
                MutableState selected = (MutableState) this.third;
                Boolean b = (Boolean) obj2;
                b.getClass();
                callback.invoke(contour, b);
                selected.setValue(null);
                return Unit.INSTANCE;
            }
            case 3: {
                LogTag logTag = (LogTag) this.first;
                LayerEntry lj = (LayerEntry) this.second;
                ComponentConfig factory = (ComponentConfig) this.third;
                EffectScope invocation = (EffectScope) obj2;
                logTag.add(lj);
                return new Disposer(factory, lj, logTag);
            }
            case 17: {
                SavedValueStore holder = (SavedValueStore) this.first;
                SavedStateHandleHolder handle = (SavedStateHandleHolder) this.third;
                EffectScope invocation = (EffectScope) obj2;
                Object key = this.second;
                Table registry = holder.registry;
                // Each key may be registered only once. A duplicate throws. Registering also drops
                // any restored value kept for that key.
                if (!registry.containsKey(key)) {
                    holder.values.remove(key);
                    registry.put(key, handle);
                    return new Disposer(holder, key, handle, 3);
                }
                GammaCurve.throwIllegalArgument("Key ", key, " was used multiple times ");
                return null;
            }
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
