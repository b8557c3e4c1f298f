/*
 * Keeps items in insertion order in the first size slots of elements and grows the array by
 * copying it when full. Removal shifts later items down, so order is kept, and popOrNull takes the
 * last slot through removeAt so a list can serve as a stack. Slots at and past size are set to
 * null on remove and clear.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable array for the layout internals' stacks and lists: elements holds the items in its
 * first size slots and grows by doubling.
 */
public final class ElementList<T> {
    public Object[] elements;
    public int size;

    public ElementList(Object[] elements) {
        this.elements = elements;
    }

    public final void add(T element) {
        if (this.size == this.elements.length) {
            // Capacity doubles, with 16 as the floor: a zero-length array grows to 16, and a full
            // 16 grows to 32.
            this.elements = Arrays.copyOf(this.elements, Math.max(this.size * 2, 16));
        }
        this.elements[this.size++] = element;
    }

    public final T get(int index) {
        return (T) this.elements[index];
    }

    public final T removeAt(int index) {
        Object removed = this.elements[index];
        int last = this.size - 1;
        if (index != last) {
            // Moves every item after index one slot down; removing index 1 of five items copies
            // three.
            System.arraycopy(this.elements, index + 1, this.elements, index, last - index);
        }
        // Clears the vacated last slot so the array holds no reference to a removed item.
        this.elements[last] = null;
        this.size = last;
        return (T) removed;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < this.size; i++) {
            // Identity is tried first, so a null argument matches only a null slot; otherwise the
            // argument's equals decides, and the first match wins.
            if (this.elements[i] == element || (element != null && element.equals(this.elements[i]))) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final void clear() {
        // Only the used slots are cleared, and the array keeps its capacity for reuse.
        Arrays.fill(this.elements, 0, this.size, null);
        this.size = 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    /**
     * The last item, taken off; null for an empty or missing list.
     */
    public static Object popOrNull(ElementList list) {
        if (list == null || list.size == 0) {
            return null;
        }
        return list.removeAt(list.size - 1);
    }
}
