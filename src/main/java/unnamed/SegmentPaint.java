/*
 * Maps a value to a colour with two linear blends that meet at the medium colour. The palette's
 * track colours are read again on every call.
 */
package unnamed;

/**
 * The colour of a highlighted stretch of a track by its value, 0 to 1 (ChartPathUtils'
 * highlights): from the palette's slow colour through the medium one to the fast one.
 */
public final class SegmentPaint implements Transform {
    public final StateHolder4 palette;
    public final int kind;

    public SegmentPaint(StateHolder4 palette, int kind) {
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        TrackColors colors = this.palette.track;
        // Out-of-range input is clamped, so −0.2 gives the slow colour and 1.5 gives the fast
        // colour.
        float fraction = Math.max(0.0f, Math.min(1.0f, ((Number) value).floatValue()));
        // For example, 0.25 blends slow toward medium at 0.5, and 0.75 blends medium toward fast
        // at 0.5. Exactly 0.5 takes the second branch at 0, which is the medium colour.
        long color = fraction < 0.5f ? ColorUtils.lerp(colors.slowColor, colors.mediumColor, fraction * 2.0f)
                : ColorUtils.lerp(colors.mediumColor, colors.fastColor, fraction * 2.0f - 1.0f);
        return new ColorDefaults(color);
    }
}
