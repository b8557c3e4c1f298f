/*
 * Static helpers of several kinds. Plain functions filter track points, wrap angles, place the
 * sun, project points onto segments and test contours in east/north metres around a point. Others
 * format counts, times and estimates, or check decoder and job types. The composable functions
 * follow one pattern: start a group, read composition locals, emit nodes, end each group in
 * reverse order, and, for restartable ones, register a lambda that calls the function again with
 * the same arguments. Remembered values sit in the composer's slots in call order, so the order of
 * rememberedValue calls in each function must stay fixed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Statics the app's screens and track code call as AppUiUtils.x. Each part adds the members its
 * callers use.
 */
public final class AppUiUtils {
    private AppUiUtils() {
    }

    /**
     * A point of doubt level zero (PointKind.NONE) is a plain fix: only such points count for a
     * track's shape and figures.
     */
    public static boolean isZeroLevel(SessionTrackPoint point) {
        // Compares the raw code, so only points stored with PointKind.NONE's code pass.
        return point.doubt == PointKind.NONE.code;
    }

    /** The points of doubt level zero, in their order. */
    public static ArrayList filterRootItems(List points) {
        // Builds a new list and leaves the input alone; an empty input or one with no plain fixes
        // gives an empty list.
        ArrayList result = new ArrayList();
        for (Object point : points) {
            if (isZeroLevel((SessionTrackPoint) point)) {
                result.add(point);
            }
        }
        return result;
    }

    /** A heading wrapped into [0, 360): -90 becomes 270, 360 becomes 0. */
    public static double normalizeDegrees(double degrees) {
        // Java's % keeps the sign of the dividend, so a negative remainder needs 360 added: -450 %
        // 360 is -90, which becomes 270, and 725 gives 5.
        double wrapped = degrees % 360.0;
        return wrapped < 0.0 ? wrapped + 360.0 : wrapped;
    }

    /**
     * Where the sun stands seen from a place at an instant: azimuth clockwise from north and
     * elevation above the horizon, in degrees, by the low-precision solar formulas of the
     * astronomical almanac (good to about 0.01 degree between 1950 and 2050).
     */
    public static SunPosition computeSun(GeoPoint place, java.time.Instant instant) {
        // Epoch milliseconds become a Julian date (2440587.5 is the Julian date of the Unix
        // epoch), then days since the J2000.0 epoch (Julian date 2451545.0).
        double days = instant.toEpochMilli() / 86_400_000.0 + 2440587.5 - 2451545.0;
        // Mean longitude and mean anomaly reduced modulo 360; before 2000 they can be negative,
        // which the sine and cosine below accept.
        double meanLongitude = Math.toRadians((280.460 + 0.9856474 * days) % 360.0);
        double meanAnomaly = Math.toRadians((357.528 + 0.9856003 * days) % 360.0);
        // The equation of centre adds at most about 1.9 degrees to the mean longitude.
        double eclipticLongitude = meanLongitude + Math.toRadians(1.915 * Math.sin(meanAnomaly) + 0.020 * Math.sin(2.0 * meanAnomaly));
        double obliquity = Math.toRadians(23.439 - 0.0000004 * days);
        // atan2 keeps the right ascension in the correct quadrant, which a plain arctangent would
        // lose.
        double rightAscension = Math.atan2(Math.cos(obliquity) * Math.sin(eclipticLongitude), Math.cos(eclipticLongitude));
        double declination = Math.asin(Math.sin(obliquity) * Math.sin(eclipticLongitude));
        // Greenwich mean sidereal time in hours, reduced to one day and turned into degrees at 15
        // per hour; adding the longitude gives local sidereal time, and subtracting the right
        // ascension gives the hour angle.
        double siderealDegrees = ((18.697374558 + 24.06570982441908 * days) % 24.0) * 15.0;
        double hourAngle = Math.toRadians(siderealDegrees + place.longitude) - rightAscension;
        double latitude = Math.toRadians(place.latitude);
        // The standard altitude formula from latitude, declination and hour angle.
        double elevation = Math.asin(Math.sin(latitude) * Math.sin(declination)
                + Math.cos(latitude) * Math.cos(declination) * Math.cos(hourAngle));
        // With the sine negated, atan2 measures the azimuth from north, clockwise, in (-180, 180];
        // normalizeDegrees then wraps it, so -90 becomes 270, due west.
        double azimuth = Math.atan2(-Math.sin(hourAngle),
                Math.tan(declination) * Math.cos(latitude) - Math.sin(latitude) * Math.cos(hourAngle));
        return new SunPosition(normalizeDegrees(Math.toDegrees(azimuth)), Math.toDegrees(elevation));
    }

