/*
 * Stack action whose apply passes ctx.c(0), ctx.c(1) and ctx.c(2) to canvas.h and ignores its
 * other arguments.
 */
package unnamed;

public final class ThreeArgDrawOp extends StackAction {
    public static final ThreeArgDrawOp DEFAULT_INSTANCE = new ThreeArgDrawOp(3, 0, 2);

    @Override
    public final void apply(SelectionInfo ctx, Scope canvas, Stack paint, Cursor2 size, Args options) {
        canvas.h(ctx.c(0), ctx.c(1), ctx.c(2));
    }

    public ThreeArgDrawOp(int a, int b, int c) {
        super(a, b, c);
    }
}
