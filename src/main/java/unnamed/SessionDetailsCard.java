/*
 * A composable lambda whose invoke builds the card in layers: a summary remembered per record, a
 * remembered yes/no state for the question, the ScheduleItemContent both are handed to, and then
 * the question row when it applies. SessionCardAction kinds wire the parts together: 0 opens the
 * question from the card, 1 and 2 close it, and 3 asks the store for a missing summary.
 * correctionOf turns the session's stored correction into metres east and north at a chosen point,
 * and the question appears only when it finds one. timesOf formats when the session ran.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The picked session's card on the history screen: the first commit's session card
 * (ScheduleItemContent) over the session's summary, decoded here from its row; then, while the
 * removal of the session's correction is asked, the question (the first commit asked in a dialog;
 * the program has no dialog window): yes moves the track back. The card's track preview opens the
 * route's map (SessionMap), its chooser colours the preview, its bin deletes the session, its
 * footer starts a finished route's merge with another one picked in the list (MergeQuestion).
 */
public final class SessionDetailsCard implements Function2 {
    /**
     * KEY wraps the whole card and QUESTION_KEY the question. QUESTION_KEY + 1 is the empty group
     * used when no question is shown, so the two cases never share slots.
     */
    public static final int KEY = 1289471130;
    public static final int QUESTION_KEY = -1913078462;

    public final SummaryCache store;
    public final SessionEntity session;
    /** The session's summary row, null while it is not built. */
    public final HourlyEntry record;
    /** The state of the session's map and card: its merge starts here. */
    public final RouteState route;
    /** What a merge or shift hands the route's id to (the history keeps it picked). */
    public final Transform onRoute;
    /** Deletes the session. */
    public final Supplier onDelete;

