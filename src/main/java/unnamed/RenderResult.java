/*
 * Pairs two androidx Insets values in final fields and adds no checks or behaviour of its own.
 */
package unnamed;

/**
 * The bounds an insets animation runs between (its lower and upper insets), as the insets
 * animation callbacks (ContentModifier) hand them along.
 */
public final class RenderResult {
    public final androidx.core.graphics.Insets lowerBound;
    public final androidx.core.graphics.Insets upperBound;

    public RenderResult(androidx.core.graphics.Insets lowerBound, androidx.core.graphics.Insets upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
