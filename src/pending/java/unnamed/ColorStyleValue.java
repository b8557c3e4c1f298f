package unnamed;

public final class ColorStyleValue implements ColorStyle {
    public final long value;

    /**
     * The value 16 is reserved and rejected; the unspecified style must be used instead.
     */
    public ColorStyleValue(long j) {
        this.value = j;
        if (j == 16L) {
            Checks.require("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // unnamed.ColorStyle
    public final float getAlpha() {
        return ColorBox.alpha(this.value);
    }

    @Override // unnamed.ColorStyle
    public final long getValue() {
        return this.value;
    }

    @Override // unnamed.ColorStyle
    public final Shader getShader() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ColorStyleValue) {
                long otherValue = ((ColorStyleValue) other).value;
                int i = ColorBox.$r8$clinit;
                // Equality and hashing use only the packed colour value.
                if (ULongBox.areEqual(this.value, otherValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorBox.$r8$clinit;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return MathKt.concat("ColorStyle(value=", ColorBox.describe(this.value), ")");
    }
}
