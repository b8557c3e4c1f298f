/*
 * Each method returns one finished text. lastValueText and statusText place an already formatted
 * time or status into their line, and the other three take nothing.
 */
package unnamed;

/**
 * The texts of a status line pair (SettingsContentLambda 1): when the value last came (null while
 * none has), and the state as a status (the three states' words, then the line around one). The
 * interface catalog (UiStrings) gives them.
 */
public interface StatusStrings {
    String lastValueText(String time);

    String primaryStatusText();

    String secondaryStatusText();

    String tertiaryStatusText();

    String statusText(String status);
}
