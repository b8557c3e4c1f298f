/*
 * An immutable holder: the line is set once by the constructor and exposed as a final field.
 */
package unnamed;

/**
 * The alignment line a row or column aligns its children by.
 */
public final class AlignmentSource {
    public final AlignmentLine line;

    public AlignmentSource(AlignmentLine line) {
        this.line = line;
    }
}
