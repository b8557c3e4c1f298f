/*
 * Returns the owner of a LayoutNode, throwing the exception built by StringFormat.d when none is
 * attached. It also keeps one shared Scale from ComposeRuntime.f().
 */
package unnamed;

public abstract class OwnerUtils {
    public static final Scale scale = ComposeRuntime.f();

    public static final cu1 getOwner(LayoutNode nodeCoordinator) {
        cu1 owner = nodeCoordinator.owner;
        if (owner != null) {
            return owner;
        }
        throw StringFormat.d("LayoutNode should be attached to an owner");
    }
}
