package unnamed;

/**
 * A serializer of the values of one type, as an array serializer (BooleanArraySerializer) is given
 * for its elements.
 */
public interface KSerializer extends ValueSerializer {
}
