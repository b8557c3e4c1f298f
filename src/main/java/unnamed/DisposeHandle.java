/*
 * A single-method contract for undoing what an effect set up.
 */
package unnamed;

/**
 * What a disposable effect hands back: dispose undoes what the effect did, when the effect leaves
 * the composition or its keys change.
 */
public interface DisposeHandle {
    void dispose();
}
