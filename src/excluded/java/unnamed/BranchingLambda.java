package unnamed;

import kotlin.math.MathKt;

import android.app.Activity;
import android.hardware.Sensor;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Runs one of eight setup or update actions picked by kind; the payload and sink casts must match
 * that kind.
 */
public final class BranchingLambda implements Transform {
    public final boolean flag;
    public final Object payload;
    public final int kind;

    public BranchingLambda(Object payload, boolean flag, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    public BranchingLambda(boolean flag, Object payload, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
    }

    @Override // unnamed.Transform
    public final Object transform(Object sink) {
        Unit unit = Unit.INSTANCE;
        Object payload = this.payload;
        boolean flag = this.flag;
        switch (this.kind) {
            case 5:
                RestartableCollector restartableCollector = (RestartableCollector) payload;
                Host host2 = (Host) sink;
                restartableCollector.setEnabled(flag);
                return new CallbackHandle(host2, restartableCollector, 1);
        }
    }
}
