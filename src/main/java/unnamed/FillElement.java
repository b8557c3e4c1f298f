/*
 * Element for a ScaledSizeMeasurePolicy node: create and update copy direction and fraction into
 * it, and equality over both values lets an equal element skip updating its node.
 */
package unnamed;

/**
 * Makes a layout take a fraction of the space its parent offers, across the orientation(s)
 * given; an unbounded space is left as it is.
 */
public final class FillElement extends ModifierNodeElement implements FillModifier {
    public final Orientation direction;
    public final float fraction;

    public FillElement(Orientation direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public ModifierNode create() {
        ScaledSizeMeasurePolicy node = new ScaledSizeMeasurePolicy();
        // create goes through update, so new and updated nodes end with the same fields.
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ScaledSizeMeasurePolicy) node).orientation = this.direction;
        ((ScaledSizeMeasurePolicy) node).fraction = this.fraction;
    }

    @Override
    public boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0 as unlike -0.0, in step with
        // Float.hashCode below.
        return other instanceof FillElement && ((FillElement) other).direction == this.direction && Float.compare(((FillElement) other).fraction, this.fraction) == 0;
    }

    @Override
    public int hashCode() {
        return this.direction.hashCode() * 31 + Float.hashCode(this.fraction);
    }
}
