/*
 * Answers every catalog getter by delegating to whatever CurrentTheme.theme holds at the moment of
 * the call. Replacing that static field therefore switches all texts without replacing this single
 * instance. The extra methods are aliases: recording, getMessages, current and debug all reach the
 * palette, while settings and language return the units. Callers that use different names
 * therefore read the same objects, and those objects follow the same theme changes.
 */
package unnamed;

/**
 * The current texts as one object: every catalog is read from CurrentTheme.theme when asked for,
 * so a holder of this object always answers in the language in use.
 */
public final class CurrentStrings implements ThemeHolder {
    /**
     * One shared instance is enough because it keeps no state of its own; every answer is looked
     * up again in the current theme.
     */
    public static final CurrentStrings INSTANCE = new CurrentStrings();

    @Override
    public StringResources getCatalog() {
        return CurrentTheme.theme.getCatalog();
    }

    @Override
    public StringResources3 getFormats() {
        return CurrentTheme.theme.getFormats();
    }

    @Override
    public GnssStrings getLabels() {
        return CurrentTheme.theme.getLabels();
    }

    @Override
    public StringResources4 getOptions() {
        return CurrentTheme.theme.getOptions();
    }

    @Override
    public ResourceStrings getPalette() {
        return CurrentTheme.theme.getPalette();
    }

    @Override
    public LocalizedStrings2 getProvider() {
        return CurrentTheme.theme.getProvider();
    }

    @Override
    public StringResources2 getStrings() {
        return CurrentTheme.theme.getStrings();
    }

    @Override
    public Strings getSymbols() {
        return CurrentTheme.theme.getSymbols();
    }

    @Override
    public Language getUnits() {
        return CurrentTheme.theme.getUnits();
    }

    /** The recording texts (RecordingSession's status messages). */
    public ResourceStrings recording() {
        return getPalette();
    }

    /** The recording texts, under the name the location service's start task reads them by. */
    public ResourceStrings getMessages() {
        return recording();
    }

    // The texts and the language as the debug load generators ask for them (RecordGenerator,
    // SampleSeriesBuilder, ChunkedFetcher): the language of the name pools and the texts of the jobs.
    public Language settings() {
        return getUnits();
    }

    public Language language() {
        return getUnits();
    }

    public ResourceStrings current() {
        return getPalette();
    }

    public ResourceStrings debug() {
        return getPalette();
    }
}
