/*
 * On attach, adds the stored target as a delegate only if its node isn't attached yet, otherwise
 * clears the field; on detach, it detaches whatever target remains.
 */
package unnamed;

public final class AttachableNode extends DelegatingNode {
    public LifecycleCallbacks attachedTarget;

    @Override
    public final void onAttach() {
        LifecycleCallbacks setterOf = this.attachedTarget;
        if (setterOf != null && !((ModifierNode) setterOf).node.isAttached) {
            attachDelegate(setterOf);
        } else {
            // Cleared so that onDetach skips a delegate this node never attached.
            setterOf = null;
        }
        this.attachedTarget = setterOf;
    }

    @Override
    public final void onDetach() {
        LifecycleCallbacks setterOf = this.attachedTarget;
        if (setterOf != null) {
            detachDelegate(setterOf);
        }
    }
}
