/*
 * Modifier element that holds a PointerFilter. getTarget builds a fresh PropertyNode carrying the
 * filter, and setTarget updates an existing node only when the filter differs. Equality and hash
 * use only the filter, so elements with equal filters count as the same.
 */
package unnamed;

final class PropertyElement extends TargetHolderBase {
    public final PointerFilter value;

    public PropertyElement(PointerFilter pointerFilter) {
        this.value = pointerFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PropertyElement) {
                return ((PropertyElement) obj).value.equals(this.value);
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode getTarget() {
        PropertyNode propertyNode = new PropertyNode();
        // Both target fields start at the same default before the filter is set.
        propertyNode.target = propertyNode.baseTarget = ImageRendererKt.DEFAULT_TARGET;
        propertyNode.filter = this.value;
        return propertyNode;
    }

    @Override
    public final void setTarget(ModifierNode node) {
        PropertyNode propertyNode = (PropertyNode) node;
        PointerFilter pointerFilter = propertyNode.filter;
        PointerFilter pointerFilter2 = this.value;
        // Returning early on an equal filter avoids invalidating a node whose filter is unchanged.
        if (pointerFilter2.equals(pointerFilter)) {
            return;
        }
        propertyNode.filter = pointerFilter2;
        propertyNode.invalidateNode();
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
