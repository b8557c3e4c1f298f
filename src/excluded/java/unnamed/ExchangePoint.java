package unnamed;

// Remainder of ExchangePoint.java: the kotlinx-serialization companion and the constructor its lost
// generated serializer called (with the mask of fields read); nothing in the tree calls them. The
// point value class builds from src/pending.
public final class ExchangePoint {
   public static final ExchangePointCompanion Companion = new ExchangePointCompanion();

   /**
    * Deserialization constructor; each mask bit marks a field that was present in the input.
    */
   public ExchangePoint(double lat, double lon, int mask, int color, int shape, long createdAt, long updatedAt, String name, String description, String emoji) {
      // 493 covers every field except description (bit 2) and emoji (bit 16); any other missing
      // field throws.
      if (493 != (mask & 493)) {
         ComposeUtilsKt.throwMissingFields(mask, 493, ExchangePointSerializer.INSTANCE.descriptor());
         // Never reached, since the preceding call always throws.
         throw null;
      } else {
         this.first = name;
         // Missing optional fields become null instead of keeping the passed placeholder.
         if ((mask & 2) == 0) {
            this.second = null;
         } else {
            this.second = description;
         }

         this.third = color;
         this.fourth = shape;
         if ((mask & 16) == 0) {
            this.fifth = null;
         } else {
            this.fifth = emoji;
         }

         this.sixth = lat;
         this.seventh = lon;
         this.eighth = createdAt;
         this.ninth = updatedAt;
      }
   }

}
