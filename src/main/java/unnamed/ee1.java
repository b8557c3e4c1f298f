package unnamed;

/**
 * A measure result as the compiled code names it; every MeasureResult is one.
 */
public interface ee1 {
}
