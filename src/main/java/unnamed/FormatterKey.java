/*
 * A second name for LocalUnitFormatter.KEY, so both read the same composition local.
 */
package unnamed;

/** The unit formatter's composition local (LocalUnitFormatter), under the name the history cards read it by. */
public final class FormatterKey {
    public static final LocalThemeKey local = LocalUnitFormatter.KEY;

    private FormatterKey() {
    }
}
