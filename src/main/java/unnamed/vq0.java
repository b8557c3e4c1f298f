/*
 * Formats a paragraph's start b and end c as a half-open range string.
 */
package unnamed;

/**
 * A compiled one-argument lambda; kind 27 (the only one made) tells a paragraph (nv1) by its range
 * of characters, "[first, past the last)", as the paragraph search's report lists them.
 */
public final class vq0 implements Transform {
    public final int kind;

    public vq0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object value) {
        nv1 paragraph = (nv1) value;
        // A paragraph with b 0 and c 12 reads "[0, 12)"; the value must be an nv1, or the cast
        // fails.
        return "[" + paragraph.b + ", " + paragraph.c + ")";
    }
}
