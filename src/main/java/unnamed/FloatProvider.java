/*
 * One method returning a boxed float, so null can mean none.
 */
package unnamed;

/**
 * A reading that may be missing: null when there is none yet.
 */
public interface FloatProvider {
    Float provide();
}
