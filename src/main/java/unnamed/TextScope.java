/*
 * Presents a text's annotated ranges as a list, over a copy taken from the text. get and size read
 * that copy; each set replaces one range and rebuilds text over the whole copied list, so text
 * always reflects every edit so far. add and remove are not overridden, so AbstractList makes them
 * throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * The scope a text's style blocks run on (Compose's TextAnnotatorScope): the blocks (a link's
 * SegmentLambda) change the text's annotated ranges as a list, and text is the text with the
 * ranges as they stand after each change.
 */
public final class TextScope extends AbstractList {
    public FontMeasurer text;
    private final ArrayList ranges;

    public TextScope(FontMeasurer text) {
        this.text = text;
        // Copying leaves the original text's annotation list untouched by edits made here.
        this.ranges = new ArrayList(text.annotations);
    }

    @Override
    public Object get(int index) {
        return this.ranges.get(index);
    }

    @Override
    public int size() {
        return this.ranges.size();
    }

    /** A range restyled: the text is built again over the changed ranges. */
    @Override
    public Object set(int index, Object range) {
        Object old = this.ranges.set(index, range);
        // A fresh copy goes into each rebuilt text, so later sets do not alter a text already
        // handed out; the plain string is carried over.
        this.text = new FontMeasurer(new ArrayList(this.ranges), this.text.text);
        return old;
    }
}
