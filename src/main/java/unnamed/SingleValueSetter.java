/*
 * A shared StackAction created with 0, 2 and 1; apply reads frame index 1 as a Stack and index 0
 * as an EntryValue, then calls stack.z with both between stack.d() and stack.j().
 */
package unnamed;

public final class SingleValueSetter extends StackAction {
    public static final SingleValueSetter instance = new SingleValueSetter(0, 2, 1);

    public SingleValueSetter(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void apply(final SelectionInfo frame, final Scope scope,
               final Stack stack, final Cursor2 recorder, final Args args) {
        final Stack root = (Stack) frame.getValueAt(1);
        final EntryValue entries = (EntryValue) frame.getValueAt(0);
        stack.d();
        stack.z(root, root.a(entries));
        stack.j();
    }
}