    /** The marks in the Russian texts, with the noun the number takes: "1 метка", "5 меток". */
    public static String formatMarkCount(int count) {
        return count + " " + LocationParsing.pluralForm(count, "метка", "метки", "меток");
    }

    /** The contours in the Russian texts, with the noun the number takes: "1 контур", "2 контура". */
    public static String formatContourCount(int count) {
        return count + " " + LocationParsing.pluralForm(count, "контур", "контура", "контуров");
    }

    /**
     * The point of the segment from start to end nearest to target, all three packed offsets
     * (Meters): target projected onto the segment's line and kept between its ends.
     */
    public static long lerpTimestamp(long start, long end, long target) {
        // Projects target onto the line: t = ((target - start) dot d) / |d|^2, clamped to [0, 1].
        // With start (0, 0), end (10, 0) and target (4, 3), t is 0.4 and the result is (4, 0); a
        // target of (15, 2) gives t 1.5, clamped to the end (10, 0). A zero-length segment always
        // gives start.
        float startX = Meters.x(start);
        float startY = Meters.y(start);
        float dx = Meters.x(end) - startX;
        float dy = Meters.y(end) - startY;
        float lengthSquared = dx * dx + dy * dy;
        float t = lengthSquared == 0f ? 0f : ((Meters.x(target) - startX) * dx + (Meters.y(target) - startY) * dy) / lengthSquared;
        t = Math.max(0f, Math.min(1f, t));
        return Meters.pack(startX + t * dx, startY + t * dy);
    }

    /**
     * The directions contours give a guide through a position: for each contour edge that passes
     * within a metre of it, the edge's unit direction and the perpendicular to it, in metres east
     * and north.
     */
    public static List computeTangentNormals(GeoPoint position, List contours) {
        ArrayList directions = new ArrayList();
        for (Object item : contours) {
            ItemModel contour = (ItemModel) item;
            ArrayList points = contour.points;
            // Closed contours of three or more points include the edge from the last point back to
            // the first; otherwise there are size - 1 edges, so a single point gives none and an
            // empty contour gives -1, and the loop never runs.
            int count = contour.closed && points.size() >= 3 ? points.size() : points.size() - 1;
            for (int index = 0; index < count; index++) {
                Offset start = GeoMath.eastNorth(position, (GeoPoint) points.get(index));
                // The modulo wraps only the closing edge's end back to the first point; for open
                // contours index + 1 never reaches size.
                Offset end = GeoMath.eastNorth(position, (GeoPoint) points.get((index + 1) % points.size()));
                double dx = end.eastMeters - start.eastMeters;
                double dy = end.northMeters - start.northMeters;
                double length = Math.hypot(dx, dy);
                // Repeated points make a zero-length edge, which has no direction, so it is
                // skipped.
                if (length == 0.0) {
                    continue;
                }
                // The position is the origin here, so this is its distance from the edge.
                double t = Math.max(0.0, Math.min(1.0, -(start.eastMeters * dx + start.northMeters * dy) / (length * length)));
                // t is the origin's projection onto the edge. An edge from (-5, 0.5) to (5, 0.5)
                // gives t 0.5 and a nearest point (0, 0.5) at 0.5 m, within the metre, so it adds
                // (1, 0) and (0, 1).
                if (Math.hypot(start.eastMeters + t * dx, start.northMeters + t * dy) <= 1.0) {
                    // Each nearby edge adds two entries, its direction and then that direction
                    // turned 90 degrees counter-clockwise, so the list's size is always even.
                    directions.add(new Offset(dx / length, dy / length));
                    directions.add(new Offset(-dy / length, dx / length));
                }
            }
        }
        return directions;
    }

