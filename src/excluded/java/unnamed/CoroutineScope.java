/*
 * Declares a scope whose only member returns a Clock2 context.
 */
package unnamed;

public interface CoroutineScope {
    Clock2 getContext();
}
