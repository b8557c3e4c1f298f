package unnamed;

/** The bearing to what a swipe-away card (PreviewCardContent 0) is about, as the card shows it. */
public final class CardDetails {
    public final double bearingDegrees;

    public CardDetails(double bearingDegrees) {
        this.bearingDegrees = bearingDegrees;
    }

    /** The bearing in whole degrees from north, 0 to 359: "123°". */
    public String summary() {
        return Math.round(AppUiUtils.normalizeDegrees(this.bearingDegrees)) % 360 + "\u00b0";
    }
}
