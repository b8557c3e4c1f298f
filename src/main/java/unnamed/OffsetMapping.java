package unnamed;

/**
 * Where an offset of a text field's own text lies in the text it shows (a visual transformation
 * may add or hide characters).
 */
public interface OffsetMapping {
    int originalToTransformed(int offset);
}
