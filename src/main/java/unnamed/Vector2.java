package unnamed;

/**
 * Two floats an animation runs on (an offset's x and y), as the converters hand them.
 */
public final class Vector2 {
    public final float x;
    public final float y;

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
