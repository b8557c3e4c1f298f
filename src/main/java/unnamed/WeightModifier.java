package unnamed;

/**
 * A child's weight in a row or column: the element that hands its parent the weight and whether
 * the child must fill its share; INSTANCE makes them under the scope's rules.
 */
public class WeightModifier extends ModifierNodeElement {
    public static final WeightModifier INSTANCE = new WeightModifier();
    public final float weight;
    public final boolean fill;

    public WeightModifier() {
        this(1.0f, true);
    }

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    /**
     * A weight that fills its share.
     */
    public static UiModifier weight(float weight) {
        return (UiModifier) createFilled(weight);
    }

    @Override
    public ModifierNode create() {
        WeightNode node = new WeightNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((WeightNode) node).weight = this.weight;
        ((WeightNode) node).fill = this.fill;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightModifier && ((WeightModifier) other).weight == this.weight && ((WeightModifier) other).fill == this.fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.weight) * 31 + (this.fill ? 1 : 0);
    }

    /**
     * Puts the weight into the row or column data of the child, keeping its alignment.
     */
    static final class WeightNode extends ModifierNode implements ParentDataProvider {
        float weight;
        boolean fill;

        @Override
        public Object modify(Density density, Object parentData) {
            LayoutParentData data = parentData instanceof LayoutParentData ? (LayoutParentData) parentData : new LayoutParentData();
            data.weight = this.weight;
            data.fill = this.fill;
            return data;
        }
    }

    /**
     * Weights must be strictly positive, and NaN fails this test too. Values above
     * Float.MAX_VALUE, meaning positive infinity, are clamped so the weight stays finite.
     */
    public static ComposeModifier createFilled(float weight) {
        if (!(weight > 0.0)) {
            ThrowHelpers.failIllegalArgument("invalid weight; must be greater than zero");
        }
        return new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
    }

    /**
     * Applies the same weight rules as createFilled, with the caller choosing fill.
     */
    public final ComposeModifier create(float weight, boolean fill) {
        boolean z;
        if (weight > 0.0f) {
            z = true;
        } else {
            z = false;
        }
        if (!z) {
            ThrowHelpers.failIllegalArgument("invalid weight; must be greater than zero");
        }
        return new WeightModifier(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill);
    }
}
