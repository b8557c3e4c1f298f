package unnamed;

/**
 * A pointer icon, as a hover-icon node (FocusableNode.applyFocus) hands it to the host; the
 * platform icon it stands for is told by its type (PointerIconType).
 */
public interface ConstantsHolder extends v02 {
}
