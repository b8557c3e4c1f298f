/*
 * Adapts one MutableState to the callback shapes its users need. transform dispatches on kind to
 * read or update the state, and get writes false to it whatever the kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * kind picks how the incoming value updates or reads the held state.
 * Kinds 6 and 7 are taps (Supplier): they close what the state keeps open (the contour sheet's
 * editor and its delete dialog, CoroutineUtils.drawItemSpec).
 */
public final class StateSetter implements Transform, Supplier {
    public final int kind;
    public final MutableState value;

    public StateSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.value = mutableState;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.value;
        switch (i) {
            case 0:
                Float f = (Float) obj;
                f.getClass();
                // The state holds a Transform, and the float is passed through it with the result
                // returned as a float. For example, a held function that doubles its input turns
                // 1.5 into 3.0.
                return ((Number) ((Transform) mutableState.getValue()).transform(f)).floatValue();
            case 1:
                TextValue textValue = (TextValue) obj;
                textValue.getClass();
                mutableState.setValue(textValue);
                return unit;
            case 2:
                DisplayCutout0 offset = (DisplayCutout0) obj;
                long packed = offset.packedValue;
                mutableState.setValue(offset);
                return unit;
            case 3:
                String str = (String) obj;
                str.getClass();
                // Text longer than 60 characters is ignored and the state keeps its old value.
                // Accepted text has every line break removed, so "a" followed by a line break and
                // "b" is stored as "ab".
                if (str.length() <= 60) {
                    mutableState.setValue(str.replace("\n", ""));
                }
                return unit;
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                if (str2.length() <= 60) {
                    mutableState.setValue(str2.replace("\n", ""));
                }
                return unit;
            // Any kind not listed above, including 5, treats the state as a Transform and forwards
            // the change event to it.
            default:
                ChangeEvent event = (ChangeEvent) obj;
                ((Transform) mutableState.getValue()).transform(event);
                return unit;
        }
    }

    @Override
    public final Object get() {
        // Independent of kind, each call sets the state to false.
        this.value.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
