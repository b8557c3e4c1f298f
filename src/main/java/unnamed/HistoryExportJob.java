/*
 * Plays two roles. As the launcher callback, it launches a fresh copy of itself with the chosen
 * Uri and no completion. As that copy's coroutine body, it runs a two-label state machine: open
 * the stream, set progress to 0, write, and on resumption finish. The progress state is shared
 * with the history screen, where a non-null value means an export is running. The stream is kept
 * in a field so finish can close it after a suspension.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The history export. As the export launcher's answer (Fn1 of the document's Uri; a cancelled
 * request gives none and nothing happens), it starts itself in the history store's scope: every
 * finished session is streamed into the document (TrackExporter, with the history reach radius),
 * while the number of points written so far stands in the progress state, which is emptied when
 * the export ends, also when it fails. A document that cannot be opened is reported in the message
 * centre. A job made for one session (sessionId) writes that session alone
 * (StreamWriteCoroutine.streamWrite), as the session's card exports it.
 */
public final class HistoryExportJob extends SuspendLambda implements Function2, Fn1 {
    public final Context context;
    public final CoroutineScope scope;
    public final WeatherRepository repository;
    public final CacheTimer radius;
    public final MutableState progress;
    public final Uri uri;
    /** The session written alone, or null for the whole history. */
    public final Long sessionId;
    public OutputStream stream;
    public int label;

    public HistoryExportJob(Context context, CoroutineScope scope, WeatherRepository repository, CacheTimer radius, MutableState progress, Uri uri,
            Continuation completion) {
        this(context, scope, repository, radius, progress, uri, completion, null);
    }

    public HistoryExportJob(Context context, CoroutineScope scope, WeatherRepository repository, CacheTimer radius, MutableState progress, Uri uri,
            Continuation completion, Long sessionId) {
        super(2, completion);
        this.sessionId = sessionId;
        this.context = context;
        this.scope = scope;
        this.repository = repository;
        this.radius = radius;
        this.progress = progress;
        this.uri = uri;
    }

    /** The launcher's answer: the document the user created, or null when the request was cancelled. */
    @Override
    public final Object invoke(Object value) {
        Uri uri = (Uri) value;
        if (uri != null) {
            // The copy carries the same sessionId, so a launcher made for one session exports only
            // that session.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new HistoryExportJob(this.context, this.scope, this.repository, this.radius, this.progress, uri, null, this.sessionId));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        // Each run gets its own instance, so the label and stream are never shared between runs.
        return new HistoryExportJob(this.context, this.scope, this.repository, this.radius, this.progress, this.uri, completion, this.sessionId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Starts the body at label 0 with a dummy result.
        return ((HistoryExportJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                OutputStream stream = FileShareUtils.openOutputStreamOrNull(this.context, this.uri);
                // If the document cannot be opened, the failure is logged and progress is left
                // alone, so no export card appears.
                if (stream == null) {
                    Logger.log(CurrentTheme.theme.getProvider().fileCreateFailed(), Severity.ERROR);
                    return Unit.INSTANCE;
                }
                this.stream = stream;
                // 0 marks the export as running before any point has been written; the screen
                // hides its export actions while this value is non-null.
                this.progress.setValue(Long.valueOf(0L));
                // The label is set before the write, so a resumption lands in case 1 and calls
                // finish exactly once.
                this.label = 1;
                Object written;
                try {
                    written = this.sessionId != null
                            ? StreamWriteCoroutineKt.streamWrite(this.repository, this.sessionId.longValue(), stream, new Progress(this.progress), this.radius.getIntValue(), this)
                            : new TrackExporter(this.repository, (double) this.radius.getIntValue()).writeTo(null, stream, new Progress(this.progress), this);
                } catch (RuntimeException error) {
                    finish();
                    throw error;
                }
                // The write suspended; finish runs later in case 1.
                if (written == suspended) {
                    return suspended;
                }
                finish();
                return Unit.INSTANCE;
            }
            case 1:
                try {
                    // A failure delivered on resumption is rethrown, but only after the finally
                    // block has closed the stream and cleared progress.
                    ResultKt.throwOnFailure(result);
                } finally {
                    finish();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** Closes the document and empties the progress. */
    public final void finish() {
        // Progress is cleared before the close, so the screen stops showing the export even if
        // closing fails.
        this.progress.setValue(null);
        try {
            this.stream.close();
        } catch (IOException error) {
            // A failed close is only logged and is not rethrown.
            Logger.log(CurrentTheme.theme.getProvider().fileCreateFailed(), Severity.ERROR);
        }
    }

    /** The exporter's progress callback (points written, continuation): the count goes into the state. */
    public static final class Progress implements Function2 {
        public final MutableState state;

        public Progress(MutableState state) {
            this.state = state;
        }

        @Override
        public Object invoke(Object count, Object continuation) {
            // The count is stored as it is given, and the callback returns without suspending.
            this.state.setValue(count);
            return Unit.INSTANCE;
        }
    }
}
