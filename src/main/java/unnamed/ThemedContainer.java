/*
 * A composable theme wrapper. ThemedContent picks a dark scheme, or a light scheme built from
 * fixed color tokens, then overlays colors from themeConfig.chrome and renders content inside
 * ComposeDefaults.theme with the default font catalog. It follows the restart-group protocol: it
 * records which arguments changed, skips the body when none did, and registers a restart block
 * with the same arguments. DefaultProvidedValue is a LocalThemeKey created once when the class
 * loads.
 */
package unnamed;

public abstract class ThemedContainer {
    public static final LocalThemeKey DefaultProvidedValue;

    static {
        ThemeDefaultFactory defaults = new ThemeDefaultFactory(1);
        DefaultProvidedValue = new LocalThemeKey(1, defaults);
    }

    public static final void ThemedContent(ThemeParams videoEncoderMode, StateHolder4 themeConfig, Runner content, Composer composer, int i) {
        // Every call opens a restart group, and endRestartGroup below closes it on both the
        // executed and the skipped path.
        composer.startRestartGroup(-1430037221);
        // Each argument contributes a changed bit or an unchanged bit: 4 or 2 for
        // videoEncoderMode, 32 or 16 for themeConfig, and 256 or 128 for content. These are merged
        // with the caller's flags in i.
        int i2 = (composer.changed(videoEncoderMode) ? 4 : 2) | i | (composer.changed(themeConfig) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);
        // Masking with 0x93 keeps the three unchanged bits and bit 0. The result is 146 only when
        // all three arguments report unchanged, and only then may the body be skipped. Example: if
        // only themeConfig changed and i adds nothing, the flags are 2|32|128 = 162, and 162 &
        // 0x93 = 130, so the body runs.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            composer.startDefaults();
            // With bit 0 of i set and the defaults still valid, the default-argument section is
            // skipped to its end. startDefaults and endDefaults still pair up either way.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // The chrome colors supply primary, onPrimary, background, surface, onSurface,
            // surfaceVariant, onSurfaceVariant and outline below. Every other role comes from the
            // chosen scheme.
            ChromeColors colors = themeConfig.chrome;
            ColorScheme scheme;
            // The mode's dark flag alone picks the base scheme. The light scheme is built fresh
            // from ColorTokens on each run of the body.
            if (videoEncoderMode.mode.dark) {
                scheme = ColorSchemes.darkScheme();
            } else {
                LocalThemeKey schemeKey = LocalColorScheme.LOCAL;
                scheme = new ColorScheme(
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
            // The configured base colors replace the matching roles of the chosen scheme.
            ComposeDefaults.theme(new ColorScheme(
                    colors.primary,
                    colors.onPrimary,
                    scheme.primaryContainer,
                    scheme.onPrimaryContainer,
                    scheme.inversePrimary,
                    scheme.secondary,
                    scheme.onSecondary,
                    scheme.secondaryContainer,
                    scheme.onSecondaryContainer,
                    scheme.tertiary,
                    scheme.onTertiary,
                    scheme.tertiaryContainer,
                    scheme.onTertiaryContainer,
                    colors.background,
                    colors.onSurface,
                    colors.surface,
                    colors.onSurface,
                    colors.surfaceVariant,
                    colors.onSurfaceVariant,
                    scheme.surfaceTint,
                    scheme.inverseSurface,
                    scheme.inverseOnSurface,
                    scheme.error,
                    scheme.onError,
                    scheme.errorContainer,
                    scheme.onErrorContainer,
                    colors.outline,
                    scheme.outlineVariant,
                    scheme.scrim,
                    scheme.surfaceBright,
                    scheme.surfaceContainer,
                    scheme.surfaceContainerHigh,
                    scheme.surfaceContainerHighest,
                    scheme.surfaceContainerLow,
                    scheme.surfaceContainerLowest,
                    scheme.surfaceDim,
                    scheme.primaryFixed,
                    scheme.primaryFixedDim,
                    scheme.onPrimaryFixed,
                    scheme.onPrimaryFixedVariant,
                    scheme.secondaryFixed,
                    scheme.secondaryFixedDim,
                    scheme.onSecondaryFixed,
                    scheme.onSecondaryFixedVariant,
                    scheme.tertiaryFixed,
                    scheme.tertiaryFixedDim,
                    scheme.onTertiaryFixed,
                    scheme.onTertiaryFixedVariant), null,
                    FontSettings.DEFAULT_CATALOG, ComposableLambdas.composableLambda(2061332679, new ComposeEffect(videoEncoderMode, themeConfig, content), composer), composer, 3072);
        } else {
            // On the skipped path nothing is emitted and the group is jumped over.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block built from the same three arguments and the original
        // flags, so the group can rerun without its caller.
        RestartScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeEffect(videoEncoderMode, themeConfig, content, i);
        }
    }
}
