/*
 * Static helpers that build a text in pieces. create or builderOf start a builder with two values
 * set between a start, a separator and an end. append adds another such pair, and finish adds the
 * last part and returns the text.
 */
package unnamed;

/**
 * The string builder steps that toString methods of value classes are written with.
 */
public abstract class StringHelper {
    public static final StringBuilder create(String start, float first, String separator, float second, String end) {
        // start must not be null, because the StringBuilder(String) constructor throws on null.
        StringBuilder builder = new StringBuilder(start);
        // Floats are written as Float.toString gives them, so create("(", 1.5f, ", ", 2f, ")")
        // yields (1.5, 2.0).
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
        return builder;
    }

    public static final void append(StringBuilder builder, float first, String separator, float second, String end) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
    }

    public static final String finish(StringBuilder builder, String last, String end) {
        builder.append(last);
        builder.append(end);
        return builder.toString();
    }

    public static final StringBuilder builderOf(String start, String first, String separator, String second, String end) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
        return builder;
    }
}
