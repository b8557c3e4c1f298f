/*
 * Static joins of two, three or five values, plus a builder trio for longer texts. startBuilder
 * takes the first five parts, appendAll adds four at a time, and appendAndBuild adds the last two
 * and returns the text.
 */
package unnamed;

/**
 * Text made by appending values one after another, as a string template or a toString of a data
 * class does. Each value is appended as StringBuilder.append would write it.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object first, Object second) {
        // append(Object) writes String.valueOf, so a null value becomes the text null: concat("a",
        // null) gives "anull".
        return new StringBuilder().append(first).append(second).toString();
    }

    public static String concat(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    public static String concat(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Starts a builder that the caller goes on appending to, for texts longer than five parts.
     */
    public static StringBuilder startBuilder(Object first, Object second, Object third, Object fourth, Object fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        // The builder is changed in place and nothing is returned.
        builder.append(first).append(second).append(third).append(fourth);
    }

    /**
     * Appends the last two parts and returns the finished text.
     */
    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /** A builder that already holds the five parts, for callers that append more. */
    public static StringBuilder builderOf5(String first, String second, String third, String fourth, String fifth) {
        // Here the first part must not be null, because the StringBuilder(String) constructor
        // throws NullPointerException on null, while append writes the text null.
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
