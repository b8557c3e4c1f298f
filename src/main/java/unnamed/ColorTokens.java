package unnamed;

/**
 * The material light scheme's colour roles, which ThemedContainer builds the light scheme from.
 */
public abstract class ColorTokens {
    public static final long primary = ColorBuilder.fromLong(0xFF6750A4L);
    public static final long onPrimary = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long primaryContainer = ColorBuilder.fromLong(0xFFEADDFFL);
    public static final long onPrimaryContainer = ColorBuilder.fromLong(0xFF21005DL);
    public static final long inversePrimary = ColorBuilder.fromLong(0xFFD0BCFFL);
    public static final long secondary = ColorBuilder.fromLong(0xFF625B71L);
    public static final long onSecondary = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long secondaryContainer = ColorBuilder.fromLong(0xFFE8DEF8L);
    public static final long onSecondaryContainer = ColorBuilder.fromLong(0xFF1D192BL);
    public static final long tertiary = ColorBuilder.fromLong(0xFF7D5260L);
    public static final long onTertiary = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long tertiaryContainer = ColorBuilder.fromLong(0xFFFFD8E4L);
    public static final long onTertiaryContainer = ColorBuilder.fromLong(0xFF31111DL);
    public static final long background = ColorBuilder.fromLong(0xFFFEF7FFL);
    public static final long onBackground = ColorBuilder.fromLong(0xFF1D1B20L);
    public static final long surface = ColorBuilder.fromLong(0xFFFEF7FFL);
    public static final long onSurface = ColorBuilder.fromLong(0xFF1D1B20L);
    public static final long surfaceVariant = ColorBuilder.fromLong(0xFFE7E0ECL);
    public static final long onSurfaceVariant = ColorBuilder.fromLong(0xFF49454FL);
    public static final long inverseSurface = ColorBuilder.fromLong(0xFF322F35L);
    public static final long inverseOnSurface = ColorBuilder.fromLong(0xFFF5EFF7L);
    public static final long error = ColorBuilder.fromLong(0xFFB3261EL);
    public static final long onError = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long errorContainer = ColorBuilder.fromLong(0xFFF9DEDCL);
    public static final long onErrorContainer = ColorBuilder.fromLong(0xFF410E0BL);
    public static final long outline = ColorBuilder.fromLong(0xFF79747EL);
    public static final long outlineVariant = ColorBuilder.fromLong(0xFFCAC4D0L);
    public static final long scrim = ColorBuilder.fromLong(0xFF000000L);
    public static final long surfaceBright = ColorBuilder.fromLong(0xFFFEF7FFL);
    public static final long surfaceContainer = ColorBuilder.fromLong(0xFFF3EDF7L);
    public static final long surfaceContainerHigh = ColorBuilder.fromLong(0xFFECE6F0L);
    public static final long surfaceContainerHighest = ColorBuilder.fromLong(0xFFE6E0E9L);
    public static final long surfaceContainerLow = ColorBuilder.fromLong(0xFFF7F2FAL);
    public static final long surfaceContainerLowest = ColorBuilder.fromLong(0xFFFFFFFFL);
    public static final long surfaceDim = ColorBuilder.fromLong(0xFFDED8E1L);
    public static final long primaryFixed = ColorBuilder.fromLong(0xFFEADDFFL);
    public static final long primaryFixedDim = ColorBuilder.fromLong(0xFFD0BCFFL);
    public static final long onPrimaryFixed = ColorBuilder.fromLong(0xFF21005DL);
    public static final long onPrimaryFixedVariant = ColorBuilder.fromLong(0xFF4F378BL);
    public static final long secondaryFixed = ColorBuilder.fromLong(0xFFE8DEF8L);
    public static final long secondaryFixedDim = ColorBuilder.fromLong(0xFFCCC2DCL);
    public static final long onSecondaryFixed = ColorBuilder.fromLong(0xFF1D192BL);
    public static final long onSecondaryFixedVariant = ColorBuilder.fromLong(0xFF4A4458L);
    public static final long tertiaryFixed = ColorBuilder.fromLong(0xFFFFD8E4L);
    public static final long tertiaryFixedDim = ColorBuilder.fromLong(0xFFEFB8C8L);
    public static final long onTertiaryFixed = ColorBuilder.fromLong(0xFF31111DL);
    public static final long onTertiaryFixedVariant = ColorBuilder.fromLong(0xFF633B48L);
}
