/*
 * Turns a measure block into a modifier. withLayout appends a LayoutBlockElement, whose create
 * makes a LayoutBlockNode holding the block. Its update puts a changed element's block into the
 * existing node and asks for a remeasure. The node's measure passes the scope, the measurable and
 * the packed constraints to the block and casts what it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * A modifier that measures and places what it wraps by a block (Compose's Modifier.layout): the
 * block gets the measure scope, the wrapped measurable and the constraints, and gives the measure
 * result.
 */
public final class ModifierBuilders {
    private ModifierBuilders() {
    }

    public static UiModifier withLayout(ComposeModifier modifier, Function3 measure) {
        return modifier.then(new LayoutBlockElement(measure));
    }

    public static final class LayoutBlockElement extends ModifierNodeElement {
        public final Function3 measure;

        public LayoutBlockElement(Function3 measure) {
            this.measure = measure;
        }

        @Override
        public ModifierNode create() {
            return new LayoutBlockNode(this.measure);
        }

        @Override
        public void update(ModifierNode node) {
            ((LayoutBlockNode) node).measure = this.measure;
            // The new block may size the content differently, so measurement is invalidated; this
            // does nothing while the node is detached.
            ModifierNode.invalidateMeasurement(node);
        }

        @Override
        public boolean equals(Object other) {
            // Two elements with equal blocks count as unchanged, so the node keeps its block
            // without an update.
            return other instanceof LayoutBlockElement && ((LayoutBlockElement) other).measure.equals(this.measure);
        }

        @Override
        public int hashCode() {
            return this.measure.hashCode();
        }
    }

    public static final class LayoutBlockNode extends ModifierNode implements LayoutModifier {
        public Function3 measure;

        public LayoutBlockNode(Function3 measure) {
            this.measure = measure;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
            // The packed long is wrapped in Constraints before it reaches the block; a block that
            // returns anything but a MeasureResult fails the cast.
            return (MeasureResult) this.measure.invoke(scope, measurable, new Constraints(constraints));
        }
    }
}
