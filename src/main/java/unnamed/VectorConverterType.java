/*
 * One-argument lambda family chosen by mode. Some modes convert values to and from animation
 * vectors: a color to a 4D vector, packed two-float Meters to a Vector2 and back, and a packed int
 * size to a 2D vector and back to Dimensions. Other modes return fixed values or specs, pass input
 * through, or draw a black rect. The static fields pre-create modes 0 to 11, 14 and 15 with arity
 * 1. Mode 13 and unlisted modes fall into the default branch, which matches mode 12.
 */
package unnamed;

import kotlin.Unit;

public final class VectorConverterType extends ArityLambda implements Transform {
    public static final VectorConverterType VECTOR_UNIT = new VectorConverterType(1, 0);
    public static final VectorConverterType VECTOR_ONE = new VectorConverterType(1, 1);
    public static final VectorConverterType VECTOR_TWO = new VectorConverterType(1, 2);
    public static final VectorConverterType VECTOR_THREE = new VectorConverterType(1, 3);
    public static final VectorConverterType VECTOR_FOUR = new VectorConverterType(1, 4);
    public static final VectorConverterType VECTOR_FIVE = new VectorConverterType(1, 5);
    public static final VectorConverterType VECTOR_SIX = new VectorConverterType(1, 6);
    public static final VectorConverterType VECTOR_SEVEN = new VectorConverterType(1, 7);
    public static final VectorConverterType VECTOR_EIGHT = new VectorConverterType(1, 8);
    public static final VectorConverterType VECTOR_NINE = new VectorConverterType(1, 9);
    public static final VectorConverterType VECTOR_TEN = new VectorConverterType(1, 10);
    public static final VectorConverterType VECTOR_ELEVEN = new VectorConverterType(1, 11);
    /** Mode 14 turns a size (Dimensions) into its vector, mode 15 the vector back (AnimationDefaults2's size converter). */
    public static final VectorConverterType convertTo = new VectorConverterType(1, 14);
    public static final VectorConverterType convertFrom = new VectorConverterType(1, 15);
    public final int mode;

    public VectorConverterType(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object transform(Object obj) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // Returns null whatever the input.
                return null;
            case 1:
                // Modes 1 and 2 cast and return the input unchanged. Non-Boolean input throws
                // ClassCastException.
                return (Boolean) obj;
            case 2:
                return (Boolean) obj;
            case 3: {
                // The color is converted to VECTOR_SPACE first. The vector is built in alpha, red,
                // green, blue order.
                long converted = ColorDefaults.convert(((ColorDefaults) obj).value, ColorSpaceSet.VECTOR_SPACE);
                float red = ColorDefaults.getRed(converted);
                float green = ColorDefaults.getGreen(converted);
                float blue = ColorDefaults.getBlue(converted);
                float alpha = ColorDefaults.getAlpha(converted);
                return new AnimationVector4D(alpha, red, green, blue);
            }
            case 4: {
                // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits. For
                // example, high bits 0x3F800000 give x = 1.0.
                long packed = ((Meters) obj).packed;
                return new Vector2(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 5: {
                Vector2 vector = (Vector2) obj;
                float x = vector.x;
                float y = vector.y;
                long high = Float.floatToRawIntBits(x);
                // This is the inverse of mode 4. Masking y keeps its sign bits out of the high
                // half. For example, -1.0f is 0xBF800000 and would otherwise fill the top half
                // with ones.
                long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
                return new Meters(packed);
            }
            case 6:
                return AnimationUtils.spring(0.0F, 0.0F, null, 7);
            case 7:
                return new IntOffsetValue(0L);
            case 8:
                return (IntSizeValue) obj;
            case 9:
                return AnimationDefaults2.defaultSpec;
            case 10:
                return unit;
            case 11:
                DrawingScope.drawRect((DrawingScope) obj, ColorDefaults.black, 0L, 0L, 0.0F, null, 126);
                return unit;
            case 12: {
                // keeps the upper 32 bits and clears the lower ones
                long packed = (long) (int) (((IntSizeValue) obj).packed >> 32) << 32 | 0 & 0xffffffffL;
                // For example, a size packed as high 10 and low 20 becomes high 10 and low 0.
                return new IntSizeValue(packed);
            }
            case 14: {
                long packed = ((IntSizeValue) obj).packed;
                // The high half goes to v1 and the low half to v2. The int cast keeps the low
                // half's sign.
                return new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 15: {
                // Rounded, and at least 0 each.
                AnimationVector2D vector = (AnimationVector2D) obj;
                long width = Math.max(0, Math.round(vector.v1));
                long height = Math.max(0, Math.round(vector.v2));
                // For example, v1 = 12.6 rounds to 13, and v2 = -3.2 rounds to -3 and then clamps
                // to 0. Width goes to the high half.
                return new Dimensions(width << 32 | height & 0xffffffffL);
            }
            // Mode 13 and any unlisted mode land here and behave as mode 12.
            default: {
                long packed = (long) (int) (((IntSizeValue) obj).packed >> 32) << 32 | 0 & 0xffffffffL;
                return new IntSizeValue(packed);
            }
        }
    }
}
