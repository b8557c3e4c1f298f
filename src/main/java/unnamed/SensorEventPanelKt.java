/*
 * Shows a fix in a confirm dialog and passes it on when the user confirms. sensorEventPanel reads
 * the strings and the unit formatter from the composition. It then hands confirmDialog a UseFix
 * for confirm and a FixDetails lambda for the body, and both capture the same fix.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A fix offered for use (DelegatingLambda 3): its coordinates, its accuracy and the satellites
 * used of those in view, in a dialog whose confirm hands the fix to onUse and whose dismiss runs
 * onDismiss.
 */
public final class SensorEventPanelKt {
    public static final int PANEL_KEY = -1893524117;

    private SensorEventPanelKt() {
    }

    public static void sensorEventPanel(LocationSample2 fix, int usedSatellites, int visibleSatellites, Transform onUse, Function0 onDismiss,
            Composer composer, int changed) {
        // This group is closed by composer.end(false) before the method returns; every
        // startReplaceGroup needs a matching end, so any early return added here must close the
        // group too.
        composer.startReplaceGroup(PANEL_KEY);
        // Both reads consume the same composition local: the provider gives the dialog's labels
        // and the palette gives the words of the detail lines.
        LocalizedStrings2 strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getProvider();
        ResourceStrings words = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette();
        UnitFormatter formatter = (UnitFormatter) composer.consume(LocalUnitFormatter.KEY);
        // The body lambda is keyed PANEL_KEY + 1, which keeps it apart from the panel group's own
        // key.
        Widgets.confirmDialog(strings.accept(), strings.cancelLabel(), new UseFix(onUse, fix), onDismiss, strings.currentPosition(), false, 0, 0L, false,
                null, ComposableLambdas.composableLambda(PANEL_KEY + 1, new FixDetails(words, formatter, fix, usedSatellites, visibleSatellites), composer),
                composer, 0, 992);
        composer.end(false);
    }

    /** The confirm of the panel: the fix goes to onUse. */
    public static final class UseFix implements Function0 {
        public final Transform onUse;
        public final LocationSample2 fix;

        public UseFix(Transform onUse, LocationSample2 fix) {
            this.onUse = onUse;
            this.fix = fix;
        }

        @Override
        public Object invoke() {
            // Returns whatever onUse returns, unchanged.
            return this.onUse.transform(this.fix);
        }
    }

    /** The panel's lines: coordinates, accuracy (when the fix has one) and satellites used/in view. */
    public static final class FixDetails implements Function2 {
        public final ResourceStrings words;
        public final UnitFormatter formatter;
        public final LocationSample2 fix;
        public final int usedSatellites;
        public final int visibleSatellites;

        public FixDetails(ResourceStrings words, UnitFormatter formatter, LocationSample2 fix, int usedSatellites, int visibleSatellites) {
            this.words = words;
            this.formatter = formatter;
            this.fix = fix;
            this.usedSatellites = usedSatellites;
            this.visibleSatellites = visibleSatellites;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            DestinationViews.line(this.words.coordinates(), Labels.format(this.fix.coordinate), composer);
            Float accuracy = this.fix.horizontalAccuracyMeters;
            // Each branch opens its own keyed group, the empty one included, so showing or hiding
            // the accuracy line swaps one group for the other instead of shifting the satellites
            // line.
            if (accuracy != null) {
                composer.startReplaceGroup(1);
                DestinationViews.line(this.words.gnssAccuracy(), this.formatter.formatValue(accuracy.doubleValue()), composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2);
                composer.end(false);
            }
            // Shows used over in view: 7 used of 12 seen gives "7/12".
            DestinationViews.line(this.words.satellitesShort(), this.usedSatellites + "/" + this.visibleSatellites, composer);
            return Unit.INSTANCE;
        }
    }
}
