/*
 * Equality and the hash come from the settings list, so the order of the settings matters.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The variation settings a variable font is drawn with: its axes and their values.
 */
public class FontStyle {
    /** The settings, in the order given (a SettingSet sets them after checking their names). */
    public List settings;

    public FontStyle(VariationAxis[] axes) {
        // Arrays.asList wraps the given array without copying, so later writes to that array show
        // through, and the list cannot grow or shrink.
        this.settings = Arrays.asList(axes);
    }

    protected FontStyle() {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontStyle && ((FontStyle) other).settings.equals(this.settings);
    }

    @Override
    public int hashCode() {
        return this.settings.hashCode();
    }
}
