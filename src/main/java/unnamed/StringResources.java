package unnamed;

// Source of the texts shown in the user interface.
// Its texts are ResourceStrings'; the declarations under compiled short names, which nothing
// calls, stand in CompiledNames below.
public interface StringResources extends ResourceStrings, HistoryStrings {

    /**
     * The only method here with a descriptive name; it returns the title text.
     */
    String getTitle();

    // A list of actions (ComposeLambda3 4): its title and what it is for, then the action that runs
    // at once, the one that picks what it applies to first, and the one that asks before it runs.
    String screenTitle();
    String screenDescription();
    String directActionTitle();
    String directActionSubtitle();
    String pickerActionTitle();
    String pickerActionSubtitle();
    String confirmedActionTitle();
    String confirmedActionSubtitle();

    // A history session's options (ComposeLambda3 2): recording on from where it ended (while that
    // can be done), its note, and deleting it.
    String sessionDetailsText();
    default String highlightedActionTitle() {
        return continueFromHere();
    }
    String highlightedActionSubtitle();
    String standardActionTitle();
    String standardActionSubtitle();
    default String destructiveActionLabel() {
        return deleteRoute();
    }

    // A session's summary (ComposeLambda3 3) and its note editor (the default case).
    default String durationText(long millis) {
        return CursorUtils.formatDuration(new SessionTexts(this), millis);
    }
    String closingNote();
    String emptyNoteHint();

    /** The map's north-up question (ComposableEffect): its accept turns the map north up. */
    default String label() {
        return northUp();
    }

    // The history list's order, as its sort row names it: by start time (primary) or by distance
    // (secondary), the reversed forms being the descending ones.
    default String primaryReversedLabel() {
        return newestFirst();
    }

    default String primaryLabel() {
        return oldestFirst();
    }

    default String secondaryReversedLabel() {
        return longestFirst();
    }

    default String secondaryLabel() {
        return shortestFirst();
    }

    /** The notifications switch's label, in the short form of its row. */
    default String getShortTitle() {
        return notifications();
    }

    /** The line under the notifications switch's title. */
    default String getSubtitle() {
        return notificationsDeniedHint();
    }

    /** What the history list shows while it has no session. */
    default String emptyListText() {
        return noFinishedRoutes();
    }

    // The database import's question (ScreenContent2 2): what the file holds, and whether the
    // database is cleared before (Clear) or the file is added to it (confirmLabel).

    default String summaryTitle() {
        return importDatabase();
    }

    default String summaryText(int schema, String markers, String routes, String contours) {
        return databaseSummary(schema, markers, routes, contours);
    }

    default String clearLabel() {
        return clear();
    }

    /** A shared history file's import while it runs (UriLoadingTask): its title, and what its count counts. */
    String progressTitle();

    String progressMessage();

    /**
     * The texts under their compiled short names, as the callers that are lost read them. No
     * catalog implements them: the texts stand under their full names above.
     */
    interface CompiledNames {
        /**
         * The int, long and String parameters are values placed into the returned text.
         */
        String stringB0(int value);

        String stringB6(String value);

        String stringB8();

        String stringC0();

        String stringC1();

        String stringC3();

        String stringD3();

        String stringD7(String value);

        String stringD8();

        String stringE1();

        String stringE6();

        String stringF2();

        String stringF3(int value);

        String stringF4();

        String stringG2();

        String stringG3();

        String stringG5(int first, int second);

        String stringG6();

        String stringH0();

        String stringH3();

        String stringH4();

        String stringH7(int value);

        String stringI2(String first, String second);

        String stringI3();

        String stringI5();

        String stringI7();

        String stringJ();

        String stringJ2();

        String stringL(int value);

        String stringL0(int value);

        String stringL1(long value);

        String stringL2();

        String stringL4(long value);

        String stringM();

        String stringM5();

        String stringM8();

        String stringN();

        String stringN5(long first, long second);

        String stringN6();

        String stringO0();

        String stringP2();

        String stringP5(int value);

        String stringP8();

        String stringQ();

        String stringR1();

        String stringR7();

        String stringS1(int value);

        String stringS6();

        /**
         * Besides the number, this text depends on a flag.
         */
        String stringU4(int value, boolean flag);

        String stringU6(long value);

        String stringV();

        String stringV4();

        String stringV5();

        String stringW2();

        String stringW3();

        String stringW5();

        String stringW6();

