/*
 * Holds the map's palette as colour longs and float alphas, which renderers read field by field
 * (MapPanel uses background and labelColor, for instance). The constructor also fills three
 * aliases: lineColor from labelColor, and fill and l from markerFill. None of them has a parameter
 * of its own, so in any instance built here they always match their source. copy builds a variant
 * whose bit mask picks which fields come from the source. equals, hashCode and toString cover the
 * twenty-two stored values and leave the aliases out, since those follow from labelColor and
 * markerFill.
 */
package unnamed;

/**
 * The palette's map group: background, grid, accent, track and route, labels, markers, target, contours and the alphas they are drawn with.
 */
public final class MapColors {
    /**
     * MapPanel.content fills the map's canvas with this, so it is all that shows before the first
     * fix.
     */
    public final long background;
    public final long gridColor;
    public final long accentColor;
    public final long trackColor;
    public final long routeColor;
    /**
     * MapPanel.renderer passes this as the map's label colour and again as the OverlayStyle
     * colour.
     */
    public final long labelColor;
    /**
     * labelColor, as the icon glyphs (IconPainter) read their strokes on the map surface: like a
     * label they must stand out from the map (the grid colour is faint on purpose).
     */
    public final long lineColor;
    public final long labelHalo;
    public final long rayColor;
    public final long highlightColor;
    public final long ringColor;
    public final long markerStroke;
    public final long markerFill;
    /** markerFill, as the marker chip (CircleLabelDrawer) reads it. */
    public final long fill;
    public final long targetColor;
    public final long contourColor;
    public final long warningColor;
    public final long waterColor;
    public final long selfColor;
    /**
     * The alphas are floats beside the long colours; equals compares them with Float.compare
     * rather than ==.
     */
    public final float labelAlpha;
    public final float markerAlpha;
    public final float fillAlpha;
    public final float contourAlpha;
    public final float shadeAlpha;

    /** markerFill, under the compiled name the chart legend reads it by. */
    public final long l;

    /**
     * Twenty-two parameters fill twenty-five fields, because the aliases take no argument of their
     * own.
     */
    public MapColors(long background, long gridColor, long accentColor, long trackColor, long routeColor, long labelColor, long labelHalo, long rayColor, long highlightColor, long ringColor, long markerStroke, long markerFill, long targetColor, long contourColor, long warningColor, long waterColor, long selfColor, float labelAlpha, float markerAlpha, float fillAlpha, float contourAlpha, float shadeAlpha) {
        this.background = background;
        this.gridColor = gridColor;
        this.accentColor = accentColor;
        this.trackColor = trackColor;
        this.routeColor = routeColor;
        this.labelColor = labelColor;
        // Taken from the labelColor argument, so a copy that changes labelColor moves lineColor
        // with it.
        this.lineColor = labelColor;
        this.labelHalo = labelHalo;
        this.rayColor = rayColor;
        this.highlightColor = highlightColor;
        this.ringColor = ringColor;
        this.markerStroke = markerStroke;
        this.markerFill = markerFill;
        // l and fill both take markerFill, so all three hold one value in every instance.
        this.l = markerFill;
        this.fill = markerFill;
        this.targetColor = targetColor;
        this.contourColor = contourColor;
        this.warningColor = warningColor;
        this.waterColor = waterColor;
        this.selfColor = selfColor;
        this.labelAlpha = labelAlpha;
        this.markerAlpha = markerAlpha;
        this.fillAlpha = fillAlpha;
        this.contourAlpha = contourAlpha;
        this.shadeAlpha = shadeAlpha;
    }

