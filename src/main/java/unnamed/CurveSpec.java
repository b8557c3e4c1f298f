package unnamed;

/**
 * An easing curve as a named constant holds it (PercentConstants); every CubicEasing is one.
 */
public interface CurveSpec {
}
