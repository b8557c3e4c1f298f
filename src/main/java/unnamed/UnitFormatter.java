package unnamed;

/**
 * The formatter of distances, areas, speeds and pressures in the chosen units, with the unit
 * symbols of the given language.
 */
public final class UnitFormatter extends DistanceFormatter {

    public UnitFormatter(UnitPreferences2 units, DecimalSeparator separator, Language language) {
        super(units, separator, CurrentTheme.bundleFor(language).getSymbols());
    }
}
