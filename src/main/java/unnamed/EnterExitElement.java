/*
 * Describes the enter/exit node: create builds a node from the three values, and update writes
 * them into an existing node instead of replacing it. equals and hashCode decide whether a new
 * element counts as changed. The specs are compared by identity and the segment by equals, so a
 * new spec instance counts as a change even when its parameters match.
 */
package unnamed;

import java.util.Objects;

/**
 * The element of an animated visibility's enter/exit node (LayoutNode2): the enter and exit specs
 * and the segment the content is in. A new segment or spec updates the node in place.
 */
public final class EnterExitElement extends ModifierNodeElement {
    public final EnterSpec enter;
    public final ExitSpec exit;
    public final VisibilitySegment segment;

    public EnterExitElement(EnterSpec enter, ExitSpec exit, VisibilitySegment segment) {
        this.enter = enter;
        this.exit = exit;
        this.segment = segment;
    }

    @Override
    public ModifierNode create() {
        return new LayoutNode2(this.enter, this.exit, this.segment);
    }

    @Override
    public void update(ModifierNode node) {
        LayoutNode2 enterExit = (LayoutNode2) node;
        enterExit.enter = this.enter;
        enterExit.exit = this.exit;
        enterExit.segment = this.segment;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof EnterExitElement)) {
            return false;
        }
        EnterExitElement element = (EnterExitElement) other;
        return this.enter == element.enter && this.exit == element.exit && Objects.equals(this.segment, element.segment);
    }

    @Override
    public int hashCode() {
        // Identity hashes for the specs match the identity test in equals, so equal elements
        // always hash the same.
        return (System.identityHashCode(this.enter) * 31 + System.identityHashCode(this.exit)) * 31 + this.segment.hashCode();
    }
}
