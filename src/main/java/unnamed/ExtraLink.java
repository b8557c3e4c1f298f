/*
 * Two string formatters: formatLimit takes a distance in metres, format the plain value a row
 * shows.
 */
package unnamed;

/**
 * The unit formatter (UnitFormatter) under the name the heading's rows (ComposeRowAction 0) read
 * it by: a value as a row shows it, and a limit as a distance with its unit.
 */
public interface ExtraLink {
    String format(double value);

    String formatLimit(double meters);
}
