/*
 * Adjusts insets for a scroll frame by the gap between the frame and its first child on each side.
 * measure shrinks the insets it is given, and layout shrinks both bounds of the result. When
 * passThrough is set, both methods return their input untouched.
 */
package unnamed;

import android.view.View;
import androidx.core.graphics.Insets;

import java.util.List;

public final class ScrollInsetsListener extends ContentModifier {
    public final ScrollFrame scrollView;

    public ScrollInsetsListener(ScrollFrame scrollFrame) {
        super(1);
        this.scrollView = scrollFrame;
    }

    // Insets by the child's distance from each edge of the frame.
    @Override
    public final SpanData measure(SpanData spanData, List list) {
        ScrollFrame scrollFrame = this.scrollView;
        if (!scrollFrame.passThrough) {
            // Assumes the frame has a child at index 0 whenever passThrough is off.
            View childAt = scrollFrame.getChildAt(0);
            // A negative gap, from a child overhanging an edge, clamps to 0. Example: a frame
            // width of 100 and a child right edge of 90 give a right gap of 10, while a right edge
            // of 110 gives 0.
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, scrollFrame.getWidth() - childAt.getRight());
            int max4 = Math.max(0, scrollFrame.getHeight() - childAt.getBottom());
            // When all four gaps are 0, the original spanData object itself is returned.
            if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                return new SpanData(spanData.insets.inset(max, max2, max3, max4));
            }
        }
        return spanData;
    }

    @Override
    public final RenderResult layout(ElementNode flowScope, RenderResult descriptor) {
        ScrollFrame scrollFrame = this.scrollView;
        if (!scrollFrame.passThrough) {
            View childAt = scrollFrame.getChildAt(0);
            int max = Math.max(0, childAt.getLeft());
            int max2 = Math.max(0, childAt.getTop());
            int max3 = Math.max(0, scrollFrame.getWidth() - childAt.getRight());
            int max4 = Math.max(0, scrollFrame.getHeight() - childAt.getBottom());
            if (!(max == 0 && max2 == 0 && max3 == 0 && max4 == 0)) {
                Insets insets = Insets.of(max, max2, max3, max4);
                // The same four gaps are applied to the lower and upper bounds alike.
                return new RenderResult(SpanData.insetInsets(descriptor.lowerBound, insets.left, insets.top, insets.right, insets.bottom), SpanData.insetInsets(descriptor.upperBound, insets.left, insets.top, insets.right, insets.bottom));
            }
        }
        return descriptor;
    }
}
