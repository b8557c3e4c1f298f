/*
 * Describes a leaf value for the serializers. It reports its name and kind and a size of zero, and
 * it throws on every per-element query. Because getSize is 0, a caller that loops over elements up
 * to the size never reaches the throwing accessors. Only a direct call with some index throws, and
 * the message names the descriptor so the failing type can be found.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of a primitive value: a name and a kind, and no elements.
 */
public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String serialName;
    public final SerialKind kind;

    public PrimitiveDescriptor(String serialName, SerialKind kind) {
        this.serialName = serialName;
        this.kind = kind;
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
        // Zero elements, so any loop bounded by getSize does nothing.
        return 0;
    }

    @Override
    public final String getStringAt(int index) {
        // Every index throws, 0 included, since there is no element to name.
        throw new IllegalStateException("Primitive descriptor " + this.serialName + " does not have elements");
    }

    @Override
    public final List getItems(int index) {
        throw new IllegalStateException("Primitive descriptor " + this.serialName + " does not have elements");
    }

    @Override
    public final TypeDescriptor getChild(int index) {
        throw new IllegalStateException("Primitive descriptor " + this.serialName + " does not have elements");
    }

    @Override
    public final boolean hasFlag(int index) {
        throw new IllegalStateException("Primitive descriptor " + this.serialName + " does not have elements");
    }

    @Override
    public final int indexOfName(String name) {
        // Throws instead of returning a not-found index, so even a name lookup counts as a misuse
        // on a primitive.
        throw new IllegalStateException("Primitive descriptor " + this.serialName + " does not have elements");
    }

    @Override
    public final String toString() {
        // For example, a descriptor named kotlin.Long prints as PrimitiveDescriptor(kotlin.Long).
        return "PrimitiveDescriptor(" + this.serialName + ")";
    }
}
