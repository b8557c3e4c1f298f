/*
 * Offers array-copy helpers under the names the persistent list code calls them by, handing on to
 * System.arraycopy, Arrays.copyOfRange and Kotlin's indexOf.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

/**
 * The array copies the persistent lists make, under the names they call them by.
 */
public final class ArraySupport {
    private ArraySupport() {
    }

    /** Copies source[startIndex, endIndex) into destination from destinationOffset. */
    public static Object[] copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex) {
        // The number of elements copied is endIndex - startIndex. The destination is returned, so
        // calls can be nested in an expression.
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /**
     * copyInto with its start index left at its default, 0 (defaults is the mask of the arguments
     * left out): source[0, endIndex) goes into destination from destinationOffset.
     */
    public static Object[] copyIntoDefaults(Object[] source, Object[] destination, int destinationOffset, int endIndex, int defaults) {
        // The defaults mask is not read here, because the start is always 0.
        return copyInto(source, destination, destinationOffset, 0, endIndex);
    }

    public static Object[] copyRange(Object[] source, int fromIndex, int toIndex) {
        // toIndex may go past the source's length, and the extra slots come back as null, as
        // Arrays.copyOfRange does.
        return Arrays.copyOfRange(source, fromIndex, toIndex);
    }

    /** The first index of element (null matched by identity), or -1. */
    public static int indexOf(Object[] source, Object element) {
        // Kotlin's indexOf compares non-null elements with equals.
        return ArraysKt.indexOf(source, element);
    }
}
