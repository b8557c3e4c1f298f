/*
 * Composes the manual-heading rows from one calibration. With no calibration it shows only the
 * no-fix note. Otherwise it shows the course, an optional compass offset, the age and a reset
 * action, in that order. The composer's changed bits let a run with nothing changed skip straight
 * to the group's end.
 */
package unnamed;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The manual section of the heading card (composer, changed; kind 3): the heading fixed by hand,
 * the compass offset it sets and how long ago, with the action that drops it; "no fix set" while
 * there is none.
 */
public final class ManualContentLambda implements Function2 {
    public final ManualHeadingCalibration calibration;
    public final GnssStrings strings;
    public final Function0 onReset;
    public final int kind;

    public ManualContentLambda(ManualHeadingCalibration calibration, GnssStrings strings, Function0 onReset, int kind) {
        this.calibration = calibration;
        this.strings = strings;
        this.onReset = onReset;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ManualHeadingCalibration calibration = this.calibration;
        GnssStrings strings = this.strings;
        if (calibration == null) {
            GnssCardRows.note(strings.noFixSet(), composer);
            return Unit.INSTANCE;
        }
        DestinationViews.line(strings.courseLabel(), GnssCardRows.degrees(calibration.facingDegrees), composer);
        if (calibration.orientationOffsetDegrees != null) {
            // Locale.ROOT keeps a dot as the decimal separator, and the + flag always shows the
            // sign: an offset of -2.04 prints as -2.0° and one of 3.0 prints as +3.0°.
            DestinationViews.line(strings.compassLabel(), String.format(Locale.ROOT, "%+.1f\u00b0", calibration.orientationOffsetDegrees.doubleValue()), composer);
        }
        // The fix is stamped with the wall clock, which the cards' clock also reads.
        long age = Math.max(0L, (CompassUi.currentTimeMillis(composer) - calibration.calibratedAtMillis) / 1000L);
        // Example: a clock reading 90 500 ms after the fix gives 90 s, since the division
        // truncates; a clock behind the fix gives 0 rather than a negative age.
        DestinationViews.line(strings.ageLabel(), strings.formatSeconds(age), composer);
        DestinationViews.action(((ResourceHost) composer.consume(ThemeKeyA.KEY)).getPalette().resetLabel(), this.onReset, composer);
        return Unit.INSTANCE;
    }
}
