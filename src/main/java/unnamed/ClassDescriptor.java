/*
 * Answers the TypeDescriptor queries from the constructor arguments. Name, kind, size and
 * annotations come straight from fields, and the per-element queries index the parallel lists of
 * the ElementRegistry.
 */
package unnamed;

import java.util.List;

/**
 * The descriptor of a class or a sealed family, built from the elements registered for it
 * (ElementRegistry): their names, descriptors, annotations and whether each is optional.
 */
public final class ClassDescriptor implements TypeDescriptor {
    public final String serialName;
    public final SerialKind kind;
    public final int elementsCount;
    public final List annotations;
    public final ElementRegistry elements;

    public ClassDescriptor(String serialName, SerialKind kind, int elementsCount, List annotations, ElementRegistry elements) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.annotations = annotations;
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
        // Returns elementsCount as passed, not the size of any registry list, so the two must
        // agree for index queries to stay in range.
        return this.elementsCount;
    }

    @Override
    public final String getStringAt(int index) {
        return (String) this.elements.names.get(index);
    }

    @Override
    public final List getItems(int index) {
        // Each per-element getter reads the same index of a different registry list (names,
        // defaults, callbacks, flags), so those lists must stay aligned by element.
        return (List) this.elements.defaults.get(index);
    }

    @Override
    public final TypeDescriptor getChild(int index) {
        return (TypeDescriptor) this.elements.callbacks.get(index);
    }

    @Override
    public final boolean hasFlag(int index) {
        return ((Boolean) this.elements.flags.get(index)).booleanValue();
    }

    @Override
    public final int indexOfName(String name) {
        // -3 is kotlinx's "unknown name".
        int index = this.elements.names.indexOf(name);
        // A registered name gives its position: with names a and b, b gives 1 and c gives -3.
        return index >= 0 ? index : -3;
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final String toString() {
        return this.serialName + this.elements.names;
    }
}
