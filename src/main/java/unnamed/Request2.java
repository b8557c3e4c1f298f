package unnamed;

/**
 * Marks the objects an Engine may be asked to create or update a node for.
 */
public interface Request2 {
}
