/*
 * A pair of springs fixed at construction; standard builds a new pair on every call.
 */
package unnamed;

/**
 * The theme's motion scheme: the springs that moving things (spatial) and fading or colouring
 * things (effects) use by default.
 */
public final class MotionScheme {
    public final PathStyle defaultSpatialSpec;
    public final PathStyle defaultEffectsSpec;

    public MotionScheme(PathStyle defaultSpatialSpec, PathStyle defaultEffectsSpec) {
        this.defaultSpatialSpec = defaultSpatialSpec;
        this.defaultEffectsSpec = defaultEffectsSpec;
    }

    /**
     * The standard scheme: a slightly bouncy spatial spring and a stiff, unbouncy effects spring.
     */
    public static final MotionScheme standard() {
        // The effects spring's second argument, 1600 against 700, makes it the stiffer; only the
        // spatial spring's first argument is under 1.0.
        return new MotionScheme(new PathStyle(0.9f, 700.0f, null), new PathStyle(1.0f, 1600.0f, null));
    }
}
