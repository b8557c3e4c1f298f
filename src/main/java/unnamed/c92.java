/*
 * Holds only the packed colour, fixed at construction; nothing here checks or converts it.
 */
package unnamed;

/**
 * A text style as the text node (k20) keeps it, under its compiled name: b is its packed colour,
 * 16 (unspecified) when the style leaves the colour to what is around it.
 */
public final class c92 {
    public final long b;

    public c92(long color) {
        this.b = color;
    }
}
