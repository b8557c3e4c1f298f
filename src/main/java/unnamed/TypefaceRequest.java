/*
 * Value object that keys a typeface lookup by family, weight, style, synthesis and resource loader
 * cache key. equals and hashCode both cover all five fields, with null family and null cache key
 * allowed. toString prints style and synthesis as labels rather than raw ints.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TypefaceRequest {
    public final FontFamilyValue fontFamily;
    /**
     * toString prints 0 as Normal and 1 as Italic; any other value prints Invalid.
     */
    public final int fontStyle;
    /**
     * toString prints 0 as None, 1 as Weight, 2 as Style and 65535 as All; anything else prints
     * Invalid.
     */
    public final int fontSynthesis;
    public final FontWeightValue fontWeight;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamilyValue fontFamilyValue, FontWeightValue fontWeight, int i, int i2, Object obj) {
        this.fontFamily = fontFamilyValue;
        this.fontWeight = fontWeight;
        this.fontStyle = i;
        this.fontSynthesis = i2;
        this.resourceLoaderCacheKey = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypefaceRequest)) {
            return false;
        }
        TypefaceRequest typefaceRequest = (TypefaceRequest) obj;
        // The nullable fields and fontWeight compare through Objects2.areEqual, while style and
        // synthesis compare as plain ints.
        return Objects2.areEqual(this.fontFamily, typefaceRequest.fontFamily) && Objects2.areEqual(this.fontWeight, typefaceRequest.fontWeight) && this.fontStyle == typefaceRequest.fontStyle && this.fontSynthesis == typefaceRequest.fontSynthesis && Objects2.areEqual(this.resourceLoaderCacheKey, typefaceRequest.resourceLoaderCacheKey);
    }

    @Override
    public final int hashCode() {
        FontFamilyValue fontFamilyValue = this.fontFamily;
        // A null family counts as 0. fontWeight must be non-null, and its weight int is added
        // directly before the next multiply by 31.
        int hashCode = ((fontFamilyValue == null ? 0 : fontFamilyValue.hashCode()) * 31 + this.fontWeight.weight) * 31;
        // Style and then synthesis are folded in through HashUtils.mix with 31, and the cache
        // key's hash is added last, a null key counting as 0.
        int styleHash = HashUtils.mix(hashCode, 31, this.fontStyle);
        int synthesisHash = HashUtils.mix(styleHash, 31, this.fontSynthesis);
        Object obj = this.resourceLoaderCacheKey;
        return synthesisHash + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str;
        String str2;
        int i = this.fontStyle;
        if (i == 0) {
            str = "Normal";
        } else {
            str = i == 1 ? "Italic" : "Invalid";
        }
        int i2 = this.fontSynthesis;
        if (i2 == 0) {
            str2 = "None";
        } else if (i2 == 1) {
            str2 = "Weight";
        } else if (i2 == 2) {
            str2 = "Style";
        } else {
            str2 = i2 == 65535 ? "All" : "Invalid";
        }
        StringBuilder sb = new StringBuilder("TypefaceRequest(fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        // The style and synthesis labels are appended between their field names in one appendAll
        // call.
        StringConcat.appendAll(sb, str, ", fontSynthesis=", str2, ", resourceLoaderCacheKey=");
        sb.append(this.resourceLoaderCacheKey);
        sb.append(")");
        return sb.toString();
    }
}
