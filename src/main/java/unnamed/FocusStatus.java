/*
 * Three exclusive states; FocusTarget.status picks exactly one of them on each call.
 */
package unnamed;

/**
 * Where the focus is, as a focus target sees it: on the target itself, on a target inside it, or
 * neither.
 */
public enum FocusStatus {
    Active,
    ActiveParent,
    Inactive
}
