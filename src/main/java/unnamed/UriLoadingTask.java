/*
 * A coroutine body that runs only when a Uri is present. It builds a HistoryFileImport from that
 * Uri and passes it to ProgressRunner.runWithProgress along with a progress title and message,
 * then calls onLoaded. invoke makes a fresh copy bound to the caller's continuation and runs it,
 * and create copies every captured field into that copy. A null Uri finishes without doing any
 * work.
 */
package unnamed;

import kotlin.ResultKt;

import android.content.Context;
import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class UriLoadingTask extends SuspendLambda implements Function2 {
    public final Uri uri;
    public final Function0 onLoaded;
    public final StringResources strings;
    public final LocalizedStrings2 texts;
    public final Context context;
    public final MutableState credits;
    public final Function3 onResult;
    public final CoroutineScope scope;

    public UriLoadingTask(Uri uri, Function0 callback, StringResources stringResources, LocalizedStrings2 textFormatter, Context context, MutableState mutableState, Function3 triFunction, CoroutineScope coroutineScope, Continuation continuation) {
        super(2, continuation);
        this.uri = uri;
        this.onLoaded = callback;
        this.strings = stringResources;
        this.texts = textFormatter;
        this.context = context;
        this.credits = mutableState;
        this.onResult = triFunction;
        this.scope = coroutineScope;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UriLoadingTask uriLoadingTask = (UriLoadingTask) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here always returns Unit and hands no continuation to anything it calls,
        // so dropping its result loses nothing.
        uriLoadingTask.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new UriLoadingTask(this.uri, this.onLoaded, this.strings, this.texts, this.context, this.credits, this.onResult, this.scope, continuation);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure, before any work starts.
        ResultUtils.throwOnFailure(obj);
        Uri uri = this.uri;
        if (uri != null) {
            StringResources stringResources = this.strings;
            String message = stringResources.progressMessage();
            String title = stringResources.progressTitle();
            MutableState credits = this.credits;
            // credits is shared: the loader and the progress runner receive the same MutableState.
            HistoryFileImport loader = new HistoryFileImport(this.texts, stringResources, this.context, uri, credits, this.onResult, null);
            // The progress work is given the stored scope rather than this coroutine. onLoaded is
            // invoked as soon as runWithProgress returns.
            ProgressRunner.runWithProgress(this.scope, credits, message, 0L, title, loader);
            this.onLoaded.invoke();
        }
        return Unit.INSTANCE;
    }
}
