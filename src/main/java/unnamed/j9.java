/*
 * Wraps Animatable so the compiled screens can read its state as a plain field. c is captured
 * once, after the superclass constructor has built internalState, and it stays the same object for
 * the Animatable's whole life.
 */
package unnamed;

/**
 * An animatable value (Animatable) under the name the compiled screens make it by, with its state
 * under the name they read it by (c). Bit 3 of mask leaves out the label, which this runtime does
 * not keep.
 */
public final class j9 extends Animatable {
    public final ta c;

    public j9(Object initialValue, ValueTypeConverter typeConverter, Object visibilityThreshold, int mask) {
        super(initialValue, typeConverter, visibilityThreshold);
        this.c = this.internalState;
    }
}
