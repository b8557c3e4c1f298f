/*
 * Joins three strings in order; a null argument appears as the text "null".
 */
package unnamed;

/**
 * Three texts one after the other, under the name the compiled code calls it by.
 */
public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
