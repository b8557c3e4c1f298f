/*
 * The three pieces of logic DialogWindow.dialog installs, chosen by constructor kind and entry
 * point. Kind 0 runs when the window enters the composition and returns the cleanup for when it
 * leaves. Kind 1 runs after each composition and copies the caller's latest callback and content
 * into the window. Kind 2 is the window's own content. It reads the content state on each run, so
 * every new content set by kind 1 recomposes the window.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The lambdas of DialogWindow.dialog. Kind 0, its DisposableEffect: shows the window; leaving the
 * composition dismisses it and disposes its composition (CleanupRunnable kind 1). Kind 1, its
 * SideEffect: hands the window the caller's latest dismiss callback and content. Kind 2, the
 * content of the window's composition: the content kept in the window's state.
 */
public final class DialogLambdas implements Transform, Function0, Function2 {
    public final int kind;
    public final DialogWindow dialog;
    public final Function0 onDismissRequest;
    public final Function2 content;

    public DialogLambdas(int kind, DialogWindow dialog, Function0 onDismissRequest, Function2 content) {
        this.kind = kind;
        this.dialog = dialog;
        this.onDismissRequest = onDismissRequest;
        this.content = content;
    }

    /** Kind 0. */
    @Override
    public final Object transform(Object effectScope) {
        this.dialog.show();
        // The cleanup is tied to this window instance and runs when the effect leaves the
        // composition.
        return new CleanupRunnable(1, this.dialog);
    }

    /** Kind 1. */
    @Override
    public final Object invoke() {
        DialogWindow dialog = this.dialog;
        // The field is overwritten on every composition, so cancel always calls the newest
        // callback and not the one captured when the window was made.
        dialog.onDismissRequest = this.onDismissRequest;
        // Setting the same content again changes nothing; new content recomposes the window.
        dialog.content.setValue(this.content);
        return Unit.INSTANCE;
    }

    /** Kind 2. */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Function2) this.dialog.content.getValue()).invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
