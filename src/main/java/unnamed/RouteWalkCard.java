/*
 * Composes the route walk card on each call, from the walk's three states and the latest fix. It
 * restores or clears those states when the route changes, marks stops that already have a marker,
 * and hands fix updates to a resolver that moves the walk on. It then builds the card's header and
 * rows from the clamped current stop. It returns a composable for the finish question only while
 * that question is open. Composer groups and remembered slots must be opened and read in the same
 * order on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The route walk on the navigation screen (SettingsScreenUi.build). The open session's route (the
 * walked route, read back from the database) is restored into the walk's states
 * (MultiStepCoroutine2: what it heads for, its stops, its progress); on each fix
 * NearestItemResolver moves the walk on when the fix reaches the stop it heads for, and at the
 * last one asks whether to finish. The walk card (PageHeaderView) shows the stop, whose arrows step
 * the walk back and on between the stops, the way to it (its distance, bearing and the time to it at
 * the fix's speed) and what remains of the route, in the units chosen in the settings, and once
 * stakes are set along the walked line (StakingCard) its chainage: how far along the line the fix
 * stands, and the nearest stake.
 */
public final class RouteWalkCard {
    /**
     * Group keys for the composer. Each group opened below is closed by an end(false) in reverse
     * order.
     */
    public static final int KEY = 1418734602;
    public static final int START_KEY = -1215730446;
    public static final int ROUTE_KEY = -771092355;
    public static final int QUESTION_KEY = 590217741;
    public static final int MARKED_KEY = 1905537218;
    public static final int SUMMARY_KEY = 1905537230;
    /** Slower than this (m/s) the fix counts as standing, and no time to the stop is told. */
    public static final float MIN_SPEED = 0.3f;

    private RouteWalkCard() {
    }

