package unnamed;

public final class DefaultTextStyleHolder {

    public static final EmojiLoadStatus DEFAULT_STYLE;

    static {
        EmojiLoadStatus t = new EmojiLoadStatus(6, '\u0000');

        t.paint = Profiler.isEnabled()
                ? t.createPaint() :
                null;
        DEFAULT_STYLE = t;
    }
}
