/*
 * Creates one focus-target node per owner at construction and keeps it for the owner's lifetime.
 */
package unnamed;

/**
 * What manages focus for a view: the root of its focus tree (TargetNodeImpl), which its element
 * (TargetHolder) hands to the root layout, as DragAndDropOwner does for drag and drop.
 */
public final class TargetOwner {
    public final TargetNodeImpl node = new TargetNodeImpl();
}
