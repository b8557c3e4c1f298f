/*
 * Wraps a Class as a ClassRef whose equality and hash come from the wrapped class, so two wrappers
 * of one class are equal. Its text form adds a note that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassReference2 implements ClassRef {
   /**
    * Must not be null, because equals, hashCode and toString all dereference it.
    */
   public final Class clazz;

   public ClassReference2(final Class clazz) {
      super();
      this.clazz = clazz;
   }

   public boolean equals(final Object other) {
      if (other instanceof ClassReference2) {
         Class otherClass = ((ClassReference2)other).clazz;
         if (this.clazz.equals(otherClass)) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public int hashCode() {
      return this.clazz.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.clazz.toString());
      builder.append(" (Kotlin reflection is not available)");
      return builder.toString();
   }
}