    /**
     * route the walked route, fix the published fix, fixStatus whether satellites make it (a fix
     * that looks spoofed moves the walk nowhere),
     * reachMeters a stop's reach, chainage the stakes laid along the walked line (null while none
     * are set), recording whether the session
     * records (the walk moves on only then), storeStop what stores the walk's stop with the
     * session, finish what finishes the route, markers the saved markers (the walk moves past
     * stops at which one stands), when the screen has them; contours the contours as the map draws
     * them (the current contour stop is measured at its point nearest the fix, a later one nearest
     * the stop before it), storedContours the stored ones (a contour stop's icon and name); target,
     * stops and progress the walk's states (what it heads for, its stops, its progress), which the
     * screen keeps for the map too. The card's distances are in the units chosen in the settings.
     * Returns the finish
     * question's card while it is asked (the screen shows it over the map, where it is always in
     * reach), else null.
     */
    public static Function2 walk(LocalizedStrings2 strings, ResourceStrings words, RestoredRoute route, LocationSample2 fix, GnssFixStatus fixStatus,
            int reachMeters, Chainage chainage, boolean recording, Function2 storeStop, Function0 finish, PointSet markers, List contours, List storedContours,
            MutableState target, MutableState stops, MutableState progress, Composer composer) {
        composer.startReplaceGroup(KEY);
        DistanceFormatter units = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        // Remembered slots are matched by call order, so these three must stay in this order and
        // never be skipped.
        MutableState finishAsked = remembered(Boolean.FALSE, composer);
        // The stop numbers at which a marker already stands; the walk moves past those.
        MutableState markedStops = remembered(CollectionsKt.emptyList(), composer);
        // Remembered inline as an int holder starting at 0 and handed to the restore job.
        Object restored = composer.rememberedValue();
        if (restored == Composer.Empty) {
            restored = new IntStateHolder(0);
            composer.updateRememberedValue(restored);
        }
        // Keyed on route: a new route restarts the effect, which fills target, stops and progress
        // from it. A null route runs the CLEAR job over the same states and finishAsked instead.
        Effects.launchedEffect(route, route != null
                ? new MultiStepCoroutine2(route, target, progress, stops, restored, null, 2)
                : new RouteWalkJob(target, stops, progress, finishAsked, null, RouteWalkJob.CLEAR), composer);

        Failure2 heading = (Failure2) target.getValue();
        List storedStops = (List) stops.getValue();
        RouteWalkProgress walked = (RouteWalkProgress) progress.getValue();
        // The card's stop list comes from the stored stops, the drawn contours, the fix and the
        // current index, not from the stored stops directly.
        List stopList = ResultUtils.towardsFix(storedStops, contours, fix, walked.stopIndex);
        Function2 question = null;
        composer.startReplaceGroup(ROUTE_KEY);
        // Without something to head for, a stop, or a way to store the stop, the card is skipped
        // and null is returned.
        if (heading != null && !stopList.isEmpty() && storeStop != null) {
            boolean asked = ((Boolean) finishAsked.getValue()).booleanValue();
            // The marker effect sits in its own group, so the slots after it line up whether
            // markers is null or not.
            composer.startReplaceGroup(MARKED_KEY);
            if (markers != null) {
                // Restarts when the markers or the stored stops change, and fills markedStops from
                // them and reachMeters.
                Effects.launchedEffect(new Object[]{markers, storedStops}, new RouteWalkJob(markedStops, storedStops, markers, Integer.valueOf(reachMeters), null,
                        RouteWalkJob.MARK_STOPS), composer);
            }
            composer.end(false);
            // While the finish question is open the walk waits for the answer.
            ScopeHolder hold = asked ? new ScopeHolder(strings.finishRouteQuestion()) : null;
            // Restarts on each new fix, on the question opening or closing, and on changed stops.
            // A spoofed fix is passed as a flag, and a null fix as a null coordinate.
            Effects.launchedEffect(new Object[]{fix, hold, storedStops}, new NearestItemResolver(hold, stopList, fix, fixStatus == GnssFixStatus.SPOOFED,
                    recording, progress, reachMeters, fix != null ? fix.coordinate : null, target, markedStops, storeStop, finishAsked, null), composer);

            // Clamps the stored index into the list: 5 with three stops gives 2, and -1 gives 0.
            int index = Math.max(0, Math.min(stopList.size() - 1, walked.stopIndex));
            RouteTarget stop = (RouteTarget) stopList.get(index);
            // The walk card is the route's page header (PageHeaderView): the current stop's icon and
            // name with the arrows that step between the stops, the way to it (SummaryInvoker 0) and
            // until the end (SummaryInvoker 1), marked approximate while satellites do not make the
            // fix, and where the fix stands; then the chainage and the auto-advance switch. The route's
            // length is told as the route planner tells it, from where the fix stands through every stop.
            Function3 header = null;
            List after = new ArrayList();
            // Without a fix there is no header and there are no chainage rows; only the
            // auto-advance row is left.
            if (fix != null) {
                double toStop = GeoMath.distanceMeters(fix.coordinate, stop.first);
                // A missing speed, or one below MIN_SPEED, counts as 0: 0.2 m/s gives 0, while 0.5
                // stays 0.5.
                double speed = fix.speedMetersPerSecond != null && fix.speedMetersPerSecond.floatValue() >= MIN_SPEED ? fix.speedMetersPerSecond.floatValue() : 0.0d;
                // Anything but ACQUIRED, a spoofed fix included, marks the figures approximate.
                boolean approximate = fixStatus != GnssFixStatus.ACQUIRED;
                // A route of stops is a line from where the fix stands through them.
                ArrayList line = new ArrayList();
                line.add(fix.coordinate);
                for (Object element : stopList) {
                    line.add(((RouteTarget) element).first);
                }
                // One stop shows what the walk heads for; more stops show the line. The counter is
                // one-based, so index 1 of 4 reads 2 / 4. The back arrow is left out at the first
                // stop and the forward arrow at the last. Two lengths are passed: from the fix
                // through every stop, and from the fix through the current stop onward. With fix
                // F, stops A, B, C and index 1, these are FA + AB + BC and FB + BC.
                header = new PageHeaderView(strings, stopList.size() == 1 ? heading : new Polyline(line), Integer.valueOf(index),
                        stop.isKindOne() ? contourOf(storedContours, stop) : null, stop.isKindOne() ? null : markerOf(markers, stop),
                        (index + 1) + " / " + stopList.size(),
                        index > 0 ? new RouteWalkAction(progress, storeStop, Integer.valueOf(index - 1), RouteWalkAction.STEP) : null,
                        index < stopList.size() - 1 ? new RouteWalkAction(progress, storeStop, Integer.valueOf(index + 1), RouteWalkAction.STEP) : null,
                        units, toStop, GeoMath.bearingDegrees(fix.coordinate, stop.first), speed, approximate, RouteMath.remainingDistance(fix.coordinate, stopList),
                        RouteMath.remainingDistance(fix.coordinate, stopList.subList(index, stopList.size())), null, ShapeDefaults.sizeShape(12.0f),
                        fix.coordinate, toStop, null, null,
                        // The height above sea level, as the info card tells it; none (NaN) shows as a dash there too.
                        fix.altitudeMslMeters != null ? fix.altitudeMslMeters.doubleValue() : Double.NaN);
                if (chainage != null) {
                    // along is the fix's distance along the staked line, and the nearest stake is
                    // picked by that distance.
                    double along = ChainageMath.along(chainage.route, fix.coordinate);
                    Stake stake = ChainageMath.nearestStake(chainage, along);
                    // Two rows: the position along the line over the line's total length, then the
                    // nearest stake with the straight distance to it.
                    after.add(new Pair(strings.picketage(), units.formatLongDistance(along) + " / " + units.formatLongDistance(chainage.totalLengthMeters)));
                    after.add(new Pair(strings.picketPrefix(stake.number), units.formatLongDistance(GeoMath.distanceMeters(fix.coordinate, stake.coordinate))));
                }
            }
            // The auto-advance row reads no while the current stop is held; its action toggles
            // that hold.
            boolean held = walked.blockedStops.contains(Integer.valueOf(index));
            after.add(new Pair(words.autoAdvance(), held ? words.no() : words.yes()));
            DestinationViews.card(ComposableLambdas.composableLambda(ROUTE_KEY, new WalkCardContent(header,
                    new DashboardText(null, after, CollectionsKt.listOf(new Pair(words.autoAdvance(), new RouteWalkAction(progress, storeStop, null,
                            RouteWalkAction.TOGGLE_HOLD))))), composer), composer);

            // hold is set whenever asked is true, so its question can be read here.
            if (asked) {
                DashboardText text = new DashboardText(strings.reachedLastTarget() + "\n" + hold.question, null,
                        CollectionsKt.listOf(new Pair(strings.finish(), new RouteWalkAction(finishAsked, finish, null, RouteWalkAction.FINISH)),
                                new Pair(strings.continueAction(), new RouteWalkAction(finishAsked, null, null, RouteWalkAction.GO_ON))));
                // The returned lambda only shows the question card; the caller composes it
                // wherever it chooses.
                question = (Function2) (composerArg, changed) -> {
                    DestinationViews.card(text, (Composer) composerArg);
                    return kotlin.Unit.INSTANCE;
                };
            }
        }
        composer.end(false);
        composer.end(false);
        return question;
    }

