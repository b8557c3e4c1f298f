/*
 * Declares the reading side of a serializer: reads of primitives, a null mark checked before a
 * nullable value, reads handed to another serializer, and beginStructure, which returns the
 * JsonDecoder the elements are read from.
 */
package unnamed;

/**
 * Reads values for the project's serialization copy: a serializer asks it for the primitive it
 * expects, or for a structure whose elements it then reads (beginStructure).
 */
public interface Decoder extends y00 {
    /** Whether a value (and not null) comes next. */
    boolean decodeNotNullMark();

    /**
     * The value is read by the given serializer, which calls back into this decoder for its parts.
     */
    Object decodeSerializableValue(ValueSerializer serializer);

    boolean decodeBoolean();

    double decodeDouble();

    int decodeInt();

    long decodeLong();

    short decodeShort();

    String decodeString();

    /** Begins reading the structure the descriptor describes; its elements are read from the result. */
    JsonDecoder beginStructure(TypeDescriptor descriptor);
}
