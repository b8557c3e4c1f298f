package unnamed;

/**
 * A setter composition applies to a layout node (NodeSetter's kinds), under the name some callers
 * make it by.
 */
public final class ComposerSetter extends NodeSetter {
    public ComposerSetter(int kind) {
        super(kind);
    }
}
