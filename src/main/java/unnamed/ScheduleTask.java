package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * A block run once on first use (a lazy value's initializer), of the kind given. Kind 14 is a
 * polyline's points as a list of their own (Polyline.getPoints).
 */
public final class ScheduleTask implements Function0 {
    public final int kind;
    public final Object owner;

    public ScheduleTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return CollectionsKt.toList(((Polyline) this.owner).points);
    }
}
