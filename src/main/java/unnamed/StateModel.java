/*
 * Lets a slider read and set its position as a fraction of its range rather than as a raw value.
 */
package unnamed;

/**
 * What a slider moves (StateContent.render): where its value stands as a fraction of its range, and
 * setting it there (SliderState keeps to its steps).
 */
public interface StateModel {
    float fraction();

    void setFraction(float fraction);
}
