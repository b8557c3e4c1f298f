/*
 * Only declaration order matters here: LEFT, RIGHT and CENTER take ordinals 0, 1 and 2.
 */
package unnamed;

/**
 * A line's alignment as SwitchMapHolder maps it: the three ordinals its table fills.
 */
public enum TextAlign {
    LEFT,
    RIGHT,
    CENTER
}
