/*
 * Wraps one packed long colour as a ColorStyle that has no shader. Alpha and the readable form
 * come from ColorDefaults, while equality and hashing use only the long value, so two instances
 * built from the same long are interchangeable.
 */
package unnamed;

import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;

public final class ColorStyleValue implements ColorStyle {
    public final long value;

    public ColorStyleValue(long j) {
        this.value = j;
        // The value 16 is refused through Checks.require. As its message says, the unspecified
        // case has to use TextForegroundStyle.Unspecified instead.
        if (j == 16L) {
            Checks.require("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // unnamed.ColorStyle
    public final float getAlpha() {
        return ColorDefaults.getAlpha(this.value);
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
        // The same instance is equal straight away. Otherwise only another ColorStyleValue holding
        // the same long value is equal.
        if (this != other) {
            if (other instanceof ColorStyleValue) {
                long otherValue = ((ColorStyleValue) other).value;
                int i = ColorDefaults.defaultSpaceIndex;
                if (Intrinsics.areEqual(this.value, otherValue)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ColorDefaults.defaultSpaceIndex;
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ColorStyle(value=", ColorDefaults.toString(this.value), ")");
    }
}
