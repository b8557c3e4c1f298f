/*
 * Composes two remembered animators for the navigation map. follow keeps a HeadingSettler, built
 * once per slot, and copies its shown bearing onto the camera only when that bearing changes; it
 * then builds the orientation button from Action objects. smoothed keeps a HeadingSmoother and
 * returns its current heading. Every input is first put in a remembered state, and the long-lived
 * tasks are built from those states. Each function opens its own replace group and closes it
 * before returning.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * The navigation map's turn by the chosen orientation: the bearing that orientation puts at the
 * map's top (StateTask 6, MathUtils.computeOrientation, over the course, the compass, the sun, the
 * manual heading fix and the target's bearing), to which HeadingSettler moves the shown bearing
 * frame by frame. The camera takes each new shown bearing, so a turn by hand holds until the
 * bearing moves on. The orientation button at the map's top end steps to the next orientation
 * that has something to turn by, or, while the map is turned by hand, turns it back. The heading
 * the map's arrow shows is smoothed (smoothed: HeadingSmoother).
 */
public final class MapBearing {
    /**
     * The group key for follow's replace group; smoothed uses the next number, so the two groups
     * keep their remembered slots apart.
     */
    public static final int KEY = 1364552320;
    /** HeadingSettler's speed: the share of the gap closed per second. */
    public static final float SETTLE_SPEED = 5.0f;
    /** HeadingSmoother's time constant, in seconds: the shown heading closes 63 % of a jump in this time. */
    public static final float SMOOTHING_SECONDS = 0.25f;

    private MapBearing() {
    }

    /**
     * Turns camera by orientation (the root's choice, which choose sets) and returns the map's
     * orientation button (null while nothing can choose).
     */
    public static Function2 follow(Camera camera, MapOrientation orientation, Function2 choose, Double course, Double compass, Double sun,
            Double manual, Double target, Composer composer) {
        composer.startReplaceGroup(KEY);
        // Each input goes into its own remembered state, and the bearing task below is built from
        // these states rather than from the values.
        MutableState orientationState = LocationComposeUtils.rememberStateOf(orientation, composer);
        MutableState courseState = LocationComposeUtils.rememberStateOf(course, composer);
        MutableState compassState = LocationComposeUtils.rememberStateOf(compass, composer);
        MutableState sunState = LocationComposeUtils.rememberStateOf(sun, composer);
        MutableState manualState = LocationComposeUtils.rememberStateOf(manual, composer);
        MutableState targetState = LocationComposeUtils.rememberStateOf(target, composer);
        Object settlerSlot = composer.rememberedValue();
        MutableState shown;
        // Composer.Empty means the slot was never filled. Only then are the shown state, the
        // bearing task and the settler made and stored, so later compositions reuse the same
        // settler.
        if (settlerSlot == Composer.Empty) {
            shown = SnapshotMutableState.mutableStateOf(null);
            StateTask bearing = new StateTask((Object) orientationState, courseState, new GraphValue(targetState, 0), manualState, compassState,
                    sunState, 6);
            settlerSlot = new Settle(new HeadingSettler(false, shown, SnapshotMutableState.mutableStateOf(bearing), SETTLE_SPEED), shown);
            composer.updateRememberedValue(settlerSlot);
        }
        Settle settle = (Settle) settlerSlot;
        shown = settle.shown;
        // The effect is keyed by the remembered Settle object, so it starts once and keeps running
        // for as long as this slot holds the same settler.
        Effects.launchedEffect(settle, settle, composer);
        // Written only when the settled bearing moves, so that a turn by hand is kept meanwhile.
        Double settled = (Double) shown.getValue();
        if (composer.changed(settled) && settled != null) {
            camera.rotation.setFloatValue(settled.floatValue());
        }
        // The group is closed before the early return, so it stays balanced whether or not a
        // button is made.
        composer.end(false);
        if (choose == null) {
            return null;
        }
        // The array holds the orientation and choose, then one flag each for target, course,
        // compass, sun and manual; each flag is true when that input is non-null in this
        // composition.
        Function0 click = new Action(camera, shown, new Object[]{orientation, choose, Boolean.valueOf(target != null), Boolean.valueOf(course != null),
                Boolean.valueOf(compass != null), Boolean.valueOf(sun != null), Boolean.valueOf(manual != null)}, Action.CLICK);
        // The button holds the orientation, a TURN action that reads the camera's rotation, and
        // the click, which the button also reads to tell whether the map has been turned by hand.
        return new Action(orientation, new Action(camera, null, null, Action.TURN), click, Action.BUTTON);
    }

