/*
 * Runs a piece of work in the background behind a busy flag. get updates the two states on the
 * calling thread, then launches Run on the IO dispatcher and returns at once; Run calls the work
 * and clears busy. The states are written before the launch, so the section is already closed and
 * busy is already true when the work begins.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The history summary's main action (ComposeLambda2 1, ThemedSection's primary button): the
 * section closes (shown turns false), busy says the work runs, and the work its owner hands in
 * (work) runs off the main thread in scope; busy turns false when it has run. The section's
 * values, texts and context stay with the action as the section made it.
 */
public final class StateUpdateAction implements Supplier {
    public final Options options;
    public final StringResources resources;
    public final LocalizedStrings2 strings;
    public final MutableState shown;
    public final Context context;
    public final Function0 work;
    public final CoroutineScope scope;
    public final MutableState busy;

    public StateUpdateAction(Options options, StringResources resources, LocalizedStrings2 strings, MutableState shown, Context context, Function0 work,
            CoroutineScope scope, MutableState busy) {
        this.options = options;
        this.resources = resources;
        this.strings = strings;
        this.shown = shown;
        this.context = context;
        this.work = work;
        this.scope = scope;
        this.busy = busy;
    }

    @Override
    public final Object get() {
        this.shown.setValue(Boolean.FALSE);
        this.busy.setValue(Boolean.TRUE);
        // DEFAULT schedules the coroutine at once. Its lifetime is the scope's, so if the scope is
        // cancelled before the coroutine starts, Run is never called.
        BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new Run(this));
        return Unit.INSTANCE;
    }

    /** The work, then busy off. */
    static final class Run implements Function2 {
        final StateUpdateAction action;

        Run(StateUpdateAction action) {
            this.action = action;
        }

        @Override
        public Object invoke(Object scope, Object continuation) {
            this.action.work.invoke();
            // Busy is cleared only after work returns, and this write happens on the IO thread.
            this.action.busy.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
