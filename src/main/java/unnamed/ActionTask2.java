/*
 * Packs six separate no-argument actions into one Function0: stage picks which body invoke runs,
 * and the five Object fields hold that body's inputs. Two typed constructors fix stage 5 and stage
 * 2. The generic constructor takes any stage, so callers must pass arguments in the order that the
 * chosen case casts them. Stage 2 returns a computed heading as a Double or null; every other
 * stage returns Unit.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ActionTask2 implements Function0 {
    public final int stage;
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object payload;
    public final Object secondary;

    public ActionTask2(Function0 action, AtomicReference stopWatch, Function0 setNull, MutableState isBuffering, MutableState showPassedNumber) {
        stage = 5;
        source = action;
        target = stopWatch;
        extra = setNull;
        payload = isBuffering;
        secondary = showPassedNumber;
    }

    public ActionTask2(MutableState primaryBearing, MutableState fallbackBearing, ManualHeadingCalibration calibration, nv2 headingOverride, Function0 headingSource) {
        stage = 2;
        target = primaryBearing;
        extra = fallbackBearing;
        payload = calibration;
        secondary = headingOverride;
        source = headingSource;
    }

    /**
     * The first two arguments are swapped on storage: obj becomes target and obj2 becomes source,
     * which is the layout each case's casts expect.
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
                ((PopupHostView) this.target).updateParameters((Function0) this.source, (PopupSettings) this.extra, (String) this.payload, (LayoutDirection) this.secondary);
                return Unit.INSTANCE;
            case 1: {
                Transform transform = (Transform) this.target;
                Contour contour2 = (Contour) this.source;
                MutableState mutableState2 = (MutableState) this.extra;
                CacheTimer intervalSpeedTimer2 = (CacheTimer) this.payload;
                MutableState mutableState3 = (MutableState) this.secondary;
                // The edited name is trimmed before it is written into the copied contour.
                String string = StringsKt.trim((CharSequence) (String) mutableState2.getValue()).toString();
                // Only the trimmed name, the timer's int value and the flag read from
                // mutableState3 come from state; every other argument to copy is a fixed value.
                transform.invoke(Contour.copy(contour2, string, intervalSpeedTimer2.getIntValue(), false, (Boolean) mutableState3.getValue(), 0L, 0L, 105));
                return Unit.INSTANCE;
            }
            case 2: {
                nv2 animStateHolder2 = (nv2) this.target;
                nv2 animStateHolder3 = (nv2) this.extra;
                ManualHeadingCalibration manualHeadingCalibration = (ManualHeadingCalibration) this.payload;
                nv2 animStateHolder4 = (nv2) this.secondary;
                Function0 supplier = (Function0) this.source;
                // The primary holder wins, and the second holder is read only when the first holds
                // null.
                Float blendedBearing = (Float) animStateHolder2.getValue();
                if (blendedBearing == null) {
                    blendedBearing = (Float) animStateHolder3.getValue();
                }
                Double heading = null;
                // With a calibration, heading is the live bearing plus the calibration offset,
                // then normalizeDegrees; if either value is missing, the calibration's fixed
                // facing angle is used instead. Example: bearing 350 and offset 20 pass 370 to
                // normalizeDegrees.
                if (manualHeadingCalibration != null) {
                    if (blendedBearing != null) {
                        heading = (double) blendedBearing.floatValue();
                    }
                    Double offset = manualHeadingCalibration.orientationOffsetDegrees;
                    if (offset != null && heading != null) {
                        heading = AngleMath.normalizeDegrees(offset + heading.doubleValue());
                    } else {
                        heading = manualHeadingCalibration.facingDegrees;
                    }
                } else {
                    // Without a calibration, a non-null override wins; otherwise the supplier is
                    // called, and heading stays null when it returns null.
                    HeadingOverride headingOverride = (HeadingOverride) animStateHolder4.getValue();
                    if (headingOverride != null) {
                        heading = headingOverride.degrees;
                    } else {
                        HeadingData headingData = (HeadingData) supplier.invoke();
                        if (headingData != null) {
                            heading = headingData.degrees;
                        }
                    }
                }
                return heading;
            }
            case 3: {
                // Takes the first entry whose contour id equals the given contour's id; an empty
                // list or no match leaves obj null, and null is stored.
                Iterator it = ((List) this.target).iterator();
                Contour contour = (Contour) this.source;
                Object obj;
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (((ContourWithMarkers) obj).contour.id != contour.id);
                ((MutableState) this.extra).setValue((ContourWithMarkers) obj);
                ((MutableState) this.payload).setValue(null);
                CacheTimer counter = (CacheTimer) this.secondary;
                // The counter goes up by one on every run, whether or not a match was found.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            // Clears the held reference before running the action, then sets the payload flag to
            // false only when the extra flag is false, and last stamps the current wall-clock
            // time.
            case 4:
                ((AtomicReference) this.target).set(null);
                ((Function0) this.source).invoke();
                if (!((Boolean) ((MutableState) this.extra).getValue()).booleanValue()) {
                    ((MutableState) this.payload).setValue(Boolean.FALSE);
                }
                ((LongStateHolder) this.secondary).setLongValue(System.currentTimeMillis());
                return Unit.INSTANCE;
            case 5: {
                MutableState mutableState4 = (MutableState) this.payload;
                // Picks one of three branches: the first function runs when the payload flag is
                // true; otherwise the second runs if the reference still holds a value; only when
                // both checks fail is the secondary flag set to false.
                if (((Boolean) mutableState4.getValue()).booleanValue()) {
                    ((Function0) this.source).invoke();
                } else if (((AtomicReference) this.target).get() != null) {
                    ((Function0) this.extra).invoke();
                } else {
                    ((MutableState) this.secondary).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            default: {
                ((MutableState) this.source).setValue(null);
                // The source state is cleared before the launch and the secondary state after it;
                // launch does not wait for the DelegatingSuspendCall built from the extra function
                // and the map point.
                BuildersKt.launch$default((CoroutineScope) this.target, null, null, new DelegatingSuspendCall((Function2) this.extra, (MapPoint) this.payload, null, 1), 3);
                MutableState mutableState = (MutableState) this.secondary;
                mutableState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
