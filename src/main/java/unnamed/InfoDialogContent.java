/*
 * Builds the dialog's body as one padded column: the title, one text or inline row per paragraph,
 * then a full-width row holding the dismiss button. paragraph decides per entry whether a key of
 * inlineContent is present and picks a differently keyed group for each shape, so a paragraph that
 * gains or loses its key is rebuilt rather than reused.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * What InfoDialogs.infoDialog's window shows (composer, changed): the title, the paragraphs and a
 * button that dismisses the dialog, on the surface colour.
 */
public final class InfoDialogContent implements Function2 {
    /**
     * Distinct group keys for the plain and inline paragraph shapes, so the composer never matches
     * one shape's slots to the other's.
     */
    public static final int PARAGRAPH_KEY = 1307342120;
    public static final int INLINE_KEY = -528466517;

    public final String title;
    public final List paragraphs;
    public final Map inlineContent;
    public final Function0 onDismiss;

    public InfoDialogContent(String title, List paragraphs, Map inlineContent, Function0 onDismiss) {
        this.title = title;
        this.paragraphs = paragraphs;
        this.inlineContent = inlineContent;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        ComposeModifier modifier = Paddings.padding(DrawModifiers.background(DpUnit.INSTANCE, chrome.surface, DrawModifiers.RECTANGLE), 20.0f);
        ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new GammaCurve(0)), Alignments.START, composer, 0);
        DestinationViews.startNode(composer, policy, modifier);
        // Unlike the paragraphs, the title passes a semibold weight and clears bit 64 of the
        // defaults mask.
        TextComposableKt.text(this.title, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(17), FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS & ~64);
        Iterator iterator = this.paragraphs.iterator();
        while (iterator.hasNext()) {
            // String.valueOf lets any element through: a null entry shows as the text null.
            paragraph(String.valueOf(iterator.next()), chrome, composer);
        }
        // The button sits at the end of the dialog, as a dialog's confirm button does.
        RowMeasurePolicy buttonRow = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(1)), Alignments.CENTER_VERTICALLY, composer, 0);
        DestinationViews.startNode(composer, buttonRow, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        DestinationViews.action(((ResourceHost) composer.consume(LocalResources.current)).getPalette().gotIt(), this.onDismiss, composer);
        // The first end closes the button row, the second the outer column, in the reverse of
        // their starts.
        composer.end(true);
        composer.end(true);
        return Unit.INSTANCE;
    }

    /** One paragraph; a key of the inline content in it is drawn as that content, before the rest of the text. */
    private void paragraph(String text, ChromeColors chrome, Composer composer) {
        Object inlineKey = null;
        if (this.inlineContent != null) {
            // The first key found in the map's iteration order wins, so a paragraph shows at most
            // one inline composable.
            for (Object key : this.inlineContent.keySet()) {
                if (text.contains(String.valueOf(key))) {
                    inlineKey = key;
                    break;
                }
            }
        }
        if (inlineKey == null) {
            composer.startReplaceGroup(PARAGRAPH_KEY);
            TextComposableKt.text(text, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
            return;
        }
        composer.startReplaceGroup(INLINE_KEY);
        RowMeasurePolicy row = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0);
        DestinationViews.startNode(composer, row, DpUnit.INSTANCE);
        ((Function2) this.inlineContent.get(inlineKey)).invoke(composer, Integer.valueOf(0));
        // Every occurrence of the key is removed and the ends trimmed; with key [sat] and text
        // "[sat] Satellites in view" the row shows the content, then "Satellites in view" filling
        // the remaining width.
        TextComposableKt.text(text.replace(String.valueOf(inlineKey), "").trim(), WeightModifier.createFilled(1.0f), chrome.strongText, TextUnits.sp(14), null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // Closes the row node, then the replace group.
        composer.end(true);
        composer.end(false);
    }
}
