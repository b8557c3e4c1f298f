/*
 * Captures the position, the point and onPick when it is built. A later invocation therefore
 * reports the values of that moment, not the current ones.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The true coordinates' sheet's pick (kind 27): hands the position found and the track point it
 * stands for to onPick.
 */
public final class GeoLambda implements Function0 {
    public final GeoPoint position;
    public final Function2 onPick;
    public final Point point;
    public final int kind;

    public GeoLambda(GeoPoint position, Function2 onPick, Point point, int kind) {
        this.position = position;
        this.onPick = onPick;
        this.point = point;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The result of onPick is returned as it is, so the caller sees whatever the pick handler
        // gives back.
        return this.onPick.invoke(this.position, this.point);
    }
}
