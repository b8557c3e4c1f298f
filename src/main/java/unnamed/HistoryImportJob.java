package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The history tab's import of a shared history file. As the import card's action (Function0) it
 * starts itself in the history store's scope, unless an import runs already: NavigationLoader's
 * loadTitle fills in the file's size, imports its routes (ImportTask) and reports how that went in
 * the message centre. While it runs the points read so far stand in the progress state, which is
 * emptied when it ends; once the routes are in, the file no longer waits (pending is emptied) and
 * the history list shows them.
 */
public final class HistoryImportJob extends SuspendLambda implements Function2, Function0 {
    public final Context context;
    public final CoroutineScope scope;
    public final LocalizedStrings2 strings;
    public final ResourceStrings words;
    public final Uri uri;
    public final MutableState fileInfo;
    public final MutableState progress;
    public final MutableState pending;
    public int label;

    public HistoryImportJob(Context context, CoroutineScope scope, LocalizedStrings2 strings, ResourceStrings words, Uri uri, MutableState fileInfo,
            MutableState progress, MutableState pending, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.scope = scope;
        this.strings = strings;
        this.words = words;
        this.uri = uri;
        this.fileInfo = fileInfo;
        this.progress = progress;
        this.pending = pending;
    }

    /** The card's import action. */
    @Override
    public final Object invoke() {
        if (this.progress.getValue() == null) {
            this.progress.setValue(Long.valueOf(0L));
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new HistoryImportJob(this.context, this.scope, this.strings, this.words, this.uri, this.fileInfo, this.progress, this.pending, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new HistoryImportJob(this.context, this.scope, this.strings, this.words, this.uri, this.fileInfo, this.progress, this.pending, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HistoryImportJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object imported;
                try {
                    imported = new NavigationLoader().loadTitle(new Imported(this.pending), this.strings, this.words, this.context, this.uri, this.fileInfo,
                            new HistoryExportJob.Progress(this.progress), this);
                } catch (RuntimeException error) {
                    this.progress.setValue(null);
                    throw error;
                }
                if (imported == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return imported;
                }
                this.progress.setValue(null);
                return Unit.INSTANCE;
            }
            case 1:
                try {
                    ResultKt.throwOnFailure(result);
                } finally {
                    this.progress.setValue(null);
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The import's done callback (counts, continuation): the file has been taken and waits no more. */
    public static final class Imported implements Function2 {
        public final MutableState pending;

        public Imported(MutableState pending) {
            this.pending = pending;
        }

        @Override
        public Object invoke(Object counts, Object continuation) {
            this.pending.setValue(null);
            return Unit.INSTANCE;
        }
    }
}
