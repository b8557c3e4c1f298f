/*
 * Serializes primitive arrays without boxing each element. Reading goes through a
 * PrimitiveArrayBuilder made from empty() by toBuilder; its position gives the count and its build
 * gives the finished array. Writing works out the size, passes the descriptor to the encoder's a,
 * hands the whole array and size to writeContent, then calls s with the same descriptor. The
 * generic iterator and insertElement paths inherited from CollectionSerializer2 always throw, so
 * subclasses must go through the array-level hooks.
 */
package unnamed;

import java.util.Iterator;

/**
 * A serializer of a primitive array: its elements are read into a builder and written straight
 * from the array (writeContent), without boxing each one.
 */
public abstract class PrimitiveArraySerializer extends CollectionSerializer2 {
    public final TypeDescriptor descriptor;

    public PrimitiveArraySerializer(KSerializer elementSerializer) {
        super(elementSerializer);
        TypeDescriptor element = elementSerializer.descriptor();
        // The name is the element's name with Array appended; an element named Short, for example,
        // gives ShortArray. The kind is LIST, and the element descriptor is the only child.
        this.descriptor = new ArrayDescriptor(element.getName() + "Array", SerialKind.LIST, new TypeDescriptor[]{element});
    }

    @Override
    public final TypeDescriptor descriptor() {
        return this.descriptor;
    }

    public abstract int collectionSize(Object content);

    public abstract Object empty();

    public abstract void writeContent(kotlinx.serialization.json.internal.c encoder, Object content, int size);

    @Override
    public final Object createBuilder() {
        // Starts from an empty array, so every read array grows its builder from nothing.
        return toBuilder(empty());
    }

    @Override
    public final int checkCapacity(Object builder) {
        // Reports the builder's element count where the base class asks for a capacity.
        return ((PrimitiveArrayBuilder) builder).position;
    }

    @Override
    public final Object build(Object builder) {
        return ((PrimitiveArrayBuilder) builder).build();
    }

    @Override
    public final int size(Object collection) {
        return collectionSize(collection);
    }

    @Override
    public final Iterator iterator(Object collection) {
        // Always throws, so any base-class path that iterates elements must be overridden, as
        // serialize is below.
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContent instead");
    }

    @Override
    public final void insertElement(int index, Object accumulator, Object value) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use readElement instead");
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.c encoder, Object value) {
        // The size is worked out once, before a is called, and writeContent runs between the calls
        // of a and s on the same descriptor.
        int size = collectionSize(value);
        kotlinx.serialization.json.internal.c structure = encoder.a(this.descriptor);
        writeContent(structure, value, size);
        structure.s(this.descriptor);
    }
}
