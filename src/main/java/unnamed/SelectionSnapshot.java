package unnamed;

/** One step of the line editor's undo stack: the chain (OutlineChain) as it stood. */
public interface SelectionSnapshot {
}
