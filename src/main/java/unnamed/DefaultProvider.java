/*
 * Adds nothing to ThemeDefaultFactory; its constructor passes the kind straight up.
 */
package unnamed;

/**
 * ThemeDefaultFactory under the name Defaults5 makes its local's default by.
 */
public final class DefaultProvider extends ThemeDefaultFactory {
    public DefaultProvider(int kind) {
        super(kind);
    }
}
