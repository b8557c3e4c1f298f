/*
 * Serializer for ArrayList values built on a collection-serializer base. The constructor wraps the
 * element serializer's descriptor in a ListDescriptor. Decoding starts from an empty ArrayList,
 * inserts each element at the index it is given, and build returns that same list. Encoding reads
 * the size and an iterator from any Collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public final class ArrayListSaver extends CollectionSerializer2 {

    public final ListDescriptor saver;

    public ArrayListSaver(ValueSerializer ny) {
        super(ny);

        // The element serializer must report a descriptor; a null one throws NullPointerException
        // during construction.
        TypeDescriptor descriptor =
            (TypeDescriptor) Objects.requireNonNull(ny.descriptor());

        this.saver = new ListDescriptor(descriptor);
    }

    @Override
    public final TypeDescriptor descriptor() {
        return saver;
    }

    @Override
    public final Object createBuilder() {
        return new ArrayList();
    }

    @Override
    public final int checkCapacity(Object collection) {
        // Reports the builder's current element count.
        ArrayList list = (ArrayList) collection;
        list.getClass();
        return list.size();
    }

    @Override
    public final Iterator iterator(Object collection) {
        Collection<?> list = (Collection<?>) collection;
        list.getClass();
        return list.iterator();
    }

    @Override
    public final int size(Object collection) {
        Collection<?> list = (Collection<?>) collection;
        list.getClass();
        return list.size();
    }

    @Override
    public final Object build(Object collection) {
        ArrayList list = (ArrayList) collection;
        list.getClass();
        // Returns the builder itself rather than a copy, so later changes to the builder show in
        // the result.
        return list;
    }

    @Override
    public final void insertElement(int index, Object builder, Object value) {
        ArrayList list = (ArrayList) builder;
        list.getClass();
        // add(index, value) shifts any later elements right. The index must lie between 0 and
        // size, or ArrayList throws IndexOutOfBoundsException.
        list.add(index, value);
    }

    @Override
    public final Object toBuilder(Object collection) {
        throw null;
    }
}
