/*
 * Static helpers for screens. Several of them set MutableState panel flags to false before storing
 * a picked value, and publishScreen passes a route name and its stops to the screen's start-route
 * function. The composable ones (decorationBox, wrapContent, produceState) open a group on the
 * composer, emit or remember their content, and close that group before returning. wrapContent and
 * produceState keep their objects in the composer's remembered slots, so what the first
 * composition makes is what later compositions get back.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Statics of several screens under the name their callers reach them by (not Kotlin's ResultKt,
 * which callers that need it import by name). screens': closing a screen's panels, starting the
 * walk to a picked contour, the text field's decoration box. Other parts add their own here.
 */
public final class ResultKt {
    private ResultKt() {
    }

    /** Closes every panel whose open flag is given (StateResetLambda): each flag becomes false. */
    public static void resetAll(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth,
            MutableState sixth) {
        first.setValue(Boolean.FALSE);
        second.setValue(Boolean.FALSE);
        third.setValue(Boolean.FALSE);
        fourth.setValue(Boolean.FALSE);
        fifth.setValue(Boolean.FALSE);
        sixth.setValue(Boolean.FALSE);
    }

    /** Closes the first panel, then every other one (resetAll). */
    public static void resetWith(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth,
            MutableState sixth, MutableState seventh) {
        first.setValue(Boolean.FALSE);
        // first is cleared before the other six, seven flags in all.
        resetAll(second, third, fourth, fifth, sixth, seventh);
    }

    /**
     * Takes the place picked on the map (LambdaFunction2 3, after closing the picker): the four
     * panels that showed the previous place close and the fifth state holds the picked point. The
     * map's size the point was picked on does not change the place; extra and defaults are the
     * optional arguments the callers leave out.
     */
    public static void resetLocation(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState location,
            GeoPoint point, ScreenSize screenSize, Object extra, int defaults) {
        first.setValue(Boolean.FALSE);
        second.setValue(Boolean.FALSE);
        third.setValue(Boolean.FALSE);
        fourth.setValue(Boolean.FALSE);
        // location is written last, after the four flags are cleared.
        location.setValue(point);
    }

    /** Closes the panels given, as resetAll, where the caller has set its own flag already. */
    public static void resetOnly(MutableState first, MutableState second, MutableState third, MutableState fourth, MutableState fifth,
            MutableState sixth) {
        resetAll(first, second, third, fourth, fifth, sixth);
    }

    /**
     * Starts the walk the screen picked (ScreenContentAction): the route named name over its stops
     * (RouteTarget), through the screen's start-route function, as RouteWalkAction's contour start
     * hands it on. The screen's panel states are its own; they stay as they are.
     */
    public static void publishScreen(LocationSample navigator, Function2 startRoute, StringResources strings, MutableState scroll, Object store,
            MutableState header, MutableState footer, MutableState body, CacheTimer refreshTimer, MutableState error, MutableState loading,
            MutableState empty, MutableState retry, MutableState firstActiveEntry, CacheTimer timeoutTimer, MutableState visible, MutableState question,
            MutableState info, MutableState dismissing, MutableState focus, MutableState pressed, MutableState compositing, MutableState resized,
            MutableState scrolled, MutableState dismiss, MutableState mounted, CacheTimer elapsedTimer, String name, List stops, Object extra) {
        // Only startRoute is called, with name and stops.
        startRoute.invoke(name, stops);
    }

