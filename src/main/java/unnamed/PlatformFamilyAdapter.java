/*
 * Holds the PlatformFontLoader it was built with, fixed at construction, for making system
 * families by name.
 */
package unnamed;

/**
 * The platform side of the font loader: families the system holds by name, made by its loader.
 */
public final class PlatformFamilyAdapter {
    public final PlatformFontLoader loader;

    public PlatformFamilyAdapter(PlatformFontLoader loader) {
        this.loader = loader;
    }
}
