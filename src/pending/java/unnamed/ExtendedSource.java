package unnamed;

/**
 * Adds no members of its own beyond those inherited from Base.
 */
public interface ExtendedSource extends Base {
}
