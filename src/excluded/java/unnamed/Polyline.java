package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class Polyline extends Failure2 {
    public final Lazy pointsLazy;

    public Polyline(ArrayList points) {
        // The list returned by getPoints is built on first access and then reused, so later
        // changes to points may not show up in it.
        this.pointsLazy = LazyKt.lazy(new ScheduleTask(14, this));
    }

    public final List getPoints() {
        return (List) this.pointsLazy.getValue();
    }
}
