/*
 * Converts positions and lengths between two sides, one method each.
 */
package unnamed;

/**
 * Maps an index and a count of one side onto the other (an identity mapping keeps both).
 */
public interface IndexMapper {
    int mapIndex(int index);

    int mapCount(int count);
}
