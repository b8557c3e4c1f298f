/*
 * Composes the navigation screen in one restartable pass: a column with a height-capped,
 * scrollable stack of cards above and, below, either the navigation map or the route and contour
 * panel. State shared across the whole screen (the walk's target, stops and progress, the picked
 * contour, the drawn line, the change-on-map flag, the staking session, the heading aim and the
 * camera) is remembered here. It is read to choose what shows and handed to the cards and the map,
 * which change it, so the next pass sees the effect. contourCard runs before that choice because
 * it may return the drawing the panel shows.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The navigation screen (the "navigation" destination's screen; SettingsScreenContent is its
 * restart). Its parameters, in the order the restart keeps them, carry what the screen shows and
 * what it can do; NavigationGraph hands them over (see there). What it shows now: whether the
 * location is known (asking for access, or waiting for the first fix, or the fix's accuracy and
 * speed), the recording (start and stop), the point picked on the map, and a file shared with
 * the app waiting to be opened, and a contour tapped on the map (its sheet, its editor, its settings,
 * saved through the ContourStore in dimensions). The map's tools draw a new contour, measure with
 * the ruler or plan a route (onSelect starts it), in the route and contour panel (RouteInfoPanel),
 * which takes the map's place while a line is drawn (the picked contour changed on the map too). While the compass is on, the device's orientation
 * is followed (CoroutineStep 10). Add marker (MarkerAction) opens the marker form (MarkerCards) for
 * a new marker where the fix stands, or first runs the averaging step when the settings ask for it
 * (dense); the form saves through startSpacing (MarkerSave), asking first when a marker within the
 * reach (columns) stands there. The picked marker's card edits, deletes and copies it; the marker
 * list searches and sorts them; the import adds markers from typed, pasted or file coordinates. A
 * shared file (imageUri) is read as coordinates; onChanged opens a file picked for the import there.
 */
public final class SettingsScreenUi {
    /**
     * Restart group key of build; the keys below give each section its own group.
     */
    public static final int KEY = -1089735164;
    public static final int STATUS_KEY = 1176209548;
    public static final int RECORDING_KEY = -300582951;
    public static final int POINT_KEY = 1938974351;
    public static final int FILE_KEY = 707116231;
    public static final int ACCESS_KEY = -1653118466;
    public static final int SEARCHING_KEY = 1305437728;
    public static final int FIX_KEY = -98512637;
    public static final int CONTOUR_KEY = 1462309514;
    /**
     * MARKER_KEY, STAKES_KEY and LINE_KEY sit 11 and 10 apart, which leaves room for the offsets
     * added below (MARKER_KEY + 1 to + 3, LINE_KEY + 1 to + 4) without two groups sharing a key.
     */
    public static final int MARKER_KEY = 1520367419;
    public static final int STAKES_KEY = 1520367430;
    public static final int LINE_KEY = 1520367440;
    /** The share of the screen's height the cards above the map take at most. */
    public static final float CARDS_SHARE = 0.45f;

    private SettingsScreenUi() {
    }

