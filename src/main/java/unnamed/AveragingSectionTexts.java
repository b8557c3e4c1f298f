/*
 * Supplies the settings section's strings for the marker averaging step by passing each call
 * straight to the matching ResourceStrings entry. The first value is the series duration and the
 * second is the accuracy filter.
 */
package unnamed;

/**
 * The marker averaging section's texts (SettingsStrings) from the catalog: its title, the separate
 * averaging step's switch, and the series' duration and accuracy filter with their hints.
 */
public final class AveragingSectionTexts implements SettingsStrings {
    public final ResourceStrings strings;

    public AveragingSectionTexts(ResourceStrings strings) {
        this.strings = strings;
    }

    @Override
    public final String sectionTitle() {
        return this.strings.whenAddingMarker();
    }

    @Override
    public final String toggleTitle() {
        return this.strings.separateAveragingStep();
    }

    @Override
    public final String toggleSummary() {
        return this.strings.averagingStepSummary();
    }

    @Override
    public final String firstValueTitle() {
        return this.strings.seriesDuration();
    }

    @Override
    public final String firstValueLabel(int value) {
        // The value is shown as a short seconds label.
        return this.strings.secondsShort(value);
    }

    @Override
    public final String firstValueHint() {
        return this.strings.averagingDurationHint();
    }

    @Override
    public final String secondValueTitle() {
        return this.strings.accuracyFilter();
    }

    @Override
    public final String secondValueHint() {
        return this.strings.accuracyFilterHint();
    }
}
