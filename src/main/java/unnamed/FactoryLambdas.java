/*
 * Adds nothing: the constructor passes kind unchanged to ThemeDefaultFactory.
 */
package unnamed;

/**
 * ThemeDefaultFactory under the name FunctionDefaults makes its local's default by.
 */
public final class FactoryLambdas extends ThemeDefaultFactory {
    public FactoryLambdas(int kind) {
        super(kind);
    }
}
