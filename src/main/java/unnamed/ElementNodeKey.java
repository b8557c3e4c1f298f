/*
 * Key that describes a ToggleStateNode by an owner anchor, a fill orientation, enabled and visible
 * flags, and an optional stroke. getTarget builds a new node from these fields. setTarget pushes
 * the same fields into an existing node through update, always passing null for the first three
 * arguments. equals and hashCode cover all five fields, so equal keys yield the same node
 * configuration.
 */
package unnamed;

final class ElementNodeKey extends TargetHolderBase {
    public final Anchor owner;
    public final Orientation2 fill;
    public final boolean enabled;
    public final boolean visible;
    public final DrawStyle stroke;

    public ElementNodeKey(Anchor owner, Orientation2 fill, boolean enabled, boolean visible, DrawStyle stroke) {
        this.owner = owner;
        this.fill = fill;
        this.enabled = enabled;
        this.visible = visible;
        this.stroke = stroke;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElementNodeKey that)) return false;
        return Objects2.equals(owner, that.owner) && fill == that.fill && enabled == that.enabled && visible == that.visible && Objects2.equals(stroke, that.stroke);
    }

    @Override
    public final ModifierNode getTarget() {
        return new ToggleStateNode(null, null, null, stroke, fill, owner, enabled, visible);
    }

    @Override
    public final void setTarget(ModifierNode modifierNode) {
        ((ToggleStateNode) modifierNode).update(null, null, null, stroke, fill, owner, enabled, visible);
    }

    @Override
    public final int hashCode() {
        // Only stroke is null-checked, where null contributes 0. owner and fill are dereferenced
        // directly, so they must be non-null by the time the key is hashed.
        return (Format.combine(Format.combine((fill.hashCode() + (owner.hashCode() * 31)) * 961, 31, enabled), 961, visible) + (stroke != null ? stroke.hashCode() : 0)) * 31;
    }
}
