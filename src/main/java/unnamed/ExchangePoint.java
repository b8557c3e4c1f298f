/*
 * Serializable map point with a name, an optional description and emoji, color and shape ints,
 * coordinates and two timestamps; lat and lon also go to ImportedPoint. One constructor builds it
 * from decoded fields and a presence mask, the other takes values directly. equals, hashCode and
 * toString cover all nine fields, so two points match only when every field matches.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangePoint extends ImportedPoint {
   public static final ExchangePointCompanion Companion = new ExchangePointCompanion();
   public final String first;
   public final String second;
   public final int third;
   public final int fourth;
   public final String fifth;
   public final double sixth;
   public final double seventh;
   public final long eighth;
   public final long ninth;

   /**
    * Decoding constructor: each mask bit marks one field as present, with the 2 bit for
    * description and the 16 bit for emoji.
    */
   public ExchangePoint(double lat, double lon, int mask, int color, int shape, long createdAt, long updatedAt, String name, String description, String emoji) {
      super(lat, lon);
      // 493 sets every bit of the nine fields (511) except 2 and 16, so description and emoji are
      // the only optional fields. Mask 493 leaves both null, 511 keeps both, and 492 lacks the 1
      // bit and fails the check.
      if (493 != (mask & 493)) {
         // The missing required fields are reported against the serializer's descriptor, and the
         // throw null that follows means construction never completes normally on this path.
         bf1.throwMissingFields(mask, 493, ExchangePointSerializer.INSTANCE.descriptor());
         throw null;
      } else {
         this.first = name;
         // An optional field marked absent becomes null, whatever value was passed in.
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

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order. Doubles go through Double.compare, so NaN equals
      // NaN and 0.0 differs from -0.0.
      if (this == other) {
         return true;
      } else if (!(other instanceof ExchangePoint)) {
         return false;
      } else {
         ExchangePoint point = (ExchangePoint)other;
         if (!Objects2.areEqual(this.first, point.first)) {
            return false;
         } else if (!Objects2.areEqual(this.second, point.second)) {
            return false;
         } else if (this.third != point.third) {
            return false;
         } else if (this.fourth != point.fourth) {
            return false;
         } else if (!Objects2.areEqual(this.fifth, point.fifth)) {
            return false;
         } else if (Double.compare(this.sixth, point.sixth) != 0) {
            return false;
         } else if (Double.compare(this.seventh, point.seventh) != 0) {
            return false;
         } else if (this.eighth != point.eighth) {
            return false;
         } else {
            return this.ninth == point.ninth;
         }
      }
   }

   @Override
   public final int hashCode() {
      // name is dereferenced, so it must be non-null; a null description or emoji adds 0. Each
      // step multiplies by 31 and folds in the next field through HashUtils.mix, and updatedAt's
      // hash is added last without another multiply.
      int hash = this.first.hashCode() * 31;
      String description = this.second;
      int withDescription = (hash + (description == null ? 0 : description.hashCode())) * 31;
      int withColor = HashUtils.mix(withDescription, 31, this.third);
      int withShape = HashUtils.mix(withColor, 31, this.fourth);
      String emoji = this.fifth;
      int withEmoji = (withShape + (emoji != null ? emoji.hashCode() : 0)) * 31;
      int withLat = HashUtils.mix(withEmoji, 31, this.sixth);
      int withCreatedAt = HashUtils.mix(HashUtils.mix(withLat, 31, this.seventh), 31, this.eighth);
      return Long.hashCode(this.ninth) + withCreatedAt;
   }

   @Override
   public final String toString() {
      return StringConcat.startBuilder("ExchangePoint(name=", this.first, ", description=", this.second, ", color=").append(this.third).append(", shape=").append(this.fourth)
            .append(", emoji=").append(this.fifth).append(", lat=").append(this.sixth).append(", lon=").append(this.seventh)
            .append(", createdAt=").append(this.eighth).append(", updatedAt=").append(this.ninth).append(")").toString();
   }

   /**
    * Direct constructor: every field is stored as given, including a null description or emoji,
    * and lat and lon go both to the base point and to sixth and seventh.
    */
   public ExchangePoint(String name, String description, int color, int shape, String emoji, double lat, double lon, long createdAt, long updatedAt) {
      super(lat, lon);
      this.first = name;
      this.second = description;
      this.third = color;
      this.fourth = shape;
      this.fifth = emoji;
      this.sixth = lat;
      this.seventh = lon;
      this.eighth = createdAt;
      this.ninth = updatedAt;
   }
}
