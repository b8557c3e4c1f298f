/*
 * A platform Dialog whose view composes content under the caller's composition context, so locals
 * such as the theme carry over. dialog remembers one window per call site. A disposable effect
 * shows it on entry and disposes it on leaving. A side effect pushes the newest dismiss callback
 * and content after each composition. Back and outside touches go through cancel to the caller, so
 * the window closes only when the caller stops calling dialog.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import land.vekha.R;

/**
 * The window of a dialog: an android Dialog whose content is a composition hung from the place
 * in the caller's composition where the dialog is called, so it sees the caller's theme, texts
 * and other locals. The dialog does not close itself: back and a touch outside ask the caller
 * (onDismissRequest), which closes it by no longer calling {@link #dialog}.
 */
public final class DialogWindow extends Dialog {
    public static final int DIALOG_KEY = 1216392627;
    /** The key of the window's content lambda: a lifecycle-bound composition takes its content as a Runner. */
    public static final int CONTENT_KEY = -1462791028;

    /** The view that composes the dialog's content. */
    public final ComposeHostView controller;
    /** The content of the latest composition of the caller, read by the dialog's composition. */
    public final MutableState content;
    public Function0 onDismissRequest;

    public DialogWindow(View parentView, CompositionContext parentContext, Function0 onDismissRequest, Function2 content) {
        // The dialog uses the parent view's context, which keeps the activity's theme and
        // resources.
        super(parentView.getContext());
        this.onDismissRequest = onDismissRequest;
        // The content lives in snapshot state, so replacing it recomposes the window's
        // composition.
        this.content = SnapshotMutableState.mutableStateOf(content);
        // Android requires window features to be requested before setContentView, so this must
        // stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        // The content draws its own surface; the window adds no frame of its own.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // A touch outside then cancels, which reaches the overridden cancel and so the caller's
        // callback.
        setCanceledOnTouchOutside(true);
        ComposeHostView view = new ComposeHostView(getContext());
        // The parent context must be set before setContent, so the first composition already links
        // to the caller's.
        view.setParentCompositionContext(parentContext);
        // The content is the kind 2 lambda, which reads this window's content state instead of the
        // lambda given here.
        view.setContent(new Runner(new DialogLambdas(2, this, null, null), true, CONTENT_KEY));
        this.controller = view;
        setContentView(view);
        // The composition follows the lifecycle of the activity the caller is in.
        window.getDecorView().setTag(R.id.view_tree_lifecycle_owner, RouteMath.findLifecycleOwner(parentView));
    }

    /** Back and a touch outside end here: the caller decides whether the dialog goes. */
    @Override
    public final void cancel() {
        // super.cancel is not called, so the dialog stays until the caller removes it.
        this.onDismissRequest.invoke();
    }

    /**
     * Shows content in a dialog window while the caller keeps calling this. The window is made
     * once per call site; later compositions hand it their dismiss callback and content.
     */
    public static void dialog(Function0 onDismissRequest, Function2 content, Composer composer, int changed) {
        composer.startReplaceGroup(DIALOG_KEY);
        View view = (View) composer.consume(PlatformLocals.LOCAL_VIEW);
        CompositionContext parentContext = composer.buildContext();
        // The window is kept in this group's slot, and Composer.Empty marks the first composition
        // at this call site. Later compositions reuse the same window, so constructor arguments
        // after the first have no effect.
        Object dialog = composer.rememberedValue();
        if (dialog == Composer.Empty) {
            dialog = new DialogWindow(view, parentContext, onDismissRequest, content);
            composer.updateRememberedValue(dialog);
        }
        // Keyed on the window itself, this effect runs once per window: it shows the window on
        // entry and cleans up on leaving.
        Effects.disposableEffect(dialog, new DialogLambdas(0, (DialogWindow) dialog, null, null), composer);
        // The side effect runs after every composition, so the window always holds this
        // composition's callback and content.
        Effects.sideEffect(new DialogLambdas(1, (DialogWindow) dialog, onDismissRequest, content), composer);
        composer.end(false);
    }
}
