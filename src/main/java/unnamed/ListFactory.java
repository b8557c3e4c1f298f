/*
 * Two static shortcuts that differ only in the kind they pass to LabelTexts.show; label, composer
 * and changed go through unchanged.
 */
package unnamed;

/** A list's entry line and its title (LabelTexts kinds 2 and 3), as LabelledAction restarts them. */
public final class ListFactory {
    private ListFactory() {
    }

    public static void renderList(String label, Composer composer, int changed) {
        LabelTexts.show(2, label, composer, changed);
    }

    public static void renderHeader(String label, Composer composer, int changed) {
        LabelTexts.show(3, label, composer, changed);
    }
}
