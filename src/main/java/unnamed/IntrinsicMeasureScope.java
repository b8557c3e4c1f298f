package unnamed;

/**
 * The scope in which intrinsic sizes are asked: density, layout direction and whether this is a
 * look-ahead pass.
 */
public interface IntrinsicMeasureScope extends LayoutDirectionHolder, d81 {
}
