/*
 * A shared StackAction whose apply only calls finish on the given Scope and ignores every other
 * argument.
 */
package unnamed;

public final class EmptyDrawNode extends StackAction {
    public static final EmptyDrawNode INSTANCE = new EmptyDrawNode(0, 0, 3);

    @Override
    public final void apply(SelectionInfo renderContext, Scope canvas2, Stack paint2, Cursor2 sizeF, Args drawOptions) {
        canvas2.finish();
    }

    public EmptyDrawNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
