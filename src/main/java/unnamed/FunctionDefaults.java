/*
 * Holds a shared key whose default value is built by factory lambda variant 12.
 */
package unnamed;

public abstract class FunctionDefaults {
    public static final LocalThemeKey DefaultFactory;

    static {
        final FactoryLambdas factory = new FactoryLambdas(12);
        DefaultFactory = new LocalThemeKey(1, factory);
    }
}
