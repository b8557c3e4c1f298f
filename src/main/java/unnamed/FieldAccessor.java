package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Iterator;

/**
 * One Transform class whose behaviour is chosen by classId; most cases read one field or ping an
 * owner.
 */
public final class FieldAccessor implements Transform {
    public final int classId;

    public FieldAccessor(int i) {
        this.classId = i;
    }

    @Override
    public final Object transform(Object obj) {
        Object none = null;
        Unit unit = Unit.INSTANCE;
        // Only ids 4, 8 and 18 are made (Host's context chain, ModuleRegistry, the frame callbacks); the
        // ids whose cases name classes not written yet stay in the remainder under src/excluded.
        switch (this.classId) {
            case 0:
                return ((ValueBox) obj).value;
            case 4: {
                Context context = (Context) obj;
                // Returns the base context only for wrappers, otherwise null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : none;
            }
            case 8:
                return new EmptyState();
            case 14:
                return unit;
            case 18:
                return unit;
            case 19: {
                Integer integer = (Integer) obj;
                integer.intValue();
                return integer;
            }
            case 21:
                return null;
            case 25: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    LayoutOwner.scheduleMeasure(owner, false, 7);
                }
                return unit;
            }
            case 26: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    LayoutOwner.scheduleLayout(owner, false, 7);
                }
                return unit;
            }
            case 27: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    owner.invalidate();
                }
                return unit;
            }
            case 28: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    owner.scheduleDraw(false);
                }
                return unit;
            }
            // Any classId from 29 up also schedules a draw, the same as case 28.
            default: {
                LayoutOwner owner = (LayoutOwner) obj;
                if (owner.isAttached()) {
                    owner.scheduleDraw(false);
                }
                return unit;
            }
        }
    }

    /** Runs the accessor for its effect alone, as a counted coroutine body (CoroutineStateMachine kind 10) does. */
    public final void run() {
        transform(null);
    }
}
