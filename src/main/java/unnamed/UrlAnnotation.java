/*
 * Text annotation holding one url string. Two annotations are equal exactly when their strings are
 * equal, and hashCode follows String.hashCode, so it agrees with equals.
 */
package unnamed;

public final class UrlAnnotation implements TextAnnotation {
   public final String url;

   public UrlAnnotation(String url) {
      this.url = url;
   }

   @Override
   public final boolean equals(Object value) {
      boolean result = true;
      if (this != value) {
         if (value instanceof UrlAnnotation && this.url.equals(((UrlAnnotation)value).url)) {
            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public final String toString() {
      return StringConcat.concat("UrlAnnotation(url=", this.url, ")");
   }
}
