/*
 * Declares a Clock2 subtype whose instances return a CoroutineKey through getKey.
 */
package unnamed;

public interface CoroutineElement extends Clock2 {
    CoroutineKey getKey();
}
