/*
 * Wraps an optional TypeDescriptor. With one, every query passes through to it, except that the
 * name gains a trailing question mark and isNullable reports true. With none, it reports size 0, a
 * fixed name and the OBJECT kind. Element queries go through elementsOf, which throws when there
 * is nothing to delegate to. equals depends only on the wrapped descriptor, so two wrappers of
 * equal originals compare equal.
 */
package unnamed;

import java.util.List;

/**
 * A descriptor that stands for another one made nullable (made with the original), or, with no
 * original, the descriptor of kotlin.Nothing, which has no values (INSTANCE).
 */
public final class ObjectDescriptor implements TypeDescriptor {
    /**
     * The shared instance with no original; its size is 0 and any element query throws
     * IllegalStateException.
     */
    public static final ObjectDescriptor INSTANCE = new ObjectDescriptor(null);

    public final TypeDescriptor original;

    public ObjectDescriptor(TypeDescriptor original) {
        this.original = original;
    }

    @Override
    public final String getName() {
        // For an original named kotlin.String this yields kotlin.String?.
        return this.original != null ? this.original.getName() + "?" : "kotlin.Nothing";
    }

    @Override
    public final FlowFactory getKind() {
        return this.original != null ? this.original.getKind() : SerialKind.OBJECT;
    }

    @Override
    public final int getSize() {
        return this.original != null ? this.original.getSize() : 0;
    }

    @Override
    public final String getStringAt(int index) {
        return elementsOf().getStringAt(index);
    }

    @Override
    public final List getItems(int index) {
        return elementsOf().getItems(index);
    }

    @Override
    public final TypeDescriptor getChild(int index) {
        return elementsOf().getChild(index);
    }

    @Override
    public final boolean hasFlag(int index) {
        return elementsOf().hasFlag(index);
    }

    @Override
    public final int indexOfName(String name) {
        return elementsOf().indexOfName(name);
    }

    @Override
    public final List getAnnotations() {
        return this.original != null ? this.original.getAnnotations() : TypeDescriptor.super.getAnnotations();
    }

    @Override
    public final boolean isNullable() {
        return this.original != null;
    }

    @Override
    public final boolean isInline() {
        return this.original != null && this.original.isInline();
    }

    // kotlin.Nothing has no elements to ask about.
    private TypeDescriptor elementsOf() {
        if (this.original == null) {
            throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
        }
        return this.original;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ObjectDescriptor && kotlin.jvm.internal.Intrinsics.areEqual(this.original, ((ObjectDescriptor) other).original);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 gives a hash that differs from the original's own unless that hash is
        // 0; the no-original case hashes the fixed name string.
        return this.original != null ? this.original.hashCode() * 31 : getName().hashCode();
    }

    @Override
    public final String toString() {
        return this.original != null ? this.original + "?" : "NothingSerialDescriptor";
    }
}
