/*
 * Runs a history file import as a coroutine state machine. It opens the Uri, resolves the database
 * and reach radius, suspends in the database importer, and then suspends again in done. The stream
 * is closed before done is called. Refusals from the importer come back as result objects, while
 * any other runtime error closes the stream and is rethrown.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import land.vekha.data.VekhaDatabase;

/**
 * The import of a shared history file (variant 6, the one NavigationLoader.loadTitle runs on the IO
 * dispatcher): every route of the file goes into the app's database in one transaction
 * (DatabaseImportCoroutine, with the history reach radius of the settings), while progress hears
 * the points read so far; done hears the counts once the routes are in. A file that cannot be
 * opened gives null; a file that is not a history package ImportUnsupported; a history package the
 * importer refuses ImportFailed with what is wrong.
 */
public final class ImportTask extends SuspendLambda implements Function2 {
    /**
     * Carried into every copy made by create, so a restarted coroutine keeps the same variant.
     */
    public final int variant;
    public final Context context;
    public final Uri uri;
    public final Function2 progress;
    public final Function2 done;
    /**
     * Kept in a field so that close can still reach the open stream after a suspension or an
     * exception.
     */
    public InputSource source;
    /**
     * Stored before done is called, so case 2 can still build ImportDone after done resumes the
     * coroutine.
     */
    public ImportCounts counts;
    /**
     * The resume point: 0 on the first run, 1 after the importer suspends, 2 after done suspends.
     */
    public int label;

    public ImportTask(Context context, Uri uri, Function2 progress, Function2 done, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.context = context;
        this.uri = uri;
        this.progress = progress;
        this.done = done;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Builds a fresh coroutine from the captured arguments; source, counts and label start
        // empty again.
        return new ImportTask(this.context, this.uri, this.progress, this.done, completion, this.variant);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ImportTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        try {
            switch (this.label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    // A Uri that cannot be opened ends the import with null, before any database
                    // or settings are touched.
                    InputSource source = FileShareUtils.openInputStreamOrNull(this.context, this.uri);
                    if (source == null) {
                        return null;
                    }
                    this.source = source;
                    VekhaDatabase database = VekhaDatabase.Companion.getDatabase(this.context);
                    // The reach radius is read from the settings as an int at the moment of
                    // import.
                    int radius = new HistoryReach(new SettingsStore(this.context)).invoke().intValue();
                    // The label is set before the suspending call, so a resume lands in case 1
                    // with the importer's result.
                    this.label = 1;
                    result = new DatabaseImportCoroutine(database, database.trackDao(), database.pointDao(), radius).invoke(source, this.progress, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                }
                // Resumed with the importer's result; execution falls through to the shared tail
                // after the switch.
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                // Resumed after done has finished; the stream is already closed, so only the
                // result remains to be built.
                case 2:
                    ResultKt.throwOnFailure(result);
                    return new ImportDone(this.counts);
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (ErrorWrapperException refused) {
            close();
            RouteFileError problem = refused.error.problem;
            // The package check comes first: a file of another kind is not a history file at all.
            if (problem == RouteFileError.NOT_A_PACKAGE || problem == RouteFileError.UNKNOWN_ACTION) {
                return ImportUnsupported.INSTANCE;
            }
            return new ImportFailed(refused.error);
        } catch (RuntimeException error) {
            close();
            throw error;
        }
        // The stream is released before done runs, so the file is never held open while the caller
        // reacts.
        close();
        this.counts = (ImportCounts) result;
        // The label is set before done, so if done suspends, the resume goes to case 2.
        this.label = 2;
        if (this.done.invoke(this.counts, this) == suspended) {
            return suspended;
        }
        return new ImportDone(this.counts);
    }

    /** The file is read once: it is closed as soon as the importer is through with it. */
    public final void close() {
        // The field is cleared before closing, so a second call finds null and does nothing.
        InputSource source = this.source;
        if (source == null) {
            return;
        }
        this.source = null;
        try {
            source.close();
        } catch (IOException ignored) {
            // Everything the import needs has been read; a failing close loses nothing.
        }
    }
}
