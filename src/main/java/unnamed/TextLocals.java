/*
 * Holds one shared local key for cursor blinking; the private constructor keeps the class from
 * being instantiated.
 */
package unnamed;

/**
 * The composition locals a text field reads: whether its cursor blinks (it does unless content
 * above says otherwise, as a test taking a still picture does).
 */
public final class TextLocals {
    public static final LocalThemeKey CURSOR_BLINK_ENABLED = new LocalThemeKey(1, new ThemeDefaultFactory(18));

    private TextLocals() {
    }
}
