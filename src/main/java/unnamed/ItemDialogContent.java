/*
 * Draws the delete question, then the marker switch only when ownCount is positive, then the note
 * about shared markers only when sharedCount is positive. The switch shows deleteMarkers as a
 * Boolean, and its Toggle flips that same state, so the caller reads the choice from the state it
 * passed in.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of the contour sheet's delete dialog (CoroutineUtils.drawItemSpec): the question, a
 * switch for whether the contour's own markers (ownCount of them) go too, shown when it has any,
 * and the note that the markers other contours hold too (sharedCount) stay.
 */
public final class ItemDialogContent implements Function2 {
    public final int sharedCount;
    public final LocalizedStrings2 strings;
    public final int ownCount;
    public final MutableState deleteMarkers;

    public ItemDialogContent(int sharedCount, LocalizedStrings2 strings, int ownCount, MutableState deleteMarkers) {
        this.sharedCount = sharedCount;
        this.strings = strings;
        this.ownCount = ownCount;
        this.deleteMarkers = deleteMarkers;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        FloatMath.label(this.strings.deleteContourQuestion(), DpUnit.INSTANCE, composer, 0, 0);
        // Each optional part sits in its own replace group, so the composer can add or drop it
        // when its count crosses zero without disturbing the other part; every start is matched by
        // an end, even when nothing is drawn inside.
        composer.startReplaceGroup(-1291934011);
        if (this.ownCount > 0) {
            SettingsComposables.switchRow(this.strings.deleteLinkedLabels(), ((Boolean) this.deleteMarkers.getValue()).booleanValue(),
                    new Toggle(this.deleteMarkers), this.strings.deleteLabelsCount(this.ownCount), true, false, composer, 0, 48);
        }
        composer.end(false);
        composer.startReplaceGroup(-1291934012);
        if (this.sharedCount > 0) {
            FloatMath.label(this.strings.labelsStayNote(), DpUnit.INSTANCE, composer, 0, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    /** The switch's tap: the choice turned over. */
    public static final class Toggle implements Supplier {
        public final MutableState state;

        public Toggle(MutableState state) {
            this.state = state;
        }

        @Override
        public Object get() {
            // The state must hold a Boolean; it is read and written back negated, so false becomes
            // true.
            this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
            return Unit.INSTANCE;
        }
    }
}
