/*
 * Static helpers for the history screens: timeOf computes a session's duration, and two
 * composables draw a titled section and a row of item actions, each attaching a TaggedLambda2 so
 * the composer can rerun it with the same arguments.
 */
package unnamed;

/**
 * Figures of a session that the history screens show.
 */
public final class ScreenParts {
    private ScreenParts() {
    }

    /**
     * How long the session lasted: the recorded elapsed time, else end minus start (none when the
     * end is not after the start), as the history totals count it; a session still open counts up
     * to now.
     */
    public static long timeOf(SessionEntity session) {
        // A recorded elapsed time wins even when an end time is also present.
        if (session.elapsedMillis != null) {
            return session.elapsedMillis.longValue();
        }
        // Example: start 1000 with no elapsed time and end 4000 gives 3000, while end 500 gives 0
        // through the max; with no end the current clock is used, so the result grows from call to
        // call.
        long end = session.endedAtMillis != null ? session.endedAtMillis.longValue() : System.currentTimeMillis();
        return Math.max(0L, end - session.startedAtMillis);
    }

    /**
     * A section: its title with a close button (onClose) over its lines, spaced as the style says;
     * TaggedLambda2 11 restarts it.
     */
    public static void sectionPanel(SectionData data, SectionStyle style, Callback onClose, ComposeModifier modifier, Composer composer, int changed) {
        // Must be balanced by endRestartGroup below; the end(true) just before that closes the
        // column node opened next.
        composer.startRestartGroup(-1207415353);
        long color = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText;
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(style.spacing, true, new GammaCurve(0)),
                Alignments.START, composer, 0), modifier);
        Widgets.sectionHeader(data.title, onClose, null, null, composer, 0, 12);
        // Each line is turned to text with String.valueOf, so a null line shows as the word null.
        for (Object line : data.lines) {
            TextComposableKt.text(String.valueOf(line), DpUnit.INSTANCE, color, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        // When the composer returns no scope, no restart lambda is attached.
        if (scope != null) {
            scope.block = new TaggedLambda2(data, style, onClose, modifier, changed, 11);
        }
    }

    /**
     * An item's actions in one row: edit, move, copy and delete, each a button with its label from
     * the language's catalog; TaggedLambda2 8 restarts it.
     */
    public static void actionsRow(Callback onEdit, Callback onMove, Callback onCopy, Callback onDelete, Composer composer, int changed) {
        composer.startRestartGroup(-1930570455);
        // The strings object is looked up through the composer each time this runs; all four
        // labels below come from it.
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), DpUnit.INSTANCE);
        Widgets.secondaryButton(strings.editAction(), onEdit, DpUnit.INSTANCE, composer, 0, 0);
        Widgets.secondaryButton(strings.moveAction(), onMove, DpUnit.INSTANCE, composer, 0, 0);
        Widgets.secondaryButton(strings.copyAction(), onCopy, DpUnit.INSTANCE, composer, 0, 0);
        Widgets.secondaryButton(strings.deleteAction(), onDelete, DpUnit.INSTANCE, composer, 0, 0);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TaggedLambda2(onEdit, onMove, onCopy, onDelete, changed, 8);
        }
    }
}
