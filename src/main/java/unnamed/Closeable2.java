/*
 * Redeclares CloseableThing's close, so any Closeable2 can go wherever a CloseableThing is asked
 * for.
 */
package unnamed;

/**
 * Something open, a menu or a session, that its owner closes once it is done with it.
 */
public interface Closeable2 extends CloseableThing {
    void close();
}
