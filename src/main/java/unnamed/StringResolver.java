/*
 * Five string lookups: two take no input, three transform a given string.
 */
package unnamed;

public interface StringResolver {

    String getLabel();

    String formatKey(String key);

    String formatValue(String value);

    String getTitle();

    String localize(String input);
}
