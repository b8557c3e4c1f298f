package unnamed;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MultiStepCoroutine2 extends SuspendLambda implements Function2 {
    public final Object container;
    public final Object context;
    public final Object enabled;
    public final Object replaceSelection;
    public final int variant;
    public Object receiver;

    /**
     * Variant 0 constructor; receiver is left unset here and create fills it with the coroutine
     * scope.
     */
    public MultiStepCoroutine2(RenderHost renderHost, PlacedLayout placedLayout, CapturedAction capturedAction, RenderInput renderInput, Continuation valueHolder2) {
        super(2, valueHolder2);
        this.variant = 0;
        this.context = renderHost;
        this.container = placedLayout;
        this.enabled = capturedAction;
        this.replaceSelection = renderInput;
    }

    public MultiStepCoroutine2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Continuation valueHolder2, int i) {
        super(2, valueHolder2);
        this.variant = i;
        this.receiver = obj;
        this.context = obj2;
        this.container = obj3;
        this.enabled = obj4;
        this.replaceSelection = obj5;
    }

    /**
     * Makes a fresh copy for each run with the same captured fields. Only variant 0 keeps obj,
     * which it uses as its scope.
     */
    @Override
    public final Continuation create(Continuation valueHolder2, Object obj) {
        switch (this.variant) {
            case 0:
                MultiStepCoroutine2 multiStepCoroutine2 = new MultiStepCoroutine2((RenderHost) this.context, (PlacedLayout) this.container, (CapturedAction) this.enabled, (RenderInput) this.replaceSelection, valueHolder2);
                multiStepCoroutine2.receiver = obj;
                return multiStepCoroutine2;
            case 1:
                return new MultiStepCoroutine2((MutableValue) this.receiver, (MutableValue) this.context, (MutableValue) this.container, (MutableValue) this.enabled, (MutableValue) this.replaceSelection, valueHolder2, 1);
            default:
                return new MultiStepCoroutine2((MapItemQuery) this.receiver, (MapAnchor) this.context, (List) this.container, (Transform) this.enabled, (Function2) this.replaceSelection, valueHolder2, 3);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        gy coroutineScope = (gy) p1;
        Continuation valueHolder2 = (Continuation) p2;
        switch (i) {
            case 0:
                result = ((MultiStepCoroutine2) create(valueHolder2, coroutineScope)).invokeSuspend(unit);
                break;
            // Variants 1 and 2 ignore the result of invokeSuspend and always return the unit
            // value.
            case 1:
                MultiStepCoroutine2 multiStepCoroutine2 = (MultiStepCoroutine2) create(valueHolder2, coroutineScope);
                Unit unit2 = Unit.INSTANCE;
                multiStepCoroutine2.invokeSuspend(unit2);
                return unit2;
            default:
                result = ((MultiStepCoroutine2) create(valueHolder2, coroutineScope)).invokeSuspend(unit);
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set = null;
        switch (this.variant) {
            case 0:
                gg0.q1(obj);
                gy coroutineScope = (gy) this.receiver;
                RenderHost owner = (RenderHost) this.context;
                PlacedLayout placedLayout = (PlacedLayout) this.container;
                CapturedAction capturedAction = (CapturedAction) this.enabled;
                // Starts two sibling coroutines in the given scope and returns the handle of the
                // second.
                wd1.D(coroutineScope, null, null, new SuspendBlock(owner, placedLayout, capturedAction, null, 2), 3);
                return wd1.D(coroutineScope, null, null, new SuspendingLambda(owner, (RenderInput) this.replaceSelection, null, 5), 3);
            case 1:
                gg0.q1(obj);
                MutableValue mutableValue = (MutableValue) this.receiver;
                Set providerNames = LocationScreenKt.locationProviderNames;
                // While the receiver flag is false and a reading is present from the gyroscope
                // source, the reading is cleared and replaceSelection becomes the negation of
                // enabled.
                if (!((Boolean) mutableValue.getValue()).booleanValue()) {
                    Object value = ((MutableValue) this.context).getValue();
                    SensorReading sensorReading = (SensorReading) value;
                    if (sensorReading != null) {
                        if (((MotionSource) ((MutableValue) this.container).getValue()) == MotionSource.GYROSCOPE) {
                            ((MutableValue) this.context).setValue(null);
                            ((MutableValue) this.replaceSelection).setValue(Boolean.valueOf(!((Boolean) ((MutableValue) this.enabled).getValue()).booleanValue()));
                        }
                    }
                }
                // Both flags set: replaceSelection is reset first, so the warning is logged once
                // until it becomes true again.
                if (((Boolean) ((MutableValue) this.receiver).getValue()).booleanValue() && ((Boolean) ((MutableValue) this.replaceSelection).getValue()).booleanValue()) {
                    ((MutableValue) this.replaceSelection).setValue(Boolean.FALSE);
                    LogTag logTag = Logger.TAG;
                    TextResources textResources = ResourceHost.current;
                    Logger.log(ResourceHost.current.strings().warningMessage(), Severity.WARNING, 4);
                }
                return Unit.INSTANCE;
            default:
                gg0.q1(obj);
                MapAnchor mapAnchor = (MapAnchor) this.context;
                List list = (List) this.container;
                Transform transform = (Transform) this.enabled;
                Function2 callback = (Function2) this.replaceSelection;
                // The anchor's location is bound into the callback passed to the sort.
                return ComposeMapUtilsKt.sortItems(list, (MapItemQuery) this.receiver, transform, new BoundCallback(25, mapAnchor.location, callback));
        }
    }
}
