package unnamed;

/**
 * One class for several small holders (the decompiled program merged them into one), told apart
 * by kind: kind 24 builds a path from SVG path data (addPathData, then buildPath). Other parts add
 * their kinds here.
 */
public final class PointerEventResult {
    public final int kind;
    private final StringBuilder pathData = new StringBuilder();

    public PointerEventResult(int kind) {
        this.kind = kind;
    }

    /** Adds the commands of SVG path data to the path being built. */
    public final void addPathData(String data) {
        if (this.pathData.length() > 0) {
            this.pathData.append(' ');
        }
        this.pathData.append(data);
    }

    /** The path made of all the data added. */
    public static ShapePath buildPath(PointerEventResult builder) {
        return PathParser.parse(builder.pathData.toString());
    }
}
