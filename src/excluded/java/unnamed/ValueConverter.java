package unnamed;

import kotlin.math.MathKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.Unit;

/**
 * Holds many small conversions, chosen by caseId. Cases 11 to 28 convert values to and from
 * animation vectors.
 */
public final class ValueConverter implements Transform {
    public final int caseId;

    public ValueConverter(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object transform(Object obj) {
        int caseId = this.caseId;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 9: {
                TimedTransition transition = (TimedTransition) obj;
                long previousDuration = transition.duration;
                StateObserver observer = transition.observer;
                if (observer != null) {
                    observer.observe(transition, ComposableLambdas.stateCallback, transition.onChange);
                }
                // The observer may change the duration; resync the seek state if it did.
                long newDuration = transition.duration;
                if (previousDuration != newDuration) {
                    SeekState seek = transition.seek;
                    if (seek != null) {
                        if (seek.position > newDuration) {
                            transition.clearSeek();
                        } else {
                            seek.duration = newDuration;
                            if (seek.target == null) {
                                seek.progress = MathKt.roundToLong((1.0 - seek.easing.valueAt(0)) * transition.duration);
                            }
                        }
                    } else if (newDuration != 0L) {
                        transition.startSeek();
                    }
                }
                return unit;
            }
        }
    }
}
