/*
 * value() is a default alias for getFloatValue, so implementers supply only the getter.
 */
package unnamed;

/** A float read as the session map reads its camera's rotation and zoom (FloatValueHolder extends it). */
public interface FloatSource {
    float getFloatValue();

    default float value() {
        return getFloatValue();
    }
}
