package unnamed;

/**
 * Reads an element of a structure that is itself read as a plain value (an element of a primitive
 * array).
 */
public interface ElementDecoder {
    /** The decoder of the element at index, to read its value from. */
    Decoder decodeInlineElement(TypeDescriptor descriptor, int index);
}
