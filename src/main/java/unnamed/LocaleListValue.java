/*
 * Wraps a locale list as a value. Equality and hash are the list's, so equal locales in the same
 * order compare equal, while the same locales in another order do not.
 */
package unnamed;

import java.util.List;

/**
 * The languages a span's text is in, in order of preference (java.util.Locale each).
 */
public final class LocaleListValue {
    public final List locales;

    public LocaleListValue(List locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListValue && ((LocaleListValue) other).locales.equals(this.locales);
    }

    @Override
    public int hashCode() {
        return this.locales.hashCode();
    }
}
