/*
 * A read-only view with one question: whether the part holds the focus.
 */
package unnamed;

/**
 * The focus of a part as a focus event hands it on: whether the part itself has the focus.
 */
public interface FocusSnapshot {
    boolean isFocused();
}
