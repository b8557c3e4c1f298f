package unnamed;

/**
 * The owner a layout node is attached to, under its compiled name (OwnerUtils): the view that owns
 * the layout tree (OutOfFrameExecutorProvider) is one.
 */
public interface cu1 {
}
