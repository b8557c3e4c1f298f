package unnamed;

public final class FillerSpacer extends RenderOperation {
    public static final FillerSpacer DEFAULT = new FillerSpacer(0, 0, 3);

    public FillerSpacer(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void draw(RenderContext renderContext, Canvas2 canvas2, Paint2 paint2, SizeF size, DrawOptions drawOptions) {
        // Draws nothing; it only advances paint2.
        paint2.advance();
    }
}
