/*
 * Adds only the public passThrough field to FrameLayout. A Java boolean starts false, so narrowed
 * insets are the default until a caller sets the field to true.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A frame that holds one child, the content of a window. Unless passThrough is set, the window's
 * insets reach the child narrowed by the gaps between the frame and the child
 * (ScrollInsetsListener), so the child is not inset again where the frame already keeps it clear.
 */
public class ScrollFrame extends FrameLayout {
    public boolean passThrough;

    public ScrollFrame(Context context) {
        super(context);
    }
}
