package unnamed;

/**
 * A df1 that can hand out a NodeScope on request.
 */
public interface Provider2 extends ComposeModifier.Element {

    NodeScope provide();
}
