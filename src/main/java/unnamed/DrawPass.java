package unnamed;

/**
 * A pass that draw commands are handed to (RenderItemSink).
 */
public interface DrawPass {
}
