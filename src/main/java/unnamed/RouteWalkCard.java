package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The route walk on the navigation screen (SettingsScreenUi.build). The open session's route (the
 * walked route, read back from the database) is restored into the walk's states
 * (MultiStepCoroutine2: what it heads for, its stops, its progress); on each fix
 * NearestItemResolver moves the walk on when the fix reaches the stop it heads for, and at the
 * last one asks whether to finish. The walk card shows the stop, the distance to it and what
 * remains, and on a route through several stops its chainage: how far along the route the fix
 * stands, and the nearest stake (stakes every stake interval metres from the route's start).
 */
public final class RouteWalkCard {
    public static final int KEY = 1418734602;
    public static final int START_KEY = -1215730446;
    public static final int ROUTE_KEY = -771092355;
    public static final int QUESTION_KEY = 590217741;
    public static final int MARKED_KEY = 1905537218;

    private RouteWalkCard() {
    }

    /**
     * route the walked route, fix the published fix, fixStatus whether satellites make it (a fix
     * that looks spoofed moves the walk nowhere),
     * reachMeters a stop's reach, stakeMeters the stake interval, recording whether the session
     * records (the walk moves on only then), storeStop what stores the walk's stop with the
     * session, finish what finishes the route, markers the saved markers (the walk moves past
     * stops at which one stands), when the screen has them; contours the contours as the map draws
     * them (a contour stop is measured at its point nearest the fix); target, stops and progress the walk's
     * states (what it heads for, its stops, its progress), which the screen keeps for the map too.
     */
    public static void walk(LocalizedStrings2 strings, ResourceStrings words, RestoredRoute route, LocationSample2 fix, GnssFixStatus fixStatus,
            int reachMeters, int stakeMeters, boolean recording, Function2 storeStop, Function0 finish, PointSet markers, List contours, MutableState target,
            MutableState stops, MutableState progress, Composer composer) {
        composer.startReplaceGroup(KEY);
        MutableState finishAsked = remembered(Boolean.FALSE, composer);
        // The stop numbers at which a marker already stands; the walk moves past those.
        MutableState markedStops = remembered(CollectionsKt.emptyList(), composer);
        Object restored = composer.rememberedValue();
        if (restored == Composer.Empty) {
            restored = new IntStateHolder(0);
            composer.updateRememberedValue(restored);
        }
        Effects.launchedEffect(route, route != null
                ? new MultiStepCoroutine2(route, target, progress, stops, restored, null, 2)
                : new RouteWalkJob(target, stops, progress, finishAsked, null, RouteWalkJob.CLEAR), composer);

        Failure2 heading = (Failure2) target.getValue();
        List storedStops = (List) stops.getValue();
        List stopList = ResultUtils.towardsFix(storedStops, contours, fix);
        composer.startReplaceGroup(ROUTE_KEY);
        if (heading != null && !stopList.isEmpty() && storeStop != null) {
            boolean asked = ((Boolean) finishAsked.getValue()).booleanValue();
            composer.startReplaceGroup(MARKED_KEY);
            if (markers != null) {
                Effects.launchedEffect(new Object[]{markers, storedStops}, new RouteWalkJob(markedStops, storedStops, markers, Integer.valueOf(reachMeters), null,
                        RouteWalkJob.MARK_STOPS), composer);
            }
            composer.end(false);
            // While the finish question is open the walk waits for the answer.
            ScopeHolder hold = asked ? new ScopeHolder(strings.finishRouteQuestion()) : null;
            Effects.launchedEffect(new Object[]{fix, hold, storedStops}, new NearestItemResolver(hold, stopList, fix, fixStatus == GnssFixStatus.SPOOFED,
                    recording, progress, reachMeters, fix != null ? fix.coordinate : null, target, markedStops, storeStop, finishAsked, null), composer);

            RouteWalkProgress walked = (RouteWalkProgress) progress.getValue();
            int index = Math.max(0, Math.min(stopList.size() - 1, walked.stopIndex));
            RouteTarget stop = (RouteTarget) stopList.get(index);
            List lines = new ArrayList();
            lines.add(new Pair(strings.routeLabelWord(), (index + 1) + " / " + stopList.size()));
            if (fix != null) {
                lines.add(new Pair(strings.distanceLabel(), meters(GeoMath.distanceMeters(fix.coordinate, stop.first))));
                lines.add(new Pair(strings.remaining(), meters(RouteMath.remainingDistance(fix.coordinate, stopList.subList(index, stopList.size())))));
                if (heading instanceof Polyline && stakeMeters > 0) {
                    Polyline line = (Polyline) heading;
                    Chainage chainage = ChainageMath.build(line, stakeMeters);
                    double along = ChainageMath.along(line, fix.coordinate);
                    Stake stake = ChainageMath.nearestStake(chainage, along);
                    lines.add(new Pair(strings.picketage(), meters(along) + " / " + meters(chainage.totalLengthMeters)));
                    lines.add(new Pair(strings.picketPrefix(stake.number), meters(GeoMath.distanceMeters(fix.coordinate, stake.coordinate))));
                }
            }
            boolean held = walked.blockedStops.contains(Integer.valueOf(index));
            lines.add(new Pair(words.autoAdvance(), held ? words.no() : words.yes()));
            String title = route != null && route.name != null ? route.name : strings.route();
            DestinationViews.card(ComposableLambdas.composableLambda(ROUTE_KEY, new DashboardText(title, lines,
                    CollectionsKt.listOf(new Pair(words.autoAdvance(), new RouteWalkAction(progress, storeStop, null, RouteWalkAction.TOGGLE_HOLD)))), composer), composer);

            composer.startReplaceGroup(QUESTION_KEY);
            if (asked) {
                DestinationViews.card(ComposableLambdas.composableLambda(QUESTION_KEY, new DashboardText(strings.reachedLastTarget() + "\n" + hold.question, null,
                        CollectionsKt.listOf(new Pair(strings.finish(), new RouteWalkAction(finishAsked, finish, null, RouteWalkAction.FINISH)),
                                new Pair(strings.continueAction(), new RouteWalkAction(finishAsked, null, null, RouteWalkAction.GO_ON)))), composer), composer);
            }
            composer.end(false);
        }
        composer.end(false);
        composer.end(false);
    }

    static MutableState remembered(Object initial, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = SnapshotMutableState.mutableStateOf(initial);
            composer.updateRememberedValue(slot);
        }
        return (MutableState) slot;
    }

    private static String meters(double value) {
        return String.format(Locale.ROOT, "%.0f m", Double.valueOf(value));
    }
}
