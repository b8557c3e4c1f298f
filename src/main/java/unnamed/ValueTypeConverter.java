/*
 * Keeps the two directions as final, untyped Function1 fields. A caller applies toVector to a
 * value and fromVector to a vector to get a value back.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns a value into an animation vector and back, so one animation engine can move floats, dps,
 * offsets, sizes and colours.
 */
public final class ValueTypeConverter {
    public final Function1 toVector;
    public final Function1 fromVector;

    public ValueTypeConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
