/*
 * Key for a variable font resource that varies only by weight and style. Equality and hashing look
 * at those two, since the resource and loading strategy are fixed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import land.vekha.R;

public final class ResourceFontKey {
    public final FontWeight weight;
    public final FontStyle style;

    public ResourceFontKey(FontWeight weight, FontStyle style) {
        this.weight = weight;
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceFontKey)) {
            return false;
        }
        ResourceFontKey resourceFontKey = (ResourceFontKey) obj;
        return Comparisons.areEqual(this.weight, resourceFontKey.weight) && this.style.equals(resourceFontKey.style);
    }

    @Override
    public final int hashCode() {
        // The hash starts from a fixed constant times 31 plus the weight value, is mixed twice
        // through HashUtils.mix, then adds the hash of style.settings.
        int c = HashUtils.mix(HashUtils.mix((2131034112 * 31 + this.weight.value) * 31, 31, 0), 31, 0);
        return this.style.settings.hashCode() + c;
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("ResourceFont(resId=").append(R.font.ibm_plex_sans_var).append(", weight=")
                .append(this.weight).append(", style="), "Normal", ", loadingStrategy=Blocking)");
    }
}
