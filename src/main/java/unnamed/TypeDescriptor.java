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
     * Defaults to an empty list and to not nullable or inline; implementers override only when
     * they differ.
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
}
