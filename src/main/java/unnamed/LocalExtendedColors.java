package unnamed;

/**
 * The palette's composition local (LocalTheme) as the GNSS cards name it where they read the
 * status and accent colours.
 */
public final class LocalExtendedColors extends LocalTheme {
}
