package unnamed;

public final class DefaultTextStyleHolder {

    public static final CanvasTransform DEFAULT_STYLE;

    static {
        CanvasTransform t = new CanvasTransform(6, '\u0000');

        t.paint = Profiler.isEnabled()
                ? t.createPaint() :
                null;
        DEFAULT_STYLE = t;
    }
}
