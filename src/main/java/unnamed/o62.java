package unnamed;

/**
 * A rectangle (Bounds) under the name the compiled code makes and reads it by: a left, b top, c
 * right, d bottom; e the empty one at the origin.
 */
public final class o62 extends Bounds {
    public static final o62 e = new o62(0.0f, 0.0f, 0.0f, 0.0f);
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public o62(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
