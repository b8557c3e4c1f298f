/*
 * A two-label coroutine body. It wraps onResult together with the Uri in Imported, wraps the file
 * state in ProgressCount, and passes both to NavigationLoader.loadTitle with itself as the
 * continuation. If the loader suspends, the marker goes up to the caller; on resumption, case 1
 * only checks for failure.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The import of a shared history file that UriLoadingTask runs behind the file card's progress:
 * NavigationLoader's loadTitle fills in the file's size, imports its routes (ImportTask) and
 * reports how that went in the message centre. The points read so far go to the file's progress;
 * once the routes are in, onResult hears the file and the counts.
 */
public final class HistoryFileImport extends SuspendLambda implements Function2 {
    public final LocalizedStrings2 texts;
    public final StringResources strings;
    public final Context context;
    public final Uri uri;
    public final MutableState file;
    public final Function3 onResult;
    public int label;

    public HistoryFileImport(LocalizedStrings2 texts, StringResources strings, Context context, Uri uri, MutableState file, Function3 onResult,
            Continuation completion) {
        super(2, completion);
        this.texts = texts;
        this.strings = strings;
        this.context = context;
        this.uri = uri;
        this.file = file;
        this.onResult = onResult;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets a fresh instance, so the label always starts at 0.
        return new HistoryFileImport(this.texts, this.strings, this.context, this.uri, this.file, this.onResult, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HistoryFileImport) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so resuming continues in case 1 rather than
                // starting the import again.
                this.label = 1;
                Object imported = new NavigationLoader().loadTitle(new Imported(this.onResult, this.uri), this.texts, this.strings, this.context, this.uri,
                        this.file, new ProgressCount(this.file), this);
                if (imported == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return imported;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A failure is rethrown; a success ends the coroutine without using the loader's
                // result.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The import's done callback (counts, continuation), handed on with the file it came from. */
    public static final class Imported implements Function2 {
        public final Function3 onResult;
        public final Uri uri;

        public Imported(Function3 onResult, Uri uri) {
            this.onResult = onResult;
            this.uri = uri;
        }

        @Override
        public Object invoke(Object counts, Object continuation) {
            // Whatever onResult returns is passed back, including a suspension marker if onResult
            // suspends.
            return this.onResult.invoke(this.uri, counts, continuation);
        }
    }
}
