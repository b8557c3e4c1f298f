package unnamed;

import android.hardware.SensorManager;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The picked session's card on the history screen: when it ran, its route's name, then the
 * sections of the first commit's session card (ScheduleItemContent): "distance and time"
 * (SessionDetailSections 13), the pressures met (LambdaFunction2's default case) and, while the session
 * carries a correction, the correction's shift with its removal (SessionDetailSections 14). Removing asks first, in the card (the first
 * commit asked in a dialog; the program has no dialog window), as the track is moved back. A
 * finished route shows its map (SessionMap) first, and offers its merge with another
 * (MergeQuestion).
 * ScheduleItemContent itself waits on the session map and on its lost parts (see decisions).
 */
public final class SessionDetailsCard implements Function2 {
    public static final int KEY = 1289471130;
    public static final int SESSION_SECTION_KEY = 1615975979;
    public static final int CORRECTION_SECTION_KEY = -2138081449;
    public static final int CORRECTION_KEY = -1913078463;
    public static final int QUESTION_KEY = -1913078462;
    public static final int PRESSURE_KEY = -1914840658;
    public static final int PRESSURE_SECTION_KEY = -737189960;
    public static final int MERGE_KEY = -1911519720;
    public static final int MAP_KEY = -1911519718;

    public final SummaryCache store;
    public final SessionEntity session;
    /** The session's summary row, null while it is not built. */
    public final HourlyEntry record;
    /** The state of the session's map and card: its merge starts here. */
    public final RouteState route;
    /** What a merge or shift hands the route's id to (the history keeps it picked). */
    public final Transform onRoute;

