/*
 * Dispatches on kind inside one function object. Kind 7 marks a semantics receiver with
 * INVISIBLE_TO_USER. Every other kind, 6 included, turns one annotation range into a list of
 * ranges.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * Small functions of a text with links (SegmentRenderer), by kind. 6: one annotation range of the
 * text, as the ranges that stand for it: a link with a style set for it gets, besides its own
 * range, a span style range over the same characters in that style (the one its states restyle);
 * any other range stays as it is. 7: the semantics of a link's clickable box: it is left out of
 * accessibility, as the text it lies over tells of the link.
 */
public final class TextLambdas implements Fn1 {
    /**
     * One shared key; its value is always Unit, so only its presence matters.
     */
    public static final PropertyKey INVISIBLE_TO_USER = new PropertyKey("InvisibleToUser");

    public final int kind;

    public TextLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 7:
                ((SemanticsReceiver) value).set(INVISIBLE_TO_USER, Unit.INSTANCE);
                return Unit.INSTANCE;
            // Every kind but 7 ends up here, not only 6.
            default: {
                RangeEntry range = (RangeEntry) value;
                // The list holds at most two entries: the range itself and perhaps a style range.
                ArrayList ranges = new ArrayList(2);
                ranges.add(range);
                if (range.item instanceof ValueProvider) {
                    Quad styles = ((ValueProvider) range.item).getValue();
                    // A style range is added only when the provider gives a non-null Quad whose
                    // first is set. A link over 3..8 with a style becomes [link 3..8, style 3..8],
                    // and the style entry carries an empty tag.
                    if (styles != null && styles.first != null) {
                        ranges.add(new RangeEntry(range.start, range.end, styles.first, ""));
                    }
                }
                return ranges;
            }
        }
    }
}
