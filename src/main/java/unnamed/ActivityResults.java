/*
 * Bridges composables to the activity result registry. rememberLauncher keeps a callback state, a
 * random key and a launcher holder in remembered slots, and a disposable effect keyed on the
 * registry, the key and the contract ties them to the registry. findActivity supplies that
 * registry by unwrapping the composition's context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.UUID;

/**
 * Launching an activity or a permission request from a composable and receiving its answer.
 */
public final class ActivityResults {
    /**
     * Group key of rememberLauncher's replace group, which wraps its three remembered slots.
     */
    public static final int LAUNCHER_KEY = -1408504823;

    private ActivityResults() {
    }

    /**
     * Registers contract with the activity's result registry for as long as the caller stays in
     * the composition and returns the launcher. onResult receives each answer; the one of the
     * latest composition is called, so it may capture fresh values.
     */
    public static LauncherHolder rememberLauncher(ResultContract contract, Fn1 onResult, Composer composer, int changed) {
        composer.startReplaceGroup(LAUNCHER_KEY);
        // The callback is kept in a state that each composition updates, and read at delivery.
        Object callbackState = composer.rememberedValue();
        // The state is created once per call site; the setValue that follows runs on every
        // composition, so the state always holds the newest onResult.
        if (callbackState == Composer.Empty) {
            callbackState = SnapshotMutableState.mutableStateOf(onResult);
            composer.updateRememberedValue(callbackState);
        }
        ((MutableState) callbackState).setValue(onResult);
        Object key = composer.rememberedValue();
        if (key == Composer.Empty) {
            // A random UUID is made on first composition only, so the registry key stays the same
            // across recompositions of this call.
            key = UUID.randomUUID().toString();
            composer.updateRememberedValue(key);
        }
        Object holder = composer.rememberedValue();
        // The same holder instance is returned on every composition.
        if (holder == Composer.Empty) {
            holder = new LauncherHolder();
            composer.updateRememberedValue(holder);
        }
        // The registry belongs to the activity found by unwrapping the current context.
        ResultRegistry registry = findActivity((Context) composer.consume(PlatformLocals.CONTEXT)).registry;
        // The effect is disposed and started again whenever the registry, key or contract differs
        // from the last composition; LambdaBlock mode 0 receives all five values.
        Effects.disposableEffect(new Object[] {registry, key, contract}, new LambdaBlock(holder, registry, key, contract, callbackState, 0), composer);
        composer.end(false);
        return (LauncherHolder) holder;
    }

    /** The activity whose window shows the context, through the wrappers a dialog or theme adds. */
    public static HostActivity findActivity(Context context) {
        // Each step goes one wrapper deeper; a chain that reaches a context that is neither a
        // HostActivity nor a ContextWrapper fails with a ClassCastException.
        while (!(context instanceof HostActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (HostActivity) context;
    }
}
