package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Remainder of ActionTask2: the stages nothing in the tree makes (0, 2-5, the default) and their
 * constructors; stage 1 builds from src/pending. One task object whose behaviour is chosen by stage; each constructor fixes which fields hold
 * which objects, and a() casts them back per stage, so field placement must match the stage.
 */
public final class ActionTask2 implements Function0 {
    public final int stage;
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object payload;
    public final Object secondary;

    /**
     * Stage 5 layout: the five arguments land in source, target, extra, payload and secondary in
     * that order, which case 5 relies on.
     */
    public ActionTask2(Function0 action, ValueHolder stopWatch, Function0 setNull, MutableState isBuffering, MutableState showPassedNumber) {
        stage = 5;
        source = action;
        target = stopWatch;
        extra = setNull;
        payload = isBuffering;
        secondary = showPassedNumber;
    }

    /**
     * Stage 2 layout: headingSource goes to source while the bearings fill target and extra,
     * matching the casts in case 2.
     */
    public ActionTask2(MutableState primaryBearing, MutableState fallbackBearing, ManualHeadingCalibration calibration, nv2 headingOverride, Function0 headingSource) {
        stage = 2;
        target = primaryBearing;
        extra = fallbackBearing;
        payload = calibration;
        secondary = headingOverride;
        source = headingSource;
    }

    /**
     * Note obj goes to target and obj2 to source, so the first two arguments are swapped relative
     * to their field order.
     */
    public ActionTask2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
       this.stage = i;
       this.source = obj2;
       this.target = obj;
       this.extra = obj3;
       this.payload = obj4;
       this.secondary = obj5;
    }

    @Override
    public final Object invoke() {
        switch (this.stage) {
            case 0:
                ((c22) this.target).o((Function0) this.source, (g22) this.extra, (String) this.payload, (pz0) this.secondary);
                return Unit.INSTANCE;
            case 2: {
                nv2 animStateHolder2 = (nv2) this.target;
                nv2 animStateHolder3 = (nv2) this.extra;
                ManualHeadingCalibration manualHeadingCalibration = (ManualHeadingCalibration) this.payload;
                nv2 animStateHolder4 = (nv2) this.secondary;
                Function0 supplier = (Function0) this.source;
                // The primary bearing wins; the fallback is read only when the primary holds null.
                Float blendedBearing = (Float) animStateHolder2.getValue();
                if (blendedBearing == null) {
                    blendedBearing = (Float) animStateHolder3.getValue();
                }
                Double heading = null;
                // A manual calibration takes priority over any override or supplied heading, even
                // when it yields null.
                if (manualHeadingCalibration != null) {
                    if (blendedBearing != null) {
                        heading = (double) blendedBearing.floatValue();
                    }
                    Double offset = manualHeadingCalibration.offsetDegrees;
                    // With both an offset and a bearing, heading is bearing plus offset,
                    // normalized; for example 350 plus 20 gives 370 before normalizing. Otherwise
                    // the stored calibration heading is used and the bearing is ignored.
                    if (offset != null && heading != null) {
                        heading = ActionDispatcher.normalizeDegrees(offset + heading.doubleValue());
                    } else {
                        heading = manualHeadingCalibration.headingDegrees;
                    }
                } else {
                    HeadingOverride headingOverride = (HeadingOverride) animStateHolder4.getValue();
                    if (headingOverride != null) {
                        heading = headingOverride.degrees;
                    } else {
                        // The supplier is called only when no calibration and no override exist,
                        // so it is not evaluated otherwise.
                        HeadingData headingData = (HeadingData) supplier.invoke();
                        if (headingData != null) {
                            heading = headingData.degrees;
                        }
                    }
                }
                // May return null when no source produced a heading.
                return heading;
            }
            case 3: {
                Iterator it = ((List) this.target).iterator();
                Contour contour = (Contour) this.source;
                Object obj;
                // Finds the first entry whose contour id matches; if none matches, null is stored.
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (((ContourWithMarkers) obj).contour.id != contour.id);
                ((MutableState) this.extra).setValue((ContourWithMarkers) obj);
                ((MutableState) this.payload).setValue(null);
                vv1 counter = (vv1) this.secondary;
                // The counter is bumped on every call, even when no match was found.
                counter.i(counter.h() + 1);
                return Unit.INSTANCE;
            }
            case 4:
                ((ValueHolder) this.target).set(null);
                ((Function0) this.source).invoke();
                // The flag in payload is forced false only while the flag in extra is false.
                if (!((Boolean) ((MutableState) this.extra).getValue()).booleanValue()) {
                    ((MutableState) this.payload).setValue(Boolean.FALSE);
                }
                ((wv1) this.secondary).i(System.currentTimeMillis());
                return Unit.INSTANCE;
            case 5: {
                MutableState mutableState4 = (MutableState) this.payload;
                // Exactly one branch runs: the buffering flag first, then a non-null holder,
                // otherwise the flag in secondary is cleared.
                if (((Boolean) mutableState4.getValue()).booleanValue()) {
                    ((Function0) this.source).invoke();
                } else if (((ValueHolder) this.target).get() != null) {
                    ((Function0) this.extra).invoke();
                } else {
                    ((MutableState) this.secondary).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((MutableState) this.source).setValue(null);
                // The source state is cleared before the suspend call is launched and the
                // secondary state after it.
                wd1.D((CoroutineScope) this.target, null, null, new DelegatingSuspendCall((Function2) this.extra, (MapPoint) this.payload, null, 1), 3);
                MutableState mutableState = (MutableState) this.secondary;
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
