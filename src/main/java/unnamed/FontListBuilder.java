/*
 * Builds variation settings through SettingSet's checks, then copies them into FontStyle's field,
 * which equals and hashCode read.
 */
package unnamed;

/**
 * Font variation settings under the name the default typography builds them by: a SettingSet (the
 * axis names must be unique), whose settings ResourceFontKey reads as a FontStyle's.
 */
public final class FontListBuilder extends SettingSet {
    public FontListBuilder(VariationAxis[] axes) {
        super(axes);
        ((FontStyle) this).settings = ((SettingSet) this).settings;
    }
}
