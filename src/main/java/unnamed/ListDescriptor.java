/*
 * Fixes the serial name and the LIST kind, so list descriptors differ only in the one element
 * descriptor they wrap.
 */
package unnamed;

/**
 * The descriptor of a list (ArrayListSaver's): its elements, named by their index, all of the one
 * element descriptor.
 */
public final class ListDescriptor extends ArrayDescriptor {
    public ListDescriptor(TypeDescriptor element) {
        super("kotlin.collections.ArrayList", SerialKind.LIST, new TypeDescriptor[]{element});
    }
}
