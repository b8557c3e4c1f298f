/*
 * Writes a collection-like value element by element through one shared element serializer, and on
 * reading passes each decoded element to insertElement, which subclasses supply. serialize takes
 * its element count from size(obj) and its elements from iterator(obj).
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer2 extends CollectionSerializer {
    public final ValueSerializer elementSerializer;

    public CollectionSerializer2(ValueSerializer valueSerializer) {
        this.elementSerializer = valueSerializer;
    }

    @Override
    public void serialize(kotlinx.serialization.json.internal.c encoder, Object obj) {
        int sizeValue = this.size(obj);
        TypeDescriptor descriptor = this.getDescriptor();
        descriptor.getClass();
        kotlinx.serialization.json.internal.c compositeEncoder = encoder.a(descriptor);
        Iterator iterator = this.iterator(obj);
        // The loop runs size(obj) times with indices 0 to size-1; an iterator that holds fewer
        // elements throws NoSuchElementException from next().
        for (int i = 0; i < sizeValue; ++i) {
            compositeEncoder.n(this.getDescriptor(), i, (ValueSerializer)this.elementSerializer, iterator.next());
        }
        compositeEncoder.s(descriptor);
    }

    @Override
    public void readElement(CompositeDecoder compositeDecoder, int index, Object value) {
        // The element is decoded at the given index with the same descriptor and element
        // serializer used for writing, then handed with the accumulator to insertElement.
        this.insertElement(index, value, compositeDecoder.decodeSerializableElement(this.getDescriptor(), index, (ValueSerializer)this.elementSerializer, null));
    }

    public abstract void insertElement(int index, Object accumulator, Object value);

    /** A JSON decoder is a structure decoder: its elements are read as any structure's are. */
    @Override
    public void readElement(JsonDecoder decoder, int index, Object builder) {
        readElement((CompositeDecoder) decoder, index, builder);
    }
}
