/*
 * Serves several saver and default lambdas chosen by kind. The two-argument invoke turns a value
 * into saveable parts, or for kind 25 compares two semantics nodes, and the no-argument invoke
 * supplies a default colour. Each saving branch must emit its parts in the exact order its restore
 * reads them back.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The save half of list savers, chosen by kind: given the saver scope and the value, it gives the
 * list of saveable parts that the matching restore (MultiCaseMapper of the same kind; for 0 and 1,
 * the text savers' ValueSetter 24 and ArgFunction 24) reads back.
 */
public final class IndexedFactory implements Function2, Function0 {
    /**
     * Fixed at construction; it picks the branch of the two-argument invoke only.
     */
    public final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        switch (this.kind) {
            case 0: {
                // A span style (PropertyDescriptors' span style saver), its parts in the order
                // ValueSetter 24 reads them back; the font family is not saved (-1 holds its place).
                Context3 saverScope = (Context3) scope;
                TextSpanStyle style = (TextSpanStyle) value;
                // Only a solid ColorStyle foreground keeps its colour; any other foreground is
                // saved as unspecified.
                long color = style.foreground instanceof ColorStyle ? ((ColorStyle) style.foreground).getValue() : ColorDefaults.unspecified;
                // Fourteen entries, where position is meaning: inserting or reordering one breaks
                // the restore. fontFeatureSettings is stored as it is, without a saver.
                return CollectionsKt.arrayListOf(new Object[]{
                        PropertyDescriptors.evaluate(new ColorDefaults(color), PropertyDescriptors.FIELD_P, saverScope),
                        PropertyDescriptors.evaluate(new EpochSecond(style.fontSize), PropertyDescriptors.FIELD_Q, saverScope),
                        PropertyDescriptors.evaluate(style.fontWeight, PropertyDescriptors.FIELD_M, saverScope),
                        PropertyDescriptors.evaluate(style.fontStyle, PropertyDescriptors.FIELD_S, saverScope),
                        PropertyDescriptors.evaluate(style.fontSynthesis, PropertyDescriptors.FIELD_V, saverScope),
                        Integer.valueOf(-1),
                        style.fontFeatureSettings,
                        PropertyDescriptors.evaluate(new EpochSecond(style.letterSpacing), PropertyDescriptors.FIELD_Q, saverScope),
                        PropertyDescriptors.evaluate(style.baselineShift, PropertyDescriptors.FIELD_N, saverScope),
                        PropertyDescriptors.evaluate(style.geometricTransform, PropertyDescriptors.FIELD_K, saverScope),
                        PropertyDescriptors.evaluate(style.localeList, PropertyDescriptors.FIELD_T, saverScope),
                        PropertyDescriptors.evaluate(new ColorDefaults(style.background), PropertyDescriptors.FIELD_P, saverScope),
                        PropertyDescriptors.evaluate(style.decoration, PropertyDescriptors.FIELD_J, saverScope),
                        PropertyDescriptors.evaluate(style.shadow instanceof Shadow ? style.shadow : null, PropertyDescriptors.FIELD_O, saverScope)});
            }
            case 1: {
                // A link's styles as it is, focused, hovered and pressed, each a span style
                // (ArgFunction 24 reads them back).
                Context3 saverScope = (Context3) scope;
                // The four styles are saved first to fourth with the same span style saver, so the
                // restore can tell them apart by position only.
                Quad styles = (Quad) value;
                return CollectionsKt.arrayListOf(new Object[]{
                        PropertyDescriptors.evaluate(styles.first, PropertyDescriptors.FIELD_H, saverScope),
                        PropertyDescriptors.evaluate(styles.second, PropertyDescriptors.FIELD_H, saverScope),
                        PropertyDescriptors.evaluate(styles.third, PropertyDescriptors.FIELD_H, saverScope),
                        PropertyDescriptors.evaluate(styles.fourth, PropertyDescriptors.FIELD_H, saverScope)});
            }
            case 25: {
                // Reading order's last key (TreeOrder.sortCache, through ComparatorById): two
                // semantics nodes by their traversal index, an unset one counting as 0.
                Object first = ((pi2) scope).d.get(NodeKeys.TRAVERSAL_INDEX);
                Object second = ((pi2) value).d.get(NodeKeys.TRAVERSAL_INDEX);
                // Float.compare of 1.0 against an unset index gives 1, so the unset node sorts
                // first.
                return Integer.valueOf(Float.compare(first == null ? 0.0f : ((Float) first).floatValue(),
                        second == null ? 0.0f : ((Float) second).floatValue()));
            }
            // Any unknown kind falls into the scroll-position branch along with 29.
            default:
            case 29: {
                // A text field's scroll position: index 0 the offset, index 1 whether it scrolls
                // vertically, as MultiCaseMapper 29 restores it.
                ScrollLayoutState position = (ScrollLayoutState) value;
                // A vertical field scrolled to 120.5 saves the list [120.5, true].
                return CollectionsKt.listOf(Float.valueOf(position.maxOffset.get()),
                        Boolean.valueOf(position.scrollable.getValue() == Orientation2.Vertical));
            }
        }
    }

    /**
     * As a composition local's default (kind 23, Defaults6's content colour): black where no
     * colour is provided.
     */
    @Override
    public final Object invoke() {
        // Ignores kind and always returns black.
        return new ColorDefaults(ColorDefaults.black);
    }
}
