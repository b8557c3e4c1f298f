/*
 * Composes the manual correction card for a list item. Without a correction it shows a single
 * text. With one, it computes the east and north shift the correction applies at its origin,
 * formats it in the composition's distance units, and adds a remove entry while the service is
 * available. A remembered boolean state tracks the removal question: while it is true and removal
 * is available, a confirmation card replaces the content, and Removal drops the correction and
 * closes the question.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * A card of the GNSS dashboard's correction section (an item of the list: scope, composer,
 * changed): the manual correction. It shows how far the correction moves the receiver's fixes, east
 * and north at the correction's origin in the units chosen in the settings, and offers to drop it
 * while the service can take the change, asking first; without a correction it says none is set. A correction is taken where a known point
 * is at hand (a marker on the map), with onTakeCorrection; the averaging settings (how many fixes,
 * what precision in metres) say what the fix shown here has to reach first.
 */
public final class ReferenceContent implements Function3 {
    /**
     * Key of the card's composable lambda; the confirmation card uses the next integer so that the
     * two lambdas have distinct keys.
     */
    public static final int CARD_KEY = 838520859;

    public final int variant;
    public final LocationSample2 fix;
    public final PersistedOffset correction;
    public final boolean available;
    public final int averagedFixes;
    public final int averagingPrecision;
    public final Transform onTakeCorrection;
    public final Function0 onDropCorrection;

    public ReferenceContent(LocationSample2 fix, PersistedOffset correction, boolean available, int averagedFixes, int averagingPrecision,
            Transform onTakeCorrection, Function0 onDropCorrection, int variant) {
        this.variant = variant;
        this.fix = fix;
        this.correction = correction;
        this.available = available;
        this.averagedFixes = averagedFixes;
        this.averagingPrecision = averagingPrecision;
        this.onTakeCorrection = onTakeCorrection;
        this.onDropCorrection = onDropCorrection;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the changed flags allow skipping and the composer can skip, the whole card is
        // skipped and its previous output is kept.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ResourceHost texts = (ResourceHost) composer.consume(ThemeKeyA.KEY);
        GnssStrings labels = texts.getLabels();
        PersistedOffset correction = this.correction;
        DashboardText content;
        if (correction == null) {
            content = new DashboardText(labels.noCorrectionText(), null, null);
        } else {
            GeoPoint origin = correction.origin;
            // The shift runs from the origin to the point the correction moves the origin to, so
            // it shows how far the correction moves a fix there.
            Offset shift = GeoMath.eastNorth(origin, correction.applyTo(origin));
            DistanceFormatter units = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
            // A plus is added only for values of zero or more; -0.0 is not below 0.0, so it gets
            // one too. Example: east 3 m and north -2 m give "E +" before the formatted 3 and "N "
            // before the formatted -2.
            String value = "E " + (shift.eastMeters < 0.0 ? "" : "+") + units.formatShortDistance(shift.eastMeters) + ", N "
                    + (shift.northMeters < 0.0 ? "" : "+") + units.formatShortDistance(shift.northMeters);
            // While a session records the service keeps its correction, so there is nothing to offer.
            // The section's title above names the correction; the shift and its removal read as on
            // a session's correction section.
            // Removing it asks first (ScreenContentLambda4 2): Remove drops it, Cancel and the cross keep it.
            ResourceStrings palette = texts.getPalette();
            Object slot = composer.rememberedValue();
            // The first composition stores a false state in the slot; later compositions get the
            // same state back, so an open question survives recomposition.
            if (slot == Composer.Empty) {
                slot = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(slot);
            }
            MutableState asking = (MutableState) slot;
            // While the service cannot take the change, the question is never shown, even if the
            // state is still true, and the plain content appears without a remove entry.
            if (this.available && ((Boolean) asking.getValue()).booleanValue()) {
                // The confirmation card is composed instead of the normal card, and the early
                // return skips the normal card.
                UiComponents.card(null, true, ComposableLambdas.composableLambda(CARD_KEY + 1, new ScreenContentLambda4((Object) texts.getProvider(),
                        new GraphAction(asking, Boolean.FALSE, null, 9), new Removal(asking, this.onDropCorrection), 2), composer), composer, 0, 1);
                return Unit.INSTANCE;
            }
            // The remove entry is built over asking with true, the value that opens the question;
            // it is left out while the service cannot take the change.
            content = new DashboardText(null, CollectionsKt.listOf(new Pair(palette.shift(), value)),
                    this.available ? CollectionsKt.listOf(new Pair(palette.removeCorrection(), new GraphAction(asking, Boolean.TRUE, null, 9))) : null);
        }
        DestinationViews.card(ComposableLambdas.composableLambda(CARD_KEY, content, composer), composer);
        return Unit.INSTANCE;
    }

    /** The confirmed removal: the correction is dropped and the question closes. */
    public static final class Removal implements Function0 {
        public final MutableState asking;
        public final Function0 drop;

        public Removal(MutableState asking, Function0 drop) {
            this.asking = asking;
            this.drop = drop;
        }

        @Override
        public Object invoke() {
            // The drop runs before the question closes, so a drop that throws leaves the question
            // open.
            this.drop.invoke();
            this.asking.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
