/*
 * Shares one zero-length long array; having no slots, it cannot be written to, so every list may
 * share the same instance.
 */
package unnamed;

/**
 * The shared empty long array that a long list (LongList) starts from when it is made with no
 * capacity, under the name the list reads it by.
 */
public final class y71 {
    public static final long[] a = new long[0];

    private y71() {
    }
}
