/*
 * Adds nothing to Vec2's two final floats except a final subtype that cannot be extended further.
 */
package unnamed;

/**
 * Two floats an animation runs on (an offset's x and y), as the converters hand them: a Vec2 under
 * the name VectorConverterType makes it by.
 */
public final class Vector2 extends Vec2 {
    public Vector2(float x, float y) {
        super(x, y);
    }
}
