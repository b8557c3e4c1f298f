/*
 * One method turns an int setting into the text that is displayed.
 */
package unnamed;

/**
 * Writes a whole-number setting as the settings section shows it (the accuracy filter's metres,
 * in the chosen unit).
 */
public interface ResourceFormatter {
    String format(int value);
}
