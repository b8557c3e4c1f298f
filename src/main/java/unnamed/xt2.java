/*
 * Adds to MutableState an accessor, e, for the state's policy object.
 */
package unnamed;

/**
 * A state that mutableStateOf makes (SnapshotMutableState) under the compiled runtime's name: the
 * only mutable state the state saver can save; e gives its policy.
 */
public interface xt2<T> extends MutableState<T> {
    ln1 e();
}
