/*
 * An interface of unit symbol texts, one method per unit, with a shared constant and one static
 * composition helper. Java makes localization public, static and final, so every implementation
 * shares one CurrentStrings.
 */
package unnamed;

/**
 * The unit symbols the formatters put after numbers. An aresUnit of null means the language does
 * not use ares, so areas go from square metres straight to hectares.
 */
public interface Strings {
    /** The current language and texts, as the debug track generator (SampleSeriesBuilder) reads them. */
    CurrentStrings localization = CurrentStrings.INSTANCE;

    String metersUnit();

    String feetUnit();

    String kilometersUnit();

    String milesUnit();

    String kilometersPerHourUnit();

    String milesPerHourUnit();

    String squareMetersUnit();

    String squareFeetUnit();

    String acresUnit();

    String aresUnit();

    String hectaresUnit();

    /**
     * The pressure units follow the length, speed and area units.
     */
    String hectopascalUnit();

    String mmHgUnit();

    String inHgUnit();

    /** Sets a node's composite key hash (ComposeHelpers.setCompositeHash), as the session map's overlay does. */
    static void setCompositeHash(int keyHash, Composer composer, NodeSetter setter, Composer applier) {
        // Hands all four arguments on to ComposeHelpers in the same order.
        ComposeHelpers.setCompositeHash(keyHash, composer, setter, applier);
    }
}
