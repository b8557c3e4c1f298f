/*
 * Value holder for a density and a font scale, exposed through the Density getters, with equality
 * and hashing on both floats.
 */
package unnamed;

public final class DensityImpl implements Density {
   public final float density;
   public final float fontScale;

   public DensityImpl(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }

   @Override
   public float getDensity() {
      return this.density;
   }

   @Override
   public float getFontScale() {
      return this.fontScale;
   }

   @Override
   public String toString() {
      return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
   }

   @Override
   public int hashCode() {
      // Combines the same two fields that equals compares, as 31 times the density hash plus the
      // font scale hash.
      int hash = Float.hashCode(this.density);
      return hash * 31 + Float.hashCode(this.fontScale);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DensityImpl)) {
         return false;
      } else {
         DensityImpl other = (DensityImpl)o;
         // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
         // which keeps equals consistent with Float.hashCode.
         if (Float.compare(this.density, other.density) != 0) {
            return false;
         } else {
            return Float.compare(this.fontScale, other.fontScale) == 0;
         }
      }
   }
}
