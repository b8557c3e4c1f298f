/*
 * Key that pairs a theme with a resource id. Themes are compared through Objects2.equal and ids by
 * value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemeResourceKey {
    public final Resources.Theme theme;
    public final int resId;

    public ThemeResourceKey(final Resources.Theme theme, final int resId) {
        this.theme = theme;
        this.resId = resId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ThemeResourceKey)) {
            return false;
        }
        final ThemeResourceKey themeResourceKey = (ThemeResourceKey)o;
        return Objects2.equal(this.theme, themeResourceKey.theme) && this.resId == themeResourceKey.resId;
    }

    @Override
    public final int hashCode() {
        // Computes resId plus 31 times the theme hash; for example, resId 5 with theme hash 2
        // gives 67. A null theme throws here.
        return Integer.hashCode(this.resId) + this.theme.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(theme=" + this.theme + ", id=" + this.resId + ")";
    }
}
