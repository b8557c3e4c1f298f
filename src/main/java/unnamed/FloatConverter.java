package unnamed;

/**
 * Two-way mapping of a float between absolute and relative form.
 */
public interface FloatConverter {
    float toAbsolute(float f);

    float toRelative(float absolute);
}
