/*
 * Describes a two-value offset. It creates an OffsetNode and later pushes new x and y values into
 * an existing node, always with rtlAware set to true. Equality compares both values through
 * DpFormatter.sameDp, so comparison goes by that helper rather than by raw float identity.
 */
package unnamed;

final class OffsetModifierElement extends ModifierNodeElement {
    public final float x;
    public final float y;

    public OffsetModifierElement(float f, float f2) {
        this.x = f;
        this.y = f2;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        OffsetModifierElement offsetModifierElement = other instanceof OffsetModifierElement ? (OffsetModifierElement) other : null;
        return offsetModifierElement != null && DpFormatter.sameDp(this.x, offsetModifierElement.x) && DpFormatter.sameDp(this.y, offsetModifierElement.y);
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        OffsetNode offsetNode = new OffsetNode();
        offsetNode.x = this.x;
        offsetNode.y = this.y;
        offsetNode.rtlAware = true;
        return offsetNode;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode modifierNode) {
        OffsetNode offsetNode = (OffsetNode) modifierNode;
        float f = offsetNode.x;
        float f2 = this.x;
        boolean sameDp = DpFormatter.sameDp(f, f2);
        float f3 = offsetNode.y;
        float f4 = this.y;
        // A relayout is requested only when x, y or the rtl flag differ from what the node holds.
        // The check reads the node's old values, so it has to run before the assignments below
        // overwrite them.
        if (!sameDp || !DpFormatter.sameDp(f3, f4) || !offsetNode.rtlAware) {
            UiKt.requireLayoutNode(offsetNode).requestRelayout(false);
        }
        offsetNode.x = f2;
        offsetNode.y = f4;
        offsetNode.rtlAware = true;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        int iHashCode = Float.hashCode(this.x);
        // Mixes x's hash times 31 with y through HashUtils.mix, then adds the hash of the constant
        // true flag. This covers the same three values that toString reports.
        return Boolean.hashCode(true) + HashUtils.mix(iHashCode * 31, 31, this.y);
    }

    @Override // unnamed.ModifierNodeElement
    public final String toString() {
        return StringConcat.concat("OffsetModifierElement(x=", DpFormatter.format(this.x), ", y=", DpFormatter.format(this.y), ", rtlAware=true)");
    }
}
