package kotlinx.serialization.json.internal;

import unnamed.TypeDescriptor;
import unnamed.ValueSerializer;

/**
 * The JSON encoder of the project's serialization copy, under the name the program's serializers
 * give it (the type lost its name when the program was built; its package is the one they name).
 * The serializers write their values through these one-letter members:
 * a begins a structure, s ends it, f opens an element, n writes an element through a serializer,
 * o writes a value through a serializer, l writes null, b a boolean, j an int, k a long, q a string.
 */
public interface c {
    /** Begins the structure (object or list) that the descriptor describes. */
    c a(TypeDescriptor descriptor);

    /** Ends the structure begun by a. */
    void s(TypeDescriptor descriptor);

    /** Opens the element at index of the structure, before its value is written. */
    boolean f(TypeDescriptor descriptor, int index);

    /** Writes the element at index through the serializer. */
    void n(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value);

    /** Writes a value through its serializer. */
    void o(ValueSerializer serializer, Object value);

    /** Writes null. */
    void l();

    void b(boolean value);

    void j(int value);

    void k(long value);

    void q(String value);

    void encodeDouble(double value);
}
