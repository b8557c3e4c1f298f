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
        // Only ids 4, 8 and 18 are made (Host's context chain, ModuleRegistry, the frame callbacks);
        // the other ids' cases, whose creators are lost, stay in the remainder under src/excluded.
        switch (this.classId) {
            case 4: {
                Context context = (Context) obj;
                // Returns the base context only for wrappers, otherwise null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : none;
            }
            case 8:
                return new EmptyState();
            default:
            case 18:
                return unit;
        }
    }

    /** Runs the accessor for its effect alone, as a counted coroutine body (CoroutineStateMachine kind 10) does. */
    public final void run() {
        transform(null);
    }
}
