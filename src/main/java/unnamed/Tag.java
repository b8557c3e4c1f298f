package unnamed;

/**
 * Marker interface that adds no members of its own.
 * Apart from get(): the value it tags, by which FieldAccessor 12 reads a back stack entry.
 */
public interface Tag extends PairMatcher2 {
    Object get();
}
