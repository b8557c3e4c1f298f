/*
 * Holds a map's pixel width and height, fixed at construction, with no checks on the values.
 */
package unnamed;

/**
 * The size in pixels of the map a place was picked on (LambdaFunction2 3 hands it with the picked
 * point to ResultKt.resetLocation).
 */
public final class ScreenSize {
    public final int width;
    public final int height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
