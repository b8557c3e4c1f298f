/*
 * One Transform with two roles, chosen by constructor. With a state, transform writes the value
 * into it and returns Unit. Without one, transform rebuilds a text value from the parts a saver
 * produced, reading lists by fixed index. Nested parts go through PropertyDescriptors.restore with
 * the matching field's restorer, and defaults fill in where a restored part is null. Each kind's
 * index layout must match its save side exactly, or the casts fail during restore.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * A text field's onValueChange: each edit is written into the field's state. Kinds name the field
 * (3 a note, 4 a contour's name); every kind writes the same way.
 * Made without a state (the one-argument constructor) it is the restore half of the text savers
 * (PropertyDescriptors), by kind: given what the saver's save made of a value (ValueFactory,
 * IndexedFactory or Kind 24, as PropertyDescriptors pairs them), the value again. A part saved as
 * Boolean.FALSE was null and comes back null (PropertyDescriptors.restore).
 */
public final class ValueSetter implements Transform {
    /**
     * Null only when built through the one-argument constructor, and transform checks it to choose
     * the role.
     */
    public final MutableValue state;
    /**
     * Read only in the restore role, where it selects the case.
     */
    public final int kind;

    public ValueSetter(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public ValueSetter(int kind) {
        this.state = null;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        if (this.state == null) {
            return restore(value);
        }
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    private Object restore(Object saved) {
        switch (this.kind) {
            case 0:
                // The multiplier float that ValueFactory 7 saves.
                return new BaselineShiftValue(((Float) saved).floatValue());
            case 1: {
                List parts = (List) saved;
                // Expects [start, end] as ValueFactory 9 splits them, and TextRanges.pack combines
                // them again.
                return new TextRange(TextRanges.pack(((Integer) parts.get(0)).intValue(), ((Integer) parts.get(1)).intValue()));
            }
            case 2: {
                List parts = (List) saved;
                // Colour and offset come back through their own restorers and the blur is read at
                // index 2, the order ValueFactory 10 writes.
                ColorDefaults color = (ColorDefaults) PropertyDescriptors.restore(parts.get(0), PropertyDescriptors.FIELD_P.restorer);
                Meters offset = (Meters) PropertyDescriptors.restore(parts.get(1), PropertyDescriptors.FIELD_R.restorer);
                return new Shadow(color.value, offset.packed, ((Float) parts.get(2)).floatValue());
            }
            case 3: {
                // A text unit: FALSE was an unspecified one; else its value and its type code.
                if (Boolean.FALSE.equals(saved)) {
                    return new EpochSecond(TextUnits.DefTextUnit);
                }
                List parts = (List) saved;
                // The code returns to the high 32 bits and the float's raw bits fill the low 32,
                // so [14.0f, 1] becomes (1L << 32) | the bits of 14.0f. The mask stops a negative
                // float's sign from spreading into the type bits.
                long type = ((long) ((Integer) parts.get(1)).intValue()) << 32;
                return new EpochSecond(type | (Float.floatToRawIntBits(((Float) parts.get(0)).floatValue()) & 0xffffffffL));
            }
            case 4: {
                List parts = (List) saved;
                // [url, styles], the layout ValueFactory 6 writes.
                return new UrlLinkAnnotation((String) parts.get(0), linkStyles(parts.get(1)));
            }
            case 5: {
                if (Boolean.FALSE.equals(saved)) {
                    // FALSE marks the Unspecified offset that ValueFactory 12 saved that way.
                    return Meters.Unspecified;
                }
                List parts = (List) saved;
                // Otherwise the list holds the x and y floats.
                return new Meters(((Float) parts.get(0)).floatValue(), ((Float) parts.get(1)).floatValue());
            }
            case 6:
                return new FontStyleValue(((Integer) saved).intValue());
            case 7: {
                List parts = (List) saved;
                // Sized to the saved list, and each range is restored in order; an empty list
                // restores as an empty list.
                ArrayList ranges = new ArrayList(parts.size());
                for (int i = 0; i < parts.size(); i++) {
                    ranges.add(PropertyDescriptors.restore(parts.get(i), PropertyDescriptors.FIELD_B.restore));
                }
                return ranges;
            }
            case 8: {
                List parts = (List) saved;
                ArrayList locales = new ArrayList(parts.size());
                // Each locale is restored in saved order, and the list is wrapped into a
                // LocaleListValue.
                for (int i = 0; i < parts.size(); i++) {
                    locales.add(PropertyDescriptors.restore(parts.get(i), PropertyDescriptors.FIELD_U.restore));
                }
                return new LocaleListValue(locales);
            }
            case 9:
                // Parses the language tag that ValueFactory 15 wrote.
                return Locale.forLanguageTag((String) saved);
            // Kinds 10, 11, 12, 14, 18 and 20 each rebuild a wrapper from a single saved int.
            case 10:
                return new FontSynthesisValue(((Integer) saved).intValue());
            case 11:
                return new TextAlignValue(((Integer) saved).intValue());
            case 12:
                return new ParagraphStyle.TextDirection(((Integer) saved).intValue());
            case 13: {
                List parts = (List) saved;
                // Alignment at index 0 and trim at index 1, each restored through its own
                // restorer.
                return new ParagraphStyle.LineHeightStyle(
                        (ParagraphStyle.LineHeightStyle.Alignment) PropertyDescriptors.restore(parts.get(0), PropertyDescriptors.FIELD_AB.restorer),
                        (ParagraphStyle.LineHeightStyle.Trim) PropertyDescriptors.restore(parts.get(1), PropertyDescriptors.FIELD_AC.restorer));
            }
            case 14:
                return new ParagraphStyle.LineBreak(((Integer) saved).intValue());
            case 15: {
                List parts = (List) saved;
                // The same layout as kind 4, with the tag in the url's place.
                return new ClickableLinkAnnotation((String) parts.get(0), linkStyles(parts.get(1)));
            }
            case 16: {
                List parts = (List) saved;
                // The linearity int at index 0 and the subpixel flag at index 1, as ValueFactory
                // 23 saves them.
                return new ParagraphStyle.TextMotion(((Integer) parts.get(0)).intValue(), ((Boolean) parts.get(1)).booleanValue());
            }
            case 17:
                return new ParagraphStyle.LineHeightStyle.Alignment(((Float) saved).floatValue());
            case 18:
                return new ParagraphStyle.LineHeightStyle.Trim(((Integer) saved).intValue());
            case 19: {
                // One annotation, as ValueFactory 20 saved it: kind of item, item, start, end, tag.
                List parts = (List) saved;
                String type = (String) parts.get(0);
                Object savedItem = parts.get(1);
                Object item;
                // The type string chooses the restorer, and any name not listed, String included,
                // makes a StringAnnotation from the saved value.
                switch (type) {
                    case "Paragraph":
                        item = PropertyDescriptors.restore(savedItem, PropertyDescriptors.FIELD_G.restore);
                        break;
                    case "Span":
                        item = PropertyDescriptors.restore(savedItem, PropertyDescriptors.FIELD_H.restore);
                        break;
                    case "VerbatimTts":
                        item = PropertyDescriptors.restore(savedItem, PropertyDescriptors.FIELD_C.restore);
                        break;
                    case "Url":
                        item = PropertyDescriptors.restore(savedItem, PropertyDescriptors.FIELD_D.restore);
                        break;
                    case "Link":
                        item = PropertyDescriptors.restore(savedItem, PropertyDescriptors.FIELD_E.restore);
                        break;
                    case "Clickable":
                        item = PropertyDescriptors.restore(savedItem, PropertyDescriptors.FIELD_F.restore);
                        break;
                    default:
                        item = new StringAnnotation((String) savedItem);
                        break;
                }
                // Start and end are at indexes 2 and 3 and the tag at 4; the item can be any of
                // the seven annotation kinds.
                return new AnnotationRange(((Integer) parts.get(2)).intValue(), ((Integer) parts.get(3)).intValue(), item, (String) parts.get(4));
            }
            case 20:
                return new ParagraphStyle.Hyphens(((Integer) saved).intValue());
            case 21:
                return new VerbatimTtsAnnotation((String) saved);
            case 22:
                return new UrlAnnotation((String) saved);
            case 23: {
                List parts = (List) saved;
                // lineHeight is restored first so that a null result can fall back to
                // TextUnits.DefTextUnit below.
                EpochSecond lineHeight = (EpochSecond) PropertyDescriptors.restore(parts.get(2), PropertyDescriptors.FIELD_Q.restorer);
                // Parts 0 to 7 follow ValueFactory 28's order; only lineHeight gets a default, and
                // every other part passes through even when null.
                return new ParagraphStyle(
                        (TextAlignValue) PropertyDescriptors.restore(parts.get(0), PropertyDescriptors.FIELD_W.restorer),
                        (ParagraphStyle.TextDirection) PropertyDescriptors.restore(parts.get(1), PropertyDescriptors.FIELD_X.restorer),
                        lineHeight != null ? lineHeight.packed : TextUnits.DefTextUnit,
                        (TextIndentValue) PropertyDescriptors.restore(parts.get(3), PropertyDescriptors.FIELD_L.restore),
                        (ParagraphStyle.LineHeightStyle) PropertyDescriptors.restore(parts.get(4), PropertyDescriptors.FIELD_Y.restore),
                        (ParagraphStyle.LineBreak) PropertyDescriptors.restore(parts.get(5), PropertyDescriptors.FIELD_Z.restore),
                        (ParagraphStyle.Hyphens) PropertyDescriptors.restore(parts.get(6), PropertyDescriptors.FIELD_AD.restorer),
                        (ParagraphStyle.TextMotion) PropertyDescriptors.restore(parts.get(7), PropertyDescriptors.FIELD_AA.restore));
            }
            case 24: {
                // A span style, its parts in the order IndexedFactory 0 saved them (index 5, the
                // font family, is not saved).
                List parts = (List) saved;
                // These four are unwrapped from their holders, so each is restored first and
                // replaced by a default when null.
                ColorDefaults color = (ColorDefaults) PropertyDescriptors.restore(parts.get(0), PropertyDescriptors.FIELD_P.restorer);
                EpochSecond fontSize = (EpochSecond) PropertyDescriptors.restore(parts.get(1), PropertyDescriptors.FIELD_Q.restorer);
                EpochSecond letterSpacing = (EpochSecond) PropertyDescriptors.restore(parts.get(7), PropertyDescriptors.FIELD_Q.restorer);
                ColorDefaults background = (ColorDefaults) PropertyDescriptors.restore(parts.get(11), PropertyDescriptors.FIELD_P.restorer);
                // Parts 2 to 4 and 8 to 13 pass through as restored, and the font family slot is
                // given null because index 5 is never read.
                return new TextSpanStyle(color != null ? color.value : ColorDefaults.unspecified,
                        fontSize != null ? fontSize.packed : TextUnits.DefTextUnit,
                        (FontWeightValue) PropertyDescriptors.restore(parts.get(2), PropertyDescriptors.FIELD_M.restore),
                        (FontStyleValue) PropertyDescriptors.restore(parts.get(3), PropertyDescriptors.FIELD_S.restorer),
                        (FontSynthesisValue) PropertyDescriptors.restore(parts.get(4), PropertyDescriptors.FIELD_V.restorer),
                        null,
                        (String) parts.get(6),
                        letterSpacing != null ? letterSpacing.packed : TextUnits.DefTextUnit,
                        (BaselineShiftValue) PropertyDescriptors.restore(parts.get(8), PropertyDescriptors.FIELD_N.restore),
                        (GeometricTransform) PropertyDescriptors.restore(parts.get(9), PropertyDescriptors.FIELD_K.restore),
                        (LocaleListValue) PropertyDescriptors.restore(parts.get(10), PropertyDescriptors.FIELD_T.restore),
                        background != null ? background.value : ColorDefaults.unspecified,
                        (DecorationValue) PropertyDescriptors.restore(parts.get(12), PropertyDescriptors.FIELD_J.restore),
                        (Shadow) PropertyDescriptors.restore(parts.get(13), PropertyDescriptors.FIELD_O.restore),
                        0);
            }
            default:
                // 25: a colour (Kind 24 saved it as its ARGB int; FALSE was unspecified).
                if (Boolean.FALSE.equals(saved)) {
                    // FALSE gives the unspecified colour.
                    return new ColorDefaults(ColorDefaults.unspecified);
                }
                // Otherwise the saved int is turned back into a colour by ColorBuilder.fromInt.
                return new ColorDefaults(ColorBuilder.fromInt(((Integer) saved).intValue()));
        }
    }

    /** A link's restored styles (ArgFunction 24 gives them as a Quad) as the links hold them. */
    private static LinkStyles linkStyles(Object saved) {
        // Restores the styles as a Quad and repacks its four parts in order; null styles stay null
        // rather than becoming an empty LinkStyles.
        Quad styles = (Quad) PropertyDescriptors.restore(saved, PropertyDescriptors.FIELD_I.restore);
        return styles == null ? null : new LinkStyles(styles.first, styles.second, styles.third, styles.fourth);
    }
}
