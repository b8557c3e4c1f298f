/*
 * Immutable set of nine long colour values for map controls. copy builds a changed instance,
 * taking each field either from the source or from its argument according to a bit mask. equals
 * compares field by field with ColorKt.sameColor, and toString prints each value through
 * ColorDefaults.format.
 */
package unnamed;

public final class ControlColors {
    /**
     * Each field is a raw long that is only ever handed to ColorKt.sameColor, Long.hashCode,
     * HashUtils.mix and ColorDefaults.format.
     */
    public final long ruler;
    public final long recenter;
    public final long markers;
    public final long addMarker;
    public final long radar;
    public final long sun;
    public final long elevation;
    public final long legend;
    public final long fitTrack;

    public ControlColors(long ruler, long recenter, long markers, long addMarker, long radar, long sun, long elevation, long legend, long fitTrack) {
        this.ruler = ruler;
        this.recenter = recenter;
        this.markers = markers;
        this.addMarker = addMarker;
        this.radar = radar;
        this.sun = sun;
        this.elevation = elevation;
        this.legend = legend;
        this.fitTrack = fitTrack;
    }

    /**
     * Bits are counted in constructor order, from ruler at bit 0 to fitTrack at bit 8. A set bit
     * keeps the source's field; a clear bit takes the argument. With mask 255 (bits 0 to 7) only
     * fitTrack comes from the argument, and with 510 only ruler does. With 0, every argument is
     * used and controlColors is never read.
     */
    public static ControlColors copy(ControlColors controlColors, long ruler, long recenter, long markers, long addMarker, long radar, long sun, long elevation, long legend, long fitTrack, int mask) {
        long newRuler = (mask & 1) != 0 ? controlColors.ruler : ruler;
        long newRecenter = (mask & 2) != 0 ? controlColors.recenter : recenter;
        long newMarkers = (mask & 4) != 0 ? controlColors.markers : markers;
        long newAddMarker = (mask & 8) != 0 ? controlColors.addMarker : addMarker;
        long newRadar = (mask & 16) != 0 ? controlColors.radar : radar;
        long newSun = (mask & 32) != 0 ? controlColors.sun : sun;
        long newElevation = (mask & 64) != 0 ? controlColors.elevation : elevation;
        long newLegend = (mask & 128) != 0 ? controlColors.legend : legend;
        long newFitTrack = (mask & 256) != 0 ? controlColors.fitTrack : fitTrack;
        return new ControlColors(newRuler, newRecenter, newMarkers, newAddMarker, newRadar, newSun, newElevation, newLegend, newFitTrack);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or one of any other type fails this test and returns false.
        if (obj instanceof ControlColors) {
            ControlColors controlColors = (ControlColors) obj;
            long otherRuler = controlColors.ruler;
            int seed = ColorDefaults.defaultSpaceIndex;
            // Fields are compared in declaration order, and the first mismatch ends the check.
            return ColorKt.sameColor(this.ruler, otherRuler) && ColorKt.sameColor(this.recenter, controlColors.recenter) && ColorKt.sameColor(this.markers, controlColors.markers) && ColorKt.sameColor(this.addMarker, controlColors.addMarker) && ColorKt.sameColor(this.radar, controlColors.radar) && ColorKt.sameColor(this.sun, controlColors.sun) && ColorKt.sameColor(this.elevation, controlColors.elevation) && ColorKt.sameColor(this.legend, controlColors.legend) && ColorKt.sameColor(this.fitTrack, controlColors.fitTrack);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = ColorDefaults.defaultSpaceIndex;
        // Starts from ruler's hash times 31 and folds recenter through legend in order, each step
        // passing the running value and 31 to HashUtils.mix. fitTrack's hash is added last without
        // another mix.
        return Long.hashCode(this.fitTrack) + HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(HashUtils.mix(Long.hashCode(this.ruler) * 31, 31, this.recenter), 31, this.markers), 31, this.addMarker), 31, this.radar), 31, this.sun), 31, this.elevation), 31, this.legend);
    }

    @Override
    public final String toString() {
        String rulerText = ColorDefaults.format(this.ruler);
        String recenterText = ColorDefaults.format(this.recenter);
        String markersText = ColorDefaults.format(this.markers);
        String addMarkerText = ColorDefaults.format(this.addMarker);
        String radarText = ColorDefaults.format(this.radar);
        String sunText = ColorDefaults.format(this.sun);
        String elevationText = ColorDefaults.format(this.elevation);
        String legendText = ColorDefaults.format(this.legend);
        String fitTrackText = ColorDefaults.format(this.fitTrack);
        // startBuilder and each appendAll take five pieces; appendAndBuild then adds the last
        // value and the closing parenthesis and returns the string.
        StringBuilder newBuilder = StringConcat.startBuilder("ControlColors(ruler=", rulerText, ", recenter=", recenterText, ", markers=");
        StringConcat.appendAll(newBuilder, markersText, ", addMarker=", addMarkerText, ", radar=");
        StringConcat.appendAll(newBuilder, radarText, ", sun=", sunText, ", elevation=");
        StringConcat.appendAll(newBuilder, elevationText, ", legend=", legendText, ", fitTrack=");
        return StringConcat.appendAndBuild(newBuilder, fitTrackText, ")");
    }
}
