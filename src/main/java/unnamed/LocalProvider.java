/*
 * Returns a value chosen by the kind fixed at construction. Some kinds fail through
 * CompositionLocals.noLocalProvidedFor with a name, and some throw IllegalStateException directly.
 * Others return constants (null, Unit, Boolean), a new ArrayListSaver for a serializer, a default
 * FieldConfig, a fresh mutable state, a time reading, or a Method found by reflection on
 * SQLiteDatabase. One kind has a side effect on the shared AppLog counter, and any kind outside 0
 * to 28 returns IdSet.EMPTY.
 */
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
        // Kinds 0 to 28 have their own cases. Any other value, negatives included, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                CompositionLocals.noLocalProvidedFor("LocalFocusManager");
                // If noLocalProvidedFor ever returned, throw null would raise a
                // NullPointerException, so none of these cases returns normally.
                throw null;
            case 1:
                CompositionLocals.noLocalProvidedFor("LocalFontLoader");
                throw null;
            case 2:
                CompositionLocals.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            case 3:
                CompositionLocals.noLocalProvidedFor("LocalInputManager");
                throw null;
            case 4:
                CompositionLocals.noLocalProvidedFor("LocalLayoutDirection");
                throw null;
            case 5:
                CompositionLocals.noLocalProvidedFor("LocalProvidableLocaleList");
                throw null;
            case 6:
                // Kinds 6 and 7 return null rather than failing.
                return null;
            case 7:
                return null;
            case 8:
                CompositionLocals.noLocalProvidedFor("LocalTextToolbar");
                throw null;
            case 9:
                CompositionLocals.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 10:
                // ThrowHelpers.failIllegalState is expected to throw. The throw on the next line only satisfies
                // the compiler.
                ThrowHelpers.failIllegalState("Unexpected call to default provider");
                throw new IllegalArgumentError();
            case 11:
                return Unit.INSTANCE;
            case 12:
                // A new FieldConfig is built on every call, so callers never share one instance.
                return new FieldConfig(FieldKind.COORDINATE, FieldKind.COORDINATE, new FieldStyle(null, null, 14), "", "");
            case 13:
                throw new IllegalStateException("LocalDateFormats was read outside VekhaLocalization");
            case 14:
                // Each call increments the shared counter and publishes the new value to
                // AppLog.events. Example: a counter at 4 becomes 5, and 5 is set.
                AppLog.events.setValue(Long.valueOf(AppLog.counter.incrementAndGet()));
                return Unit.INSTANCE;
            case 15:
                // A mark on the monotonic clock, in nanoseconds.
                return Long.valueOf(System.nanoTime());
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Boolean.TRUE;
            case 19:
                // Each call builds a new saver around the chosen serializer.
                return new ArrayListSaver(ExchangePointSerializer.INSTANCE);
            case 20:
                return new ArrayListSaver(ImportedShapeSerializer.INSTANCE);
            case 21:
                return new ArrayListSaver(IntSerializer.INSTANCE);
            case 22:
                return Boolean.FALSE;
            case 23:
                Method methodGetThreadSessionMethod;
                try {
                    // Looks up the no-argument method getThreadSession on SQLiteDatabase;
                    // getDeclaredMethod treats the null parameter list as empty. Any failure,
                    // including a missing method or refused access, yields null instead of an
                    // exception.
                    methodGetThreadSessionMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    methodGetThreadSessionMethod.setAccessible(true);
                } catch (Throwable unused) {
                    methodGetThreadSessionMethod = null;
                }
                return methodGetThreadSessionMethod;
            case 24:
                try {
                    Method methodBeginWriteTransactionMethod;
                    // The stored thread-session Method is read first. If it is null, or any lookup
                    // throws, the result is null rather than an exception.
                    Method method = (Method) SqliteReflection.threadSessionMethod.getValue();
                    // beginTransaction is searched on the return type of the thread-session method
                    // with parameters (int, SQLiteTransactionListener, int, CancellationSignal).
                    if (method == null || (methodBeginWriteTransactionMethod = method.getReturnType().getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class)) == null) {
                        methodBeginWriteTransactionMethod = null;
                    }
                    return methodBeginWriteTransactionMethod;
                } catch (Throwable unused2) {
                    return null;
                }
            case 25:
                // Every call returns a new mutable state that starts at null.
                return SnapshotMutableState.mutableStateOf(null);
            case 26:
                // Divides monotonic nanoseconds by one million to get milliseconds. Example:
                // 5250000000 ns gives 5250.
                return Long.valueOf(System.nanoTime() / 1000000);
            case 27:
                return Unit.INSTANCE;
            case 28:
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            default:
                Object lock = Snapshots.lock;
                return IdSet.EMPTY;
        }
    }
}
