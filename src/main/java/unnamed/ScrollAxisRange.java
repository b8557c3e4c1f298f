/*
 * Pairs suppliers for a current and a maximum scroll value. toString reads both afresh on each
 * call and always reports reverseScrolling=false.
 */
package unnamed;

public final class ScrollAxisRange {
   public final Supplier value;
   public final Supplier maxValue;

   public ScrollAxisRange(Supplier value, Supplier maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      Object current = this.value.get();
      Object max = this.maxValue.get();
      return "ScrollAxisRange(value=" + current + ", maxValue=" + max + ", reverseScrolling=false)";
   }
}
