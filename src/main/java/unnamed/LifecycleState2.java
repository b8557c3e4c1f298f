/*
 * Three lifecycle states in declaration order: not yet initialized, detached and attached.
 */
package unnamed;

public enum LifecycleState2 {
    Uninitialized,
    Detached,
    Attached;

    LifecycleState2() {
    }
}
