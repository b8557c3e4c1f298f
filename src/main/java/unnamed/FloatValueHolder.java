package unnamed;

/**
 * A float kept in snapshots (mutableFloatStateOf). The value is read and written unboxed; the
 * boxed getValue/setValue of the state interfaces go through the same value.
 */
public interface FloatValueHolder extends FloatSource {
    float getFloatValue();

    void setFloatValue(float value);
}
