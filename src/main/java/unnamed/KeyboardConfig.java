package unnamed;

/**
 * What a field asks of the soft keyboard (its kind of keys, its action key), as InputFieldKt.InputField
 * is handed it; the build's field opens the platform's default keyboard, so nothing is read from it.
 */
public interface KeyboardConfig {
}
