/*
 * Coroutine body that runs one of ten jobs, chosen by kind. Kinds 0 to 8 have their own branches,
 * and any other value takes the kind 9 branch. invoke never runs the job on this instance:
 * create() builds a new instance of the same kind from the stored arguments, and invoke runs
 * invokeSuspend() on that copy. The jobs are: clearing finished navigation entries; replacing a
 * selected session with its updated copy; handing two mx jobs to wd1.D; reading an imported
 * document from a uri; setting a flag; building or summarizing point sets; writing text to a
 * shared cache file or to a uri; and merging marker lists. Kinds 0, 1 and 4 make invoke return
 * Unit; every other kind returns invokeSuspend()'s result.
 */
package unnamed;

import kotlin.Result;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * One suspend body per kind. Which field holds which argument depends on the constructor, so
 * primary, secondary and extra must be read with the same casts that create() and invokeSuspend() use for that
 * kind.
 */
public final class WriteFileTask extends SuspendLambda implements Function2 {
    /**
     * Fixed at construction and carried over unchanged by create(), so every copy runs the same
     * branch.
     */
    public final int kind;
    public final Object primary;
    /**
     * Not final because create() assigns it after construction for kinds 2 and 3.
     */
    public Object extra;
    public final Object secondary;

    /**
     * Kind 1: current session in primary, the snapshot to search in secondary, and the state to
     * update in extra.
     */
    public WriteFileTask(SessionEntity sessionEntity, SessionSnapshot sessionSnapshot, MutableState selected, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.primary = sessionEntity;
        this.secondary = sessionSnapshot;
        this.extra = selected;
    }

    /**
     * Kind 4: a nullable start value in primary, the enabled state in extra, and the state that
     * receives the result in secondary.
     */
    public WriteFileTask(Long startedAt, MutableState enabled, MutableState target, Continuation continuation) {
        super(2, continuation);
        this.kind = 4;
        this.primary = startedAt;
        this.extra = enabled;
        this.secondary = target;
    }

