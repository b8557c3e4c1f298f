/*
 * Builds the two material colour schemes as new ColorScheme objects. The dark scheme comes from
 * literal ARGB values packed by ColorBuilder.fromLong. The light scheme comes from the role
 * constants in ColorTokens. Both calls pass the same forty-eight roles in the same positional
 * order, which ColorScheme's constructor fixes. Nothing is cached, so every call allocates a fresh
 * scheme.
 */
package unnamed;

/**
 * The material light and dark colour schemes.
 */
public abstract class ColorSchemes {
    /**
     * Every value is an sRGB colour, because fromLong places the ARGB in the high 32 bits and
     * leaves space id 0. Some roles share a value: surfaceTint matches primary, background matches
     * surface and surfaceDim, and outlineVariant matches surfaceVariant. Changing one of these
     * does not update the others.
     */
    public static final ColorScheme darkScheme() {
        // The trailing comments name each position. Inserting or dropping an argument shifts every
        // later colour into the wrong role without a compile error, because all of them are longs.
        return new ColorScheme(
                ColorBuilder.fromLong(0xFFD0BCFFL), // primary
                ColorBuilder.fromLong(0xFF381E72L), // onPrimary
                ColorBuilder.fromLong(0xFF4F378BL), // primaryContainer
                ColorBuilder.fromLong(0xFFEADDFFL), // onPrimaryContainer
                ColorBuilder.fromLong(0xFF6750A4L), // inversePrimary
                ColorBuilder.fromLong(0xFFCCC2DCL), // secondary
                ColorBuilder.fromLong(0xFF332D41L), // onSecondary
                ColorBuilder.fromLong(0xFF4A4458L), // secondaryContainer
                ColorBuilder.fromLong(0xFFE8DEF8L), // onSecondaryContainer
                ColorBuilder.fromLong(0xFFEFB8C8L), // tertiary
                ColorBuilder.fromLong(0xFF492532L), // onTertiary
                ColorBuilder.fromLong(0xFF633B48L), // tertiaryContainer
                ColorBuilder.fromLong(0xFFFFD8E4L), // onTertiaryContainer
                ColorBuilder.fromLong(0xFF141218L), // background
                ColorBuilder.fromLong(0xFFE6E0E9L), // onBackground
                ColorBuilder.fromLong(0xFF141218L), // surface
                ColorBuilder.fromLong(0xFFE6E0E9L), // onSurface
                ColorBuilder.fromLong(0xFF49454FL), // surfaceVariant
                ColorBuilder.fromLong(0xFFCAC4D0L), // onSurfaceVariant
                ColorBuilder.fromLong(0xFFD0BCFFL), // surfaceTint
                ColorBuilder.fromLong(0xFFE6E0E9L), // inverseSurface
                ColorBuilder.fromLong(0xFF322F35L), // inverseOnSurface
                ColorBuilder.fromLong(0xFFF2B8B5L), // error
                ColorBuilder.fromLong(0xFF601410L), // onError
                ColorBuilder.fromLong(0xFF8C1D18L), // errorContainer
                ColorBuilder.fromLong(0xFFF9DEDCL), // onErrorContainer
                ColorBuilder.fromLong(0xFF938F99L), // outline
                ColorBuilder.fromLong(0xFF49454FL), // outlineVariant
                ColorBuilder.fromLong(0xFF000000L), // scrim
                ColorBuilder.fromLong(0xFF3B383EL), // surfaceBright
                ColorBuilder.fromLong(0xFF211F26L), // surfaceContainer
                ColorBuilder.fromLong(0xFF2B2930L), // surfaceContainerHigh
                ColorBuilder.fromLong(0xFF36343BL), // surfaceContainerHighest
                ColorBuilder.fromLong(0xFF1D1B20L), // surfaceContainerLow
                ColorBuilder.fromLong(0xFF0F0D13L), // surfaceContainerLowest
                ColorBuilder.fromLong(0xFF141218L), // surfaceDim
                ColorBuilder.fromLong(0xFFEADDFFL), // primaryFixed
                ColorBuilder.fromLong(0xFFD0BCFFL), // primaryFixedDim
                ColorBuilder.fromLong(0xFF21005DL), // onPrimaryFixed
                ColorBuilder.fromLong(0xFF4F378BL), // onPrimaryFixedVariant
                ColorBuilder.fromLong(0xFFE8DEF8L), // secondaryFixed
                ColorBuilder.fromLong(0xFFCCC2DCL), // secondaryFixedDim
                ColorBuilder.fromLong(0xFF1D192BL), // onSecondaryFixed
                ColorBuilder.fromLong(0xFF4A4458L), // onSecondaryFixedVariant
                ColorBuilder.fromLong(0xFFFFD8E4L), // tertiaryFixed
                ColorBuilder.fromLong(0xFFEFB8C8L), // tertiaryFixedDim
                ColorBuilder.fromLong(0xFF31111DL), // onTertiaryFixed
                ColorBuilder.fromLong(0xFF633B48L)); // onTertiaryFixedVariant
    }

    /**
     * The material light scheme; its surface tint is the primary colour.
     */
    public static final ColorScheme lightScheme() {
        // There is no surfaceTint token, so ColorTokens.primary is passed in its place, twentieth
        // in the order. All other roles come from the token of the same name, in the same order as
        // the dark scheme's arguments.
        return new ColorScheme(
                ColorTokens.primary,
                ColorTokens.onPrimary,
                ColorTokens.primaryContainer,
                ColorTokens.onPrimaryContainer,
                ColorTokens.inversePrimary,
                ColorTokens.secondary,
                ColorTokens.onSecondary,
                ColorTokens.secondaryContainer,
                ColorTokens.onSecondaryContainer,
                ColorTokens.tertiary,
                ColorTokens.onTertiary,
                ColorTokens.tertiaryContainer,
                ColorTokens.onTertiaryContainer,
                ColorTokens.background,
                ColorTokens.onBackground,
                ColorTokens.surface,
                ColorTokens.onSurface,
                ColorTokens.surfaceVariant,
                ColorTokens.onSurfaceVariant,
                ColorTokens.primary,
                ColorTokens.inverseSurface,
                ColorTokens.inverseOnSurface,
                ColorTokens.error,
                ColorTokens.onError,
                ColorTokens.errorContainer,
                ColorTokens.onErrorContainer,
                ColorTokens.outline,
                ColorTokens.outlineVariant,
                ColorTokens.scrim,
                ColorTokens.surfaceBright,
                ColorTokens.surfaceContainer,
                ColorTokens.surfaceContainerHigh,
                ColorTokens.surfaceContainerHighest,
                ColorTokens.surfaceContainerLow,
                ColorTokens.surfaceContainerLowest,
                ColorTokens.surfaceDim,
                ColorTokens.primaryFixed,
                ColorTokens.primaryFixedDim,
                ColorTokens.onPrimaryFixed,
                ColorTokens.onPrimaryFixedVariant,
                ColorTokens.secondaryFixed,
                ColorTokens.secondaryFixedDim,
                ColorTokens.onSecondaryFixed,
                ColorTokens.onSecondaryFixedVariant,
                ColorTokens.tertiaryFixed,
                ColorTokens.tertiaryFixedDim,
                ColorTokens.onTertiaryFixed,
                ColorTokens.onTertiaryFixedVariant);
    }
}