    /**
     * The heading the map's arrow shows: heading smoothed frame by frame (HeadingSmoother, run by
     * HeadingSmoothing while it is away from heading).
     */
    public static Double smoothed(Double heading, Composer composer) {
        composer.startReplaceGroup(KEY + 1);
        MutableState headingState = LocationComposeUtils.rememberStateOf(heading, composer);
        Object slot = composer.rememberedValue();
        // The smoother is made only once: it reads the remembered heading state, and its smoothed
        // heading starts as null.
        if (slot == Composer.Empty) {
            slot = new HeadingSmoother(SnapshotMutableState.mutableStateOf(new GraphValue(headingState, 0)), SnapshotMutableState.mutableStateOf(null),
                    new Ref.LongRef(), SMOOTHING_SECONDS);
            composer.updateRememberedValue(slot);
        }
        HeadingSmoother smoother = (HeadingSmoother) slot;
        // A new HeadingSmoothing block is made on every composition, but the effect is keyed by
        // the remembered smoother, so it runs once for that smoother.
        Effects.launchedEffect(smoother, new HeadingSmoothing(smoother), composer);
        Double shown = (Double) smoother.smoothedHeading.getValue();
        composer.end(false);
        return shown;
    }

    /**
     * The settler's run as the effect's block, with the bearing it settles (shown). A class of its
     * own: a block that was also a Function0 (as Action is) never started in the effect's scope.
     */
    public static final class Settle implements Function2 {
        public final HeadingSettler settler;
        public final MutableState shown;

        public Settle(HeadingSettler settler, MutableState shown) {
            this.settler = settler;
            this.shown = shown;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            // Hands the effect's scope and continuation straight to the settler's run; whatever
            // run returns goes back to the effect.
            return this.settler.run((CoroutineScope) scope, (Continuation) continuation);
        }
    }

    /**
     * The join's small parts, by kind: TURN is the
     * camera's (first) rotation; CLICK turns the camera back to the settled bearing (second) when a
     * hand turned it away, else hands choose the next orientation that has something to turn by
     * (third: orientation, choose, and whether the target, course, compass, sun, manual fix are
     * there); BUTTON draws the orientation button (first the orientation, second TURN, third CLICK);
     * CHOOSE (the navigation graph's) sets the root's orientation state (first).
     */
    public static final class Action implements Function0, Function2 {
        public static final int TURN = 1;
        public static final int CLICK = 2;
        public static final int BUTTON = 3;
        public static final int CHOOSE = 4;

        public final Object first;
        public final Object second;
        public final Object third;
        public final int kind;

        public Action(Object first, Object second, Object third, int kind) {
            this.first = first;
            this.second = second;
            this.third = third;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            // Only TURN answers with the rotation; every other kind acts as the click and needs
            // the camera, the shown state and the choice array.
            if (this.kind == TURN) {
                return Float.valueOf(((Camera) this.first).rotation.getFloatValue());
            }
            Camera camera = (Camera) this.first;
            Double settled = (Double) ((MutableState) this.second).getValue();
            Object[] choice = (Object[]) this.third;
            // Example: with the settled bearing at 90 and the camera at 45, the click turns the
            // camera back to 90. With the camera already at 90, or nothing settled yet, it steps
            // the orientation instead.
            if (settled != null && camera.rotation.getFloatValue() != settled.floatValue()) {
                camera.rotation.setFloatValue(settled.floatValue());
            } else {
                // withFlags receives slots 2 to 6 in order (target, course, compass, sun, manual);
                // choose then gets the next orientation and null.
                MapOrientation next = ((MapOrientation) choice[0]).withFlags(((Boolean) choice[2]).booleanValue(),
                        ((Boolean) choice[3]).booleanValue(), ((Boolean) choice[4]).booleanValue(), ((Boolean) choice[5]).booleanValue(),
                        ((Boolean) choice[6]).booleanValue());
                ((Function2) choice[1]).invoke(next, null);
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object a, Object b) {
            switch (this.kind) {
                case BUTTON: {
                    Function0 turn = (Function0) this.second;
                    Camera camera = (Camera) ((Action) turn).first;
                    Action click = (Action) this.third;
                    Double settled = (Double) ((MutableState) click.second).getValue();
                    // The button counts as turned by hand when a settled bearing exists and the
                    // camera's rotation differs from it at all; any float difference counts.
                    boolean turnedByHand = settled != null && camera.rotation.getFloatValue() != settled.floatValue();
                    DrawingKt.orientationSelector((MapOrientation) this.first, turn, turnedByHand, click, null, null, (Composer) a, 0, 16 | 32);
                    return Unit.INSTANCE;
                }
                default:
                    // The camera controller's second argument, a zoom, is not the root's to keep.
                    ((MutableState) this.first).setValue(a);
                    return Unit.INSTANCE;
            }
        }
    }
}
