package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * ui's: the text measurer (TextMeasurers').
 */
public class ContentHelpers extends TextMeasurers {
    protected ContentHelpers() {
    }
}
