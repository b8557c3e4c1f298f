/*
 * A non-instantiable holder whose one field is the same key object as
 * PlatformLocals.CONFIGURATION.
 */
package unnamed;

/**
 * The configuration local under the name some callers give it.
 */
public final class AndroidLocals {
    public static final CompositionKey configuration = PlatformLocals.CONFIGURATION;

    private AndroidLocals() {
    }
}
