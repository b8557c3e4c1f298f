package unnamed;

/**
 * A value an animation runs (a State of a float, as the indeterminate progress bar's segments
 * read their ends) under the name the compiled code types it by.
 */
public interface xs0 extends nv2 {
}