    /**
     * Each set bit of mask keeps the source field in that position instead of the argument;
     * bit 0 is the first field.
     */
    public static MapColors copy(MapColors source, long background, long gridColor, long accentColor, long trackColor, long routeColor, long labelColor, long labelHalo, long rayColor, long highlightColor, long ringColor, long markerStroke, long markerFill, long targetColor, long contourColor, long warningColor, long waterColor, long selfColor, float labelAlpha, float markerAlpha, float fillAlpha, float contourAlpha, float shadeAlpha, int mask) {
        // Mask bits 0 to 21 follow the parameter order from background to shadeAlpha, and higher
        // bits change nothing. For example, mask 3 (bits 0 and 1) keeps source.background and
        // source.gridColor and takes every other argument. Mask 0 takes all the arguments, and
        // 4194303 (all 22 bits set) rebuilds the source.
        long newBackground = (mask & 1) != 0 ? source.background : background;
        long newGridColor = (mask & 2) != 0 ? source.gridColor : gridColor;
        long newAccentColor = (mask & 4) != 0 ? source.accentColor : accentColor;
        long newTrackColor = (mask & 8) != 0 ? source.trackColor : trackColor;
        long newRouteColor = (mask & 16) != 0 ? source.routeColor : routeColor;
        long newLabelColor = (mask & 32) != 0 ? source.labelColor : labelColor;
        long newLabelHalo = (mask & 64) != 0 ? source.labelHalo : labelHalo;
        long newRayColor = (mask & 128) != 0 ? source.rayColor : rayColor;
        long newHighlightColor = (mask & 256) != 0 ? source.highlightColor : highlightColor;
        long newRingColor = (mask & 512) != 0 ? source.ringColor : ringColor;
        long newMarkerStroke = (mask & 1024) != 0 ? source.markerStroke : markerStroke;
        long newMarkerFill = (mask & 2048) != 0 ? source.markerFill : markerFill;
        long newTargetColor = (mask & 4096) != 0 ? source.targetColor : targetColor;
        long newContourColor = (mask & 8192) != 0 ? source.contourColor : contourColor;
        long newWarningColor = (mask & 16384) != 0 ? source.warningColor : warningColor;
        long newWaterColor = (mask & 32768) != 0 ? source.waterColor : waterColor;
        long newSelfColor = (mask & 65536) != 0 ? source.selfColor : selfColor;
        float newLabelAlpha = (mask & 131072) != 0 ? source.labelAlpha : labelAlpha;
        float newMarkerAlpha = (mask & 262144) != 0 ? source.markerAlpha : markerAlpha;
        float newFillAlpha = (mask & 524288) != 0 ? source.fillAlpha : fillAlpha;
        float newContourAlpha = (mask & 1048576) != 0 ? source.contourAlpha : contourAlpha;
        float newShadeAlpha = (mask & 2097152) != 0 ? source.shadeAlpha : shadeAlpha;
        // The aliases are not read from source: the constructor derives them again from the
        // labelColor and markerFill chosen above.
        return new MapColors(newBackground, newGridColor, newAccentColor, newTrackColor, newRouteColor, newLabelColor, newLabelHalo, newRayColor, newHighlightColor, newRingColor, newMarkerStroke, newMarkerFill, newTargetColor, newContourColor, newWarningColor, newWaterColor, newSelfColor, newLabelAlpha, newMarkerAlpha, newFillAlpha, newContourAlpha, newShadeAlpha);
    }

