/*
 * Maps font sizes between sp and dp through a piecewise curve given by two parallel lookup tables.
 * spToDp and toAbsolute go one way and dpToSp and toRelative the other. Both directions call
 * LocationComposeUtils.interpolateCurve, with the two arrays swapped. Equality and hashing compare
 * array contents rather than identity.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FloatConverter {
    /**
     * The arrays are stored exactly as passed, so writing to them later changes the mapping and
     * the hash code.
     */
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues2, float[] toDpValues2) {
        // Each sp entry pairs with the dp entry at the same index, so both tables must have equal,
        // non-zero length. A mismatch or empty arrays stop construction with an error.
        if (fromSpValues2.length != toDpValues2.length || fromSpValues2.length == 0) {
            GammaCurve.throwIllegalArgumentMessage("Array lengths must match and be nonzero");
            throw null;
        }
        this.fromSpValues = fromSpValues2;
        this.toDpValues = toDpValues2;
    }

    @Override
    public final float dpToSp(float f) {
        return LocationComposeUtils.interpolateCurve(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float spToDp(float f) {
        return LocationComposeUtils.interpolateCurve(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final float toAbsolute(float f) {
        return spToDp(f);
    }

    @Override
    public final float toRelative(float f) {
        return dpToSp(f);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && other instanceof FontScaleConverter) {
            FontScaleConverter fontScaleConverter = (FontScaleConverter) other;
            if (Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues)
                    && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i3 = Arrays.hashCode(this.fromSpValues) * 31;
        return Arrays.hashCode(this.toDpValues) + i3;
    }

    @Override
    public final String toString() {
        String str2 = Arrays.toString(this.fromSpValues);
        str2.getClass();
        String str = Arrays.toString(this.toDpValues);
        str.getClass();
        return "FontScaleConverter{fromSpValues=" + str2 + ", toDpValues=" + str + "}";
    }
}
