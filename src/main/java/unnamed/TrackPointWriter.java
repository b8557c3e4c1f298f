/*
 * Composable lambda bound to one track point. When invoked with a composer, it passes the stored
 * session, id, timestamp, label and three flags to DistanceUtil.writeTrackPoint.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TrackPointWriter implements Function2 {
    public final ComposeModifier session;
    public final int pointId;
    public final long timestamp;
    public final String label;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;

    /**
     * The last parameter is ignored.
     */
    public TrackPointWriter(ComposeModifier session, int pointId, long timestamp, String label, boolean flagA, boolean flagB, boolean flagC, int unused) {
        this.session = session;
        this.pointId = pointId;
        this.timestamp = timestamp;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        int changed = LocationComposeUtils.spreadBits(1);
        DistanceUtil.writeTrackPoint(this.session, this.pointId, this.timestamp, this.label, this.flagA, this.flagB, this.flagC, composer, changed);
        return Unit.INSTANCE;
    }
}
