package unnamed;

/**
 * A command a RenderItemSink draws or merges with the one before.
 */
public interface DrawCommand {
}
