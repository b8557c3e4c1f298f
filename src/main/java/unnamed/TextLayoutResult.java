/*
 * Holds a platform layout together with the visible height, so that moves by lines and pages can
 * read both from one object; both are fixed at construction.
 */
package unnamed;

import android.text.Layout;

/**
 * A text field's text as it is laid out in lines (the platform layout), for the moves that go by
 * lines and pages (CoroutineStep 23); visibleHeight is the height of the part the field shows, what
 * a page is.
 */
public final class TextLayoutResult {
    public final Layout layout;
    public final float visibleHeight;

    public TextLayoutResult(Layout layout, float visibleHeight) {
        this.layout = layout;
        this.visibleHeight = visibleHeight;
    }
}
