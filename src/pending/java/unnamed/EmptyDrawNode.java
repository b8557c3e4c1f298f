package unnamed;

public final class EmptyDrawNode extends RenderOperation {
    /**
     * Shared instance; draw only finishes the canvas and paints nothing.
     */
    public static final EmptyDrawNode INSTANCE = new EmptyDrawNode(0, 0, 3);

    @Override
    public final void draw(RenderContext renderContext, Canvas2 canvas2, Paint2 paint2, SizeF sizeF, DrawOptions drawOptions) {
        canvas2.finish();
    }

    public EmptyDrawNode(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
