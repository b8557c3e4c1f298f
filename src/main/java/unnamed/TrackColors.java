/*
 * Holds one immutable set of track palette values: line colours for the track, pauses and history,
 * a halo colour and width factor, a fill alpha, and slow, medium and fast colours. The constructor
 * also copies three of them into the aliases base, color and factor, so readers using those names
 * always get the same values. copy builds a new instance one field at a time, taking each field
 * from the source or from the arguments according to a bit mask. equals, hashCode and toString use
 * the nine constructor values and ignore the three aliases.
 */
package unnamed;

/**
 * The palette's track group: line colours, the halo drawn under the line (its colour, and its extra width as a
 * factor of the line width), an alpha and the slow, medium and fast speed colours.
 */
public final class TrackColors {
    public final long trackColor;
    public final long pausedColor;
    public final long historyColor;
    public final long haloColor;
    public final float haloWidthFactor;
    public final float fillAlpha;
    public final long slowColor;
    public final long mediumColor;
    public final long fastColor;
    /** trackColor, haloColor and haloWidthFactor, as the line-style glyphs (ScenePainter) read them. */
    public final long base;
    public final long color;
    public final float factor;

    public TrackColors(long trackColor, long pausedColor, long historyColor, long haloColor, float haloWidthFactor, float fillAlpha, long slowColor, long mediumColor, long fastColor) {
        this.trackColor = trackColor;
        this.pausedColor = pausedColor;
        this.historyColor = historyColor;
        this.haloColor = haloColor;
        this.haloWidthFactor = haloWidthFactor;
        this.fillAlpha = fillAlpha;
        this.slowColor = slowColor;
        this.mediumColor = mediumColor;
        this.fastColor = fastColor;
        // The aliases are fixed here and never touched again; copy rebuilds them through this
        // constructor, so they always match the fields they mirror.
        this.base = trackColor;
        this.color = haloColor;
        this.factor = haloWidthFactor;
    }

    /**
     * Each set bit of mask keeps the source field in that position instead of the argument;
     * bit 0 is the first field.
     */
    public static TrackColors copy(TrackColors source, long trackColor, long pausedColor, long historyColor, long haloColor, float haloWidthFactor, float fillAlpha, long slowColor, long mediumColor, long fastColor, int mask) {
        // The mask bits follow the constructor's parameter order. For example, mask 5 (bits 0 and
        // 2) keeps trackColor and historyColor from source and takes the other seven fields from
        // the arguments. Mask 0 uses only the arguments, and mask 511 returns an equal copy of
        // source.
        long newTrackColor = (mask & 1) != 0 ? source.trackColor : trackColor;
        long newPausedColor = (mask & 2) != 0 ? source.pausedColor : pausedColor;
        long newHistoryColor = (mask & 4) != 0 ? source.historyColor : historyColor;
        long newHaloColor = (mask & 8) != 0 ? source.haloColor : haloColor;
        float newHaloWidthFactor = (mask & 16) != 0 ? source.haloWidthFactor : haloWidthFactor;
        float newFillAlpha = (mask & 32) != 0 ? source.fillAlpha : fillAlpha;
        long newSlowColor = (mask & 64) != 0 ? source.slowColor : slowColor;
        long newMediumColor = (mask & 128) != 0 ? source.mediumColor : mediumColor;
        long newFastColor = (mask & 256) != 0 ? source.fastColor : fastColor;
        return new TrackColors(newTrackColor, newPausedColor, newHistoryColor, newHaloColor, newHaloWidthFactor, newFillAlpha, newSlowColor, newMediumColor, newFastColor);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackColors)) {
            return false;
        }
        TrackColors other = (TrackColors) obj;
        // Float.compare rather than == makes a NaN factor equal to itself and tells 0.0 from -0.0.
        // This matches Float.hashCode, so equal objects always hash alike.
        return this.trackColor == other.trackColor
                && this.pausedColor == other.pausedColor
                && this.historyColor == other.historyColor
                && this.haloColor == other.haloColor
                && Float.compare(this.haloWidthFactor, other.haloWidthFactor) == 0
                && Float.compare(this.fillAlpha, other.fillAlpha) == 0
                && this.slowColor == other.slowColor
                && this.mediumColor == other.mediumColor
                && this.fastColor == other.fastColor;
    }

    @Override
    public final int hashCode() {
        // Folds the same nine fields in the same order as equals, each step multiplying the
        // running hash by 31.
        int hash = 0;
        hash = hash * 31 + Long.hashCode(this.trackColor);
        hash = hash * 31 + Long.hashCode(this.pausedColor);
        hash = hash * 31 + Long.hashCode(this.historyColor);
        hash = hash * 31 + Long.hashCode(this.haloColor);
        hash = hash * 31 + Float.hashCode(this.haloWidthFactor);
        hash = hash * 31 + Float.hashCode(this.fillAlpha);
        hash = hash * 31 + Long.hashCode(this.slowColor);
        hash = hash * 31 + Long.hashCode(this.mediumColor);
        hash = hash * 31 + Long.hashCode(this.fastColor);
        return hash;
    }

    @Override
    public final String toString() {
        // The packed long colours are printed through ColorDefaults.toString; the two floats are
        // printed as they are.
        return "TrackColors(" + "trackColor=" + ColorDefaults.toString(this.trackColor)
                + ", pausedColor=" + ColorDefaults.toString(this.pausedColor)
                + ", historyColor=" + ColorDefaults.toString(this.historyColor)
                + ", haloColor=" + ColorDefaults.toString(this.haloColor)
                + ", haloWidthFactor=" + this.haloWidthFactor
                + ", fillAlpha=" + this.fillAlpha
                + ", slowColor=" + ColorDefaults.toString(this.slowColor)
                + ", mediumColor=" + ColorDefaults.toString(this.mediumColor)
                + ", fastColor=" + ColorDefaults.toString(this.fastColor) + ")";
    }
}
