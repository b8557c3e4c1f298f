/*
 * Builds measure results: layout checks that both dimensions fit in 24 bits, then wraps the size,
 * the alignment lines and the placement block in a Result. The Result keeps the scope itself, not
 * its placement scope, so the placement scope is fetched only when placeChildren runs, after
 * measuring is done.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * The scope of a measure pass: besides density and direction it makes the result of measuring.
 * Rows, columns and arrangements name it so; MeasureScope is the same scope.
 */
public interface MeasureContext extends IntrinsicScope {
    /**
     * A result of the given size whose children are placed by placementBlock, run with the
     * placement scope of this layout.
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        // A size is valid only when its top eight bits are clear, which means 0 to 16777215. A
        // negative size has the sign bit set, so it fails here too. For example, 16777216 is
        // 0x1000000; its bit 24 falls inside the mask, so it fails.
        if ((width & 0xff000000) != 0 || (height & 0xff000000) != 0) {
            ThrowHelpers.failIllegalState("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // The map and the block are stored as the references passed in; nothing is copied or
        // checked here.
        return new Result(this, width, height, alignmentLines, placementBlock);
    }

    /**
     * The placement scope that a result of this scope places its children in.
     */
    PlacementScope getPlacementScope();

    /**
     * Immutable apart from what its stored map and block do; each getter returns its field.
     */
    final class Result implements MeasureResult {
        public final MeasureContext scope;
        public final int width;
        public final int height;
        public final Map alignmentLines;
        public final Function1 placementBlock;

        public Result(MeasureContext scope, int width, int height, Map alignmentLines, Function1 placementBlock) {
            this.scope = scope;
            this.width = width;
            this.height = height;
            this.alignmentLines = alignmentLines;
            this.placementBlock = placementBlock;
        }

        @Override
        public int getWidth() {
            return this.width;
        }

        @Override
        public int getHeight() {
            return this.height;
        }

        @Override
        public Map getAlignmentLines() {
            return this.alignmentLines;
        }

        @Override
        public void placeChildren() {
            // getPlacementScope is asked on each call, so placing uses whatever scope the measure
            // scope returns at that moment.
            this.placementBlock.invoke(this.scope.getPlacementScope());
        }
    }
}
