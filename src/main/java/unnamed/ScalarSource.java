/*
 * Exposes one float reading, so fitting code can take any holder of a scale.
 */
package unnamed;

/**
 * A float the map's fit reads (AutoSizeTextAction: the map's rotation in degrees, its zoom in pixels per metre, the
 * smallest extent to fit): FloatValueHolder is one, reading its value.
 */
public interface ScalarSource {
    float getScale();
}
