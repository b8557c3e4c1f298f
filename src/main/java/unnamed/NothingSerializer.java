/*
 * Serializer for a type with no instances. Decoding and encoding both always throw
 * ValidationException, so it can describe such a type but never carries data.
 */
package unnamed;

public final class NothingSerializer implements ValueSerializer {
   public static final NothingSerializer INSTANCE = new NothingSerializer();
   public static final ObjectDescriptor DESCRIPTOR = ObjectDescriptor.INSTANCE;

   @Override
   public final Object deserialize(Decoder decoder) {
      throw new ValidationException("'kotlin.Nothing' does not have instances");
   }

   @Override
   public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
      throw new ValidationException("'kotlin.Nothing' cannot be serialized");
   }

   @Override
   public final TypeDescriptor descriptor() {
      // Returns the shared ObjectDescriptor constant.
      return DESCRIPTOR;
   }
}
