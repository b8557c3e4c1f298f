/*
 * Answers TypeDescriptor queries for a collection from a name, a kind and an element-type array.
 * Element names are decimal indices both ways: getStringAt turns an index into text, and
 * indexOfName parses it back.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of a collection: a list (or an array) of one element type, or a map of a key and
 * a value type. Its elements are named by their index.
 */
public class ArrayDescriptor implements TypeDescriptor {
    public final String serialName;
    public final SerialKind kind;
    public final TypeDescriptor[] elements;

    public ArrayDescriptor(String serialName, SerialKind kind, TypeDescriptor[] elements) {
        this.serialName = serialName;
        this.kind = kind;
        this.elements = elements;
    }

    @Override
    public final String getName() {
        return this.serialName;
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final int getSize() {
        // Counts element-type slots, not the items of any actual collection.
        return this.elements.length;
    }

    @Override
    public final String getStringAt(int index) {
        return String.valueOf(index);
    }

    /**
     * Every index gets the same empty list.
     */
    @Override
    public final List getItems(int index) {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * The modulo accepts any non-negative index. With two types, index 5 gives 5 % 2 = 1, the
     * value type. An empty elements array throws ArithmeticException here.
     */
    @Override
    public final TypeDescriptor getChild(int index) {
        // A list's elements all have its one element type; a map's alternate key, value.
        return this.elements[index % this.elements.length];
    }

    @Override
    public final boolean hasFlag(int index) {
        return false;
    }

    /**
     * Only number format is checked, not range, so "7" returns 7 whatever getSize is.
     */
    @Override
    public final int indexOfName(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    /**
     * Renders as the name followed by the bracketed element descriptors from Arrays.toString.
     */
    @Override
    public final String toString() {
        return this.serialName + java.util.Arrays.toString(this.elements);
    }
}
