/*
 * Turns pasted or loaded text into unsaved MapPoint markers, or into one error with no points.
 * read walks the lines, matches each against LINE, range-checks the numbers and names unnamed
 * lines from a counter, then checks the total against LIMIT. nextNumber finds where that counter
 * should start by scanning the names of stored markers. The unnamed index list tells a caller
 * which points got generated names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Coordinates typed, pasted or read from a file, read as new markers: one marker a line, its
 * latitude and longitude in decimal degrees (separated by a comma, a semicolon or spaces, as a
 * marker's Copy puts them on the clipboard), then, if the line goes on, the marker's name. Blank
 * lines are skipped; a line without a name takes the new marker's name and a number, from
 * firstNumber on (nextNumber: after those of the stored markers).
 * The text is taken whole or not at all: the first line that does not read as a coordinate, the
 * first point off the globe, or more points than can be entered at a time (LIMIT) is what is wrong
 * with it (error), in the catalog's words.
 */
public final class CoordinateImport {
    /** How many coordinates can be entered at a time (the catalog's "too long" text names it). */
    public static final int LIMIT = 8192;

    /**
     * Two signed decimals (digits are required before any dot, and exponents are not read) joined
     * by one comma, semicolon or space with optional blanks around it, then optionally another
     * separator and a name. For "48.8566; 2.3522  Home " group 1 is 48.8566, group 2 is 2.3522 and
     * group 3 is Home, because the lazy name group leaves the trailing blanks to the final \s*.
     * For "1,2" group 3 is null.
     */
    private static final Pattern LINE = Pattern.compile(
            "\\s*([-+]?\\d+(?:\\.\\d+)?)\\s*[,;\\s]\\s*([-+]?\\d+(?:\\.\\d+)?)\\s*(?:[,;\\s]\\s*(.*?))?\\s*");

    /** The new markers (MapPoint, not stored yet), in the order of their lines. */
    public final List points;
    /** What is wrong with the text, or null when it reads. */
    public final String error;
    /** The indices (Integer) of the points whose lines give no name: they take the new marker's name and a number. */
    public final List unnamed;

    public CoordinateImport(List points, String error) {
        this(points, Collections.emptyList(), error);
    }

    public CoordinateImport(List points, List unnamed, String error) {
        this.points = points;
        this.unnamed = unnamed;
        this.error = error;
    }

    /**
     * The number the first marker without a name takes: one past the highest that a stored marker
     * (MapPoint) named the new marker's name and a number carries, so that the names go on.
     */
    public static int nextNumber(List markers, LocalizedStrings2 strings) {
        return nextNumber(markers, strings.newLabel() + " ");
    }

    /** The number the first marker named prefix and a number takes, after those of the stored markers. */
    public static int nextNumber(List markers, String prefix) {
        int highest = 0;
        for (Object element : markers) {
            String name = ((MapPoint) element).name;
            // Only names made of the prefix followed by one to nine digits count; the length limit
            // keeps Integer.parseInt within int range. With prefix "P " and stored names "P 3", "P
            // 12", "P x" and "P ", the highest is 12 and the result is 13; with no matching name
            // the result is 1.
            if (name.startsWith(prefix) && name.length() > prefix.length() && name.substring(prefix.length()).chars().allMatch(Character::isDigit)
                    && name.length() - prefix.length() < 10) {
                highest = Math.max(highest, Integer.parseInt(name.substring(prefix.length())));
            }
        }
        return highest + 1;
    }

    public static CoordinateImport read(String text, LocalizedStrings2 strings, int firstNumber) {
        // Splits on \n, \r\n or a lone \r. Empty text yields one blank line, which is skipped, so
        // the result is no points and no error.
        String[] lines = text.split("\r?\n|\r");
        ArrayList points = new ArrayList();
        ArrayList unnamed = new ArrayList();
        long now = System.currentTimeMillis();
        for (int index = 0; index < lines.length; index++) {
            String line = lines[index];
            if (line.trim().isEmpty()) {
                continue;
            }
            Matcher matcher = LINE.matcher(line);
            if (!matcher.matches()) {
                return new CoordinateImport(Collections.emptyList(), strings.unreadableCoordinateLine(index + 1));
            }
            double latitude = Double.parseDouble(matcher.group(1));
            double longitude = Double.parseDouble(matcher.group(2));
            if (Math.abs(latitude) > 90.0 || Math.abs(longitude) > 180.0) {
                // Unlike the unreadable-line error, this one carries the number of the point among
                // those read so far; blank lines are not counted, so it can differ from the line
                // number.
                return new CoordinateImport(Collections.emptyList(), strings.coordsOutOfRange(points.size() + 1));
            }
            String name = matcher.group(3);
            if (name == null || name.isEmpty()) {
                // The entry is the 0-based index into points, read before the add below, so it
                // matches the point's final position.
                unnamed.add(Integer.valueOf(points.size()));
                // Generated names count on from firstNumber: with firstNumber 5, the first two
                // unnamed lines get the label followed by 5 and 6.
                name = strings.newLabel() + " " + firstNumber++;
            }
            points.add(new MapPoint(0L, name, null, 0, 0, null, latitude, longitude, now, now));
        }
        // The count is checked only after every line has parsed, so a bad line anywhere in the
        // text is reported ahead of a too-long error.
        if (points.size() > LIMIT) {
            return new CoordinateImport(Collections.emptyList(), strings.listTooLong(points.size()));
        }
        return new CoordinateImport(points, unnamed, null);
    }
}
