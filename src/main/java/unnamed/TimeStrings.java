/*
 * Forwards each duration text request to the LocalizedStrings2 it was built with, adding no
 * formatting of its own.
 */
package unnamed;

/** The texts of a duration in the language's catalog (LocalizedStrings2): less than a minute, or whole minutes. */
public final class TimeStrings {
    public final LocalizedStrings2 strings;

    public TimeStrings(LocalizedStrings2 strings) {
        this.strings = strings;
    }

    public String lessThanMinute() {
        return this.strings.lessThanMinute();
    }

    public String minutes(int minutes) {
        return this.strings.minutesSuffix(minutes);
    }
}
