package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The GNSS correction taken from a marker, on the navigation screen under the picked marker's card:
 * standing at the marker, Apply the correction asks first (Apply the correction?, with how far every
 * position shifts: ScreenContentLambda4 1) and then hands the service the difference between the
 * marker and the receiver's fix, which from then on moves every fix by it (the map, the markers
 * measured from it, the recording). A correction already in force is removed on the GNSS tab first;
 * while a route runs the service refuses the change, and the card says why (ScreenContentLambda4 0).
 */
public final class CorrectionCard {
    public static final int KEY = 1938974371;
    /** What the card shows: the action, the question, or the refusal while a route runs. */
    public static final int OFFER = 0;
    public static final int ASKING = 1;
    public static final int REFUSED = 2;

    private CorrectionCard() {
    }

    /**
     * The card for the picked marker and the fix (the receiver's, while no correction is in force);
     * take hands the service a correction and answers whether it took it (GraphAction 2).
     */
    public static void section(LocalizedStrings2 strings, MapPoint picked, LocationSample2 fix, PersistedOffset correction, Transform take, Composer composer) {
        composer.startReplaceGroup(KEY);
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = SnapshotMutableState.mutableStateOf(Integer.valueOf(OFFER));
            composer.updateRememberedValue(slot);
        }
        MutableState step = (MutableState) slot;
        int shown = ((Integer) step.getValue()).intValue();
        if (take == null) {
            composer.startReplaceGroup(KEY + 1);
            composer.end(false);
        } else if (correction != null) {
            composer.startReplaceGroup(KEY + 2);
            DestinationViews.card(ComposableLambdas.composableLambda(KEY + 2, new DashboardText(strings.correctionAlreadySet(), null, null), composer), composer);
            composer.end(false);
        } else if (shown == ASKING) {
            composer.startReplaceGroup(KEY + 4);
            GeoPoint marker = new GeoPoint(picked.latitude, picked.longitude);
            Offset shift = GeoMath.eastNorth(fix.coordinate, marker);
            PersistedOffset offset = new PersistedOffset(marker.latitude - fix.coordinate.latitude,
                    AngleMath.normalizeDegrees(marker.longitude - fix.coordinate.longitude), 0L, fix.coordinate);
            UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
            UiComponents.card(null, true, ComposableLambdas.composableLambda(KEY + 4, new Question(strings, units,
                    new PointOffset((float) shift.eastMeters, (float) shift.northMeters), new Step(step, OFFER, null, null, null),
                    new Step(step, OFFER, take, offset, picked)), composer), composer, 0, 1);
            composer.end(false);
        } else {
            composer.startReplaceGroup(KEY + 5);
            // Refused while a route ran: why, above the action, which asks again.
            if (shown == REFUSED) {
                UiComponents.card(null, true, ComposableLambdas.composableLambda(KEY + 3, new ScreenContentLambda4(strings.cannotChangeDuringRoute(),
                        new Step(step, OFFER, null, null, null), strings.trackNote(), 0), composer), composer, 0, 1);
            }
            DestinationViews.card(ComposableLambdas.composableLambda(KEY + 5, new DashboardText(null, null,
                    CollectionsKt.listOf(new Pair(strings.applyCorrection(), new Step(step, ASKING, null, null, null)))), composer), composer);
            composer.end(false);
        }
        composer.end(false);
    }

    /**
     * The question's content (scope, composer, changed): its title with the close cross (cancel),
     * how far every position shifts, and Cancel and Apply the correction.
     */
    public static final class Question implements Function3 {
        public final LocalizedStrings2 strings;
        public final UnitFormatter units;
        public final PointOffset shift;
        public final Function0 cancel;
        public final Function0 apply;

        public Question(LocalizedStrings2 strings, UnitFormatter units, PointOffset shift, Function0 cancel, Function0 apply) {
            this.strings = strings;
            this.units = units;
            this.shift = shift;
            this.cancel = cancel;
            this.apply = apply;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            BuildersKt.cardHeader(this.strings.applyCorrectionQuestion(), this.cancel, null, null, composer, 0, 12);
            new ScreenContentLambda4(this.strings, this.units, this.shift, 1).invoke(scope, composer, Integer.valueOf(0));
            new DashboardText(null, null, CollectionsKt.listOf(new Pair(this.strings.cancelLabel(), this.cancel),
                    new Pair(this.strings.applyCorrection(), this.apply))).invoke(composer, Integer.valueOf(0));
            return Unit.INSTANCE;
        }
    }

    /**
     * A step of the card: shows the card's next state; with a correction to take, first hands it
     * to the service, set now, and shows the refusal when the service does not take it.
     */
    public static final class Step implements Function0, Supplier {
        public final MutableState step;
        public final int next;
        public final Transform take;
        public final PersistedOffset offset;
        public final MapPoint marker;

        public Step(MutableState step, int next, Transform take, PersistedOffset offset, MapPoint marker) {
            this.step = step;
            this.next = next;
            this.take = take;
            this.offset = offset;
            this.marker = marker;
        }

        @Override
        public Object get() {
            int next = this.next;
            if (this.take != null) {
                PersistedOffset now = new PersistedOffset(this.offset.x, this.offset.y, System.currentTimeMillis(), this.offset.origin);
                if (!((Boolean) this.take.transform(now)).booleanValue()) {
                    next = REFUSED;
                }
            }
            this.step.setValue(Integer.valueOf(next));
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke() {
            return get();
        }
    }
}
