/*
 * Stack action that reads its first argument as a StackValue, resolves it through the stack's load
 * and pushes the result.
 */
package unnamed;

public final class ConstantPusher extends StackAction {
  public static final ConstantPusher DEFAULT = new ConstantPusher(0, 1, 1);

  @Override
  public final void apply(SelectionInfo arguments, Scope baseContext, Stack paint, Cursor2 size, Args options) {
    StackValue value = (StackValue) arguments.get(0);
    paint.push(paint.load(value));
  }

  public ConstantPusher(int size, int arity, int flags) {
    super(size, arity, flags);
  }
}