    /** The text field's root: a box with the decorated modifier, holding the field's content. */
    public static void decorationBox(ComposeModifier modifier, Function2 content, Composer composer, int changed) {
        // The replace group is opened first and closed last by end(false). The node opened by
        // startNode is closed by end(true) just before that, so these calls must stay paired in
        // this order.
        composer.startReplaceGroup(-1734907864);
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.DEFAULT, true), modifier);
        // Shifting right by three and masking with 14 moves bits 4 to 6 of changed into bits 1 to
        // 3 and clears bit 0. For changed 48, 48 >> 3 is 6 and 6 & 14 is 6.
        content.invoke(composer, Integer.valueOf(changed >> 3 & 14));
        composer.end(true);
        composer.end(false);
    }

    /** The session card's footer (SessionCardParts.footer). */
    public static void footer(Supplier onMerge, ComposeModifier modifier, Composer composer, int changed) {
        SessionCardParts.footer(onMerge, modifier, composer, changed);
    }

    /**
     * The group key given to startRestartGroup. It must be the same on every composition so the
     * composer matches this call's group.
     */
    public static final int PREDICTIVE_BACK_HANDLER_KEY = -642000585;

    /**
     * PredictiveBackHandler: while enabled and the newest enabled back callback of the screen's
     * owner (the activity), a back gesture runs onBack(the gesture's events as a flow) in the
     * composition's scope: the flow ends when the back completes, and is cancelled with the gesture
     * (RestartableCollector). The callback is made once; PredictiveBackEffect hands it the latest
     * onBack and enabled flag and registers it while the call is in the composition. DualLambda 1
     * restarts it.
     */
    public static void wrapContent(boolean enabled, Function2 onBack, Composer composer, int changed) {
        composer.startRestartGroup(PREDICTIVE_BACK_HANDLER_KEY);
        int dirty = changed;
        // Bits 1 and 2 of changed carry what the caller knows about enabled. When both are clear,
        // the composer compares enabled itself, and dirty gets 4 if it changed or 2 if not.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(enabled) ? 4 : 2;
        }
        // In the same way, bits 4 and 5 carry onBack, compared by instance: 32 means changed and
        // 16 means the same.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // dirty & 19 equals 18 only when both arguments are known to be unchanged (2 and 16) and
        // bit 0 is clear. For example, changed 0 with both found the same gives dirty 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            kotlinx.coroutines.CoroutineScope scope = Effects.rememberCoroutineScope(composer);
            Owner owner = (Owner) composer.consume(PlatformLocals.CONTEXT);
            Object remembered = composer.rememberedValue();
            // Composer.Empty marks a slot that was never written, so the collector is built on the
            // first composition only and reused after that, even if scope or owner later differ.
            if (remembered == Composer.Empty) {
                remembered = new RestartableCollector(scope, owner);
                composer.updateRememberedValue(remembered);
            }
            RestartableCollector collector = (RestartableCollector) remembered;
            // The side effect (mode 0) runs after each composition that reaches it, passing the
            // collector the latest onBack and enabled.
            Effects.sideEffect(new PredictiveBackEffect(owner, collector, onBack, enabled, 0), composer);
            // The disposable effect (mode 1) is keyed on owner and collector. It is set up again,
            // and the earlier one disposed, only when either of them changes.
            Effects.disposableEffect(new Object[]{owner, collector}, new PredictiveBackEffect(owner, collector, onBack, enabled, 1), composer);
        } else {
            // Skipping leaves in place the remembered collector and the effects from the last
            // composition.
            composer.skipToGroupEnd();
        }
        // restart may be null; a block is assigned only when it is not.
        RestartScope restart = composer.endRestartGroup();
        if (restart != null) {
            // The block keeps the caller's changed, not dirty.
            restart.block = new DualLambda(enabled, onBack, changed, 1);
        }
    }

    /** Where point is from anchor, in metres east and north on the plane round anchor (the map's fit, AutoSizeTextAction). */
    public static Offset relativeTo(GeoPoint anchor, GeoPoint point) {
        return GeoMath.eastNorth(anchor, point);
    }

    /** The group key of produceState. */
    public static final int PRODUCE_STATE_KEY = -1703169085;

    /**
     * Compose's produceState: a state remembered with the initial value, whose value the producer sets from an effect
     * that is launched when the composition takes it and again, afresh, when key1 or key2 changes.
     */
    public static MutableState produceState(Object initialValue, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        composer.startReplaceGroup(PRODUCE_STATE_KEY);
        Object remembered = composer.rememberedValue();
        // initialValue is used only while the slot is empty. Later compositions get the same state
        // back and ignore the initialValue they pass.
        if (remembered == Composer.Empty) {
            remembered = SnapshotMutableState.mutableStateOf(initialValue);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // The effect is keyed on key1 and key2. A change to either cancels the running producer
        // and launches a new ProduceStateLambda on the same state, which keeps its last value.
        Effects.launchedEffect(new Object[]{key1, key2}, new ProduceStateLambda(state, producer), composer);
        composer.end(false);
        return state;
    }
}
