/*
 * KEYS is built once when the class loads. Its first two slots are the very objects in
 * PropertyDelegates.properties and its sixth wraps NodeKeys.FLAG, so reads through this array meet
 * the same keys as those names. The slots from three to five make fresh keys here.
 */
package unnamed;

/**
 * The semantics properties in their declared order, as a surface's semantics (MultiCaseMapper
 * kind 18) reads them: the first two are PropertyDelegates' (the progress semantics reads index 1),
 * the sixth is the traversal group a surface sets.
 */
public final class NodeSchema {
    public static final PropertyRef[] KEYS = {
            PropertyDelegates.properties[0],
            PropertyDelegates.properties[1],
            new PropertyRef("paneTitle", new PropertyKey("PaneTitle")),
            new PropertyRef("liveRegion", new PropertyKey("LiveRegion")),
            new PropertyRef("focused", new PropertyKey("Focused")),
            new PropertyRef("isTraversalGroup", NodeKeys.FLAG)};

    private NodeSchema() {
    }
}