    /** The stored contour a contour stop was made from, or null when it is gone. */
    private static Contour contourOf(List storedContours, RouteTarget stop) {
        // A stop without an id, or no stored contours, gives null; otherwise the first contour
        // with the stop's id is returned.
        if (storedContours != null && stop.third != null) {
            for (Object element : storedContours) {
                Contour contour = ((ContourWithMarkers) element).contour;
                if (contour.id == stop.third.longValue()) {
                    return contour;
                }
            }
        }
        return null;
    }

    /** The marker a stop was made from, or null when it is gone (or the screen has no markers yet). */
    private static MapPoint markerOf(PointSet markers, RouteTarget stop) {
        // The same lookup over the marker set's points, matching each marker's id against the
        // stop's id.
        if (markers != null && stop.third != null) {
            for (Object element : markers.points) {
                MapPoint point = (MapPoint) element;
                if (point.id == stop.third.longValue()) {
                    return point;
                }
            }
        }
        return null;
    }

    /**
     * Returns the state in the composer's next remembered slot, creating it from initial only
     * while the slot is still empty; later calls ignore initial.
     */
    static MutableState remembered(Object initial, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = SnapshotMutableState.mutableStateOf(initial);
            composer.updateRememberedValue(slot);
        }
        return (MutableState) slot;
    }

    /** The walk card's content: the route's page header (none without a fix), then the rest and the actions. */
    public static final class WalkCardContent implements Function2 {
        public final Function3 header;
        public final Function2 tail;

        public WalkCardContent(Function3 header, Function2 tail) {
            this.header = header;
            this.tail = tail;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // The group key differs with and without a header, so switching between the two
            // replaces the group instead of reusing its slots.
            composer.startReplaceGroup(this.header != null ? SUMMARY_KEY : SUMMARY_KEY + 1);
            if (this.header != null) {
                this.header.invoke(ComposeTag.INSTANCE, composer, Integer.valueOf(0));
            }
            composer.end(false);
            // The rest of the card always follows, with or without a header.
            this.tail.invoke(composer, Integer.valueOf(0));
            return kotlin.Unit.INSTANCE;
        }
    }
}
