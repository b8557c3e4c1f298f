/*
 * Inherits the text measurer statics and adds one helper that forwards to another.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * ui's: the text measurer (TextMeasurers').
 */
public class ContentHelpers extends TextMeasurers {
    protected ContentHelpers() {
    }

    /**
     * A list item's content laid out as a column as wide as the item (scope, composer, changed:
     * content gets the column scope), as a dashboard item's place is (ButtonHelpers.card).
     */
    public static void drawContent(Runner content, Composer composer, int changed) {
        // Passes 0 as the changed flags, whatever changed value the caller gave.
        ButtonHelpers.card(content, composer, 0);
    }
}
