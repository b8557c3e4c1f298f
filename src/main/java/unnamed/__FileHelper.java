/*
 * Holds one static method that throws NoSuchElementException for a request on an empty collection.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Throw helpers of the collection code, as the compiled code names their holder.
 */
public final class __FileHelper {
    private __FileHelper() {
    }

    public static void throwEmptyCollection() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
