/*
 * Texts the totals view shows, each returned ready to display. countQuantity feeds its result into
 * countText, and the time methods cover hours and minutes, minutes alone, and less than a minute.
 */
package unnamed;

/**
 * The texts of the history's totals (ResourceHost.sessions): how many routes, over how long and
 * how far, and the button that closes them. SessionTexts gives them from the language's catalog.
 */
public interface EnumRef {
    /** The number of routes as a quantity ("3 routes"). */
    String countQuantity(int count);

    /** The line that tells the number of routes, around its quantity. */
    String countText(String quantity);

    String countLabel();

    String durationLabel();

    String distanceLabel();

    String doneLabel();

    String hoursMinutes(long hours, long minutes);

    String minutesShort(long minutes);

    String underOneMinute();
}
