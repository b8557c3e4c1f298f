package unnamed;

/**
 * Drawing statics as the compiled code names their holder. Other parts add their own members here.
 */
public final class a2 {
    private a2() {
    }

    /**
     * Ends a transformed draw: the canvas gets back the state saved before it, and the draw context
     * its size from before (the snapshot).
     */
    public static void t(DrawContext context, long sizeSnapshot) {
        context.canvas().restore();
        context.setSize(sizeSnapshot);
    }
}
