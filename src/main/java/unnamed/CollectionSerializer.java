/*
 * Reads a collection through an abstract builder: decodeFrom creates a builder, reads each element
 * index the decoder reports into it, then turns the builder into the result with build. Subclasses
 * supply builder creation, element reading and the start offset, along with iteration, size and
 * toBuilder for finished collections.
 */
package unnamed;

import java.util.Iterator;

public abstract class CollectionSerializer implements ValueSerializer {

  @Override
  public Object deserialize(Decoder decoder) {
    return this.decodeFrom(decoder);
  }

  public final Object decodeFrom(Decoder decoder) {
    Object builder = this.createBuilder();
    // Every decoded index is shifted by this value. If it returns 3, element 0 is read at index 3.
    // Decoding stops when the decoder reports -1.
    int startIndex = this.checkCapacity(builder);
    JsonDecoder composite = decoder.beginStructure(this.descriptor());

    while (true) {
      int index = composite.decodeElementIndex(this.descriptor());
      if (index == -1) {
        composite.endStructure(this.descriptor());
        return this.build(builder);
      }

      this.readElement(composite, index + startIndex, builder);
    }
  }

  public abstract Object createBuilder();

  public abstract int checkCapacity(Object builder);

  public abstract Iterator iterator(Object collection);

  public abstract int size(Object collection);

  public abstract void readElement(JsonDecoder decoder, int index, Object builder);

  /** Reading an element from any structure decoder (the form CollectionSerializer2 writes). */
  public abstract void readElement(CompositeDecoder decoder, int index, Object builder);

  public abstract Object toBuilder(Object collection);

  public abstract Object build(Object builder);
}
