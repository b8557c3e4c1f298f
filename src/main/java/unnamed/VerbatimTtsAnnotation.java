/*
 * Wraps the verbatim string as a text annotation. Equality and hash come from that string alone,
 * so two annotations with equal text count as the same.
 */
package unnamed;

/**
 * An annotation of a text's range telling text-to-speech to read it out character by character
 * as verbatim says (Compose's VerbatimTtsAnnotation), as a text's saver restores it.
 */
public final class VerbatimTtsAnnotation implements TextAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VerbatimTtsAnnotation && ((VerbatimTtsAnnotation) other).verbatim.equals(verbatim);
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only verbatim.
        return verbatim.hashCode();
    }
}
