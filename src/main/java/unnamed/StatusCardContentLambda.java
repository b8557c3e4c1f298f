/*
 * Builds the card's rows from top to bottom out of the five captured values. A title comes first,
 * then either a single note when the provider is off, or the source, freshness, accuracy and
 * satellite rows. Each row goes through the shared row helpers with texts from the composer's
 * labels. The satellite rows end in an explaining note when no satellite is used.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of the position sources card (scope, composer, changed): where the fix comes from,
 * how fresh the last one is, and what the satellites say about the signal. A provider that is
 * off is said instead of all that.
 */
public final class StatusCardContentLambda implements Function3 {
    /**
     * Signals below this carrier-to-noise value count as weak; exactly 20 is not weak.
     */
    public static final float WEAK_SIGNAL_DB_HZ = 20.0f;
    /**
     * A sample up to this many whole seconds old reads as fresh.
     */
    public static final long FRESH_SECONDS = 3L;

    public final GnssSnapshot snapshot;
    public final LocationSample2 fix;
    public final LocationSample2 lastSample;
    public final LocationSample2 rawFix;
    public final boolean providerEnabled;

    public StatusCardContentLambda(GnssSnapshot snapshot, LocationSample2 fix, LocationSample2 lastSample, LocationSample2 rawFix, boolean providerEnabled) {
        this.snapshot = snapshot;
        this.fix = fix;
        this.lastSample = lastSample;
        this.rawFix = rawFix;
        this.providerEnabled = providerEnabled;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low bits give 16, the arguments are unchanged, so the composer may skip the
        // whole body.
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        GnssStrings strings = ((ResourceHost) composer.consume(ThemeKeyA.KEY)).getLabels();
        GnssCardRows.title(strings.positionSourcesTitle(), composer);
        if (!this.providerEnabled) {
            GnssCardRows.note(strings.sourceUnavailableText(), composer);
            return Unit.INSTANCE;
        }
        // The processed fix wins; the raw one is used only when no processed fix exists.
        LocationSample2 shown = this.fix != null ? this.fix : this.rawFix;
        String source;
        if (shown == null) {
            source = strings.noFixesYet();
        } else if ("network".equalsIgnoreCase(shown.provider)) {
            source = strings.networkTitle();
        } else {
            source = strings.fromReceiverSource();
        }
        DestinationViews.line(strings.currentSourceLabel(), source, composer);
        long now = SatelliteUiHelpers.currentTimeStamp(composer);
        if (this.lastSample != null) {
            // An age counted from a clock behind the fix's stamp would be negative: it reads 0.
            long age = Math.max(0L, (now - this.lastSample.timestampMillis) / 1000L);
            // The division truncates, so 3999 ms is 3 s and fresh, while 4000 ms is 4 s and stale.
            String freshness = age <= FRESH_SECONDS ? strings.freshStatus() : strings.staleStatus();
            DestinationViews.line(strings.statusLabel(), strings.statusWithAge(freshness, age), composer);
        }
        if (shown != null && shown.horizontalAccuracyMeters != null) {
            // In the distance unit chosen in the settings, as the position card beside it counts.
            UnitFormatter units = (UnitFormatter) composer.consume(TrackingContent.keyFast);
            DestinationViews.line(strings.accuracyTitle(), units.formatLength(shown.horizontalAccuracyMeters.floatValue()) + " " + units.lengthUnit(), composer);
        }
        // Without a snapshot both counts are 0, so the note below reports that nothing is in view.
        List satellites = this.snapshot != null ? this.snapshot.satellites : EmptyItems.INSTANCE;
        int inView = satellites.size();
        int used = this.snapshot != null ? this.snapshot.countUsedSatellites() : 0;
        DestinationViews.line(strings.satellitesLabel(), strings.usedSeenCount(used, inView), composer);
        // With no satellite in the solution, what is in view tells why: nothing (the sky is
        // blocked), only weak signals, or orbits still being read.
        if (used == 0) {
            String reason;
            if (inView == 0) {
                reason = strings.noSatellitesInView();
            } else if (allWeak(satellites)) {
                reason = strings.weakSignalText(inView);
            } else {
                reason = strings.orbitsCountText(inView);
            }
            GnssCardRows.note(reason, composer);
        }
        return Unit.INSTANCE;
    }

    /**
     * Called only with at least one satellite, since an empty list would count as all weak.
     */
    private static boolean allWeak(List satellites) {
        for (Object item : satellites) {
            if (((SatelliteInfo) item).cn0DbHz >= WEAK_SIGNAL_DB_HZ) {
                return false;
            }
        }
        return true;
    }
}
