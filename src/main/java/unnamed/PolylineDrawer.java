/*
 * Draw callback that takes a DrawScope and a ColorDefaults. It passes that colour, its own stored
 * colour and its point list to DistanceUtil.drawPolylinePoints, then returns Unit; the list is
 * passed only when closed is true, otherwise null.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PolylineDrawer implements Function2 {
    public final long color;
    public final List points;
    public final boolean closed;

    public PolylineDrawer(long color, List list, boolean closed) {
        this.color = color;
        this.points = list;
        this.closed = closed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DrawScope drawScope = (DrawScope) obj;
        long colorValue = ((ColorDefaults) obj2).value;
        drawScope.getClass();
        List list = null;
        if (this.closed) {
            list = this.points;
        }
        DistanceUtil.drawPolylinePoints(drawScope, colorValue, this.color, list);
        return Unit.INSTANCE;
    }
}
