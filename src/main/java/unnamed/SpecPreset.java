/*
 * StackAction that inserts a StackEntry tagged 5 wrapping image at the stack's cursor and then
 * commits. DEFAULT_SPEC uses width 0, height 0 and fitMode 3.
 */
package unnamed;

public final class SpecPreset extends StackAction {
    public static final SpecPreset DEFAULT_SPEC = new SpecPreset(0, 0, 3);

    public SpecPreset(int width, int height, int fitMode) {
        super(width, height, fitMode);
    }

    @Override // unnamed.StackAction
    public final void apply(SelectionInfo drawScope, Scope scope, Stack stack, Cursor2 image, Args filterQuality) {
        stack.insert(stack.cursor, new StackEntry(5, image));
        stack.commit();
    }
}
