/*
 * One float state per bar; it starts at zero until a height is written.
 */
package unnamed;

/**
 * A bar of a layout (MeasuredLayout): height is a state, so what reads it follows a change of the
 * bar's measured height, in pixels.
 */
public final class MeasuredBar {
    public final FloatStateHolder height = new FloatStateHolder(0.0f);
}
