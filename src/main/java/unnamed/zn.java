/*
 * j0 reads the exact size only from a Collection; any other Iterable gets defaultSize without
 * being iterated, so a non-collection of 5 items with defaultSize 10 gives 10.
 */
package unnamed;

/**
 * Collection statics (kotlin's collections) under the name the compiled code calls them by: j0
 * the size of a collection, or the default for an iterable of unknown size.
 */
public final class zn {
    private zn() {
    }

    public static int j0(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
