/*
 * Holds no instance; properties is the same array object as PropertyDelegates.properties, so a
 * write to any slot shows under both names.
 */
package unnamed;

/**
 * The semantics properties a semantics block sets, under the name the progress semantics
 * (ValueForwarder kind 2) reads them by: the very array of PropertyDelegates.
 */
public final class NodeKeyProperties {
    public static final PropertyRef[] properties = PropertyDelegates.properties;

    private NodeKeyProperties() {
    }
}
