/*
 * Stack action whose apply only advances the given Stack and ignores its other arguments; DEFAULT
 * is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class FillerSpacer extends StackAction {
    public static final FillerSpacer DEFAULT = new FillerSpacer(0, 0, 3);

    public FillerSpacer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void apply(SelectionInfo renderContext, Scope canvas2, Stack paint2, Cursor2 size, Args drawOptions) {
        paint2.advance();
    }
}
