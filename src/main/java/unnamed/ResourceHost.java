package unnamed;

/**
 * Groups of strings and resources; Summary reads getProvider() from here.
 */
public interface ResourceHost {
    StringResources getCatalog();

    StringResources3 getFormats();

    GnssStrings getLabels();

    StringResources4 getOptions();

    ResourceStrings getPalette();

    LocalizedStrings2 getProvider();

    StringResources2 getStrings();

    Strings getSymbols();

    Language getUnits();
}
