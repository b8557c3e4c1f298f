/*
 * Gives the platform's configuration local a second name; it is the same key object.
 */
package unnamed;

/**
 * The configuration local under the name some callers give it.
 */
public final class ConfigurationLocals {
    public static final CompositionKey CONFIGURATION = PlatformLocals.CONFIGURATION;

    private ConfigurationLocals() {
    }
}
