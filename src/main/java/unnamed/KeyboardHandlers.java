package unnamed;

/**
 * What a field does when the keyboard's action key is pressed, as InputFieldKt.InputField is handed
 * it; the build's field ends a line on that key, so nothing is read from it.
 */
public interface KeyboardHandlers {
}
