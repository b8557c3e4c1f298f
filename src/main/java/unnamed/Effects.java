/*
 * Offers composable helpers that start effects. disposableEffect and launchedEffect each open a
 * replace group, check every key with composer.changed, and remember a new effect holder when a
 * key changed or nothing was remembered yet. rememberCoroutineScope remembers one scope per call
 * site, and sideEffect records a function on the composition.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * The effects a composable can start: each is remembered with its keys and restarted when a key
 * changes.
 */
public final class Effects {
    public static final int DISPOSABLE_KEY = -1371986847;
    public static final int LAUNCHED_KEY = -1288466761;
    public static final int SCOPE_KEY = 773894976;

    private Effects() {
    }

    /** Runs effect when it enters the composition; disposes what it returned when it leaves or a key changes. */
    public static void disposableEffect(Object key, Transform effect, Composer composer) {
        // A single key is wrapped in an array so both forms share one code path.
        disposableEffect(new Object[]{key}, effect, composer);
    }

    public static void disposableEffect(Object[] keys, Transform effect, Composer composer) {
        composer.startReplaceGroup(DISPOSABLE_KEY);
        boolean invalid = false;
        for (Object key : keys) {
            // The non-short-circuit |= calls changed on every key, so each key is recorded each
            // time, even after an earlier one has already changed.
            invalid |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Empty) {
            composer.updateRememberedValue(new LazyValueHolder(effect));
        }
        composer.end(false);
    }

    /** Launches block in the composition's effect context; it is cancelled when it leaves or a key changes. */
    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        launchedEffect(new Object[]{key}, block, composer);
    }

    public static void launchedEffect(Object[] keys, Function2 block, Composer composer) {
        composer.startReplaceGroup(LAUNCHED_KEY);
        // The context comes from the recomposer held by the composition's parent, and it is read
        // on every call, not only when a new job is made.
        CoroutineContext context = composer.composition.parent.getRecomposer().effectCoroutineContext;
        boolean invalid = false;
        for (Object key : keys) {
            invalid |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Empty) {
            composer.updateRememberedValue(new LaunchedEffectJob(context, block));
        }
        composer.end(false);
    }

    /** Runs effect after each composition that took effect. */
    public static void sideEffect(Function0 effect, Composer composer) {
        composer.composition.recordSideEffect(effect);
    }

    /** A scope for coroutines started from event handlers, cancelled when the call leaves the composition. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        composer.startReplaceGroup(SCOPE_KEY);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Empty) {
            CoroutineContext context = composer.composition.parent.getRecomposer().effectCoroutineContext;
            Job parent = (Job) context.get(Job.Key);
            // The new Job's parent is the effect context's job, so cancelling that job cancels
            // every scope made here.
            remembered = new RememberedCoroutineScope(CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(parent))));
            composer.updateRememberedValue(remembered);
        }
        composer.end(false);
        // Later compositions get the same scope back until the group's remembered value is
        // dropped.
        return ((RememberedCoroutineScope) remembered).scope;
    }
}
