package unnamed;

public abstract class AnimationDefaults {
    public static final ShapeSpec DEFAULT_SPEC;
    public static final SpringParams DEFAULT_PARAMS;

    static {
        SizeToken sizeToken = new SizeToken(8);
        DEFAULT_SPEC = new ShapeSpec(0, sizeToken);
        DEFAULT_PARAMS = new SpringParams(ColorDefaults.DEFAULT_COLOR, true);
    }
}
