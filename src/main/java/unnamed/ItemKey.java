package unnamed;

/**
 * A key that stands for an item by where it is: IndexKey by its index alone, IndexedKey by a key
 * and an index together. Subclasses compare by value.
 */
public abstract class ItemKey {
}
