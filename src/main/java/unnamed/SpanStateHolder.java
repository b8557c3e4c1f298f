/*
 * ElementHolder subtype that adds nothing; it passes the lifecycle and index to the base.
 */
package unnamed;

public final class SpanStateHolder extends ElementHolder {
    public SpanStateHolder(Lifecycle2 lifecycle, int index) {
        super(lifecycle, index);
    }
}
