package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Read-only итератор групп таблицы. Шагает вперёд на размер текущей группы и возвращает
 * [GroupEntry] на каждую; при изменении таблицы во время обхода сообщает об ошибке.
 *
 * @param table контейнер обрабатываемых элементов
 * @param fromIndex стартовый индекс внутри контейнера
 * @param toExclIndex верхняя граница обработки
 */
public final class ElementIterator implements Iterator, KMappedMarker {
    public final GroupTable table;
    public final int end;
    public int cursor;
    public final int modCount;

    public ElementIterator(GroupTable table, int fromIndex, int toExclIndex) {
        this.table = table;
        this.end = toExclIndex;
        this.cursor = fromIndex;
        GroupTable expectedModCount = this.table;
        // The table version is captured once, and every next() compares against it to detect
        // changes during the walk.
        this.modCount = expectedModCount.version;
        GroupTable isVersionMismatch = this.table;
        // Creating an iterator while a writer is open on the table fails immediately.
        if (isVersionMismatch.writerActive) ThrowHelpers.failConcurrentModification();
    }

    /**
     * @return {@code true}, если остались необработанные элементы
     */
    @Override
    public final boolean hasNext() {
        return cursor < end;
    }

    /**
     * @return элемент, на который указывает курсор
     */
    @Override
    public final Object next() {
        GroupTable isVersionMismatch = table;
        int expectedModCount = isVersionMismatch.version;
        if (expectedModCount != modCount) {
            ThrowHelpers.failConcurrentModification();
        }
        // сдвигаем курсор на размер текущей группы
        int i = cursor;
        // Each group record takes 5 ints, and slot 3 holds the group size, so the cursor jumps
        // over the whole group. For example, a group at index 2 with size 4 moves the cursor to 6.
        cursor = i + table.groups[i * 5 + 3];
        // The entry keeps the captured version so it can detect later changes to the table.
        return new GroupEntry(table, i, modCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
