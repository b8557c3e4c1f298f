/*
 * Lets an implementer supply only alignOffset; the default align forwards both arguments to it
 * unchanged.
 */
package unnamed;

/**
 * An Alignment1D that computes its offset as alignOffset.
 */
public interface HorizontalAligner extends Alignment1D {
    int alignOffset(int size, LayoutDirection layoutDirection);

    @Override
    default int align(int size, LayoutDirection layoutDirection) {
        return alignOffset(size, layoutDirection);
    }
}
