/*
 * One class serves two roles, chosen by kind and by arity. The no-argument invoke is a
 * composition-local default that always throws, naming the missing local. The two-argument invoke
 * turns a text-related value into parts a Bundle can hold: strings, boxed numbers, booleans and
 * lists of these. Nested values are saved by handing them to PropertyDescriptors.evaluate with the
 * field for that part. Each list layout must match the index order the matching ValueSetter kind
 * reads back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The defaults of the unit locals TrackingContent.renderSection provides, by kind: 17 the unit
 * formatter, 18 the unit preferences, 19 the date format. All are provided around all content, so
 * reading one where none was provided is a mistake in the composition and fails.
 * As a Function2 it is the save half of the text savers (PropertyDescriptors), by kind: given the
 * saver scope and a value, the form of it a Bundle can hold, which the restore of the same saver
 * (ValueSetter or ArgFunction, as PropertyDescriptors pairs them) reads back. A part that is null
 * is saved as Boolean.FALSE (PropertyDescriptors.evaluate).
 */
public final class ValueFactory implements Function0, Function2 {
    /**
     * Selects the branch in both invokes, and the numbers overlap: 17 is the formatter default in
     * one and a clickable link in the other.
     */
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Every path throws, so no default value is ever returned; 17 and 19 name their own
        // locals, and every other kind names UnitPreferences.
        switch (this.kind) {
            case 17:
                throw new IllegalStateException("No UnitFormatter provided");
            case 19:
                throw new IllegalStateException("No LocalDateFormat provided");
            default:
                throw new IllegalStateException("No UnitPreferences provided");
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object value) {
        // The scope is cast for every kind but is only passed on to the nested saves.
        Context3 scope = (Context3) scopeArg;
        switch (this.kind) {
            case 1: {
                // An annotated text: its characters, then its annotations.
                FontMeasurer text = (FontMeasurer) value;
                // The text sits at index 0 and the saved annotation list at index 1.
                return CollectionsKt.arrayListOf(new Object[]{text.text,
                        PropertyDescriptors.evaluate(text.annotations, PropertyDescriptors.FIELD_A, scope)});
            }
            case 2:
                // A decoration saves as its mask int alone.
                return Integer.valueOf(((DecorationValue) value).mask);
            case 3: {
                GeometricTransform transform = (GeometricTransform) value;
                // Only scaleX and skewX are kept, in that order.
                return CollectionsKt.arrayListOf(new Object[]{Float.valueOf(transform.scaleX), Float.valueOf(transform.skewX)});
            }
            case 4: {
                TextIndentValue indent = (TextIndentValue) value;
                // Both indents are wrapped as EpochSecond and saved through FIELD_Q, first line at
                // 0 and rest line at 1.
                return CollectionsKt.arrayListOf(new Object[]{
                        PropertyDescriptors.evaluate(new EpochSecond(indent.firstLine), PropertyDescriptors.FIELD_Q, scope),
                        PropertyDescriptors.evaluate(new EpochSecond(indent.restLine), PropertyDescriptors.FIELD_Q, scope)});
            }
            case 5:
                // A weight saves as its int alone.
                return Integer.valueOf(((FontWeightValue) value).weight);
            case 6: {
                UrlLinkAnnotation link = (UrlLinkAnnotation) value;
                // The url goes at 0 and the styles at 1 through FIELD_I; ValueSetter 4 reads this
                // layout.
                return CollectionsKt.arrayListOf(new Object[]{link.url,
                        PropertyDescriptors.evaluate(link.styles, PropertyDescriptors.FIELD_I, scope)});
            }
            case 7:
                // The multiplier float alone; ValueSetter 0 rebuilds it.
                return Float.valueOf(((BaselineShiftValue) value).multiplier);
            case 8: {
                // A text's annotations, each saved by the range saver.
                List ranges = (List) value;
                // Sized to the input, and each entry keeps its position; an empty list saves as an
                // empty list.
                ArrayList saved = new ArrayList(ranges.size());
                for (int i = 0; i < ranges.size(); i++) {
                    saved.add(PropertyDescriptors.evaluate(ranges.get(i), PropertyDescriptors.FIELD_B, scope));
                }
                return saved;
            }
            case 9: {
                // The packed range is split into its start and end ints, which ValueSetter 1 packs
                // again with TextRanges.pack.
                long range = ((TextRange) value).packedValue;
                return CollectionsKt.arrayListOf(new Object[]{Integer.valueOf(TextRange.start(range)), Integer.valueOf(TextRange.end(range))});
            }
            case 10: {
                Shadow shadow = (Shadow) value;
                // Colour and offset are wrapped and saved through their own fields, and the blur
                // stays a plain float; ValueSetter 2 reads the three back by position.
                return CollectionsKt.arrayListOf(new Object[]{
                        PropertyDescriptors.evaluate(new ColorDefaults(shadow.color), PropertyDescriptors.FIELD_P, scope),
                        PropertyDescriptors.evaluate(new Meters(shadow.offset), PropertyDescriptors.FIELD_R, scope),
                        Float.valueOf(shadow.blurRadius)});
            }
            case 11: {
                // A text unit: its value and its type (1 sp, 2 em); an unspecified one is FALSE.
                long unit = ((EpochSecond) value).packed;
                long type = EpochSecond.typeOf(unit);
                // The type sits in the high 32 bits, and a 0 there marks an unspecified unit,
                // which saves as FALSE instead of a list.
                if (type == 0L) {
                    return Boolean.FALSE;
                }
                // The shift brings the type down to its code, so a 14 sp unit saves as [14.0f, 1];
                // ValueSetter 3 shifts the code back up.
                return CollectionsKt.arrayListOf(new Object[]{Float.valueOf(EpochSecond.valueOf(unit)), Integer.valueOf((int) (type >>> 32))});
            }
            case 12: {
                // An offset's x and y; an unspecified one is FALSE.
                long offset = ((Meters) value).packed;
                // Only the exact Unspecified packing saves as FALSE, and ValueSetter 5 maps FALSE
                // back to Meters.Unspecified.
                if (offset == Meters.Unspecified.packed) {
                    return Boolean.FALSE;
                }
                // An x of 3 and a y of 4 save as [3.0f, 4.0f].
                return CollectionsKt.arrayListOf(new Object[]{Float.valueOf(Meters.x(offset)), Float.valueOf(Meters.y(offset))});
            }
            case 13:
                return Integer.valueOf(((FontStyleValue) value).value);
            case 14: {
                List locales = ((LocaleListValue) value).locales;
                ArrayList saved = new ArrayList(locales.size());
                for (int i = 0; i < locales.size(); i++) {
                    // Each locale goes through FIELD_U in list order; ValueSetter 8 rebuilds the
                    // LocaleListValue in the same order.
                    saved.add(PropertyDescriptors.evaluate(locales.get(i), PropertyDescriptors.FIELD_U, scope));
                }
                return saved;
            }
            case 15:
                // A BCP 47 language tag, which Locale.forLanguageTag in ValueSetter 9 parses back.
                return ((Locale) value).toLanguageTag();
            case 16:
                return Integer.valueOf(((FontSynthesisValue) value).value);
            case 17: {
                ClickableLinkAnnotation link = (ClickableLinkAnnotation) value;
                // The tag takes the url's place, so the layout matches kind 6; ValueSetter 15
                // reads it.
                return CollectionsKt.arrayListOf(new Object[]{link.tag,
                        PropertyDescriptors.evaluate(link.linkStyle, PropertyDescriptors.FIELD_I, scope)});
            }
            case 18:
                return Integer.valueOf(((TextAlignValue) value).value);
            case 19:
                return Integer.valueOf(((ParagraphStyle.TextDirection) value).value);
            case 20: {
                // One annotation: what kind its item is, the item saved by that kind's saver, its
                // range and its tag (ValueSetter 19 reads them back in this order).
                RangeEntry range = (RangeEntry) value;
                // The instanceof chain takes the first match, and an item of none of the six types
                // must be a StringAnnotation or the cast below fails.
                Object item = range.item;
                String type;
                Object savedItem;
                if (item instanceof ParagraphStyle) {
                    type = "Paragraph";
                    savedItem = PropertyDescriptors.evaluate(item, PropertyDescriptors.FIELD_G, scope);
                } else if (item instanceof TextSpanStyle) {
                    type = "Span";
                    savedItem = PropertyDescriptors.evaluate(item, PropertyDescriptors.FIELD_H, scope);
                } else if (item instanceof VerbatimTtsAnnotation) {
                    type = "VerbatimTts";
                    savedItem = PropertyDescriptors.evaluate(item, PropertyDescriptors.FIELD_C, scope);
                } else if (item instanceof UrlAnnotation) {
                    type = "Url";
                    savedItem = PropertyDescriptors.evaluate(item, PropertyDescriptors.FIELD_D, scope);
                } else if (item instanceof UrlLinkAnnotation) {
                    type = "Link";
                    savedItem = PropertyDescriptors.evaluate(item, PropertyDescriptors.FIELD_E, scope);
                } else if (item instanceof ClickableLinkAnnotation) {
                    type = "Clickable";
                    savedItem = PropertyDescriptors.evaluate(item, PropertyDescriptors.FIELD_F, scope);
                } else {
                    type = "String";
                    savedItem = ((StringAnnotation) item).value;
                }
                // The type name is the key ValueSetter 19 switches on, so both sides must spell
                // each name the same way or the item restores as a string annotation.
                return CollectionsKt.arrayListOf(new Object[]{type, savedItem, Integer.valueOf(range.start), Integer.valueOf(range.end), range.tag});
            }
            case 21: {
                ParagraphStyle.LineHeightStyle style = (ParagraphStyle.LineHeightStyle) value;
                // Alignment at 0 and trim at 1, each through its own field; ValueSetter 13 reads
                // them in that order.
                return CollectionsKt.arrayListOf(new Object[]{
                        PropertyDescriptors.evaluate(style.alignment, PropertyDescriptors.FIELD_AB, scope),
                        PropertyDescriptors.evaluate(style.trim, PropertyDescriptors.FIELD_AC, scope)});
            }
            case 22:
                return Integer.valueOf(((ParagraphStyle.LineBreak) value).mask);
            case 23: {
                ParagraphStyle.TextMotion motion = (ParagraphStyle.TextMotion) value;
                // The linearity int comes first and the subpixel flag second, the order
                // ValueSetter 16 expects.
                return CollectionsKt.arrayListOf(new Object[]{Integer.valueOf(motion.linearity), Boolean.valueOf(motion.subpixelTextPositioning)});
            }
            case 24:
                // The top ratio float alone, which ValueSetter 17 wraps again.
                return Float.valueOf(((ParagraphStyle.LineHeightStyle.Alignment) value).topRatio);
            case 25:
                return Integer.valueOf(((ParagraphStyle.LineHeightStyle.Trim) value).value);
            case 26:
                return Integer.valueOf(((ParagraphStyle.Hyphens) value).value);
            case 27:
                // The verbatim string alone, which ValueSetter 21 wraps again.
                return ((VerbatimTtsAnnotation) value).verbatim;
            case 28: {
                ParagraphStyle style = (ParagraphStyle) value;
                // Eight parts at fixed indexes; lineHeight is wrapped as EpochSecond so it goes
                // through the text-unit field, and ValueSetter 23 reads index 2 with a default for
                // null.
                return CollectionsKt.arrayListOf(new Object[]{
                        PropertyDescriptors.evaluate(style.textAlign, PropertyDescriptors.FIELD_W, scope),
                        PropertyDescriptors.evaluate(style.textDirection, PropertyDescriptors.FIELD_X, scope),
                        PropertyDescriptors.evaluate(new EpochSecond(style.lineHeight), PropertyDescriptors.FIELD_Q, scope),
                        PropertyDescriptors.evaluate(style.textIndent, PropertyDescriptors.FIELD_L, scope),
                        PropertyDescriptors.evaluate(style.lineHeightStyle, PropertyDescriptors.FIELD_Y, scope),
                        PropertyDescriptors.evaluate(style.lineBreak, PropertyDescriptors.FIELD_Z, scope),
                        PropertyDescriptors.evaluate(style.hyphens, PropertyDescriptors.FIELD_AD, scope),
                        PropertyDescriptors.evaluate(style.textMotion, PropertyDescriptors.FIELD_AA, scope)});
            }
            default:
                // 29: a url annotation, by its url.
                return ((UrlAnnotation) value).url;
        }
    }
}
