/*
 * Two fixed dp measures: a divider with its spacing takes 8 plus 1 plus 8, which is 17 dp of
 * height.
 */
package unnamed;

/** The measures of a divider line (dp): f its thickness, g the space above and below it. */
public final class lu {
    public static final float f = 1.0f;
    public static final float g = 8.0f;

    private lu() {
    }
}
