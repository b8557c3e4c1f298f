/*
 * Two PropertyRefs made once when the class loads. The stateDescription ref gets a new PropertyKey
 * of its own, while the range ref shares NodeKeys.rangeKey.
 */
package unnamed;

/**
 * The semantics properties that a semantics block sets through a property, in their declared
 * order: the state description first, the progress range second.
 */
public final class PropertyDelegates {
    public static final PropertyRef[] properties = {
            new PropertyRef("stateDescription", new PropertyKey("StateDescription")),
            new PropertyRef("progressBarRangeInfo", NodeKeys.rangeKey)};

    private PropertyDelegates() {
    }
}
