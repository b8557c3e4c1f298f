package unnamed;

import kotlin.Pair;

import androidx.sqlite.SQLiteConnection;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Transform whose behaviour is picked by kind; first and second are the captured values and
 * the argument to transform is the call-time input. Each case casts them to its own types, so a
 * kind paired with the wrong objects fails with ClassCastException.
 */
public final class SwitchInvoker implements Transform {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchInvoker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object transform(Object obj) {
        // Only kinds 13 and 14 are made (TaggedFunction, AppLogWriter); the other kinds' cases,
        // whose creators are lost, stay in the remainder under src/excluded.
        switch (this.kind) {
            case 13: {
                EventDao routeRepository = (EventDao) this.first;
                ArrayList route = (ArrayList) this.second;
                SQLiteConnection database0 = (SQLiteConnection) obj;
                database0.getClass();
                routeRepository.store.insert(database0, route);
                return Unit.INSTANCE;
            }
            default:
            case 14: {
                EventDao routeRepository0 = (EventDao) this.first;
                DebugEventRow debugEventRow = (DebugEventRow) this.second;
                SQLiteConnection database = (SQLiteConnection) obj;
                database.getClass();
                routeRepository0.store.insert(database, debugEventRow);
                return Unit.INSTANCE;
            }
        }
    }
}
