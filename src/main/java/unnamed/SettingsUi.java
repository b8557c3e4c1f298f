/*
 * Holds two composable helpers: receiverIcon paints a tinted icon on a square canvas, and
 * actionItem lays out a tappable row inside a restartable composer group that registers itself for
 * reruns after each pass.
 */
package unnamed;

/**
 * The icon of the satellite receiver, as the heading card draws it beside a heading the receiver
 * reported: size dp square, the modifier (none: the empty one) before it.
 */
public final class SettingsUi {
    private SettingsUi() {
    }

    public static void receiverIcon(long tint, ComposeModifier modifier, float size, Composer composer, int changed) {
        // A null modifier falls back to DpUnit.INSTANCE, which serves here as the empty modifier
        // chain.
        ComposeModifier base = modifier != null ? modifier : DpUnit.INSTANCE;
        // The painter is selected by tag 19 and given the tint; size sets both sides of the
        // canvas.
        DrawHelpers.canvas(SizeModifiers.size(base, size), new IconPainterLambda(tint, 19), composer, changed);
    }

    /**
     * One row of the direct actions list (ComposeLambda3): the action's icon, then its title with
     * its subtitle under it; a tap anywhere on the row runs the action. TaggedFunction tag 20 is its
     * restart.
     */
    public static void actionItem(CoordinateSource item, Composer composer, int changed) {
        composer.startRestartGroup(-1163206322);
        // Value 4 marks item as changed since the last pass and 2 as unchanged; either is or-ed
        // into the caller's flags.
        int flags = changed | (composer.changed(item) ? 4 : 2);
        // The second argument is false only when the low two bits equal 2, the unchanged case;
        // with bit 0 it decides whether the row is emitted or the previous output kept.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            // Full width, then clickable with the Button role running item.action, then 16 and 10
            // dp of padding; because the padding wraps the clickable, the padded area stays
            // tappable.
            ComposeModifier modifier = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, Position.Button,
                    item.action, 0), 16.0f, 10.0f);
            DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)),
                    Alignments.CENTER_VERTICALLY, composer, 0), modifier);
            // The icon comes first in the row, 12 dp before the text column.
            item.icon.invoke(composer, Integer.valueOf(0));
            // Weight 1 gives the column the width left after the icon; title and subtitle stack 2
            // dp apart.
            DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new GammaCurve(0)), Alignments.START,
                    composer, 0), WeightModifier.createFilled(1.0f));
            TextComposableKt.text(item.title, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    DestinationViews.TEXT_DEFAULTS);
            TextComposableKt.text(item.subtitle, DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                    0, DestinationViews.TEXT_DEFAULTS);
            // Closes the column node, then the row node, in reverse of the order they were
            // started.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a TaggedFunction holding the same item and flags, so the
        // composer can rerun just this row; null means no restart is registered.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedFunction(item, changed, 20);
        }
    }
}
