package unnamed;

/**
 * The texts' composition local (ThemeKeyA) as the GNSS position and heading cards name its holder.
 */
public final class LocalStrings extends ThemeKeyA {
}
