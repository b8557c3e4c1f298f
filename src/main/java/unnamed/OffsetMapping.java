/*
 * Converts cursor and selection offsets between a field's own text and the text it displays, in
 * both directions. IDENTITY returns every offset unchanged, so for it each direction is the
 * other's inverse.
 */
package unnamed;

/**
 * Where an offset of a text field's own text lies in the text it shows (a visual transformation
 * may add or hide characters), and back.
 */
public interface OffsetMapping {
    int originalToTransformed(int offset);

    int transformedToOriginal(int offset);

    /** The mapping of a field that shows its text as it is. */
    OffsetMapping IDENTITY = new Identity();

    final class Identity implements OffsetMapping {
        @Override
        public int originalToTransformed(int offset) {
            return offset;
        }

        @Override
        public int transformedToOriginal(int offset) {
            return offset;
        }
    }
}
