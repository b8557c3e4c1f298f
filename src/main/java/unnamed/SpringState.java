/*
 * A bare mutable pair with no locking; its scrollbar reads and rewrites both fields each frame.
 */
package unnamed;

/**
 * The content height a scrollbar (TextHeightTransformation) drew with last and when, in
 * System.nanoTime: the next frame eases from it. value is -1 until the first frame.
 */
public final class SpringState {
    public float value = -1.0f;
    public long time;
}
