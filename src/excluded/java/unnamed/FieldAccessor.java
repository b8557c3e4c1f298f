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
        switch (this.classId) {
            case 1:
                return ((ItemGroup) obj).state.value;
        }
    }
}
