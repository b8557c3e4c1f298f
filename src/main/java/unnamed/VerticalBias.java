/*
 * Inherits everything, so it equals a VerticalAlignment with the same bias.
 */
package unnamed;

/**
 * A vertical alignment under the name some code gives it.
 */
public final class VerticalBias extends VerticalAlignment {
    public VerticalBias(float bias) {
        super(bias);
    }
}
