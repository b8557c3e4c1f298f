/*
 * Describes a type by name, kind, element count, and per-index names, item lists, child
 * descriptors and flags, and by default maps the short kj2 members onto these named ones.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public interface TypeDescriptor extends kj2 {
    String getName();

    FlowFactory getKind();

    int getSize();

    String getStringAt(int index);

    List getItems(int index);

    TypeDescriptor getChild(int index);

    boolean hasFlag(int index);

    /**
     * Annotations default to an empty list, and nullable and inline default to false, so
     * implementers override only what differs.
     */
    default List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    default boolean isNullable() {
        return false;
    }

    default boolean isInline() {
        return false;
    }

    int indexOfName(String name);

    /** The letters the compiled code reads a descriptor by (kj2), from the named members. */
    @Override
    default int a(String name) {
        return indexOfName(name);
    }

    @Override
    default yg0 c() {
        // This compiles only because FlowFactory is assignable to yg0.
        return getKind();
    }

    @Override
    default int d() {
        return getSize();
    }

    @Override
    default List i(int index) {
        return getItems(index);
    }

    @Override
    default kj2 j(int index) {
        return getChild(index);
    }

    @Override
    default boolean k(int index) {
        return hasFlag(index);
    }
}
