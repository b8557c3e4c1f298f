package unnamed;

/**
 * Adds no members to Base.
 */
public interface Marker extends Base {
}