    public SessionDetailsCard(SummaryCache store, SessionEntity session, HourlyEntry record, RouteState route, Transform onRoute) {
        this.store = store;
        this.session = session;
        this.record = record;
        this.route = route;
        this.onRoute = onRoute;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        StringResources strings = texts.getCatalog();
        UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
        LocalDateFormat dates = (LocalDateFormat) composer.consume(LocalDateFormat.key);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        SessionEntity session = this.session;

        // The row is decoded once for each summary row the store hands over.
        boolean recordChanged = composer.changed(this.record);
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

        TextComposableKt.text(timesOf(session, dates), DpUnit.INSTANCE, palette.chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        if (session.routeName != null && !session.routeName.isEmpty()) {
            TextComposableKt.text(session.routeName, DpUnit.INSTANCE, palette.chrome.onSurfaceVariant, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        // A finished route's map (SessionMap), with the point picked on it and its correction.
        if (session.endedAtMillis != null) {
            composer.startReplaceGroup(MAP_KEY);
            SessionMap.render(this.store, this.route, this.onRoute, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(MAP_KEY + 1);
            composer.end(false);
        }
        Sections.section(strings.sessionSectionTitle(), null, true, null,
                ComposableLambdas.composableLambda(SESSION_SECTION_KEY, new SessionDetailSections(strings, summary, session, units, 13), composer), composer,
                24960, 10);

        // The pressure section, as ScheduleItemContent shows it: only for a session that met
        // pressures; the height between the lowest and the highest one is the standard
        // atmosphere's.
        if (summary != null && summary.pressurePointCount > 0) {
            composer.startReplaceGroup(PRESSURE_KEY);
            Double lowest = summary.minPressureHpa != null ? Double.valueOf(summary.minPressureHpa.floatValue()) : null;
            Double highest = summary.maxPressureHpa != null ? Double.valueOf(summary.maxPressureHpa.floatValue()) : null;
            Double height = lowest != null && highest != null ? Double.valueOf(SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE,
                    summary.minPressureHpa.floatValue()) - SensorManager.getAltitude(SensorManager.PRESSURE_STANDARD_ATMOSPHERE, summary.maxPressureHpa.floatValue())) : null;
            Sections.section(strings.locationSectionTitle(), null, true, null, ComposableLambdas.composableLambda(PRESSURE_SECTION_KEY,
                    new LambdaFunction2(strings, lowest, highest, units, height, summary, 4), composer), composer, 24960, 10);
            composer.end(false);
        } else {
            composer.startReplaceGroup(PRESSURE_KEY + 1);
            composer.end(false);
        }

        Object questionSlot = composer.rememberedValue();
        if (questionSlot == Composer.Empty) {
            questionSlot = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(questionSlot);
        }
        MutableState asking = (MutableState) questionSlot;
        Offset correction = correctionOf(session, this.record);
        if (correction != null) {
            composer.startReplaceGroup(CORRECTION_KEY);
            Sections.section(strings.unitSectionTitle(), null, true, null, ComposableLambdas.composableLambda(CORRECTION_SECTION_KEY,
                    new SessionDetailSections(strings, units, correction, new SessionCardAction(this.store, session, asking, strings, 0), 14), composer), composer,
                    24960, 10);
            if (((Boolean) asking.getValue()).booleanValue()) {
                composer.startReplaceGroup(QUESTION_KEY);
                LocalizedStrings2 words = texts.getProvider();
                TextComposableKt.text(strings.removeCorrectionHint(), DpUnit.INSTANCE, palette.chrome.onSurfaceVariant, TextUnits.sp(13), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
                RowMeasurePolicy row = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                        composer, 0);
                DestinationViews.startNode(composer, row, SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
                Widgets.primaryButton(words.confirmLabel(), palette.chrome.primary, new SessionCardAction(this.store, session, asking, strings, 2),
                        WeightModifier.createFilled(1.0f), true, null, composer, 0, 0);
                Widgets.secondaryButton(words.cancelLabel(), new SessionCardAction(this.store, session, asking, strings, 1), WeightModifier.createFilled(1.0f),
                        composer, 0, 0);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(QUESTION_KEY + 1);
                composer.end(false);
            }
            composer.end(false);
        } else {
            composer.startReplaceGroup(CORRECTION_KEY + 1);
            composer.end(false);
        }
        // A finished route merges with another one picked in the list (MergeQuestion).
        if (session.endedAtMillis != null) {
            composer.startReplaceGroup(MERGE_KEY);
            DestinationViews.action(strings.merge(), new MergeQuestion.Pick(this.route, MergeQuestion.Pick.START), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(MERGE_KEY + 1);
            composer.end(false);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** When the session ran: its day, and its start and end times ("…" while it is open). */
    public static String timesOf(SessionEntity session, LocalDateFormat dates) {
        Instant started = Instant.ofEpochMilli(session.startedAtMillis);
        String end = session.endedAtMillis != null ? dates.time.format(Instant.ofEpochMilli(session.endedAtMillis.longValue())) : "…";
        return dates.date.format(started) + ", " + dates.time.format(started) + "–" + end;
    }

    /**
     * The session's correction as a shift in metres east and north, null when it has none. The
     * shift is taken at the point where it was measured, else in the middle of the session's
     * extent, else at the equator's scale.
     */
    public static Offset correctionOf(SessionEntity session, HourlyEntry record) {
        if (session.correctionLatitudeDeg == null || session.correctionLongitudeDeg == null) {
            return null;
        }
        double latitude = 0.0d;
        double longitude = 0.0d;
        if (session.correctionMeasuredAtLatitudeDeg != null && session.correctionMeasuredAtLongitudeDeg != null) {
            latitude = session.correctionMeasuredAtLatitudeDeg.doubleValue();
            longitude = session.correctionMeasuredAtLongitudeDeg.doubleValue();
        } else if (record != null && record.minLatitudeDeg != null && record.maxLatitudeDeg != null && record.minLongitudeDeg != null
                && record.maxLongitudeDeg != null) {
            latitude = (record.minLatitudeDeg.doubleValue() + record.maxLatitudeDeg.doubleValue()) / 2.0d;
            longitude = (record.minLongitudeDeg.doubleValue() + record.maxLongitudeDeg.doubleValue()) / 2.0d;
        }
        GeoPoint from = new GeoPoint(latitude, longitude);
        PersistedOffset shift = new PersistedOffset(session.correctionLatitudeDeg.doubleValue(), session.correctionLongitudeDeg.doubleValue(), 0L, from);
        return GeoMath.eastNorth(from, shift.applyTo(from));
    }
}
