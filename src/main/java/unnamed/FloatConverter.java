package unnamed;

/**
 * Two-way mapping of a float between absolute and relative form.
 */
public interface FloatConverter {
    float toAbsolute(float f);

    float toRelative(float absolute);

    /** toRelative, as the font scale converter names it (dp to sp). */
    float dpToSp(float dp);

    /** toAbsolute, as the font scale converter names it (sp to dp). */
    float spToDp(float sp);
}
