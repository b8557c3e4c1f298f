package unnamed;

/**
 * What formats a length in metres in the units the user chose, with its unit (UnitFormatter is
 * one), under the name the compiled cards type it by; FormatterKey.local provides it.
 */
public interface ValueFormatter {
    String format(float meters);
}
