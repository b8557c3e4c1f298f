/*
 * A font family value that holds only the platform family's name, set once.
 */
package unnamed;

/**
 * A font family the platform holds by name ("sans-serif", "monospace"...).
 */
public final class NamedFamily extends FontFamilyValue {
    public final String name;

    public NamedFamily(String name) {
        this.name = name;
    }
}
