/*
 * Runs a BackHandler's action when a back completes. The action is read from the onBack state at
 * that moment, so a recomposition that swaps the lambda needs no new registration. The other
 * gesture phases do nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The back callback of BackHandler (ComposeHelpers.drawContent): a back that completes while it is
 * the newest enabled callback of its dispatcher runs the latest onBack of the composition (onBack,
 * the state the composition writes). A plain back handler does not follow the gesture: its start,
 * progress and cancel leave nothing to undo.
 */
public final class BackPressCallback extends Handler2 {
    public final MutableState onBack;

    /**
     * enabled goes straight into the inherited Handler2 field, so the callback starts in the
     * requested state.
     */
    public BackPressCallback(MutableState onBack, boolean enabled) {
        this.onBack = onBack;
        this.enabled = enabled;
    }

    /** The back completed: the handler's action runs. */
    @Override
    public final void onDetach() {
        ((Function0) this.onBack.getValue()).invoke();
    }

    /** The gesture was cancelled; nothing was done for it. */
    @Override
    public final void onAttach() {
    }

    /** The gesture moved on; a plain back handler does not follow it. */
    @Override
    public final void onAdd(Event2 event) {
    }

    /** The gesture started; the handler acts only once it completes. */
    @Override
    public final void onRemove(Event2 event) {
    }
}
