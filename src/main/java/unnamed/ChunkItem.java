/*
 * Immutable single-field wrapper around one chunk, typed Object.
 */
package unnamed;

/**
 * A line of the chunk list (ChunkListContent): the chunk it shows.
 */
public final class ChunkItem {
    public final Object chunk;

    public ChunkItem(Object chunk) {
        this.chunk = chunk;
    }
}