        String stringX(String value);

        String stringX0(int value);

        String stringX3();

        String stringY0();

        String stringZ3();

        String stringZ4();

        String stringZ7();

        String stringA();

        String stringA1();

        String stringA5();

        String stringA6();

        String stringB2();

        String stringB5();

        String stringB6b();

        String stringC();

        String stringC0b();

        String stringC6();

        String stringD2();

        String stringD3b();

        String stringD4();

        String stringE();

        String stringE2(String value);

        String stringE7();

        String stringF();

        String stringF4b();

        String stringG();

        String stringG6b();

        String stringH();

        String stringH1();

        String stringI();

        String stringI2b(int value);

        String stringJb();

        String stringJ1();

        String stringJ2b();

        String stringJ3(String value);

        String stringJ8(String first, String second);

        String stringK0();

        String stringK2();

        String stringK5();

        String stringK7();

        String stringL2b();

        String stringMb();

        String stringM1();

        String stringM2();

        String stringM4(String value);

        String stringM5b();

        String stringNb();

        String stringN5b();

        String stringN8();

        String stringO();

        String stringO0b();

        String stringO2();

        String stringO4();

        String stringO8();

        String stringP();

        String stringP8b();

        String stringQb(int value);

        String stringQ1();

        String stringQ7();

        String stringR();

        String stringR1b();

        String stringR8();

        String stringS();

        String stringS1b();

        String stringT();

        String stringT0();

        String stringT1();

        String stringT5(String first, String second);

        String stringU();

        String stringU0();

        String stringU2();

        String stringU8();

        String stringVb();

        String stringV1();

        String stringV3();

        String stringV4b();

        String stringW();

        String stringW0();

        String stringW7();

        String stringXb();

        String stringX5();

        String stringX7();

        String stringX8();

        String stringY0b();

        String stringY1();

        String stringY3();

        String stringZ();

        /**
         * Methods with a trailing b are separate entries from their same-named counterparts and may
         * return other texts.
         */
        String stringZ4b();
    }

    // The sheet of a point of a recorded track (WeatherDetailContent): how far along the walk it
    // lies (the distance covered out of the whole, and the share), its air pressure, time, speed and
    // place, the doubt its stretch carries (the stretch not counted), and its two actions.
    default String distanceSummary(String distance, String share) {
        return fromStart() + ": " + commaJoin(distance, share);
    }

    default String distanceUnavailable() {
        return fromStart() + ": " + notMeasured();
    }

    default String amountLabel() {
        return pressureLabel();
    }

    default String dateLabel() {
        return time();
    }

    default String measurementLabel() {
        return speedTitle();
    }

    default String statusTitle() {
        return coordinates();
    }

    default String statusActive() {
        return notCountedNotSettled();
    }

    default String statusPending() {
        return notCountedRepeatedFix();
    }

    default String statusFinished() {
        return notCountedSpoofed();
    }

    default String primaryAction() {
        return correctionFromPoint();
    }

    default String secondaryAction() {
        return ruler();
    }

    // The history's summary card (TitledTextBlock, shown through ComposeUtilsKt.ThemedSection by
    // ComposeLambda2 1): its creator and its own texts are lost, so it takes the catalog's history
    // labels that nothing else uses. The alternate forms are the ones while the card's value is
    // missing (the history still loading).
    default String alternateTitle() {
        return loadingHistory();
    }

    default String defaultTitle() {
        return historyHeader();
    }

    default String itemLabel(int count) {
        return trackPointsTotal(count);
    }

    /** A label and its value on one line, the app's " · " between them. */
    default String labeledValue(String label, String value) {
        return label + " \u00b7 " + value;
    }

    default String alternateValue(int seconds) {
        return secondsLong(seconds);
    }

    default String defaultValue(int hours) {
        return hoursShort(hours);
    }

    // The session map's question when it is left with a measurement drawn (SessionDetailsScreen):
    // leave, or stay (cancel).
    default String hint() {
        return leaveWithoutSavingQuestion();
    }

    default String positiveLabel() {
        return leave();
    }

    default String negativeLabel() {
        return cancelLabel();
    }

    // The list of entries checked against the map's markers (FilteredListContent): its title, the
    // count of entries (compact: the number alone) and what share of them are markers already.
    String listTitle();

    String countLabel(int count, boolean compact);

    String allMatchedSummary();

    String someMatchedSummary();

    String noneMatchedSummary();
}
