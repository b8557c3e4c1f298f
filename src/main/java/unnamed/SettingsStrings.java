/*
 * Declares one text accessor per item of the section; only firstValueLabel takes an argument, the
 * integer its label is built around.
 */
package unnamed;

/**
 * The texts of the settings section on adding a marker (SettingsSectionContent): its title, the
 * switch of the separate averaging step, and the series' duration and accuracy filter with their
 * hints. The English catalog (ResourceStrings) gives them.
 */
public interface SettingsStrings {
    String sectionTitle();

    String toggleTitle();

    String toggleSummary();

    String firstValueTitle();

    String firstValueLabel(int value);

    String firstValueHint();

    String secondValueTitle();

    String secondValueHint();
}
