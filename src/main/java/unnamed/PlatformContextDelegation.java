/*
 * Offers one shared, stateless instance; the private constructor keeps DEFAULT the only one.
 */
package unnamed;

/** The platform's context delegation; the window metrics read through its default. */
public final class PlatformContextDelegation {
    public static final PlatformContextDelegation DEFAULT = new PlatformContextDelegation();

    private PlatformContextDelegation() {
    }
}
