/*
 * Each corner works out its own radius from the packed shape size and a Density.
 */
package unnamed;

/**
 * The radius of one rounded corner, found from the shape's size.
 */
public interface CornerSize {
    float toPx(long shapeSize, Density density);
}