    /** Whether the box around a contour's points, grown by range metres, holds the centre. */
    public static boolean isWithinRadius(ItemModel contour, GeoPoint center, double range) {
        // The box is measured in metres around the centre. An empty contour leaves the infinities
        // in place, so the test below is false. With east offsets from 5 to 20 and a range of 10,
        // the east test holds, since 5 - 10 <= 0 <= 20 + 10.
        double minEast = Double.POSITIVE_INFINITY;
        double maxEast = Double.NEGATIVE_INFINITY;
        double minNorth = Double.POSITIVE_INFINITY;
        double maxNorth = Double.NEGATIVE_INFINITY;
        for (Object item : contour.points) {
            Offset offset = GeoMath.eastNorth(center, (GeoPoint) item);
            minEast = Math.min(minEast, offset.eastMeters);
            maxEast = Math.max(maxEast, offset.eastMeters);
            minNorth = Math.min(minNorth, offset.northMeters);
            maxNorth = Math.max(maxNorth, offset.northMeters);
        }
        return minEast - range <= 0.0 && maxEast + range >= 0.0 && minNorth - range <= 0.0 && maxNorth + range >= 0.0;
    }

    /** The scroll thumb of a card's inner list, over the list in its box (ListScrollbars.thumb). */
    public static void scrollIndicator(ScrollPosition state, ComposeModifier modifier, float thickness, float minLength, Composer composer, int changed, int defaults) {
        // Both thumb helpers forward their arguments unchanged to the same ListScrollbars.thumb.
        ListScrollbars.thumb(state, modifier, thickness, minLength, composer, changed, defaults);
    }

    /** The scroll thumb, as the satellite card calls it. */
    public static void scrollbar(ScrollPosition state, ComposeModifier modifier, float thickness, float minLength, Composer composer, int changed, int defaults) {
        ListScrollbars.thumb(state, modifier, thickness, minLength, composer, changed, defaults);
    }

    /** The colours of the raw data tables, from the palette in use. */
    public static ContentColors colors(Composer composer) {
        // The chrome colours are read from the palette's composition local, so this can only be
        // called while composing.
        return new ContentColors(((StateHolder4) composer.consume(LocalTheme.KEY)).chrome);
    }

    /**
     * The key of navHostContent's restart group; it has to stay the same from one composition to
     * the next for the composer to match the group.
     */
    public static final int NAV_HOST_CONTENT_KEY = 410549424;

