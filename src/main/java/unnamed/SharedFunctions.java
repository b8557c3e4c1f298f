package unnamed;

/** Small pieces the status rows share (PreviewCardContent 1). */
public final class SharedFunctions {
    private SharedFunctions() {
    }

    /** A round dot of the size (dp) in the colour; a null modifier is the empty one. */
    public static void statusDot(long color, ComposeModifier modifier, float size, Composer composer, int changed) {
        ComposeModifier base = modifier != null ? modifier : DpUnit.INSTANCE;
        Boxes.box(DrawModifiers.background(SizeModifiers.size(base, size), color, ShapeDefaults.circle), composer, 0);
    }
}
