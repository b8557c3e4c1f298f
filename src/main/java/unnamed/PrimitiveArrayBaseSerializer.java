/*
 * Narrows the three abstract hooks of PrimitiveArraySerializer to typed methods for subclasses.
 * collectionSize, readElement and writeContent are final here and only forward to sizeOf,
 * decodeElement and serialize, so a subclass implements those three and cannot override the
 * forwarding.
 */
package unnamed;

import kotlinx.serialization.json.internal.StreamingJsonEncoder;

/**
 * A primitive array serializer whose elements are written through the JSON encoder itself
 * (ShortArraySerializer): each element is read and written as an inline value.
 */
public abstract class PrimitiveArrayBaseSerializer extends PrimitiveArraySerializer {
    public PrimitiveArrayBaseSerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    public abstract int sizeOf(Object content);

    public abstract void decodeElement(ElementDecoder decoder, int index, Object builder);

    public abstract void serialize(StreamingJsonEncoder encoder, Object content, int size);

    @Override
    public final int collectionSize(Object content) {
        return sizeOf(content);
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object builder) {
        decodeElement(decoder, index, builder);
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.c encoder, Object content, int size) {
        // The cast requires every encoder reaching writeContent to be a StreamingJsonEncoder; any
        // other encoder fails here with ClassCastException.
        serialize((StreamingJsonEncoder) encoder, content, size);
    }
}
