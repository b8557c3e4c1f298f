/*
 * Joins several float-reading interfaces so that one snapshot float serves each of them; getScale
 * defaults to the same value.
 */
package unnamed;

/**
 * A float kept in snapshots (mutableFloatStateOf). The value is read and written unboxed; the
 * boxed getValue/setValue of the state interfaces go through the same value.
 */
public interface FloatValueHolder extends FloatSource, MutableFloatState, ScalarSource {
    float getFloatValue();

    void setFloatValue(float value);

    /** The value, as the map's fit reads it (ScalarSource). */
    @Override
    default float getScale() {
        return getFloatValue();
    }
}