    /**
     * Leaves extra unset. For kinds 2 and 3, create() fills it with the scope value, which invokeSuspend() then
     * reads.
     */
    public WriteFileTask(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Used by create() for kinds 0, 5, 6, 7, 8 and 9. The first argument goes to extra and the
     * second to primary, so arguments land in the same fields they came from.
     */
    public WriteFileTask(Object first, Object second, Object third, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.extra = first;
        this.primary = second;
        this.secondary = third;
    }

    /**
     * Each call runs a new instance from create(), so repeated invocations start from the same
     * stored arguments.
     */
    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            // For kinds 0, 1 and 4 the value returned by invokeSuspend() is discarded and invoke
            // returns Unit.
            case 0:
                ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
            case 3:
                return ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
            case 4:
                ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
            case 6:
                return ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
            case 7:
                return ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
            case 8:
                return ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
            default:
                return ((WriteFileTask) create(continuation, scope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // value is the scope passed from invoke; only the kind 2 and kind 3 copies keep it, in
        // extra.
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                return new WriteFileTask((MutableState) this.extra, (ComponentConfig) primary, (LogTag) secondary, continuation, 0);
            case 1:
                return new WriteFileTask((SessionEntity) primary, (SessionSnapshot) secondary, (MutableState) this.extra, continuation);
            case 2: {
                WriteFileTask task = new WriteFileTask((b12) primary, (l03) secondary, continuation, 2);
                task.extra = value;
                return task;
            }
            case 3: {
                WriteFileTask task = new WriteFileTask((Context) primary, (Uri) secondary, continuation, 3);
                task.extra = value;
                return task;
            }
            case 4:
                return new WriteFileTask((Long) primary, (MutableState) this.extra, (MutableState) secondary, continuation);
            case 5:
                // Arguments are passed back in the five-argument constructor's order, so each
                // value stays in the field it came from.
                return new WriteFileTask((List) this.extra, (PointSet) primary, (BuildOptions) secondary, continuation, 5);
            case 6:
                return new WriteFileTask((Context) this.extra, (String) primary, (String) secondary, continuation, 6);
            case 7:
                return new WriteFileTask((SummaryCalculator) this.extra, (List) primary, (PointSet) secondary, continuation, 7);
            case 8:
                return new WriteFileTask((Context) this.extra, (Uri) primary, (String) secondary, continuation, 8);
            default:
                return new WriteFileTask((List) this.extra, (MarkerBatch) primary, (List) secondary, continuation, 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        int kind = this.kind;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        boolean success = true;
        Object outcome = null;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                gg0.q1(state);
                Iterable entries = (Iterable) (Set) ((MutableState) this.extra).getValue();
                ScreenNavigator source = (ComponentConfig) primary;
                LogTag excluded = (LogTag) secondary;
                // An entry is marked complete only when it is neither on the back stack nor
                // contained in excluded. Entries that match either test are left untouched.
                for (lj1 entry : (Iterable<lj1>) entries) {
                    if (!((List) source.state().backStack.getValue()).contains(entry) && !excluded.contains(entry)) {
                        source.state().markTransitionComplete((LayerEntry) entry);
                    }
                }
                return unit;
            }
            case 1: {
                gg0.q1(state);
                // A null current session does nothing. Otherwise the snapshot is searched for a
                // session with the same id. The selected state is set only when one is found and
                // it differs from current by equals, so an unchanged or missing session keeps the
                // selection.
                SessionEntity current = (SessionEntity) primary;
                if (current != null) {
                    long id = current.id;
                    Iterator iterator = ((SessionSnapshot) secondary).sessions.iterator();
                    Object candidate;
                    // The loop ends with candidate holding the first session whose id matches, or
                    // null when the iterator runs out.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((SessionEntity) candidate).id != id);
                    SessionEntity match = (SessionEntity) candidate;
                    if (match != null) {
                        if (!match.equals(current)) {
                            outcome = match;
                        }
                        if (outcome != null) {
                            ((MutableState) this.extra).setValue(outcome);
                            return unit;
                        }
                    }
                    return unit;
                }
                return unit;
            }
            case 2: {
                gg0.q1(state);
                CoroutineScope scope = (CoroutineScope) this.extra;
                b12 first;
                l03 second;
                // Two mx jobs are built over the same two arguments, differing only in their last
                // argument, 1 or 2. Both go to wd1.D with the scope and an UNDISPATCHED start.
                // Only the second call's result is returned.
                mx job = new mx(first = (b12) primary, second = (l03) secondary, null, 1);
                CoroutineStart start = jy.UNDISPATCHED;
                wd1.D(scope, null, start, job, 1);
                return wd1.D(scope, null, start, new mx(first, second, null, 2), 1);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.extra;
                gg0.q1(state);
                Context context = (Context) primary;
                Uri uri = (Uri) secondary;
                Object value;
                read: {
                    Throwable error;
                    failed: {
                        InputStream stream;
                        try {
                            // Any throwable from opening, reading or closing becomes a
                            // Result.Failure, and the task then returns null instead of throwing.
                            stream = context.getContentResolver().openInputStream(uri);
                            // getClass() on a null stream throws NullPointerException, so a null
                            // from openInputStream ends up as a failure like any other error.
                            stream.getClass();
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        try {
                            value = StreamImporter.read(context, stream);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } catch (Throwable rethrown) {
                                try {
                                    // When reading fails the stream is still closed through
                                    // closeFinally with the read error. Whatever escapes that
                                    // block is what gets recorded as the failure.
                                    CloseableKt.closeFinally(stream, e);
                                    throw rethrown;
                                } catch (Throwable closeError) {
                                    error = closeError;
                                    break failed;
                                }
                            }
                        }
                        try {
                            stream.close();
                            break read;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    value = new Result.Failure(error);
                }
                // outcome is still null here, so a failure yields null; a successful read returns
                // the value from StreamImporter.read.
                return !(value instanceof Result.Failure) ? value : outcome;
            }
            case 4:
                // The target becomes true only when primary is non-null and the enabled state
                // holds true. Otherwise index, still 0, makes the result false.
                gg0.q1(state);
                ((MutableState) secondary)
                        .setValue((Long) primary != null && ((Boolean) ((MutableState) this.extra).getValue()).booleanValue() ? true
                        : index != 0);
                return unit;
            case 5:
                gg0.q1(state);
                // Builds from the list in extra, the point set in primary and the settings of the
                // options, passing ItemLambda(21) as the last argument.
                return PointSetBuilder.build((List) this.extra, (PointSet) primary, ((BuildOptions) secondary).settings, new ItemLambda(21));
            case 6: {
                gg0.q1(state);
                Context context = (Context) this.extra;
                String text = (String) primary;
                String fileName = (String) secondary;
                DateTimeFormatter formatter = FileShareUtils.DATE_TIME_FORMATTER;
                Object value;
                written: {
                    Throwable error;
                    failed: {
                        File file;
                        Charset charset;
                        FileOutputStream stream;
                        try {
                            // Shared files live in a single cache folder that is emptied before each write.
                            File directory = new File(context.getCacheDir(), "exchange");
                            // listFiles returns null when the folder cannot be listed; in that
                            // case nothing is deleted and the write still goes ahead.
                            directory.mkdirs();
                            File[] files = directory.listFiles();
                            if (files != null) {
                                int length = files.length;
                                for (; index < length; index++) {
                                    files[index].delete();
                                }
                            }
                            // fileName comes from secondary, and the text to write comes from
                            // primary.
                            file = new File(directory, fileName);
                            charset = Charsets.UTF_8;
                            stream = new FileOutputStream(file);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        try {
                            StreamUtils.writeText(stream, text, charset);
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } catch (Throwable rethrown) {
                                try {
                                    CloseableKt.closeFinally(stream, e);
                                    throw rethrown;
                                } catch (Throwable closeError) {
                                    error = closeError;
                                    break failed;
                                }
                            }
                        }
                        try {
                            stream.close();
                            // The uri is built only after the stream closes without error.
                            // getUriForFile throws when no provider with the authority package
                            // name plus ".files" covers the file, and that throw also ends in a
                            // null result.
                            value = FileProvider.getUriForFile(context, context.getPackageName() + ".files", file);
                            break written;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    value = new Result.Failure(error);
                }
                // Any failure returns null rather than throwing; success returns the content uri
                // of the new file.
                return (Uri) (!(value instanceof Result.Failure) ? value : outcome);
            }
            case 7:
                gg0.q1(state);
                return ((SummaryCalculator) this.extra).calculate((List) primary, (PointSet) secondary);
            case 8: {
                gg0.q1(state);
                Context context = (Context) this.extra;
                Uri uri = (Uri) primary;
                String text = (String) secondary;
                DateTimeFormatter formatter = FileShareUtils.DATE_TIME_FORMATTER;
                Object value;
                done: {
                    Throwable error;
                    failed: {
                        opened: {
                            OutputStream stream;
                            try {
                                // The content resolver decides whether the uri can be opened for
                                // writing; a throw here is recorded as a failure.
                                stream = context.getContentResolver().openOutputStream(uri);
                                // A null stream is not treated as an error. unit is cleared to
                                // serve as a marker, and the write and close are skipped.
                                if (stream == null) {
                                    unit = null;
                                    break opened;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            try {
                                byte[] bytes = text.getBytes(Charsets.UTF_8);
                                stream.write(bytes);
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } catch (Throwable rethrown) {
                                    try {
                                        CloseableKt.closeFinally(stream, e);
                                        throw rethrown;
                                    } catch (Throwable closeError) {
                                        error = closeError;
                                        break failed;
                                    }
                                }
                            }
                            try {
                                stream.close();
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // No stream could be opened for the uri: report false.
                            value = unit == null ? false : success;
                            break done;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    value = new Result.Failure(error);
                }
                Boolean saved = (Boolean) (!(value instanceof Result.Failure) ? value : outcome);
                // A failure leaves saved null and returns index != 0, which is false because index
                // stays 0 in this kind. The result is therefore true only after a completed write
                // and close.
                return saved != null ? saved.booleanValue() : index != 0;
            }
            default: {
                gg0.q1(state);
                Iterable current = (List) this.extra;
                Iterable incoming = ((MarkerBatch) primary).items;
                // Incoming ids are gathered in a hash set, so each current item's lookup below
                // takes constant time.
                LinkedHashSet keys = new LinkedHashSet<>();
                for (MapPoint item : (Iterable<MapPoint>) incoming) {
                    keys.add(item.id);
                }
                // Keep only the current items whose id is not replaced by an incoming one.
                ArrayList list = new ArrayList<>();
                for (Object element : current) {
                    if (!keys.contains(((MapPoint) element).id)) {
                        list.add(element);
                    }
                }
                // The kept current items and the incoming items go to yn.O0 in that order. The
                // result feeds both the new point set and the scene data.
                ArrayList merged = yn.O0(list, incoming);
                EmptyMarker companion = PointSet.FACTORY;
                PointSet points = EmptyMarker.fromPoints(merged);
                // The summary is calculated from the list in secondary and the freshly built
                // points, not from any earlier point set.
                return new SessionMapSceneData(merged, points, new SummaryCalculator().calculate((List) secondary, points));
            }
        }
    }
}
