package unnamed;

import kotlin.Unit;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class LocalProvider implements Supplier {
    public final int kind;

    public LocalProvider(int i) {
        this.kind = i;
    }

    @Override // unnamed.Supplier
    public final Object get() {
        // Each kind is one default provider. Most kinds throw, which reports that no local was
        // provided.
        switch (this.kind) {
            // Only kind 15 (RouteLoader's retry clock) is made; the other kinds (composition-local defaults
            // nothing provides with them, savers, the sandbox's reflection helper) are kept in
            // src/excluded/java/unnamed/LocalProvider.java.
            default:
            case 15:
                // A mark on the monotonic clock, in nanoseconds.
                return Long.valueOf(System.nanoTime());
        }
    }
}
