package unnamed;

/**
 * Runs the keyboard action a single-line text field has for an IME action (Done, Go, Search...)
 * when Enter is pressed in it (CoroutineStep 23): whether the field had one to run.
 */
public final class ImeActionRunner {
    public final Transform onImeAction;

    public ImeActionRunner(Transform onImeAction) {
        this.onImeAction = onImeAction;
    }

    public final boolean handles(int imeAction) {
        return this.onImeAction != null && (Boolean) this.onImeAction.transform(imeAction);
    }
}
