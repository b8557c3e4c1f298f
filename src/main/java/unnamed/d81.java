package unnamed;

/**
 * The scope of an intrinsic measurement as the compiled code names it; every
 * IntrinsicMeasureScope is one.
 */
public interface d81 {
}
