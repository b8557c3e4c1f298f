package unnamed;

/**
 * Converts values to and from a decoder and encoder, described by descriptor.
 */
public interface ValueSerializer {

  Object deserialize(Decoder decoder);

  void serialize(kotlinx.serialization.json.internal.c encoder, Object value);

  TypeDescriptor descriptor();

  /** The descriptor under the name Kotlin code reads it by (a property). */
  default TypeDescriptor getDescriptor() {
    return descriptor();
  }
}