    public SessionDetailsCard(SummaryCache store, SessionEntity session, HourlyEntry record, RouteState route, Transform onRoute, Supplier onDelete) {
        this.store = store;
        this.session = session;
        this.record = record;
        this.route = route;
        this.onRoute = onRoute;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        StringResources strings = texts.getCatalog();
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        SessionEntity session = this.session;

        // The row is decoded once for each summary row the store hands over.
        boolean recordChanged = composer.changed(this.record);
        // The summary slot is read before the question slot. Remembered values are found by
        // position, so this order must stay the same in every composition.
        Object summarySlot = composer.rememberedValue();
        if (recordChanged || summarySlot == Composer.Empty) {
            // The marker and contour the session ended at are not known to the history screen. The
            // decoding (CoroutineTask2 5) does not suspend, so it runs here at once.
            summarySlot = this.record != null ? new CoroutineTask2(this.record, session, null, null, null, 5).invokeSuspend(kotlin.Unit.INSTANCE) : null;
            composer.updateRememberedValue(summarySlot);
        }
        SessionSummary summary = (SessionSummary) summarySlot;
        if (this.record == null) {
            // The list asks for the summaries of the rows it shows; the card asks for its own.
            Effects.sideEffect(new SessionCardAction(this.store, session, null, strings, 3), composer);
        }
        Object questionSlot = composer.rememberedValue();
        if (questionSlot == Composer.Empty) {
            questionSlot = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(questionSlot);
        }
        MutableState asking = (MutableState) questionSlot;
        // Only a finished session gets a MergeQuestion.Pick; an open one passes null in that
        // place.
        boolean finished = session.endedAtMillis != null;
        UnitSystem coloring = (UnitSystem) this.route.coloring.getValue();
        // The last argument, kind 0, is what opens the question. The two SetState values set
        // mapOpen to true and the colouring to null.
        new ScheduleItemContent(session, LocalDate.now(), null, this.onDelete, true, finished ? new MergeQuestion.Pick(this.route, MergeQuestion.Pick.START)
                : null, !finished, this.record, summary, coloring, new SessionMap.SetState(this.route.mapOpen, Boolean.TRUE),
                new SessionMap.SetState(this.route.coloring, null), new SessionCardAction(this.store, session, asking, strings, 0))
                .invoke(ContentScope.INSTANCE, composer, Integer.valueOf(0));

        // Only whether correctionOf is null matters here, and that depends on both correction
        // coordinates being set. Without a correction, nothing is shown even while asking is true.
        if (correctionOf(session, this.record) != null && ((Boolean) asking.getValue()).booleanValue()) {
            composer.startReplaceGroup(QUESTION_KEY);
            LocalizedStrings2 words = texts.getProvider();
            TextComposableKt.text(strings.removeCorrectionHint(), DpUnit.INSTANCE, palette.chrome.onSurfaceVariant, TextUnits.sp(13), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            RowMeasurePolicy row = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                    composer, 0);
            DestinationViews.startNode(composer, row, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
            // Yes is kind 2, which hides the question and launches the removal; no is kind 1,
            // which only hides it. Each button takes weight 1, so they split the row evenly.
            Widgets.primaryButton(words.confirmLabel(), palette.chrome.primary, new SessionCardAction(this.store, session, asking, strings, 2),
                    WeightModifier.createFilled(1.0f), true, null, composer, 0, 0);
            Widgets.secondaryButton(words.cancelLabel(), new SessionCardAction(this.store, session, asking, strings, 1), WeightModifier.createFilled(1.0f),
                    composer, 0, 0);
            // Closes the button row's node and then the question group; the final end below closes
            // KEY.
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(QUESTION_KEY + 1);
            composer.end(false);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** When the session ran: its day, and its start and end times ("…" while it is open). */
    public static String timesOf(SessionEntity session, LocalDateFormat dates) {
        // Only the start's date is shown, so a session ending on the next day still shows its
        // start date with just the end time.
        Instant started = Instant.ofEpochMilli(session.startedAtMillis);
        // An open session's text ends in an ellipsis after the en dash, in place of an end time.
        String end = session.endedAtMillis != null ? dates.time.format(Instant.ofEpochMilli(session.endedAtMillis.longValue())) : "…";
        return dates.date.format(started) + ", " + dates.time.format(started) + "–" + end;
    }

    /**
     * The session's correction as a shift in metres east and north, null when it has none. The
     * shift is taken at the point where it was measured, else at near (a point of the route), else
     * in the middle of the session's extent, else at the equator's scale.
     */
    public static Offset correctionOf(SessionEntity session, HourlyEntry record) {
        return correctionOf(session, record, null);
    }

    public static Offset correctionOf(SessionEntity session, HourlyEntry record, GeoPoint near) {
        if (session.correctionLatitudeDeg == null || session.correctionLongitudeDeg == null) {
            return null;
        }
        // Zero latitude and longitude stay when none of the points below is found.
        double latitude = 0.0d;
        double longitude = 0.0d;
        // Both measured coordinates must be present; if either is missing, near is tried next.
        if (session.correctionMeasuredAtLatitudeDeg != null && session.correctionMeasuredAtLongitudeDeg != null) {
            latitude = session.correctionMeasuredAtLatitudeDeg.doubleValue();
            longitude = session.correctionMeasuredAtLongitudeDeg.doubleValue();
        } else if (near != null) {
            latitude = near.latitude;
            longitude = near.longitude;
        } else if (record != null && record.minLatitudeDeg != null && record.maxLatitudeDeg != null && record.minLongitudeDeg != null
                && record.maxLongitudeDeg != null) {
            // The middle of the extent: a minimum of 10 and a maximum of 12 degrees give 11. All
            // four bounds are needed, or 0, 0 stays.
            latitude = (record.minLatitudeDeg.doubleValue() + record.maxLatitudeDeg.doubleValue()) / 2.0d;
            longitude = (record.minLongitudeDeg.doubleValue() + record.maxLongitudeDeg.doubleValue()) / 2.0d;
        }
        GeoPoint from = new GeoPoint(latitude, longitude);
        // The correction is applied to from, and eastNorth measures from from to the moved point,
        // so the metres depend on where from lies.
        PersistedOffset shift = new PersistedOffset(session.correctionLatitudeDeg.doubleValue(), session.correctionLongitudeDeg.doubleValue(), 0L, from);
        return GeoMath.eastNorth(from, shift.applyTo(from));
    }
}
