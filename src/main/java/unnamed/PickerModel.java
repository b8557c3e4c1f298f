/*
 * Holds one snapshot state seeded with initial, which may be null for the default kind.
 */
package unnamed;

/** What a kind picker holds: the kind chosen (an ItemKind, null for the default). */
public final class PickerModel {
    public final MutableState selection;

    public PickerModel(ItemKind initial) {
        this.selection = SnapshotMutableState.mutableStateOf(initial);
    }
}
