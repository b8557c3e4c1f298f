/*
 * Composable callback that renders a track summary. Whichever variant it holds, invoke casts the
 * composer and calls Objects2.renderTrackSummary with the stored summary, elevation pick,
 * projection, content callback and modifier. The changed argument is not read.
 */
package unnamed;

import kotlin.Unit;

public final class WrapperAction implements Callback2 {
    /**
     * Chooses between two branches in invoke, and both take identical steps.
     */
    public final int variant;
    public final TrackSummary action;
    public final ElevationPick    bodyAction;
    public final GeoPoint                   projection;
    public final Callback0                  content;
    public final ComposeModifier              modifier;

    public WrapperAction(TrackSummary action, ElevationPick bodyAction, GeoPoint projection, Callback0 content,
                  ComposeModifier modifier, int flags, int variant) {
        this.variant = variant;
        this.action = action;
        this.bodyAction = bodyAction;
        this.projection = projection;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (variant == 0) {
            Composer composer1 = (Composer) composer;
            // The change bits are computed afresh from spreadBits(1) rather than taken from
            // changed, so renderTrackSummary receives the same bits on every call.
            int reloadSpreadBits = LocationComposeUtils.spreadBits(1);
            Objects2.renderTrackSummary(this.action, this.bodyAction, this.projection, this.content, this.modifier, composer1, reloadSpreadBits);
        } else {
            Composer composer1 = (Composer) composer;
            int reloadSpreadBits2 = LocationComposeUtils.spreadBits(1);
            Objects2.renderTrackSummary(this.action, this.bodyAction, this.projection, this.content, this.modifier, composer1, reloadSpreadBits2);
        }
        return Unit.INSTANCE;
    }
}
