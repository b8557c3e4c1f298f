package unnamed;

/**
 * Converts values to and from a decoder and encoder, described by descriptor.
 */
public interface ValueSerializer {

  Object deserialize(Decoder decoder);

  /** Reading from a value decoder, which a serializer of a primitive writes its own form of. */
  default Object deserialize(ValueDecoder decoder) {
    return deserialize((Decoder) decoder);
  }

  void serialize(kotlinx.serialization.json.internal.c encoder, Object value);

  TypeDescriptor descriptor();

  /** The descriptor under the name Kotlin code reads it by (a property). */
  default TypeDescriptor getDescriptor() {
    return descriptor();
  }
}
