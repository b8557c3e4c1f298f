/*
 * Copies the source text and turns each annotation range into a MutableRange, held in a public
 * list that callers may change. build then calls each range's own build with the current text
 * length and wraps the results and the text in a new FontMeasurer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an annotated text (Compose's AnnotatedString.Builder) from one: its text, and its
 * annotation ranges as ranges that can still be changed; build gives the annotated text with the
 * ranges as they stand then.
 */
public final class SpannedBuilder {
    public final String text;
    public final ArrayList annotations = new ArrayList();

    public SpannedBuilder(FontMeasurer source) {
        this.text = source.text;
        List ranges = source.annotations;
        for (int index = 0; index < ranges.size(); index++) {
            RangeEntry range = (RangeEntry) ranges.get(index);
            // Order is kept: the i-th mutable range comes from the i-th source range.
            this.annotations.add(new MutableRange(range.start, range.end, range.item, range.tag));
        }
    }

    public final FontMeasurer build() {
        ArrayList ranges = new ArrayList(this.annotations.size());
        for (int index = 0; index < this.annotations.size(); index++) {
            ranges.add(((MutableRange) this.annotations.get(index)).build(this.text.length()));
        }
        return new FontMeasurer(ranges, this.text);
    }
}
