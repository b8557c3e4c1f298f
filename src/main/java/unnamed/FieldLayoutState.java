package unnamed;

/**
 * The state of a text field's inner text that its key handling reads (CoroutineStep 23): the
 * runner of its keyboard actions.
 */
public final class FieldLayoutState {
    public final ImeActionRunner textLayout;

    public FieldLayoutState(ImeActionRunner textLayout) {
        this.textLayout = textLayout;
    }
}
