/*
 * Wraps a Source whose current() is read each time the selection changes, so a callback set or
 * cleared later is seen at once.
 */
package unnamed;

/**
 * What follows a text's selection (SetSelectionAction): source holds the callback, if any, that is
 * told of each change of the selection.
 */
public final class TextReader {
    public final Source source;

    public TextReader(Source source) {
        this.source = source;
    }

    /** Where the current selection callback is kept; null while there is none. */
    public interface Source {
        Transform current();
    }
}
