/*
 * Shared stack action that pushes the offset at index 0 of the selection info and ignores scope,
 * cursor and args.
 */
package unnamed;

public final class PassThroughNode extends StackAction {
	public static final PassThroughNode INSTANCE = new PassThroughNode(1, 0, 2);

	@Override
	public final void apply(SelectionInfo selectionInfo, Scope scope, Stack stack, Cursor2 cursor2, Args args) {
		stack.push(selectionInfo.getOffsetAt(0));
	}

	public PassThroughNode(int i, int i2, int i3) {
		super(i, i2, i3);
	}
}
