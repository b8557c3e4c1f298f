/*
 * Supplies only a pattern string; the code that writes the time builds its formatter from it.
 */
package unnamed;

/** How a status line writes a time (SettingsContentLambda 1): the pattern of java.time's DateTimeFormatter. */
public interface FormatContext {
    String pattern();
}
