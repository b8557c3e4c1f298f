package unnamed;

/**
 * The texts' composition local (ThemeKeyA) as some readers name its holder.
 */
public final class LocalResourceHost extends ThemeKeyA {
}
