/*
 * Composes a point's panel body. It reads the palette and the distance formatter from the
 * composer, then draws the label in chrome.strongText at 16 sp, the way rows, the radius row and
 * the open action. Each optional part opens its own keyed group, 1 or 2 for the way and 3 or 4 for
 * the radius, even when that group stays empty. This keeps the group structure paired between the
 * present and absent cases.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A point's panel (ComposeRowAction 1, on a surface): its label, the distance and bearing to it
 * from the position when there is one (the bearing from true north, or, when trueNorth is off,
 * from magnetic north by the declination that north gives), its radius when radius gives one (in
 * metres), and the action that opens it.
 */
public final class PanelBody implements Function2 {
    public final PanelTexts texts;
    public final Supplier north;
    public final String label;
    public final boolean trueNorth;
    public final Supplier onOpen;
    public final Supplier radius;
    public final MapPoint point;
    public final GeoPoint position;

    public PanelBody(PanelTexts texts, Supplier north, String label, boolean trueNorth, Supplier onOpen, Supplier radius, MapPoint point, GeoPoint position) {
        this.texts = texts;
        this.north = north;
        this.label = label;
        this.trueNorth = trueNorth;
        this.onOpen = onOpen;
        this.radius = radius;
        this.point = point;
        this.position = position;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // When the changed bits don't call for a run, the body skips to its group's end and keeps
        // what it drew before.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        DistanceFormatter distances = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        TextComposableKt.text(this.label, DpUnit.INSTANCE, palette.chrome.strongText, TextUnits.sp(16), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        if (this.position != null) {
            composer.startReplaceGroup(1);
            GeoPoint target = new GeoPoint(this.point.latitude, this.point.longitude);
            DestinationViews.line(this.texts.distanceLabel(), distances.formatLongDistance(GeoMath.distanceMeters(this.position, target)), composer);
            double bearing = GeoMath.bearingDegrees(this.position, target);
            // The declination is fetched only when trueNorth is off. If north supplies null, the
            // true bearing is shown.
            TrueNorthInfo declination = this.trueNorth ? null : (TrueNorthInfo) this.north.get();
            if (declination != null) {
                // Subtracting the declination gives a magnetic bearing, and the double modulo
                // keeps it in [0, 360). For example, true 5° with declination 10° gives (−5 % 360
                // + 360) % 360 = 355°.
                bearing = ((bearing - declination.declination) % 360.0 + 360.0) % 360.0;
            }
            // %.0f rounds to whole degrees, so 359.6 prints as "360°".
            DestinationViews.line(this.texts.bearingLabel(), String.format("%.0f\u00b0", bearing), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        // radius gives metres or null. Null opens the empty group 4, so no radius row is drawn.
        Number meters = (Number) this.radius.get();
        if (meters != null) {
            composer.startReplaceGroup(3);
            DestinationViews.line(this.texts.radiusLabel(), distances.formatLongDistance(meters.doubleValue()), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(4);
            composer.end(false);
        }
        DestinationViews.action(this.texts.openLabel(), this.onOpen, composer);
        return Unit.INSTANCE;
    }
}
