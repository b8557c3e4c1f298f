/*
 * Adds nothing to ThemeDefaultFactory; its constructor hands the kind on unchanged.
 */
package unnamed;

/**
 * ThemeDefaultFactory under the name SpringDefaults makes its local's default by.
 */
public final class DefaultValueLambda extends ThemeDefaultFactory {
    public DefaultValueLambda(int kind) {
        super(kind);
    }
}
