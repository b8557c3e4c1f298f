/*
 * Draws one history-list row as Compose groups and nodes: a clickable row holding a weighted text
 * column and, when deletion is offered, a delete action. The column holds the title, a detail line
 * and an optional summary-state line. Theme, strings, date formats and distance formatting are
 * read from the composer, and every start has a matching end in the same call so the group
 * structure stays balanced.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import kotlin.jvm.functions.Function0;

/**
 * One session of the history list: its name (or when it started), then when it started, how far
 * it went and how long it lasted, and the state of its summary. Tapping the row picks the session;
 * its delete action removes it.
 */
public final class SessionRows {
    /**
     * A fixed group key for the whole row, so the composer matches a row to its previous
     * composition.
     */
    public static final int ROW_KEY = -1102371930;

    private SessionRows() {
    }

    /**
     * summary is the session's summary, its row (HourlyEntry) or as worked out (SessionSummary: the
     * trip card's restart, ComposeRowAction 3), or null while it is being built or when it could not
     * be (error then says why); today is the day the list is shown on, so a session of that day shows
     * only its time; current marks the session the list belongs to.
     */
    public static void render(SessionEntity session, Object summary, ArchiveErrorKind error, LocalDate today, Supplier onSelect, Supplier onOpen,
            Transform onDelete, boolean current, Composer composer, int changed) {
        composer.startReplaceGroup(ROW_KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        ResourceStrings words = texts.getPalette();
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        LocalDateFormat dates = (LocalDateFormat) composer.consume(LocalDateFormat.key);
        DistanceFormatter distances = (DistanceFormatter) composer.consume(TrackingContent.keyFast);

        Instant started = Instant.ofEpochMilli(session.startedAtMillis);
        // Compares the start's calendar day in the device's default time zone with today, so
        // "today" follows the device's zone rather than UTC.
        boolean startedToday = started.atZone(ZoneId.systemDefault()).toLocalDate().equals(today);
        String when = startedToday ? dates.time.format(started) : dates.date.format(started) + " " + dates.time.format(started);
        // A null or empty route name falls back to the start text; the detail line below detects
        // that fallback by comparing title with when.
        String title = session.routeName != null && !session.routeName.isEmpty() ? session.routeName : when;
        String lasted;
        if (session.endedAtMillis != null) {
            // As the session's card tells it (TaggedLambda2 13): seconds, minutes, or hours and minutes.
            lasted = TimeFormat.formatTime(words, ScreenParts.timeOf(session));
        } else {
            // A session still open has no length of time yet.
            lasted = "…";
        }
        // An unnamed session already shows its start as the title, so the start is left out here.
        // A named one gives when, a dot, the distance, a dot and the time; an unnamed one gives
        // only the distance and the time.
        String line = (title.equals(when) ? "" : when + " · ") + distances.formatLongDistance(session.distanceMeters) + " · " + lasted;

        // The session the list belongs to is marked by the accent colour of its name.
        long titleColor = current ? palette.chrome.primary : palette.chrome.strongText;
        // Opening wins over selecting when both are given; when onOpen is null the click falls
        // back to onSelect.
        Function0 onClick = onOpen != null ? onOpen : onSelect;
        ComposeModifier modifier = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, null, onClick, 0),
                16.0f, 10.0f);
        RowMeasurePolicy rowPolicy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0);
        DestinationViews.startNode(composer, rowPolicy, modifier);
        ColumnMeasurePolicy columnPolicy = LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0);
        DestinationViews.startNode(composer, columnPolicy, WeightModifier.createFilled(1.0f));
        TextComposableKt.text(title, DpUnit.INSTANCE, titleColor, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        TextComposableKt.text(line, DpUnit.INSTANCE, palette.chrome.mutedText, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // A summary that could not be built says so; one still being built says that instead.
        String state = error == ArchiveErrorKind.CORRUPT_ARCHIVE ? words.trackDataDamaged() : summary == null && error == null ? words.trackSummaryLoading()
                : null;
        // There are three outcomes: a corrupt archive gives the damaged text; no summary and no
        // error gives the loading text; a summary, or any other error kind, gives no line.
        if (state != null) {
            // Separate keyed groups for the two branches let the composer tell a row with a state
            // line from one without it.
            composer.startReplaceGroup(1);
            // Only the corrupt-archive line carries an error, so it alone takes the danger colour;
            // the loading line is muted.
            long stateColor = error != null ? palette.chrome.danger : palette.chrome.mutedText;
            TextComposableKt.text(state, DpUnit.INSTANCE, stateColor, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        // Closes the text column begun with startNode above; the next end(true) closes the row.
        composer.end(true);
        // The delete action appears only when a delete transform is given; groups 3 and 4 keep the
        // two cases apart, as 1 and 2 do.
        if (onDelete != null) {
            composer.startReplaceGroup(3);
            DestinationViews.action(words.delete(), new SessionAction(onDelete, session), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(4);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /** A Transform of the session run for one row: its pick or its deletion. */
    public static final class SessionAction implements Supplier {
        public final Transform action;
        public final SessionEntity session;

        public SessionAction(Transform action, SessionEntity session) {
            this.action = action;
            this.session = session;
        }

        @Override
        public Object get() {
            // Returns whatever the transform returns for this row's session.
            return this.action.transform(this.session);
        }
    }
}
