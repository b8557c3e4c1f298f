/*
 * Value holder for a light mode, a dark mode and their source; equality, the hash and the text all
 * come from these three fields.
 */
package unnamed;

/**
 * Scheme strategy that switches between a light and a dark mode as its source says.
 */
public final class AdaptiveScheme implements SchemeStrategy {
    public final ModeSource source;
    public final ColorMode light;
    public final ColorMode dark;

    public AdaptiveScheme(ModeSource source, ColorMode light, ColorMode dark) {
        this.source = source;
        this.light = light;
        this.dark = dark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdaptiveScheme)) {
            return false;
        }
        AdaptiveScheme other = (AdaptiveScheme) obj;
        // Fields are compared by reference, so two schemes are equal only when they share the same
        // source, light and dark objects.
        return this.source == other.source && this.light == other.light && this.dark == other.dark;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is folded in with a factor of 31; a null field throws
        // NullPointerException here, although equals accepts nulls.
        return (((this.source.hashCode() * 31) + this.light.hashCode()) * 31) + this.dark.hashCode();
    }

    @Override
    public final String toString() {
        return "Adaptive(source=" + this.source + ", light=" + this.light + ", dark=" + this.dark + ")";
    }
}
