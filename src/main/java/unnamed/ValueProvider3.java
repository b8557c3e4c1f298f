/*
 * Lifecycle that also exposes its current value through getValue.
 */
package unnamed;

public interface ValueProvider3 extends Lifecycle {
    Object getValue();
}
