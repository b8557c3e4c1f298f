/*
 * Two-mode function object. Mode 0 handles a point tap. While the first captured state is true, it
 * updates the selection with the tapped point; otherwise, when no point id was captured and the
 * second argument is false, it stores the point and raises a flag state. Mode 1 composes
 * ComposeUtilsKt.DateSection with its captured values. The fields are typed Object because the two
 * constructors store different kinds of values in the same slots, and invoke casts them back
 * according to mode.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ToggleHandlerLambda implements Function2 {
    /**
     * Set only by the constructors: 0 for the MutableState form and 1 for the typed form. invoke
     * treats any value other than 0 as mode 1.
     */
    public final int mode;
    public final Object source;
    public final Object labels;
    public final Object colors;
    public final Object date;
    public final Object onSelect;
    public final Object onDismiss;
    public final Object onCancel;
    public final Object provider;
    /**
     * In both modes this holds the point id passed in, which may be null. Mode 0 tests it for
     * null, and mode 1 passes it on to DateSection.
     */
    public final Long limit;
    public final Object config;

    // Constructor for mode 0
    public ToggleHandlerLambda(Long pointId, MutableState mutableState1, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.mode = 0;
        this.limit = pointId;
        this.source = mutableState1;
        this.labels = mutableState2;
        this.colors = mutableState3;
        this.date = mutableState4;
        this.onSelect = mutableState5;
        this.onDismiss = mutableState6;
        this.onCancel = mutableState7;
        this.provider = mutableState8;
        this.config = mutableState9;
    }

    // Constructor for mode 1
    public ToggleHandlerLambda(SessionSnapshot sessionSnapshot, Map map1, Map map2, LocalDate date, Transform transform1, Transform transform2, Transform transform3, Supplier supplier, Long pointId, ComposeModifier listener, int changed) {
        this.mode = 1;
        this.source = sessionSnapshot;
        this.labels = map1;
        this.colors = map2;
        this.date = date;
        this.onSelect = transform1;
        this.onDismiss = transform2;
        this.onCancel = transform3;
        this.provider = supplier;
        this.limit = pointId;
        this.config = listener;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int n = this.mode;
        Unit unit = Unit.INSTANCE;
        Object configRef = this.config;
        Object providerRef = this.provider;
        Object cancelRef = this.onCancel;
        Object dismissRef = this.onDismiss;
        Object selectRef = this.onSelect;
        Object dateRef = this.date;
        Object colorsRef = this.colors;
        Object labelsRef = this.labels;
        Object sourceRef = this.source;

        // The fields are read into locals before the switch, and each branch casts them to the
        // types its constructor stored.
        switch (n) {
            case 0: {
                MutableState sourceState = (MutableState)sourceRef;
                MutableState pointId = (MutableState)labelsRef;
                MutableState mutableState5 = (MutableState)colorsRef;
                MutableState mutableState6 = (MutableState)dateRef;
                MutableState mutableState7 = (MutableState)selectRef;
                MutableState mutableState8 = (MutableState)dismissRef;
                MutableState mutableState9 = (MutableState)cancelRef;
                MutableState mutableState10 = (MutableState)providerRef;
                MutableState mutableState11 = (MutableState)configRef;

                MapPoint mapPoint = (MapPoint)first;
                Boolean bool1 = (Boolean)second;
                // Unboxes the state's value, so a state holding null throws NullPointerException.
                // The second argument is unboxed only when limit is null, because && stops early.
                if ((Boolean)sourceState.getValue()) {
                    // The argument order differs from the field order: the state in the labels
                    // slot goes first and the source state fourth, with the tapped point wrapped
                    // in a new PointSelection last.
                    SelectionUtils.updateSelection(pointId, mutableState5, mutableState6, sourceState, mutableState7, mutableState8, mutableState9, new PointSelection(mapPoint));
                } else if (this.limit == null && !bool1) {
                    // The point is written before the flag state turns true.
                    mutableState10.setValue(mapPoint);
                    mutableState11.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                SessionSnapshot sessionSnapshot = (SessionSnapshot)sourceRef;
                Map map1 = (Map)labelsRef;
                Map map2 = (Map)colorsRef;
                LocalDate localDate = (LocalDate)dateRef;
                Transform transform1 = (Transform)selectRef;
                Transform transform2 = (Transform)dismissRef;
                Transform transform3 = (Transform)cancelRef;
                Supplier supplier = (Supplier)providerRef;
                ComposeModifier listener = (ComposeModifier)configRef;

                Composer composer = (Composer)first;
                ((Integer)second).getClass();
                // No captured flags are mixed in here: the mask is spreadBits(1) on every call,
                // and the changed argument is only type-checked.
                int n3 = LocationComposeUtils.spreadBits(1);
                ComposeUtilsKt.DateSection(sessionSnapshot, map1, map2, localDate, transform1, transform2, transform3, supplier, this.limit, listener, composer, n3);
                return unit;
            }
        }
    }
}
