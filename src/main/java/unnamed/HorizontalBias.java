/*
 * Passes its bias unchanged to HorizontalAlignment and adds nothing else.
 */
package unnamed;

/**
 * A horizontal alignment under the name some code gives it.
 */
public final class HorizontalBias extends HorizontalAlignment {
    public HorizontalBias(float bias) {
        super(bias);
    }
}
