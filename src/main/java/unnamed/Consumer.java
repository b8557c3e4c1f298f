package unnamed;

/**
 * A callback of the history and session screens that takes one value (a Transform, so that any
 * one-argument action can be one).
 */
public interface Consumer extends Transform {
}
