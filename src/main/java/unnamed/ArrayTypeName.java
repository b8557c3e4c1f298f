/*
 * Wraps a type descriptor and reports its name with "Array" appended. The name is built once in
 * the constructor, so a descriptor named "Int" yields "IntArray".
 */
package unnamed;

public final class ArrayTypeName extends WrappedDescriptor {
    public final String arrayName;

    public ArrayTypeName(TypeDescriptor descriptor) {
        super(descriptor);
        this.arrayName = descriptor.getName() + "Array";
    }

    @Override // unnamed.WrappedDescriptor
    public final String getName() {
        return this.arrayName;
    }
}
