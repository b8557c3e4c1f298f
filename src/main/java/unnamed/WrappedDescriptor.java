/*
 * Describes a list type with one element slot: kind LIST, size 1, elements named by decimal
 * indices that indexOfName parses back. Every non-negative index maps to the single element
 * descriptor, no annotations and no flag. Equality, hash and toString combine the element
 * descriptor with getName(), which the subclass supplies, so lists of the same element under
 * different names differ.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of a list-like type over one element descriptor: kind LIST, one element, named by
 * its index. A subclass gives the name (ArrayTypeName names a primitive array after its element).
 */
public abstract class WrappedDescriptor implements TypeDescriptor {
    public final TypeDescriptor elementDescriptor;

    public WrappedDescriptor(TypeDescriptor elementDescriptor) {
        this.elementDescriptor = elementDescriptor;
    }

    @Override
    public final SerialKind getKind() {
        return SerialKind.LIST;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final String getStringAt(int index) {
        // Example: index 3 is named "3"; no range check is made here.
        return String.valueOf(index);
    }

    @Override
    public final List getItems(int index) {
        // Any non-negative index is accepted although size is 1, since every element shares the
        // one descriptor.
        requireIndex(index);
        return kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final TypeDescriptor getChild(int index) {
        requireIndex(index);
        return this.elementDescriptor;
    }

    @Override
    public final boolean hasFlag(int index) {
        requireIndex(index);
        return false;
    }

    @Override
    public final int indexOfName(String name) {
        try {
            // "2" gives 2; a string such as "-1" parses to -1 without error, while a non-numeric
            // name becomes an IllegalArgumentException.
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid list index");
        }
    }

    private void requireIndex(int index) {
        // Only negatives are rejected; the message names the descriptor through getName().
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + getName() + " expects only non-negative indices");
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedDescriptor && ((WrappedDescriptor) other).elementDescriptor.equals(this.elementDescriptor)
                && ((WrappedDescriptor) other).getName().equals(getName());
    }

    @Override
    public int hashCode() {
        return this.elementDescriptor.hashCode() * 31 + getName().hashCode();
    }

    @Override
    public String toString() {
        // Prints as the name followed by the element descriptor in parentheses.
        return getName() + "(" + this.elementDescriptor + ")";
    }
}
