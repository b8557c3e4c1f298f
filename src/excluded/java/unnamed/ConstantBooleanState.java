/*
 * A linked-list node that is its own list, always reports itself active and never reports itself
 * removed.
 */
package unnamed;

public final class ConstantBooleanState extends LinkedListNode implements IncompleteState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final ConstantBooleanState getList() {
        return this;
    }

    @Override
    public final boolean isRemoved() {
        return false;
    }
}
