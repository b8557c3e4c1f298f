/*
 * Draws the correction card under the picked marker and carries one correction from offer, through
 * confirmation, to take. Two remembered states, asking (the pending PersistedOffset) and askedFor
 * (its marker), persist across recompositions and decide which branch section draws. Step objects
 * write both states, clear them, or run the save. Question lays out the confirmation content that
 * the question branch wraps in a card.
 */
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
 * position shifts: ScreenContentLambda4 1) and then the first commit's StateTask 1 hands the service
 * the difference between the marker and the receiver's fix, which from then on moves every fix by
 * it (the map, the markers measured from it, the recording), and tells in a notice that it did, or,
 * while a route runs and the service refuses the change, why not. A correction already in force is
 * removed on the GNSS tab first.
 */
public final class CorrectionCard {
    /**
     * Base group key; the branches use KEY + 1, + 2, + 4 and + 5, and each branch's
     * composableLambda reuses its branch key.
     */
    public static final int KEY = 1938974371;

    private CorrectionCard() {
    }

    /**
     * The card for the picked marker and the fix (the receiver's, while no correction is in force);
     * take hands the service a correction and answers whether it took it (GraphAction 2). While
     * asking holds the correction under question (and askedFor its marker) the question shows.
     */
    public static void section(LocalizedStrings2 strings, MapPoint picked, LocationSample2 fix, PersistedOffset correction, Transform take, Composer composer) {
        // Each branch opens its own replace group and closes it before the outer end, so the slot
        // table stays balanced whichever branch runs.
        composer.startReplaceGroup(KEY);
        // The two rememberedValue reads always happen in this order, before any branch, so their
        // slots stay fixed; Empty comes back only on the first composition, when a null state is
        // stored.
        Object slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(slot);
        }
        MutableState asking = (MutableState) slot;
        slot = composer.rememberedValue();
        if (slot == Composer.Empty) {
            slot = SnapshotMutableState.mutableStateOf(null);
            composer.updateRememberedValue(slot);
        }
        MutableState askedFor = (MutableState) slot;
        // Reading the state here subscribes this composition, so a Step writing asking recomposes
        // the card into another branch.
        PersistedOffset asked = (PersistedOffset) asking.getValue();
        // Without take nothing can be applied, so the group stays empty.
        if (take == null) {
            composer.startReplaceGroup(KEY + 1);
            composer.end(false);
        } else if (correction != null) {
            composer.startReplaceGroup(KEY + 2);
            DestinationViews.card(ComposableLambdas.composableLambda(KEY + 2, new DashboardText(strings.correctionAlreadySet(), null, null), composer), composer);
            composer.end(false);
        } else if (asked != null) {
            composer.startReplaceGroup(KEY + 4);
            GeoPoint marker = new GeoPoint(picked.latitude, picked.longitude);
            // The shown shift is worked out afresh from the current fix, but the correction handed
            // on is asked, the one fixed when Apply was tapped, together with askedFor rather than
            // picked.
            Offset shift = GeoMath.eastNorth(fix.coordinate, marker);
            UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
            // The first Step has neither offer nor save, so it clears both states (cancel); the
            // second delegates to StateTask.
            UiComponents.card(null, true, ComposableLambdas.composableLambda(KEY + 4, new Question(strings, units,
                    new PointOffset((float) shift.eastMeters, (float) shift.northMeters), new Step(asking, askedFor, null, null, null),
                    new Step(asking, askedFor, null, null, new StateTask(take, asked, strings, (MapPoint) askedFor.getValue(), asking, askedFor))), composer), composer, 0, 1);
            composer.end(false);
        } else {
            composer.startReplaceGroup(KEY + 5);
            GeoPoint marker = new GeoPoint(picked.latitude, picked.longitude);
            // Latitude is a plain degree difference and longitude goes through normalizeDegrees;
            // e.g. marker latitude 48.0010 and fix 48.0000 give 0.0010. The set time is 0 and the
            // fix coordinate becomes the origin.
            PersistedOffset offset = new PersistedOffset(marker.latitude - fix.coordinate.latitude,
                    AngleMath.normalizeDegrees(marker.longitude - fix.coordinate.longitude), 0L, fix.coordinate);
            // Tapping Apply here only fills asking and askedFor; nothing reaches take until the
            // question's Apply.
            DestinationViews.card(ComposableLambdas.composableLambda(KEY + 5, new DashboardText(null, null,
                    CollectionsKt.listOf(new Pair(strings.applyCorrection(), new Step(asking, askedFor, offset, picked, null)))), composer), composer);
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
        /**
         * Metres east and north, narrowed from double to float.
         */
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
            // The header's close cross runs the same cancel as the Cancel button.
            BuildersKt.cardHeader(this.strings.applyCorrectionQuestion(), this.cancel, null, null, composer, 0, 12);
            new ScreenContentLambda4(this.strings, this.units, this.shift, 1).invoke(scope, composer, Integer.valueOf(0));
            // Cancel comes first, then Apply the correction.
            new DashboardText(null, null, CollectionsKt.listOf(new Pair(this.strings.cancelLabel(), this.cancel),
                    new Pair(this.strings.applyCorrection(), this.apply))).invoke(composer, Integer.valueOf(0));
            return Unit.INSTANCE;
        }
    }

    /**
     * A step of the card: asks about offer for marker (the question shows), or with offer null
     * lets the question go; with save, runs the save (StateTask 1, which lets the question go
     * itself).
     */
    public static final class Step implements Function0, Supplier {
        public final MutableState asking;
        public final MutableState askedFor;
        public final PersistedOffset offer;
        public final MapPoint marker;
        public final Supplier save;

        public Step(MutableState asking, MutableState askedFor, PersistedOffset offer, MapPoint marker, Supplier save) {
            this.asking = asking;
            this.askedFor = askedFor;
            this.offer = offer;
            this.marker = marker;
            this.save = save;
        }

        @Override
        public Object get() {
            // A save takes precedence, and offer and marker are ignored; Steps built with a save
            // pass null for both.
            if (this.save != null) {
                return this.save.get();
            }
            // Both states are always written together, so askedFor matches asking; a null offer
            // clears both.
            this.asking.setValue(this.offer);
            this.askedFor.setValue(this.marker);
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke() {
            // Routing invoke through get lets one Step serve as a button callback and as a
            // Supplier.
            return get();
        }
    }
}
