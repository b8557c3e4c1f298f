package unnamed;

import android.content.res.Configuration;
import kotlin.jvm.functions.Function3;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * The layout steps (materialize, key hash) are NodeUpdates'.
 */
public class UiNodes extends NodeUpdates {
    /** How the layout nodes that callers emit are made. */
    public static final kotlin.jvm.functions.Function0 COMPANION = LayoutNode.FACTORY;

    protected UiNodes() {
    }

    /**
     * A box that hands its content the width it is measured with (BoxWithConstraints; the position
     * card's sun and moon row picks its labels by it). There is no subcomposition here: the content
     * reads the width from a state that the box's measure writes, so a new width recomposes the
     * content; until the first measure it is the screen's width. Children are stacked as in a box
     * (alignment, top start when null).
     */
    public static void container(ComposeModifier modifier, Alignment alignment, Function3 content, Composer composer, int changed) {
        composer.startReplaceGroup(CONTAINER_KEY);
        Alignment contentAlignment = alignment != null ? alignment : Alignments.DEFAULT;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty || ((ConstraintsBox) remembered).box.alignment != contentAlignment) {
            float screenWidth = ((Configuration) composer.consume(PlatformLocals.CONFIGURATION)).screenWidthDp;
            remembered = new ConstraintsBox(contentAlignment, screenWidth);
            composer.updateRememberedValue(remembered);
        }
        ConstraintsBox box = (ConstraintsBox) remembered;
        DestinationViews.startNode(composer, box, materialize(composer, modifier));
        content.invoke(box, composer, (changed >> 3) & 112);
        composer.end(true);
        composer.end(false);
    }

    static final int CONTAINER_KEY = 1208744561;

    /** The scope and measure policy of container: a box's measure that notes the width first. */
    static final class ConstraintsBox implements BoxWithConstraintsScope, MeasurePolicy {
        final BoxMeasurePolicy box;
        final FloatStateHolder maxWidth;

        ConstraintsBox(Alignment alignment, float initialWidth) {
            this.box = new BoxMeasurePolicy(alignment, false);
            this.maxWidth = new FloatStateHolder(initialWidth);
        }

        @Override
        public float maxWidth() {
            return this.maxWidth.getFloatValue();
        }

        @Override
        public MeasureResult measure(MeasureScope scope, java.util.List measurables, long constraints) {
            int width = Constraints.maxWidth(constraints);
            this.maxWidth.setFloatValue(width == Constraints.INFINITY ? Float.POSITIVE_INFINITY : width / scope.getDensity());
            return this.box.measure(scope, measurables, constraints);
        }
    }
}
