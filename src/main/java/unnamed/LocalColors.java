package unnamed;

/**
 * The palette's composition local (LocalTheme) as some readers name its holder.
 */
public final class LocalColors extends LocalTheme {
}