    /**
     * Every section opens its replace group whether or not it emits anything, so the slot layout
     * keeps its shape when a section comes or goes. The changed words are only checked for bit 0
     * and are otherwise passed on to the restart lambda.
     */
    public static final void build(boolean enabled, Function0 header, LocationSample2 body, ComposeModifier footer, LocationSample2 subtitle, GnssSnapshot colors,
            LocationState shape, Function0 leadingIcon, Double scale, Function0 trailingIcon, boolean expanded, Function0 overlay, ManualHeadingCalibration border,
            Transform onClick, Transform onCalibrate, HeadingSource sizing, Function0 tint, Transform onDismiss, Instant timestamp, GnssSimulator padding,
            Long maxCount, Object animation, ImplicitSettings textStyle, boolean visible, RestoredRoute layout, Long startMillis, Long endMillis,
            long durationNanos, boolean clipped, Function0 background, GnssFixStatus theme, TrackBuffer spacing, int columns, LiveTrackStats alignment,
            Function2 onAction, Function0 iconOverride, Function2 onSecondary, boolean selected, int minWidth, int minCount, int minHeight, boolean wrapped,
            Double compassAzimuth, List items, boolean filtered, PointSet markerField, Transform startSpacing, Transform setStakeStep, List contours, Function2 onSelect,
            Function0 shapeSpec, Object dimensions, Function3 motion, Function0 elevation, Uri imageUri, Function0 tintColor, Function2 onRefresh,
            Function0 fontFamily, Function0 contentDescription, Function0 accent, boolean dense, MapPoint modifier, LocationSample2 sizeSpec, Transform onDrag,
            boolean bordered, Function0 hint, Function0 caption, float alpha, boolean reversed, Transform onChanged, boolean active, int rowCount,
            Transform hideContourMarkers, Composer composer, int changed, int changed1, int changed2, int changed3, int changed4, int changed5, int changed6) {
        composer.startRestartGroup(KEY);
        // More arguments than the change flags can track: the screen runs whenever its scope does.
        if (composer.shouldExecute(changed & 1, true)) {
            // Two string sources come from the same local, strings from the provider and words
            // from the palette; the cards below get one or both.
            ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
            LocalizedStrings2 strings = texts.getProvider();
            ResourceStrings words = texts.getPalette();
            ColumnMeasurePolicy policy = LayoutPolicies.columnMeasurePolicy(new VerticalArrangement(), Alignments.START, composer, 0);
            // The outer column takes footer as its modifier, so the caller decides the whole
            // screen's size.
            DestinationViews.startNode(composer, policy, footer);
            // The route walk's states (what it heads for, its stops, its progress): the walk card
            // moves them on, the map draws them.
            MutableState walkTarget = RouteWalkCard.remembered(null, composer);
            MutableState walkStops = RouteWalkCard.remembered(CollectionsKt.emptyList(), composer);
            MutableState walkProgress = RouteWalkCard.remembered(new RouteWalkProgress(0, SetsKt.emptySet(), 3), composer);
            MutableState pickedContour = RouteWalkCard.remembered(null, composer);
            // A line drawn on the map (Add contour, Ruler: a LineDrawing), or null; and whether the
            // picked contour is changed on the map. While a line is drawn the cards give the
            // route and contour panel the screen.
            MutableState drawn = RouteWalkCard.remembered(null, composer);
            MutableState changeOnMap = RouteWalkCard.remembered(Boolean.FALSE, composer);
            // Besides a fresh line, drawing also covers a picked contour that is either changed on
            // the map or not yet stored as saved (saving), which keeps its drawing on screen until
            // the stored rows catch up.
            boolean drawing = drawn.getValue() != null || pickedContour.getValue() != null
                    && (((Boolean) changeOnMap.getValue()).booleanValue() || saving(pickedContour.getValue(), contours));
            // The map's camera (a heading fix by hand turns it), the staking session of the walked
            // route, the heading fix's aim.
            Context context = (Context) composer.consume(PlatformLocals.CONTEXT);
            Camera camera = MapState.rememberCamera(composer);
            Object stakingSlot = composer.rememberedValue();
            if (stakingSlot == Composer.Empty) {
                // Built only when the slot is empty, over the SessionStore file, so the session's
                // rule, start and origin survive recompositions.
                stakingSlot = new StakingSession(new SessionStore(context.getSharedPreferences(SessionStore.FILE, Context.MODE_PRIVATE)));
                composer.updateRememberedValue(stakingSlot);
            }
            StakingSession staking = (StakingSession) stakingSlot;
            // These rememberedValue reads follow each other, staking first and aim second; putting
            // another remembered read between them would change which object each one gets.
            Object aimSlot = composer.rememberedValue();
            if (aimSlot == Composer.Empty) {
                aimSlot = new HeadingAim();
                composer.updateRememberedValue(aimSlot);
            }
            HeadingAim aim = (HeadingAim) aimSlot;
            // The cards take at most CARDS_SHARE of the screen's height, and a finger scrolls them
            // when they need more; the map below keeps the rest (all of it while a line is drawn).
            float cardsHeight = drawing ? 0.0f : context.getResources().getConfiguration().screenHeightDp * CARDS_SHARE;
            // The scroll state is remembered, so the cards keep their scroll offset while their
            // content changes.
            DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new VerticalArrangement(), Alignments.START, composer, 0),
                    ScrollModifiers.scroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), 0.0f, cardsHeight, 1),
                            ScrollModifiers.rememberScrollState(composer), true));

            composer.startReplaceGroup(STATUS_KEY);
            // Exactly one status card shows: without access a card whose single action, allow,
            // runs header; with access but no fix the searching text; otherwise the fix's card.
            if (!enabled) {
                composer.startReplaceGroup(ACCESS_KEY);
                DestinationViews.card(ComposableLambdas.composableLambda(STATUS_KEY, new DashboardText(strings.noLocationAccess(), null,
                        CollectionsKt.listOf(new Pair(words.allow(), header))), composer), composer);
                composer.end(false);
            } else if (body == null) {
                composer.startReplaceGroup(SEARCHING_KEY);
                DestinationViews.card(ComposableLambdas.composableLambda(STATUS_KEY, new DashboardText(strings.searchingSatellites(), null, null), composer),
                        composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(FIX_KEY);
                Float accuracy = body.horizontalAccuracyMeters;
                Float speed = body.speedMetersPerSecond;
                // Accuracy and distance in the units chosen in the settings (metres or feet, far ones in km or miles).
                UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
                // A fix without an accuracy shows no accuracy text rather than a zero.
                String accuracyText = accuracy != null ? units.formatDistanceRounded(accuracy.doubleValue()) : null;
                // How far the picked point is, or nothing while none is picked.
                String distanceText = modifier != null
                        ? units.formatLongDistance(GeoMath.distanceMeters(body.coordinate, new GeoPoint(modifier.latitude, modifier.longitude)))
                        : "—";
                // A fix without a speed is shown at 0.0.
                DestinationViews.card(ComposableLambdas.composableLambda(STATUS_KEY, new SpeedDistanceContent(strings, accuracyText, distanceText,
                        speed != null ? speed.doubleValue() : 0.0), composer), composer);
                composer.end(false);
            }
            composer.end(false);

            composer.startReplaceGroup(RECORDING_KEY);
            // The recording card shows only while active. bordered picks between finishing
            // (caption) and starting (hint), and the rest of this screen reads bordered the same
            // way, as a route recording.
            if (active) {
                DestinationViews.card(ComposableLambdas.composableLambda(RECORDING_KEY, new DashboardText(null, null,
                        CollectionsKt.listOf(bordered ? new Pair(strings.finishRouteAction(), caption) : new Pair(strings.startRoute(), hint))), composer), composer);
            }
            composer.end(false);

            // The radar's readouts: the heading (while aiming, the bearing the map's top points to),
            // the compass's own, the sun and the moon while they are up, the bearing to the target.
            Object aimed = aim.aimed.getValue();
            // The sun and moon are computed for timestamp rather than read from a clock, so the
            // readouts follow the instant the caller passes; without a fix both stay null.
            SunPosition sun = body != null ? AppUiUtils.computeSun(body.coordinate, timestamp) : null;
            Quality moon = body != null ? MoonMath.at(body.coordinate, timestamp) : null;
            // The radar's target is the picked point when there is one, otherwise the stop the
            // walk heads for.
            GeoPoint target = modifier != null ? new GeoPoint(modifier.latitude, modifier.longitude) : walkedStop(walkStops, walkProgress);
            // While aiming, the heading is the camera's rotation instead of scale. The sun counts
            // unless its phase is below the horizon, the moon only while its altitude is above 0°,
            // and the target bearing needs both a fix and a target.
            RadarInputs radar = new RadarInputs(aimed != null ? Double.valueOf(camera.rotation.getFloatValue()) : scale,
                    compassAzimuth != null ? Float.valueOf(compassAzimuth.floatValue()) : null,
                    sun != null && AppUiUtils.daylightPhase(sun.elevationDegrees) != DaylightPhase.BELOW_HORIZON ? Double.valueOf(sun.azimuthDegrees) : null,
                    moon != null && moon.altitudeDegrees() > 0.0 ? moon : null,
                    body != null && target != null ? Double.valueOf(GeoMath.bearingDegrees(body.coordinate, target)) : null, null,
                    aimed instanceof CelestialBody ? (CelestialBody) aimed : null, body != null);
            // The map turns by the orientation chosen (alpha, its ordinal; onRefresh chooses another) with its button.
            Function2 orientationButton = MapBearing.follow(camera, MapOrientation.values()[(int) alpha], onRefresh,
                    body != null && body.bearingDegrees != null ? Double.valueOf(body.bearingDegrees.doubleValue()) : null, scale,
                    radar.sunAzimuthDegrees, border != null ? Double.valueOf(border.facingDegrees) : null, radar.targetBearingDegrees, composer);
            // The map and the panel get the heading after MapBearing.smoothed, not the radar's raw
            // value.
            Double shownHeading = MapBearing.smoothed(radar.computedHeadingDegrees, composer);

            // The route walk: layout the walked route, onSecondary what stores its stop, markerField the markers, contours
            // what a contour stop is measured on; the stakes laid along the walked line by the staking session's rule.
            Failure2 walked = (Failure2) walkTarget.getValue();
            SamplingRule stakeRule = (SamplingRule) staking.rule.getValue();
            GeoPoint stakeStart = (GeoPoint) staking.start.getValue();
            // Stakes exist only while the session has a rule. The staked line starts at the
            // session's start when one is set, otherwise at its origin, and without a line there
            // is no chainage.
            Polyline stakedLine = stakeRule != null ? ChainageMath.line(walked, stakeStart != null ? stakeStart : (GeoPoint) staking.origin.getValue()) : null;
            Chainage chainage = stakedLine != null ? ChainageMath.build(stakedLine, stakeRule) : null;
            // Pairs the stored contours with the markers for drawing, coloured from the theme; the
            // walk card and the map use this same list.
            List contourItems = MapState.contoursOf(contours, markerField, (StateHolder4) composer.consume(LocalTheme.KEY));
            // walk composes the route walk card into the cards' column and returns question, which
            // the map draws over itself.
            Function2 question = RouteWalkCard.walk(strings, words, layout, body, theme, columns, chainage, bordered, onSecondary, caption, markerField,
                    contourItems, contours, walkTarget, walkStops, walkProgress, composer);
            composer.startReplaceGroup(STAKES_KEY);
            // Stakes show only while a route is walked and onSecondary, which stores its stop, is
            // given.
            if (walked != null && onSecondary != null) {
                StakingCard.section(strings, words, walked, body, maxCount, chainage, rowCount, setStakeStep, staking, composer);
            }
            composer.end(false);

            // The markers' form, list and import, and what the picked marker's card does (MarkerCards).
            MarkerEditing markerEditing = MarkerCards.remember((MarkerSave) startSpacing, onClick, tint, modifier, markerField, columns, strings, composer);
            markerEditing.openFile = onChanged;
            markerEditing.fix = body;
            markerEditing.contours = contours;
            // dimensions is cast to ContourStore here and further down, so the caller has to pass
            // one.
            markerEditing.contourStore = (ContourStore) dimensions;
            GeometryCards.exportLauncher(markerEditing, composer);
            composer.startReplaceGroup(POINT_KEY);
            // The picked point's cards need both a picked point and a fix, and show only while no
            // marker form, list or import is open.
            if (modifier != null && body != null && !markerEditing.isOpen()) {
                // The picked point's card; letting it go closes the card (the status card above
                // tells how far it is).
                MarkerCards.picked(markerEditing, modifier, tint, strings, words, composer);
                // A route to the point (iconOverride), while nothing records yet.
                if (iconOverride != null && !bordered) {
                    DestinationViews.card(ComposableLambdas.composableLambda(RouteWalkCard.START_KEY, new DashboardText(null, null,
                            CollectionsKt.listOf(new Pair(strings.routeToLabel(), iconOverride))), composer), composer);
                }
                // The GNSS correction taken from the marker (leadingIcon reads the correction in
                // force, onDismiss hands the service a new one).
                CorrectionCard.section(strings, modifier, body, leadingIcon != null ? (PersistedOffset) leadingIcon.invoke() : null, onDismiss, composer);
            }
            composer.end(false);

            // Add marker: the form for a new marker at the fix; when the settings ask for a separate averaging
            // step (dense), the step comes first: its card follows the series as the fixes join it (each fix
            // composed runs the step's two bodies, AveragingStep), the form opens at the averaged position when the
            // step has finished, and Close ends the step. Beside it the marker list and the import of coordinates.
            composer.startReplaceGroup(MARKER_KEY);
            // MarkerAction gets this state in each of its modes, so the averaging step it starts
            // and the Close that ends it both go through here; null means no step is running.
            MutableState averaging = RouteWalkCard.remembered(null, composer);
            // An open form, sheet, list or import takes the place of the marker cards (and of the
            // picked marker's), so that it is at hand near the top of the cards.
            if (markerEditing.isOpen()) {
                composer.startReplaceGroup(MARKER_KEY + 3);
                MarkerCards.cards(markerEditing, strings, words, composer);
                composer.end(false);
            } else if (averaging.getValue() != null) {
                composer.startReplaceGroup(MARKER_KEY + 1);
                AveragingStep step = (AveragingStep) averaging.getValue();
                step.follow(body, composer);
                Effects.sideEffect(new MarkerAction(new MarkerEditing.Action(markerEditing, MarkerEditing.Action.OPEN_FORM, null), body, averaging,
                        strings.newLabel(), dense, null, MarkerAction.TAKE), composer);
                UiComponents.card(null, true, ComposableLambdas.composableLambda(MARKER_KEY + 1, new ScreenContentLambda4((Object) strings,
                        new MarkerAction(null, null, averaging, null, false, null, MarkerAction.CLOSE), step.status(), 3), composer), composer, 0, 1);
                composer.end(false);
            } else if (startSpacing != null) {
                composer.startReplaceGroup(MARKER_KEY + 2);
                // Only the ADD action gets the "settings" preferences; the TAKE effect above gets
                // none.
                SharedPreferences prefs = ((Context) composer.consume(PlatformLocals.CONTEXT)).getSharedPreferences("settings", Context.MODE_PRIVATE);
                ArrayList actions = new ArrayList();
                // Add marker is offered only with a fix. The list and the import are always
                // offered, the list given the fix's coordinate when there is one.
                if (body != null) {
                    actions.add(new Pair(strings.addLabelAction(), new MarkerAction(new MarkerEditing.Action(markerEditing, MarkerEditing.Action.OPEN_FORM, null),
                            body, averaging, strings.newLabel(), dense, prefs, MarkerAction.ADD)));
                }
                actions.add(new Pair(strings.labels(), new MarkerEditing.Action(markerEditing, MarkerEditing.Action.OPEN_LIST, body != null ? body.coordinate : null)));
                actions.add(new Pair(strings.importCoordinates(), new MarkerEditing.Action(markerEditing, MarkerEditing.Action.OPEN_IMPORT, null)));
                // The export of every marker and contour (the export screen).
                actions.add(new Pair(strings.exportAction(), new GeometryCards.OpenExport(markerEditing, strings.exportAction(),
                        markerField != null ? markerField.points : CollectionsKt.emptyList(), contours)));
                DestinationViews.card(ComposableLambdas.composableLambda(MARKER_KEY + 2, new DashboardText(null, null, actions), composer), composer);
                composer.end(false);
            }
            composer.end(false);

            // The manual heading fix (aim at the sun, the moon or the picked marker).
            HeadingAimCard.section(words, strings, radar, camera, modifier, body != null ? body.coordinate : null, border, onCalibrate, aim, composer);

            composer.startReplaceGroup(FILE_KEY);
            // A shared file's card shows only while imageUri is set; tintColor is handed to it.
            if (imageUri != null) {
                MarkerCards.file(markerEditing, imageUri, tintColor, strings, words, composer);
            }
            composer.end(false);
            // The picked contour changed on the map, else the line drawn (a ruler or a new contour):
            // while one is drawn the route and contour panel takes the map's place.
            // The screen's scope: a save, a delete or a planned route's start outlives the card or panel that starts it.
            CoroutineScope scope = Effects.rememberCoroutineScope(composer);
            // Must run before the choice between map and panel below, since its result decides
            // that choice.
            LineDrawing changedContour = contourCard(texts, body, contours, contourItems, pickedContour, changeOnMap, (ContourStore) dimensions, onSelect,
                    bordered, markerEditing, scope, composer);
            // A contour changed on the map wins over a fresh line; drawn keeps its value in the
            // meantime.
            LineDrawing line = changedContour != null ? changedContour : (LineDrawing) drawn.getValue();
            // Last, the position card (InfoCardContent) with the sun and moon row, while nothing
            // records (the recording has its own card, and the route walk's).
            composer.startReplaceGroup(PositionCard.KEY + 1);
            // The position card shows only with a fix and while no route records.
            if (body != null && !bordered) {
                PositionCard.section(body, hint, caption, timestamp, composer);
            }
            composer.end(false);
            composer.end(true);
            // The map below the cards, filling the rest of the screen: the fix with the heading (the compass's, or while aiming
            // the map's top), the markers and contours (one hides its markers while the setting, visible, lets it), the picked
            // point, the walked route with its stakes and the recorded track (spacing); a tap picks a marker. It follows the fix
            // (expanded) or shows the centre kept (animation), and tells where a pan or a double tap took it (onDrag). The finish
            // question shows over it, where it is always in reach; its tools (Add contour, Ruler, New route) at its bottom end.
            // While a line is drawn the route and contour panel takes its place.
            composer.startReplaceGroup(line != null ? LINE_KEY + 1 : LINE_KEY + 2);
            if (line != null) {
                // In both branches the contours go through withMarkersShown with visible, so the
                // hide-markers setting applies to the panel as well as to the map.
                linePanel(line, body, markerField, MapState.withMarkersShown(contours, visible), shownHeading, camera, onDrag,
                        (ContourStore) dimensions, onSelect, visible, hideContourMarkers, scope, composer);
            } else {
                MapPanel.navigationMap(body, markerField, MapState.withMarkersShown(contours, visible), modifier, onClick, shownHeading,
                        (GeoPoint) animation, expanded, onDrag, walked, (List) walkStops.getValue(), (RouteWalkProgress) walkProgress.getValue(), chainage,
                        spacing, new GraphAction(pickedContour, null, null, 6), null, null, camera, question,
                        new MarkerEditing.Action(markerEditing, MarkerEditing.Action.MOVE, null),
                        startSpacing != null ? new LineTools(drawn, strings, words, pickedContour) : null, orientationButton, composer);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this group can trigger a restart.
        // Otherwise the scope's block calls this screen again with the same arguments and change
        // words.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsScreenContent(enabled, header, body, footer, subtitle, colors, shape, leadingIcon, scale, trailingIcon, expanded, overlay, border,
                    onClick, onCalibrate, sizing, tint, onDismiss, timestamp, padding, maxCount, animation, textStyle, visible, layout, startMillis, endMillis,
                    durationNanos, clipped, background, theme, spacing, columns, alignment, onAction, iconOverride, onSecondary, selected, minWidth, minCount,
                    minHeight, wrapped, compassAzimuth, items, filtered, markerField, startSpacing, setStakeStep, contours, onSelect, shapeSpec, dimensions, motion,
                    elevation, imageUri, tintColor, onRefresh, fontFamily, contentDescription, accent, dense, modifier, sizeSpec, onDrag, bordered, hint, caption,
                    alpha, reversed, onChanged, active, rowCount, hideContourMarkers, changed, changed1, changed2, changed3, changed4, changed5, changed6);
        }
    }

    /** The stop the walk heads for (its stops, its progress), or null while none is walked. */
    private static GeoPoint walkedStop(MutableState stops, MutableState progress) {
        // An empty stop list means nothing is walked.
        List list = (List) stops.getValue();
        if (list.isEmpty()) {
            return null;
        }
        // The index is clamped into 0 to size − 1: a progress index of 5 over 3 stops gives the
        // last stop (2), and a negative one gives the first.
        int index = Math.max(0, Math.min(list.size() - 1, ((RouteWalkProgress) progress.getValue()).stopIndex));
        return ((RouteTarget) list.get(index)).first;
    }

    /**
     * The contour picked on the map (picked: the ContourItem tapped, or the contour a save picked), found by its
     * id among contours as they are stored now and as the map draws them over markers now (items): the first commit's sheet
     * (CoroutineUtils.drawItemSpec) with its length, area and markers, how far its nearest point is (CoroutineUtils.distanceTo),
     * its route row (a route to the contour through startRoute once there is a fix, closed while one records), its export
     * (markerCards), its settings (saved through store, then the sheet closes) and its Delete, which asks first (the contour's
     * own markers, held by no other contour, go too while the dialog's switch says so). Its Edit on the map (changeOnMap)
     * draws it in the route and contour panel: that drawing is returned, its Save writes the contour's markers, in order,
     * as the contour's points. The drawing starts anew with the contour, its line and whenever it opens.
     */
    private static LineDrawing contourCard(ResourceHost texts, LocationSample2 fix, List contours, List items, MutableState picked,
            MutableState changeOnMap, ContourStore store, Function2 startRoute, boolean recording, MarkerEditing markerCards, CoroutineScope scope,
            Composer composer) {
        composer.startReplaceGroup(CONTOUR_KEY);
        Object value = picked.getValue();
        // picked can be a ContourItem from a tap on the map, a Contour from a save, or a bare Long
        // id; null gives 0.
        long id = value instanceof ContourItem ? ((ContourItem) value).id : value instanceof Contour ? ((Contour) value).id
                : value != null ? ((Long) value).longValue() : 0L;
        ContourItem item = null;
        // The loop keeps the last item with the id, so if an id appeared twice the later item
        // would win.
        for (Object element : items) {
            item = ((ContourItem) element).id == id ? (ContourItem) element : item;
        }
        ContourWithMarkers found = null;
        java.util.HashSet held = new java.util.HashSet();
        // One pass both finds the picked contour and collects every marker id held by any other
        // contour; a marker shared with another contour is then not the picked contour's own.
        for (Object element : contours) {
            ContourWithMarkers contour = (ContourWithMarkers) element;
            if (contour.contour.id == id) {
                found = contour;
            } else {
                for (Object row : contour.points) {
                    held.add(Long.valueOf(((ContourPointRow) row).pointId));
                }
            }
        }
        LineDrawing editor = null;
        if (found != null && item != null) {
            composer.startReplaceGroup(CONTOUR_KEY + 1);
            Contour contour = found.contour;
            // pointIds keeps the stored order, repeats included. own keeps, in the same order, the
            // ids no other contour holds, so a marker the contour uses twice appears twice in both
            // lists.
            ArrayList pointIds = new ArrayList();
            ArrayList own = new ArrayList();
            for (Object row : found.points) {
                Long pointId = Long.valueOf(((ContourPointRow) row).pointId);
                pointIds.add(pointId);
                if (!held.contains(pointId)) {
                    own.add(pointId);
                }
            }
            boolean saving = saving(value, contours);
            boolean editing = ((Boolean) changeOnMap.getValue()).booleanValue() || saving;
            // While it saves, the drawing stays as saved (the markers it moved reach the map before its rows).
            boolean reset = (composer.changed(contour) | composer.changed(item.points) | composer.changed(editing)) && !saving;
            Object remembered = composer.rememberedValue();
            if (reset || remembered == Composer.Empty) {
                // Changed on the map, the contour is drawn in the route and contour panel; Close
                // there (or its save) ends the change.
                remembered = LineDrawing.change(item, contour, pointIds, new GraphAction(changeOnMap, Boolean.FALSE, null, 9), picked);
                composer.updateRememberedValue(remembered);
            }
            LineDrawing drawing = (LineDrawing) remembered;
            // While editing, the drawing is returned for the panel and no sheet is composed here.
            if (editing) {
                editor = drawing;
            } else {
                // The sheet's two figures come from the drawing's own editor, so they match what
                // the panel measures.
                Measurement measured = drawing.editor.getScope();
                Supplier close = new GraphAction(picked, null, null, 5);
                // The route row does nothing while a route records or before the first fix (its text tells which).
                Supplier route = !recording && startRoute != null && fix != null
                        ? new RouteWalkAction(startRoute, item, fix, RouteWalkAction.START_TO_CONTOUR) : new EditorToolbar.Press(NoOp.INSTANCE);
                // The distance to the contour's nearest point needs a fix; without one it is null.
                Double nearest = fix != null ? Double.valueOf(CoroutineUtils.distanceTo(fix.coordinate, new ItemGroup(contour, item.points, null, null, item.ids)))
                        : null;
                // The counts are the markers only this contour holds and pointIds.size() −
                // own.size() shared ones: with 5 points, 2 of them held elsewhere, the sheet gets
                // 3 and 2.
                CoroutineUtils.drawItemSpec(contour, new ItemGroup(measured.primaryValue, measured.secondaryValue, pointIds.size()), own.size(),
                        pointIds.size() - own.size(), nearest, fix != null, recording, false, false, route, route,
                        new ContourSettingsSave(scope, store, pointIds, close, null, null), new GraphAction(changeOnMap, Boolean.TRUE, null, 9),
                        new GeometryCards.OpenContourExport(markerCards, texts.getProvider().exportContour(), found),
                        new ContourDelete(scope, store, contour, own, close, false, null), close, DpUnit.INSTANCE, composer, 0);
            }
            composer.end(false);
        }
        composer.end(false);
        // Returns null unless the contour was found in both lists and is being changed on the map
        // or saved.
        return editor;
    }

    /**
     * Whether picked is a contour a save changed (LineDrawing) that the map does not have as saved yet: its drawing stays
     * on the map till then, and its sheet then shows the figures saved.
     */
    private static boolean saving(Object picked, List contours) {
        // True when a stored contour has the picked Contour's id and an older updatedAtMillis:
        // stored 100 against picked 120 is still saving, 120 against 120 is not. A picked value
        // that is not a Contour is never saving.
        boolean saving = false;
        for (Object element : contours) {
            Contour stored = ((ContourWithMarkers) element).contour;
            saving |= picked instanceof Contour && stored.id == ((Contour) picked).id && stored.updatedAtMillis < ((Contour) picked).updatedAtMillis;
        }
        return saving;
    }

    /**
     * The route and contour panel (RouteInfoPanel) in the map's place, over the line drawn: the map
     * of the fix (with its heading), the markers and the contours (a changed contour's own line is
     * the panel's), where a tap places the line's corners and a press drags them; the editing
     * toolbar, with a new contour's name over it (line.rename takes what is typed); what stops the save of a contour and
     * what saving does (the markers other contours hold too); and the save through store, in the screen's scope. A route planned (an editor without a
     * mode) shows its stops on the map, in order, from the fix; a tap on a marker or a contour's line
     * adds it to the stops or takes it out, and the planner's card (SelectableListPanel, hidden while
     * the view button says so) lists them, adds the markers or contours its lists offer, offers the
     * shorter order its search finds, and starts the route through startRoute, once there is a fix;
     * the stats tell its length and time at the fix's speed.
     */
    private static void linePanel(LineDrawing line, LocationSample2 fix, PointSet markers, List contours, Double heading, Camera camera,
            Transform onMove, ContourStore store, Function2 startRoute, boolean markersHidden, Transform hideMarkers, CoroutineScope scope, Composer composer) {
        composer.startReplaceGroup(LINE_KEY + 3);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        Density density = (Density) composer.consume(LocalDensity.CURRENT);
        SelectionState editor = line.editor;
        // planning means the editor has no selection, which is the New route case; with a
        // selection the line is a contour or a ruler.
        boolean planning = editor.getSelection() == null;
        RouteInfo info = (RouteInfo) line.routeInfo.getValue();
        // 0 while no stored contour is being changed.
        long changedId = info != null ? info.contour.id : 0L;
        ZoomController grid = MapState.rememberGrid(camera, density.toPx(MapPanel.GRID_CELL),
                formatter.distanceImperial ? MeasurementSystem.IMPERIAL : MeasurementSystem.METRIC, composer);
        GeoPoint origin = MapState.rememberOrigin(fix != null ? fix.coordinate : null, composer);
        // The fix is drawn only when both it and the remembered origin exist.
        LocationFix location = fix != null && origin != null ? new LocationFix(fix.coordinate, fix.horizontalAccuracyMeters) : null;
        GeoPoint from = location != null ? location.position : null;
        List items = MapState.contoursOf(contours, markers, palette);
        // The other contours that hold markers of the line: saving copies those it moves.
        ArrayList conflicts = new ArrayList();
        HashMap byId = new HashMap();
        if (markers != null) {
            for (Object point : markers.points) {
                byId.put(Long.valueOf(((MapPoint) point).id), point);
            }
        }
        // Walks items backwards, so remove(index) never shifts an entry not yet visited. The
        // changed contour is dropped because the panel draws its line, and add(0, …) puts the
        // conflicts back in forward order.
        for (int index = items.size() - 1; index >= 0; index--) {
            ContourItem item = (ContourItem) items.get(index);
            if (item.id == changedId) {
                items.remove(index);
                continue;
            }
            ArrayList shared = new ArrayList();
            for (Object vertex : editor.getCurrent().vertices) {
                Long id = ((ChainVertex) vertex).getId();
                // A vertex counts only when it has an id, the other contour holds that id, and the
                // marker is known; each marker is listed at most once per contour.
                if (id != null && item.ids.contains(id) && byId.get(id) != null && !shared.contains(byId.get(id))) {
                    shared.add(byId.get(id));
                }
            }
            if (!shared.isEmpty()) {
                conflicts.add(0, new Conflict(item.label, shared, null));
            }
        }
        // A planned route: its stops reached in order from the fix (a marker's is numbered), the
        // line through them, its length, and the search for a shorter order whenever they change.
        List stops = (List) line.stops.getValue();
        ArrayList stopPoints = new ArrayList();
        ArrayList routePoints = new ArrayList();
        HashMap stopOfMarker = new HashMap();
        // Each stop is resolved relative to the previous point, starting from the fix, so the
        // stops form a chain; without a fix the first is resolved from null and the route starts
        // at it.
        GeoPoint at = from;
        if (at != null) {
            routePoints.add(at);
        }
        for (int index = 0; index < stops.size(); index++) {
            Waypoint stop = (Waypoint) stops.get(index);
            at = MiscUtilsKt.resolveLocation(stop, at);
            stopPoints.add(at);
            routePoints.add(at);
            // Only marker stops get an index in stopOfMarker; a marker listed twice keeps its
            // later index.
            if (stop.contour == null) {
                stopOfMarker.put(Long.valueOf(stop.markerId), Integer.valueOf(index));
            }
        }
        Function2 planCard = null;
        // The planner's card shows only while planning and while the view mode does not hide it.
        if (planning && !((Boolean) line.viewMode.getValue()).booleanValue()) {
            planCard = new PlanCard(plannerCard(line, from, stops, stopPoints, markers, items, markersHidden, hideMarkers, texts.getProvider(), formatter,
                    palette, scope, store, startRoute));
        }
        // The editor action needs a fix and a drawn line, not a planned route; it gets the fix in
        // local coordinates around the origin.
        ContourEditorAction snapshot = location != null && !planning ? new ContourEditorAction(editor, 5, texts.getOptions(), camera, origin,
                GeoSupport.toLocal(origin, location.position), markers, items) : null;
        // The route's line needs at least two points, for example the fix and one stop, or two
        // stops without a fix. The editor is handed over only when not planning.
        MapState state = new MapState(camera, grid, origin, location, SnapshotMutableState.mutableStateOf(heading), markers, items, null, null,
                planning && routePoints.size() >= 2 ? new Polyline(routePoints) : null, stopPoints, 0, null, null, new PointLookup(stopOfMarker), false,
                snapshot, onMove, planning ? null : editor);
        Float speed = fix != null ? fix.speedMetersPerSecond : null;
        // The corner placing stays while the fix does, so that the map's taps outlive the compositions.
        boolean fixChanged = composer.changed(editor) | composer.changedInstance(from);
        Object controller = composer.rememberedValue();
        if (fixChanged || controller == Composer.Empty) {
            controller = new MeasureController(editor, from);
            composer.updateRememberedValue(controller);
        }
        // Built and invoked in place. Renaming is offered only for a new contour (id 0), and the
        // route length only while planning with at least one stop.
        new RouteInfoPanel(null, null, null, planning ? line.addMarker : null, planCard, planning ? line.addContour : null, editor, state, null, null,
                null, null, null, null, false, (MeasureController) controller, 0.0f, line.panelSize, null, null, line.infoState, null, line,
                planning && !stops.isEmpty() ? Double.valueOf(MiscUtilsKt.computeRouteLength(from, stops)) : null, texts.getPalette(),
                new TravelProfile(speed), null, line.previewMode, line.previewSelection, line.previewState,
                line.previewHeaderSize, line.previewFooterSize, new StateToggle(line.previewMode, 3), null, line.previewPlayer, line.previewController,
                line.previewOptions, line.previewStart, line.viewMode, line.previewEnd, new LineSaveLauncher(scope), conflicts, line,
                info != null && info.contour.id == 0L ? line.rename : null,
                SegmentIndex.of(editor.getCurrent()), store, line, line.routeInfo).invoke(composer, Integer.valueOf(1));
        composer.end(false);
    }

    /**
     * The route planner's card (SelectableListPanel) over the plan's states: the stops chosen
     * (reached at stopPoints from the fix), the targets of the kind in use that are not among them
     * (the markers, or the contours), those the search's query finds in the order asked (by name,
     * or by distance from the fix), the order the card's search offers, the route's start (PlanAction
     * 1), the planner's close (its header's back) and, beside the contours, the switch that hides
     * their markers (hideMarkers: the setting's setter; markersHidden: its value).
     */
    private static SelectableListPanel plannerCard(LineDrawing line, GeoPoint from, List stops, List stopPoints, PointSet markers, List contours,
            boolean markersHidden, Transform hideMarkers, LocalizedStrings2 strings, DistanceFormatter formatter, StateHolder4 palette, CoroutineScope scope,
            ContourStore store, Function2 startRoute) {
        List labels = markers != null ? markers.points : CollectionsKt.emptyList();
        boolean contourKind = line.targetKind.getValue() == TabState.CONTOURS;
        // An empty query matches every name, since every string contains the empty one.
        String query = ((String) line.query.getValue()).trim().toLowerCase();
        ArrayList left = new ArrayList();
        ArrayList found = new ArrayList();
        // A target is left out when an equal Waypoint is already a stop; left counts the rest, and
        // found narrows them to the query.
        for (Object target : contourKind ? contours : labels) {
            Waypoint stop = PlanAction.stopOf(target);
            if (!stops.contains(stop)) {
                left.add(stop);
                if (String.valueOf(stop.name).toLowerCase().contains(query)) {
                    found.add(stop);
                }
            }
        }
        // Distance order applies only when asked for and with a fix; with a null from, TargetOrder
        // falls back to names.
        java.util.Collections.sort(found, new TargetOrder(line.targetOrder.getValue() == DetailState.BY_DISTANCE ? from : null));
        // The rows (SelectableRowLambda) take no style and no int states; the targets are at hand (nothing
        // loads: hasSummary false) and carry no notes.
        return new SelectableListPanel(strings, line.onClose, stops, from, from, new PlanAction(line, 0, null, null, null, null, null), contours, labels,
                left.size(), contourKind, found.size(), hideMarkers != null, markersHidden, hideMarkers,
                new PlanAction(line, 1, from, scope, store, strings.z3(), startRoute), new PlanAction(line, 2, null, null, null, null, null), line.stopList,
                stops, 6.0f, stopPoints, line.stops, 12.0f, null, line.chosenStop, new PanelColors(palette.chrome.surface, palette.chrome.strongText), null,
                null, new PanelColors(palette.chrome.surfaceVariant, palette.chrome.primary), formatter, line.targetKind, line.query, line.searchOpen,
                line.targetOrder, false, line.targetList, found, CollectionsKt.emptyList());
    }

    /** The order of the planner's targets: by distance from from (the nearest point of a contour), or, without from, by name. */
    private static final class TargetOrder implements java.util.Comparator {
        private final GeoPoint from;

        TargetOrder(GeoPoint from) {
            this.from = from;
        }

        @Override
        public int compare(Object first, Object second) {
            Waypoint one = (Waypoint) first;
            Waypoint other = (Waypoint) second;
            // Collections.sort is stable, so targets at equal distances keep the order of the
            // list.
            if (this.from != null) {
                return Double.compare(DrawingKt.distance(this.from, MiscUtilsKt.resolveLocation(one, this.from)),
                        DrawingKt.distance(this.from, MiscUtilsKt.resolveLocation(other, this.from)));
            }
            // Case is ignored, so "alpha" comes before "Beta".
            return String.valueOf(one.name).compareToIgnoreCase(String.valueOf(other.name));
        }
    }

    /** The route planner's card in the map's bottom slot: the card's column on the surface, the planner's content in it. */
    private static final class PlanCard implements Function2 {
        private final SelectableListPanel content;

        PlanCard(SelectableListPanel content) {
            this.content = content;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // Wrapped in a composable lambda under LINE_KEY + 4, so the planner's content sits in
            // a group of its own inside the card.
            UiComponents.card(null, true, ComposableLambdas.composableLambda(LINE_KEY + 4, this.content, composer), composer, 0, 1);
            return Unit.INSTANCE;
        }
    }

    /**
     * The map's tools at its bottom end, one above the other: Add contour, Ruler and New route (a line to draw, or a
     * route to plan, in the route and contour panel).
     */
    private static final class LineTools implements Function2 {
        private final MutableState drawn;
        private final LocalizedStrings2 strings;
        private final ResourceStrings words;
        private final MutableState picked;

        LineTools(MutableState drawn, LocalizedStrings2 strings, ResourceStrings words, MutableState picked) {
            this.drawn = drawn;
            this.strings = strings;
            this.words = words;
            this.picked = picked;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // All three tools share this close, built over drawn.
            Supplier close = new GraphAction(this.drawn, null, null, 5);
            DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(6.0f, true, new GammaCurve(0)),
                    UiStrings.alignEnd, composer, 0), DpUnit.INSTANCE);
            // Only Add contour passes a name, which makes StartLine create a new, unsaved contour;
            // Ruler and New route pass none.
            PanelWidgets.iconButton(new StartLine(this.drawn, ContourMode.CONTOUR, this.strings.contour(), close, this.picked), DpUnit.INSTANCE, 0L, false,
                    new IconAsset(this.strings.v2(), 0), composer, 0, 0);
            PanelWidgets.iconButton(new StartLine(this.drawn, ContourMode.RULER, null, close, this.picked), DpUnit.INSTANCE, 0L, false,
                    new IconAsset(this.words.ruler(), 0), composer, 0, 0);
            // A null mode is New route, a planned route.
            PanelWidgets.iconButton(new StartLine(this.drawn, null, null, close, this.picked), DpUnit.INSTANCE, 0L, false,
                    new IconAsset(this.strings.z3(), 1), composer, 0, 0);
            composer.end(true);
            return Unit.INSTANCE;
        }
    }

    /** Add contour, Ruler and New route: a new line of the mode (a contour's under the name given; no mode: a route planned) is drawn. */
    private static final class StartLine implements Supplier, Function2 {
        private final MutableState drawn;
        private final ContourMode mode;
        private final String name;
        private final Supplier close;
        private final MutableState picked;

        StartLine(MutableState drawn, ContourMode mode, String name, Supplier close, MutableState picked) {
            this.drawn = drawn;
            this.mode = mode;
            this.name = name;
            this.close = close;
            this.picked = picked;
        }

        @Override
        public Object get() {
            // A name gives a RouteInfo with a contour of id 0 and no points, which linePanel
            // treats as new and offers a rename for; without a name there is no RouteInfo.
            RouteInfo info = this.name != null ? new RouteInfo(new Contour(0L, this.name, 0, false, false, 0L, 0L), CollectionsKt.emptyList()) : null;
            // Clearing the picked contour first makes contourCard return nothing, so the new line
            // is what the panel shows.
            this.picked.setValue(null);
            this.drawn.setValue(LineDrawing.start(this.mode, info, this.close, this.picked));
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object first, Object second) {
            // Both arguments are ignored; invoking does the same as get.
            return get();
        }
    }
}
