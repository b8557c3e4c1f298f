/*
 * Reads a structure one element at a time: the caller asks for the next index until it gets -1,
 * then calls endStructure.
 */
package unnamed;

/**
 * Reads the elements of a structure (begun by Decoder.beginStructure): which element comes next,
 * and its value.
 */
public interface CompositeDecoder extends ElementDecoder {
    /** The index of the next element, or -1 when the structure has no more. */
    int decodeElementIndex(TypeDescriptor descriptor);

    boolean decodeBooleanElement(TypeDescriptor descriptor, int index);

    /**
     * previous is the value already decoded for this element, if any; it is passed on together
     * with the element's serializer.
     */
    Object decodeSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object previous);

    void endStructure(TypeDescriptor descriptor);
}
