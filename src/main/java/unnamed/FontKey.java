/*
 * Key for a font resource. Equality and hashing use only the font, and the text always reports
 * loaderKey as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontKey {
    public final ResourceFontKey font;

    public FontKey(ResourceFontKey resourceFontKey) {
        this.font = resourceFontKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontKey)) {
            return false;
        }
        FontKey fontKey = (FontKey) obj;
        return ObjectUtils.areEqual(this.font, fontKey.font);
    }

    public final int hashCode() {
        // Equal keys have equal fonts, so hashing the font alone, times 31, stays consistent with
        // equals.
        return this.font.hashCode() * 31;
    }

    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=null)";
    }
}
