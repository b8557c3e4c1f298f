/*
 * A one-method callback interface; each implementation decides how a new float value moves it.
 */
package unnamed;

/**
 * Something whose position is one float that a forwarder sets from a supplier (ValueForwarder kind
 * 1 hands it the negated supplied value, so content moves against the offset it is given).
 */
public interface Slider {
    void setValue(float value);
}
