/*
 * Stack action whose apply pushes a new MeasureActionStub, built from the cursor and stack,
 * passing stack.parent as the first argument to push.
 */
package unnamed;

public final class AnimatedBoundsSpec extends StackAction {
    public static final AnimatedBoundsSpec DEFAULT = new AnimatedBoundsSpec(0, 0, 3);

    public AnimatedBoundsSpec(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(SelectionInfo selectionInfo, Scope scope, Stack stack, Cursor2 cursor, Args args) {
        stack.push(stack.parent, new MeasureActionStub(10, cursor, stack));
    }
}
