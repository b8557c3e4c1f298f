/*
 * Declares a holder that exposes its SourceInfo and accepts objects through emit.
 */
package unnamed;

public interface ValueHolder2 {
    SourceInfo getSource();

    void emit(Object obj);
}
