/*
 * A plain pair of final floats with no equality or arithmetic of its own. Vector2 extends it, so
 * every Vector2 is also a Vec2.
 */
package unnamed;

/**
 * Two floats an animation runs on (an offset's x and y), as the offset converters hand them; the
 * converter that keeps an unspecified offset apart (MultiCaseMapper kinds 4 and 5) makes them
 * under this name, VectorConverterType as Vector2.
 */
public class Vec2 {
    public final float x;
    public final float y;

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
