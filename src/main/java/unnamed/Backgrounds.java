package unnamed;

/**
 * The drawing modifiers (DrawModifiers) under the name some layouts call them by.
 */
public final class Backgrounds extends DrawModifiers {
    private Backgrounds() {
    }
}
