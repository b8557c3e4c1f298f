/*
 * One-component float vector: index 0 reads and writes value, and every other index reads 0 and
 * ignores writes. Equality compares value with ==, and hashing uses Float.hashCode of the same
 * field.
 */
package unnamed;

public final class AnimationVector1D extends FloatSequence {
   public float value;

   public AnimationVector1D(float value) {
      this.value = value;
   }

   @Override
   public final float get(int index) {
      float result;
      if (index == 0) {
         result = this.value;
      } else {
         result = 0.0F;
      }

      return result;
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final FloatSequence copy() {
      // Returns a fresh vector holding 0, not one holding the current value.
      return new AnimationVector1D(0.0F);
   }

   @Override
   public final void clear() {
      // Zeroes the component in place, whereas copy returns a separate zero vector.
      this.value = 0.0F;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other instanceof AnimationVector1D && ((AnimationVector1D)other).value == this.value) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final void set(float value, int index) {
      if (index == 0) {
         this.value = value;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.value);
   }

   @Override
   public final String toString() {
      return "AnimationVector1D: value = " + this.value;
   }
}
