/*
 * Exposes an optional event sink; callers must handle a null result.
 */
package unnamed;

/**
 * Something that may hand out where its events go; sink() is null while it has none.
 */
public interface SinkHolder {
    EventSink sink();
}
