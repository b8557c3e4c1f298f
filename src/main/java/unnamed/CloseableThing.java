/*
 * A single close method, the base that Closeable2 builds on.
 */
package unnamed;

/**
 * Something open that its owner closes (DispatchLambda kind 0 closes it once its dismiss has run);
 * every Closeable2 is one.
 */
public interface CloseableThing {
    void close();
}
