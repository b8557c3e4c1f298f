/*
 * Holds one DateTimeFormatter that a subclass fixes at construction. The field is final, so a
 * formatter never changes its time format.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

/**
 * How the interface writes a time of day; LocalDateFormat is the one kind (timeFormatter is its
 * time).
 */
public abstract class Formatter {
    public final DateTimeFormatter timeFormatter;

    protected Formatter(DateTimeFormatter timeFormatter) {
        this.timeFormatter = timeFormatter;
    }
}