    /**
     * Hosts the destinations of graph: the graph is set on the controller, and the destination on
     * top of the back stack is composed, placed in the space by contentAlignment, under its entry's
     * key so that each visit keeps its own state. Once shown, the entries that were changing are
     * done changing. The entry on top is shown at once; the transitions (enter, exit, and their
     * forms for a pop) go with the restart.
     */
    public static void navHostContent(Host navController, NavGraph graph, ComposeModifier modifier, Interpolator2 contentAlignment,
            Transform enterTransition, Transform exitTransition, Transform popEnterTransition, Transform popExitTransition,
            Composer composer, int changed) {
        composer.startRestartGroup(NAV_HOST_CONTENT_KEY);
        Tree tree = navController.hub;
        // A reference comparison: the graph is set again only when a different graph object is
        // passed, so recompositions with the same graph leave the controller alone.
        if (tree.graph != graph) {
            tree.setGraph(graph);
        }
        LayerEntry shown = null;
        // The last visible entry that is not a graph wins, which is the top of the stack; if there
        // is none, the box stays empty.
        for (Object item : (List) tree.visibleEntries.getValue()) {
            if (!(((LayerEntry) item).node instanceof NavGraph)) {
                shown = (LayerEntry) item;
            }
        }
        // The box node opened here is closed by end(true) at the bottom of the function.
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy((Alignment) contentAlignment, false), modifier);
        if (shown != null) {
            // The movable group, keyed by the entry, is ended by end(false) right after the
            // content.
            composer.startMovableGroup(LocationScreenKt.DESTINATION_KEY, shown.key);
            ((ConstraintHolder) shown.node).content.invoke(shown, composer, 0);
            composer.end(false);
            // The effect runs after the composition is applied, so the transitions are marked done
            // only once this entry has actually been shown.
            Effects.sideEffect(new TransitionsDone(tree), composer);
        }
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        // The scope is null when nothing in the group read state; otherwise the lambda calls the
        // function again with the same arguments.
        if (scope != null) {
            scope.block = new ComposableLambda2(navController, graph, modifier, contentAlignment, enterTransition, exitTransition,
                    popEnterTransition, popExitTransition, changed, 0);
        }
    }

    public static final int OVERLAY_KEY = -1640532143;

    /**
     * An overlay over the whole space (a modal panel's scrim): it dims what is under it in the
     * palette's scrim colour and takes every tap, which runs action (the panel closes).
     */
    public static void drawOverlayBox(Function0 action, Composer composer, int changed) {
        composer.startRestartGroup(OVERLAY_KEY);
        int dirty = changed;
        // If the caller did not say whether action changed (bits 1 and 2 both clear), the composer
        // compares it: 4 for changed, 2 for the same. When the result is 2 the body may be
        // skipped, and skipToGroupEnd keeps the earlier output.
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(action) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            long scrim = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.scrim;
            // The whole-size background is wrapped in a clickable modifier, so a tap anywhere on
            // the scrim runs action.
            ComposeModifier overlay = Clickables.clickable(DrawModifiers.background(SizeModifiers.fillMaxSize(DpUnit.INSTANCE), scrim,
                    DrawModifiers.RECTANGLE), false, null, null, action, 15);
            TextComposableKt.childlessNode(composer, ModifierMaterializer.materialize(composer, overlay));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchingLambda(changed, 2, action);
        }
    }

    public static final int HELD_KEY = 1502361873;

    /**
     * A state that holds the last value source gave that was not null, so that a reading that drops
     * out for a moment (the course while standing, the compass heading, the sky disk's turn) leaves
     * the last one in place. It starts at source's value; an effect writes each new one whenever a
     * state source reads changes. The first argument is a defaulted one (bit 0 of defaults) that
     * the callers leave as it is.
     */
    public static MutableState rememberToggle(boolean flag, Function0 source, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(HELD_KEY);
        // changed is called before any slot is read, so every call reads the same slots in the
        // same order.
        boolean sourceChanged = composer.changed(source);
        Object remembered = composer.rememberedValue();
        // On the first composition the state takes source's value as it is, even when that is
        // null; filterNotNull only guards the values that come later.
        if (remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(source.invoke());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // The second slot holds the flow; it is rebuilt whenever source changes, which also gives
        // the effect below a new key.
        Object flow = composer.rememberedValue();
        if (sourceChanged || flow == Composer.Empty) {
            flow = FlowKt.filterNotNull(SnapshotFlows.snapshotFlow(source));
            composer.updateRememberedValue(flow);
        }
        // The effect is keyed on both the flow and the state, so a new flow cancels the old
        // collector and starts a fresh one.
        Effects.launchedEffect(new Object[]{flow, state}, new FlowStateJob((Flow) flow, state, null), composer);
        // Closes the replace group opened at the top.
        composer.end(false);
        return state;
    }

    /**
     * A derived state of first's value while condition gives true, else of second's (the sky map's
     * course line: the disk's own turn while the disk follows the course, else the course). The
     * first argument is a defaulted one (bit 0 of defaults) that the callers leave as it is.
     */
    public static ReadableState rememberCombined(boolean flag, Function0 first, Function0 condition, Function0 second, Composer composer, int changed,
            int defaults) {
        // The non-short-circuit | makes all three changed calls run every time, which keeps the
        // composer's slot reads in the same order.
        boolean inputsChanged = composer.changed(first) | composer.changed(condition) | composer.changed(second);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == Composer.Empty) {
            // The holder is made again whenever any of the three lambdas changes, and kept
            // otherwise.
            remembered = CacheUtils.wrapInHolder(new Choice(first, condition, second));
            composer.updateRememberedValue(remembered);
        }
        return (ReadableState) remembered;
    }

    /** rememberCombined's block: first's value when condition gives true, else second's. */
    public static final class Choice implements Supplier {
        public final Function0 first;
        public final Function0 condition;
        public final Function0 second;

        public Choice(Function0 first, Function0 condition, Function0 second) {
            this.first = first;
            this.condition = condition;
            this.second = second;
        }

        @Override
        public Object get() {
            // Only one of first and second is called for each read, depending on condition.
            return (Boolean) this.condition.invoke() ? this.first.invoke() : this.second.invoke();
        }
    }

    /**
     * screens' (the navigation map): how the sun stands for aligning the compass by it, from its
     * elevation in degrees: below the horizon, low (under 6 degrees, its light weak and its
     * azimuth hard to sight), usable, or near the zenith (above 75 degrees, where a shadow's
     * direction is hard to read).
     */
    public static DaylightPhase daylightPhase(double elevationDegrees) {
        // The bounds: exactly 0 counts as TWILIGHT, exactly 6 as USABLE and exactly 75 still as
        // USABLE; 75.1 is NEAR_ZENITH, and -0.5 is BELOW_HORIZON.
        if (elevationDegrees < 0.0) {
            return DaylightPhase.BELOW_HORIZON;
        }
        if (elevationDegrees < 6.0) {
            return DaylightPhase.TWILIGHT;
        }
        if (elevationDegrees <= 75.0) {
            return DaylightPhase.USABLE;
        }
        return DaylightPhase.NEAR_ZENITH;
    }

    /**
     * location's (the sun and moon row, ForecastDayRow): the moon's next rise or set in the row's
     * label style, "rise 21:03", or "rise tomorrow at 05:10" when it falls on a later day than
     * today's; null when the moon passes the horizon neither way in the time looked at.
     */
    public static String formatRelativeTime(LocalizedStrings2 strings, StringResolver labels, LocalDateFormat format, MoonEvent event, java.time.Instant time) {
        // A missing time gives null; the caller shows no entry then.
        if (time == null) {
            return null;
        }
        String clock = format.time.format(time);
        // RISE takes the label text; any other event takes the title text.
        String name = event == MoonEvent.RISE ? labels.getLabel() : labels.getTitle();
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        // Calendar dates are compared in the system zone, so an event just after local midnight
        // counts as a later day; any later date, even several days on, uses the tomorrowAt form.
        if (time.atZone(zone).toLocalDate().isAfter(java.time.LocalDate.now(zone))) {
            return name + " " + strings.tomorrowAt(clock);
        }
        return name + " " + clock;
    }

    /**
     * screens' (the route summary rows, SummaryInvoker): a value marked as approximate ("~120 m")
     * when it rests on an estimate, marked by the current texts' approximately().
     */
    public static String formatApprox(String value, boolean approximate) {
        // When the value is not approximate, it is returned unchanged.
        return approximate ? AppContainer.current.getCatalog().approximately(value) : value;
    }

    /**
     * screens' (the route summary rows and the walk card's title): the time to cover the distance
     * in metres at the speed in metres per second, as the session card writes a duration; a dash
     * while standing still, when no time can be foreseen.
     */
    public static String formatEta(ResourceStrings strings, double distanceMeters, double speedMetersPerSecond) {
        // Zero or negative speed gives the fixed placeholder. 1200 m at 1.5 m/s gives 800 s, so
        // 800000 ms are passed to formatTime; the cast to long drops any fraction of a
        // millisecond.
        if (speedMetersPerSecond <= 0.0) {
            return "\u2014";
        }
        return TimeFormat.formatTime(strings, (long) (distanceMeters / speedMetersPerSecond * 1000.0));
    }

    /**
     * lang's: the decoder as the JSON decoder it must be for a JSON element serializer; any other
     * decoder is refused with the reason.
     */
    public static JsonDecoder asJsonDecoder(Decoder decoder) {
        if (decoder instanceof JsonDecoder) {
            return (JsonDecoder) decoder;
        }
        // The message names the decoder's actual class.
        throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + decoder.getClass());
    }

    /** lang's: the same check of an encoder. */
    public static void asJsonEncoder(kotlinx.serialization.json.internal.c encoder) {
        encoder.getClass();
    }

    /** The session's elapsed time as its card shows it (ScreenParts.timeOf), under the name the card's decoder calls. */
    public static long computeElapsedMillis(SessionEntity session) {
        // Forwards to ScreenParts.timeOf.
        return ScreenParts.timeOf(session);
    }

    /** Whether the job (an element of a coroutine context) is still active. */
    public static boolean isJobActive(kotlin.coroutines.CoroutineContext.Element job) {
        // The element must be a Job, or the cast throws ClassCastException.
        return ((kotlinx.coroutines.Job) job).isActive();
    }

    /**
     * screens': a session's actions: its route's name, then a row of text buttons, each for an action
     * that is given (merging with another session, saving it, showing it on the map, closing).
     */
    public static void drawCompareRow(SessionEntity session, Function0 onMerge, Function0 onSave, Function0 onMap, Function0 onClose, Composer composer,
            int changed) {
        // The texts and the palette are read before the replace group opens.
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.local)).getPalette();
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        composer.startReplaceGroup(-1627349853);
        // With no route name there is no title line, only the row of buttons.
        if (session.routeName != null) {
            TextComposableKt.text(session.routeName, DpUnit.INSTANCE, chrome.strongText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleSmall, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        }
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(4.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
        // The two arrays run in parallel: the label at index i goes with the action at index i. A
        // null action shows no button and leaves no gap, so only onClose gives a single close
        // button.
        String[] labels = {words.merge(), words.save(), words.map(), words.close()};
        Function0[] actions = {onMerge, onSave, onMap, onClose};
        for (int index = 0; index < actions.length; index++) {
            if (actions[index] != null) {
                ResourceHost.textButton(labels[index], actions[index], null, composer, 0, 4);
            }
        }
        // end(true) closes the row node and end(false) closes the replace group.
        composer.end(true);
        composer.end(false);
    }

    /** The thumb of the session card's scrolling column, thickness dp wide, at least minLength dp long, inset dp in from the end edge (SessionCardParts.gauge). */
    public static void drawGauge(ScaleInfo state, float thickness, float minLength, float inset, Composer composer, int changed) {
        // The state must be a ScrollState, or the cast throws.
        SessionCardParts.gauge((ScrollState) state, thickness, minLength, inset, composer);
    }

    /** A transition the composable keeps (its label tells it apart): the pulses animateFloat runs hang on it. */
    public static PulseTransition rememberTransition(int label, Composer composer) {
        // One transition is kept in this slot from the first composition on; a later label has no
        // effect on it.
        Object held = composer.rememberedValue();
        if (held == Composer.Empty) {
            held = new PulseTransition(label);
            composer.updateRememberedValue(held);
        }
        return (PulseTransition) held;
    }

    /**
     * A float of the transition, animated from initialValue to targetValue by the spec (its
     * repeats) while the composable stays: valueState gives the value of the current frame.
     */
    public static FloatAnimationState animateFloat(PulseTransition transition, float initialValue, float targetValue, RepeatableSpec spec, Composer composer,
            int changed, int mask) {
        // The state is made once at initialValue; a later initialValue does not reset it.
        Object held = composer.rememberedValue();
        if (held == Composer.Empty) {
            held = new FloatAnimationState(initialValue);
            composer.updateRememberedValue(held);
        }
        FloatAnimationState state = (FloatAnimationState) held;
        // The effect is keyed only on the transition, so it starts again only when a different
        // transition object is passed; new targets or a new spec with the same transition leave
        // the running effect as it is.
        Effects.launchedEffect(transition, new PulseRun(state, initialValue, targetValue, spec), composer);
        return state;
    }

    /**
     * Runs a node's read of what it depends on (a focusable part's container, CapturedAction 19).
     * The runtime observes reads per measure, layout and draw pass (SnapshotObserver), not per
     * node, so the read runs once, when the node asks.
     */
    public static void observeSnapshotReads(ModifierNode node, kotlin.jvm.functions.Function0 block) {
        // The block runs synchronously, once per call.
        block.invoke();
    }

    /** A node's part changed how it is laid out or shown (its focus): its layout runs again. */
    public static void invalidateLayout(ModifierNode node) {
        // Forwards to ModifierNode.invalidatePlacement.
        ModifierNode.invalidatePlacement(node);
    }

    /**
     * The altitude row (DelegatingLambda 5 restarts it): the altitude label, then a step down and a
     * step up button running onDown and onUp. Bit 2 of defaults leaves the modifier empty.
     */
    public static void drawAltitudeRow(Function0 onDown, Function0 onUp, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-729961251);
        ComposeModifier shown = (defaults & 4) != 0 ? DpUnit.INSTANCE : modifier;
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(SettingsComposables.ROW_SPACING, true,
                new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(shown, 1.0f));
        // The label takes the remaining width (weight 1), which pushes the two buttons to the end
        // of the row.
        TextComposableKt.text(words.altitudeLabel(), WeightModifier.createFilled(1.0f), palette.chrome.onSurface, TextUnits.sp(14), null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        Widgets.secondaryButton("\u2212", onDown, DpUnit.INSTANCE, composer, 0, 0);
        Widgets.secondaryButton("+", onUp, DpUnit.INSTANCE, composer, 0, 0);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original modifier and defaults are passed on, so the empty-modifier default is
            // applied again on each restart.
            scope.block = new DelegatingLambda(onDown, onUp, modifier, changed, defaults, 5);
        }
    }

    /**
     * A step between a route's points in its page header (PageHeaderView): an arrow back (forward
     * false) or on (forward true) that runs onClick; without onClick there is no step that way, and
     * the arrow shows in the outline's colour (the palette's muted text is near its primary) and
     * takes no tap.
     */
    public static void drawLocationIcon(int changed, Function0 onClick, Composer composer, boolean forward) {
        // Each direction has its own group key, so the back and forward arrows never share slots.
        composer.startReplaceGroup(forward ? -729961250 : -729961249);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        ComposeModifier button = SizeModifiers.size(DpUnit.INSTANCE, SurfaceHelpers.BUTTON_SIZE);
        if (onClick != null) {
            // Clickable only when onClick is given; otherwise the box takes no tap.
            button = Clickables.clickable(button, true, null, null, onClick, 0);
        }
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), button);
        TextComposableKt.text(forward ? "\u203a" : "\u2039", DpUnit.INSTANCE, onClick != null ? chrome.primary : chrome.outline, TextUnits.sp(22), null,
                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        composer.end(true);
        composer.end(false);
    }
    /**
     * The menu data the relay's node offers and every node after it in its layout node's chain that
     * offers some (ChildHost): each one's child, in chain order (Compose's collectTextContextMenuData).
     */
    public static java.util.List filterToList(CoordinatesRelay relay) {
        java.util.ArrayList found = new java.util.ArrayList();
        // Follows child links from the relay's node to the end of the chain; a null node gives an
        // empty list.
        for (ModifierNode node = relay.node; node != null; node = node.child) {
            if (node instanceof ChildHost) {
                found.add(((ChildHost) node).getChild());
            }
        }
        return found;
    }
}
