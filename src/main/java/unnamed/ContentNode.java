package unnamed;

/** A node that a Wrapper can stand for in a pass over the tree. */
public interface ContentNode {
}
