/*
 * A value type: two families are the same exactly when their font lists are equal, element by
 * element and in order.
 */
package unnamed;

import java.util.List;

/**
 * A font family given as the list of its fonts.
 */
public final class FontFamilyList extends FontFamilyValue {
    public final List fonts;

    public FontFamilyList(List fonts) {
        this.fonts = fonts;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamilyList && ((FontFamilyList) other).fonts.equals(this.fonts);
    }

    @Override
    public int hashCode() {
        return this.fonts.hashCode();
    }

    @Override
    public String toString() {
        return "FontListFontFamily(fonts=" + this.fonts + ')';
    }
}
