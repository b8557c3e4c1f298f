/*
 * Gives SatelliteUiHelpers' table constants and header other names and builds the satellite card.
 * content wraps a ScreenContent3 in a composable lambda under the fixed CONTENT_KEY and hands it
 * to UiComponents.card. heightSpacer only forwards to TableHeader.
 */
package unnamed;

/**
 * The satellite table's pieces (SatelliteUiHelpers) under the name the dashboard's satellite card
 * calls them by, and that card's body.
 */
public final class SatelliteList extends SatelliteUiHelpers {
    /**
     * The fixed key passed to composableLambda for the card's content; every call of content uses
     * this same key.
     */
    public static final int CONTENT_KEY = -1266316094;

    /** The table's greatest height; more rows scroll. */
    public static final float MAX_HEIGHT = maxListHeight;
    /** The widths of the table's columns, whose every other one is shaded behind the rows. */
    public static final java.util.List BANDS = constellationEntries;

    private SatelliteList() {
    }

    /** The header row of the table, endPadding short at its end (the scrollbar's room). */
    public static void heightSpacer(float endPadding, Composer composer, int changed) {
        TableHeader(endPadding, composer, changed);
    }

    /**
     * The satellite card: the satellites that satellites gives (held while the dashboard is dragged
     * by guard), counted and listed in a card (ScreenContent3 case 0).
     */
    public static void content(Supplier satellites, Supplier guard, Composer composer, int changed) {
        UiComponents.card(null, true, ComposableLambdas.composableLambda(CONTENT_KEY, new ScreenContent3(satellites, guard, 0), composer), composer, 432, 1);
    }
}
