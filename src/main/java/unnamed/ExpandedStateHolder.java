/*
 * Holds one shared mutable Boolean state, which starts false and is reached through the static
 * field.
 */
package unnamed;

public abstract class ExpandedStateHolder {
    public static final MutableState expandedState = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
}
