/*
 * A three-valued state: Yes, No, or NotInitialized as a distinct third case.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}
