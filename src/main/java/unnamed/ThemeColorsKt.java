/*
 * Resolves the colour scheme to use from a scheme strategy: a fixed strategy returns its scheme,
 * while an adaptive one picks its light or dark scheme from a night flag. ALL_SCHEMES lists the
 * available theme parameter sets and findScheme searches it by mode; strategyFor maps a ThemeMode
 * to a strategy, falling back to DEFAULT_SCHEME.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ThemeColorsKt {
    public static final List ALL_SCHEMES = CellLists.listOf(new ThemeParams[]{AlternateTheme.theme, DefaultTheme.theme});
    /**
     * Default adaptive strategy that takes its input from the system source and switches between
     * the light and dark modes.
     */
    public static final AdaptiveScheme DEFAULT_SCHEME = new AdaptiveScheme(ModeSource.System, ColorMode.Light, ColorMode.Dark);

    public static final ColorMode resolveColorScheme(SchemeStrategy strategy, boolean nightMode, Boolean overrideDark) {
        strategy.getClass();
        if (strategy instanceof FixedScheme) {
            return ((FixedScheme) strategy).scheme;
        }
        // Any strategy type other than the fixed and adaptive ones fails through
        // failNoWhenBranchMatched.
        if (!(strategy instanceof AdaptiveScheme)) {
            ThrowHelpers.failNoWhenBranchMatched();
            return null;
        }
        AdaptiveScheme colorSchemeStrategy = (AdaptiveScheme) strategy;
        boolean shouldUseNight = nightMode;
        // For source ordinal 0 the nightMode flag is used as is, for ordinal 1 a non-null
        // overrideDark replaces it, and any other ordinal fails; ordinal 1 with nightMode true and
        // overrideDark false gives the light scheme.
        int ordinal = colorSchemeStrategy.source.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                ThrowHelpers.failNoWhenBranchMatched();
                return null;
            }
            if (overrideDark != null) {
                shouldUseNight = overrideDark;
            }
        }
        if (shouldUseNight) {
            return colorSchemeStrategy.dark;
        }
        return colorSchemeStrategy.light;
    }

    public static final ThemeParams findScheme(ColorMode targetScheme) {
        targetScheme.getClass();
        // Returns the first theme whose mode is the same object as the target; when none matches,
        // noSuchElement raises an error.
        for (ThemeParams theme : (List<ThemeParams>) ALL_SCHEMES) {
            if (theme.mode == targetScheme) {
                return theme;
            }
        }
        Errors.noSuchElement("Collection contains no element matching the predicate.");
        return null;
    }
    /**
     * The scheme strategy a theme choice stands for, the other way round from
     * DatabaseManager.resolveTheme: the phone's night flag or the sun switch between the light and
     * the dark scheme; light and dark are fixed.
     */
    public static final SchemeStrategy strategyFor(ThemeMode mode) {
        switch (mode) {
            case LIGHT:
                return new FixedScheme(ColorMode.Light);
            case DARK:
                return new FixedScheme(ColorMode.Dark);
            case SUN:
                return new AdaptiveScheme(ModeSource.Sun, ColorMode.Light, ColorMode.Dark);
            default:
                // Modes not listed above get the shared DEFAULT_SCHEME instance, and a null mode
                // throws NullPointerException at the switch.
                return DEFAULT_SCHEME;
        }
    }
}
