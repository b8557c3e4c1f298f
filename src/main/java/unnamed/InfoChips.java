/*
 * One SdkAwareSetup, made when the class loads and shared through a static field; the class itself
 * holds nothing else.
 */
package unnamed;

/** The window metrics' set-up (which density provider reads the density), one for the app. */
public final class InfoChips {
    public static final InfoChips INSTANCE = new InfoChips();
    public static final SdkAwareSetup setup = new SdkAwareSetup();

    private InfoChips() {
    }
}
