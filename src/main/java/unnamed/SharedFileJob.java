/*
 * A coroutine body that routes one incoming shared file with a single call to
 * NavigationLoader.loadNavigation, passing the context, the navigation host, the strings and the
 * three states it reads or writes. It is a two-state machine: state 0 starts the call and either
 * finishes or returns the suspension marker, and on resumption state 1 only rethrows a failure or
 * finishes. create copies the captured values into a fresh instance for each launch.
 */
package unnamed;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The root's effect for a file shared with the app: NavigationLoader.loadNavigation looks into it
 * (UriInspector) and opens the tab that takes it: a history package waits on the history tab in
 * historyImport, anything else readable waits for the map in mapFile; a file that cannot be taken
 * is reported in the message centre. The incoming state is the file and its being looked at at
 * once: loadNavigation empties it as soon as it knows what the file is.
 */
public final class SharedFileJob extends SuspendLambda implements Function2 {
    public final Context context;
    public final Host navController;
    public final LocalizedStrings2 strings;
    public final MutableState incoming;
    public final MutableState historyImport;
    public final MutableState mapFile;
    /**
     * The resume point: 0 before the first run, 1 once loadNavigation has been started.
     */
    public int label;

    public SharedFileJob(Context context, Host navController, LocalizedStrings2 strings, MutableState incoming, MutableState historyImport, MutableState mapFile,
            Continuation completion) {
        // Arity 2 matches invoke, which takes the scope and the continuation.
        super(2, completion);
        this.context = context;
        this.navController = navController;
        this.strings = strings;
        this.incoming = incoming;
        this.historyImport = historyImport;
        this.mapFile = mapFile;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new SharedFileJob(this.context, this.navController, this.strings, this.incoming, this.historyImport, this.mapFile, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a fresh copy whose label starts at 0, so the state of an earlier
        // run is never reused.
        return ((SharedFileJob) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // The label is set before the call, so a resumption after suspension lands in case
                // 1.
                this.label = 1;
                Object routed = new NavigationLoader().loadNavigation(this.incoming, this.navController, this.strings, this.incoming, this.context,
                        this.historyImport, this.mapFile, this);
                // On suspension the marker is passed up the chain, and this body later resumes
                // through case 1.
                if (routed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return routed;
                }
                return Unit.INSTANCE;
            }
            case 1:
                // A failed loadNavigation surfaces here as an exception thrown from the result.
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                // Reached only if the body is resumed in a state it does not know.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