    /**
     * Equality over the stored values, so two palettes built from the same arguments are equal
     * even though they are distinct objects.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once, skipping the twenty-two comparisons.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapColors)) {
            return false;
        }
        MapColors other = (MapColors) obj;
        // Colours compare with ==. Float.compare makes NaN equal to NaN and 0.0f differ from
        // -0.0f, which agrees with Float.hashCode below. The aliases are skipped because they
        // equal labelColor and markerFill.
        return this.background == other.background
                && this.gridColor == other.gridColor
                && this.accentColor == other.accentColor
                && this.trackColor == other.trackColor
                && this.routeColor == other.routeColor
                && this.labelColor == other.labelColor
                && this.labelHalo == other.labelHalo
                && this.rayColor == other.rayColor
                && this.highlightColor == other.highlightColor
                && this.ringColor == other.ringColor
                && this.markerStroke == other.markerStroke
                && this.markerFill == other.markerFill
                && this.targetColor == other.targetColor
                && this.contourColor == other.contourColor
                && this.warningColor == other.warningColor
                && this.waterColor == other.waterColor
                && this.selfColor == other.selfColor
                && Float.compare(this.labelAlpha, other.labelAlpha) == 0
                && Float.compare(this.markerAlpha, other.markerAlpha) == 0
                && Float.compare(this.fillAlpha, other.fillAlpha) == 0
                && Float.compare(this.contourAlpha, other.contourAlpha) == 0
                && Float.compare(this.shadeAlpha, other.shadeAlpha) == 0;
    }

    @Override
    public final int hashCode() {
        // Starts at 0 and folds in each field in equals' order as hash × 31 + the field's hash;
        // int overflow wraps, which a hash may do. For example, after background the hash is
        // background's hash h, and after gridColor it is h × 31 + gridColor's hash. The aliases
        // stay out, so equal palettes hash alike.
        int hash = 0;
        hash = hash * 31 + Long.hashCode(this.background);
        hash = hash * 31 + Long.hashCode(this.gridColor);
        hash = hash * 31 + Long.hashCode(this.accentColor);
        hash = hash * 31 + Long.hashCode(this.trackColor);
        hash = hash * 31 + Long.hashCode(this.routeColor);
        hash = hash * 31 + Long.hashCode(this.labelColor);
        hash = hash * 31 + Long.hashCode(this.labelHalo);
        hash = hash * 31 + Long.hashCode(this.rayColor);
        hash = hash * 31 + Long.hashCode(this.highlightColor);
        hash = hash * 31 + Long.hashCode(this.ringColor);
        hash = hash * 31 + Long.hashCode(this.markerStroke);
        hash = hash * 31 + Long.hashCode(this.markerFill);
        hash = hash * 31 + Long.hashCode(this.targetColor);
        hash = hash * 31 + Long.hashCode(this.contourColor);
        hash = hash * 31 + Long.hashCode(this.warningColor);
        hash = hash * 31 + Long.hashCode(this.waterColor);
        hash = hash * 31 + Long.hashCode(this.selfColor);
        hash = hash * 31 + Float.hashCode(this.labelAlpha);
        hash = hash * 31 + Float.hashCode(this.markerAlpha);
        hash = hash * 31 + Float.hashCode(this.fillAlpha);
        hash = hash * 31 + Float.hashCode(this.contourAlpha);
        hash = hash * 31 + Float.hashCode(this.shadeAlpha);
        return hash;
    }

    @Override
    public final String toString() {
        // Colours go through ColorDefaults.toString instead of printing the raw long, alphas print
        // as plain floats, and the aliases are left out.
        return "MapColors(" + "background=" + ColorDefaults.toString(this.background)
                + ", gridColor=" + ColorDefaults.toString(this.gridColor)
                + ", accentColor=" + ColorDefaults.toString(this.accentColor)
                + ", trackColor=" + ColorDefaults.toString(this.trackColor)
                + ", routeColor=" + ColorDefaults.toString(this.routeColor)
                + ", labelColor=" + ColorDefaults.toString(this.labelColor)
                + ", labelHalo=" + ColorDefaults.toString(this.labelHalo)
                + ", rayColor=" + ColorDefaults.toString(this.rayColor)
                + ", highlightColor=" + ColorDefaults.toString(this.highlightColor)
                + ", ringColor=" + ColorDefaults.toString(this.ringColor)
                + ", markerStroke=" + ColorDefaults.toString(this.markerStroke)
                + ", markerFill=" + ColorDefaults.toString(this.markerFill)
                + ", targetColor=" + ColorDefaults.toString(this.targetColor)
                + ", contourColor=" + ColorDefaults.toString(this.contourColor)
                + ", warningColor=" + ColorDefaults.toString(this.warningColor)
                + ", waterColor=" + ColorDefaults.toString(this.waterColor)
                + ", selfColor=" + ColorDefaults.toString(this.selfColor)
                + ", labelAlpha=" + this.labelAlpha
                + ", markerAlpha=" + this.markerAlpha
                + ", fillAlpha=" + this.fillAlpha
                + ", contourAlpha=" + this.contourAlpha
                + ", shadeAlpha=" + this.shadeAlpha + ")";
    }
}
