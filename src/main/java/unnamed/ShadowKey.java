/*
 * Mutable key describing a shadow by shape, packed size, layout direction, density and style.
 * equals compares all five, using sizeEquals for size and Float.compare for density. hashCode
 * needs shape and layoutDirection non-null, while a null shadow hashes as 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ShadowKey {
    /**
     * All fields are mutable, so changing one while the key is stored in a hash-based collection
     * changes its hash.
     */
    public float density;
    public LayoutDirection layoutDirection;
    public ShadowStyle shadow;
    public long size;
    public Shape shape;

    public ShadowKey(Shape shape, long j, LayoutDirection layoutDirection, float f, ShadowStyle shadowStyle) {
        this.shape = shape;
        this.size = j;
        this.layoutDirection = layoutDirection;
        this.density = f;
        this.shadow = shadowStyle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShadowKey) {
                ShadowKey shadowKey = (ShadowKey) obj;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
                return Objects2.areEqual(this.shape, shadowKey.shape) && FloatMath.sizeEquals(this.size, shadowKey.size) && this.layoutDirection == shadowKey.layoutDirection && Float.compare(this.density, shadowKey.density) == 0 && Objects2.areEqual(this.shadow, shadowKey.shadow);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashed = Format.hashLong(this.shape.hashCode() * 31, 31, this.size);
        int i = (this.layoutDirection.hashCode() + hashed) * 31;
        int withDensity = HashUtils.mix(i, 31, this.density);
        ShadowStyle shadowStyle = this.shadow;
        // Density is folded in through HashUtils.mix before the shadow's hash is added.
        return withDensity + (shadowStyle == null ? 0 : shadowStyle.hashCode());
    }

    @Override
    public final String toString() {
        Shape shadowShape = this.shape;
        String e = FloatMath.sizeToString(this.size);
        LayoutDirection layoutDirection = this.layoutDirection;
        float f = this.density;
        ShadowStyle shadowStyle = this.shadow;
        return "ShadowKey(shape=" + shadowShape + ", size=" + e + ", layoutDirection=" + layoutDirection + ", density=" + f + ", shadow=" + shadowStyle + ")";
    }
}
