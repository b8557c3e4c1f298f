/*
 * Defines the composition locals for the unit formatter and the unit preferences, and
 * renderSection, which wraps content in them. renderSection picks a theme from the language,
 * builds a UnitFormatter from the unit and separator settings and a LocalDateFormat from the
 * language, each remembered until its inputs change, then provides all four values to content. It
 * also writes the theme and separator into static fields, so CurrentTheme.theme and
 * GnssCardRows.separator hold the values of the latest composition.
 */
package unnamed;

public abstract class TrackingContent {
    public static final LocalThemeKey keyFast = new LocalThemeKey(1, new ValueFactory(17));
    /** The unit formatter local under the name the position card reads it by. */
    public static final LocalThemeKey LocalUnitFormatter = keyFast;
    /** The unit formatter's local under the name the history's sheets consume it by (SendBidTx). */
    public static final LocalThemeKey local = keyFast;
    /**
     * KEY, keyFast, LocalUnitFormatter and local are one object, so providing keyFast also
     * supplies the others.
     */
    public static final LocalThemeKey KEY = keyFast;
    public static final LocalThemeKey keySlow = new LocalThemeKey(1, new ValueFactory(18));

    public static final void renderSection(final UnitPreferences prefs,
                                           final Runner content,
                                           Composer composer, final int i) {
        RememberSentinel emptyMarker = Composer.Empty;
        composer.startRestartGroup(2117269889);
        // Value 4 marks prefs as changed and 2 as unchanged, merged with the caller's flags i. For
        // example, i = 0 with unchanged prefs gives 2, and (2 & 19) != 18 lets the body run, while
        // i = 16 gives 18 and allows a skip.
        int dirty = (composer.changed(prefs) ? 4 : 2) | i;
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Language language = ((UnitPreferences) prefs).getLanguage();
            boolean changed = composer.changed(language.ordinal());
            Object nextSlot = composer.rememberedValue();
            // The theme is picked again only when the language ordinal changed or the slot is
            // still empty.
            if (changed || nextSlot == emptyMarker) {
                Language language2 = ((UnitPreferences) prefs).getLanguage();
                LocalThemeKey localThemeKey = ThemeKeyA.key;
                int ordinal = language2.ordinal();
                if (ordinal == 0) {
                    nextSlot = ThemeOne.INSTANCE;
                } else if (ordinal == 1) {
                    nextSlot = ThemeTwo.INSTANCE;
                } else {
                    GammaCurve.noBranchMatched();
                    return;
                }
                composer.updateRememberedValue(nextSlot);
            }
            ThemeHolder themeHolder = (ThemeHolder) nextSlot;
            ThemeHolder previousTheme = CurrentTheme.theme;
            themeHolder.getClass();
            // Set on every executed pass before the locals are provided, so content composed below
            // sees this theme there.
            CurrentTheme.theme = themeHolder;
            UnitPreferences2 units = ((UnitPreferences) prefs).getUnits();
            DecimalSeparator decimalSeparatorType = ((UnitPreferences) prefs).getDecimalSeparatorType();
            GnssCardRows.separator = decimalSeparatorType;
            // Every changed check runs, and the formatter is rebuilt when the units, separator or
            // theme differ.
            boolean changed2 = composer.changed(units) | composer.changed(decimalSeparatorType) | composer.changed(themeHolder);
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 || nextSlot2 == emptyMarker) {
                nextSlot2 = new UnitFormatter(((UnitPreferences) prefs).getUnits(), ((UnitPreferences) prefs).getDecimalSeparatorType(), themeHolder.getUnits());
                composer.updateRememberedValue(nextSlot2);
            }
            UnitFormatter unitFormatter = (UnitFormatter) nextSlot2;
            boolean changed3 = composer.changed(((UnitPreferences) prefs).getLanguage().ordinal());
            Object nextSlot3 = composer.rememberedValue();
            if (changed3 || nextSlot3 == emptyMarker) {
                nextSlot3 = new LocalDateFormat(((UnitPreferences) prefs).getLanguage());
                composer.updateRememberedValue(nextSlot3);
            }
            LocalDateFormat localDateFormat = (LocalDateFormat) nextSlot3;
            ProvidedValue[] providers = new ProvidedValue[4];
            providers[0] = ThemeKeyA.key.provides(themeHolder);
            providers[1] = keyFast.provides(unitFormatter);
            providers[2] = LocalDateFormat.key.provides(localDateFormat);
            providers[3] = keySlow.provides(prefs);
            CompositionLocals.provide(providers, content, composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stored here keeps i, prefs and content so this section can be composed
            // again. Nothing is stored when endRestartGroup returns null.
            endRestartGroup.block = new RecomposeAction(i, 17, prefs, content);
        }
    }
}
