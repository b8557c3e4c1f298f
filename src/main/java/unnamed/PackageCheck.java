package unnamed;

/**
 * The verdict on whether a shared file is an exchange package (NotAPackage: it is not).
 */
public interface PackageCheck {
}
