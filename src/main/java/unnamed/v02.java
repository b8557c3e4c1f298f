package unnamed;

/**
 * A pointer icon as the compiled code names it; every ConstantsHolder is one.
 */
public interface v02 {
}
