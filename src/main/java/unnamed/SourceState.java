/*
 * Two reads only; the interface offers no way to change either of them.
 */
package unnamed;

/**
 * The state of a source that may still be loading, with what it has so far.
 */
public interface SourceState {
    boolean isLoading();

    Object getSource();
}
