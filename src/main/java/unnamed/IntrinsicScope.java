package unnamed;

/**
 * The intrinsic measure scope as row and column policies name it.
 */
public interface IntrinsicScope extends IntrinsicMeasureScope {
}
