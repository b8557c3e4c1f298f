/*
 * Supplies the English wording for every user-facing message through the TextFormatter interface,
 * as one shared stateless object reached through INSTANCE. Most methods return a fixed phrase; the
 * rest build a sentence by placing their arguments between fixed words. Callers pass distances,
 * ages, names and units already formatted as strings, and this code only joins them. Whole numbers
 * are written in plain decimal, except where CountFormat or String.format shapes them. A few
 * methods choose between singular and plural by testing for exactly one, and
 * measurementSummaryText and the no-argument speedLabel build their text by calling sibling
 * methods.
 */
package unnamed;

/**
 * Has no instance fields, so the shared INSTANCE and any other instance return identical text, and
 * calls need no ordering or setup.
 */
public final class EnglishStrings implements TextFormatter {
    /**
     * The one instance callers are expected to share; creating it needs no arguments because all
     * wording is fixed in the method bodies.
     */
    public static final EnglishStrings INSTANCE = new EnglishStrings();

    /**
     * Both style objects are created once when the class loads and are static and final, so every
     * getter call and every caller receives the same object.
     */
    public static final EmptyMarker primaryStyle = new EmptyMarker(13);
    public static final EmptyMarker secondaryStyle = new EmptyMarker(14);

    @Override
    public final StringResolver getPrimaryStyle() {
        // Returns the stored static object instead of building a new one, so two calls give the
        // same reference and identity comparisons between results hold.
        return primaryStyle;
    }

    @Override
    public final StringResolver getSecondaryStyle() {
        // Works like getPrimaryStyle, returning the second static object created at class load,
        // never a fresh one.
        return secondaryStyle;
    }

    @Override
    public final String addContourLabel() {
        return "Add contour";
    }

    @Override
    public final String addMarkerButton() {
        return "Add marker";
    }

    @Override
    public final String addMarkerLabel() {
        return "Add a marker";
    }

    @Override
    public final String addTargetsHint() {
        return "add other targets and set the order to walk them in";
    }

    @Override
    public final String ageLabel() {
        return "Age";
    }

    @Override
    public final String alongRouteLabel() {
        return "along the route";
    }

    @Override
    public final String allContoursChosen() {
        return "Every contour is already chosen";
    }

    @Override
    public final String allMarkersChosen() {
        return "Every marker is already chosen";
    }

    @Override
    public final String allPointsOnMap() {
        return "Every point is already on the map";
    }

    @Override
    public final String allowLabel() {
        return "Allow";
    }

    @Override
    public final String andMoreText(int count) {
        // Begins with a space so it can be appended straight after a name or list; count 3 gives "
        // and 3 more". No plural rule is applied, so count 1 gives " and 1 more".
        return " and " + count + " more";
    }

    @Override
    public final String andMoreStringText(int count, String firstMarker) {
        // The count comes first in the parameters but second in the text: count 2 with "North"
        // gives "North and 2 more". A null name would print as the word "null" through string
        // concatenation.
        return firstMarker + " and " + count + " more";
    }

    @Override
    public final String applyCorrectionLabel() {
        return "Apply the correction";
    }

    @Override
    public final String averageFixesLabel() {
        return "Average the fixes";
    }

    @Override
    public final String averageWord() {
        return "average";
    }

    @Override
    public final String averageLabel() {
        return "Average";
    }

    @Override
    public final String averagedSeriesText() {
        return "averaged over a series of fixes";
    }

    @Override
    public final String barometerNoAbsoluteText() {
        // The three literals join with no separator added, so each piece keeps its own trailing
        // space or punctuation; losing one would run two words together.
        return "the barometer does not know absolute height: "
                + "that would take today's pressure at sea level. So it counts "
                + "from the point you set as zero";
    }

    @Override
    public final String barometerLabel() {
        return "Barometer";
    }

    @Override
    public final String bearingLabel() {
        return "bearing";
    }

    @Override
    public final String bearingToReference() {
        return "Bearing to the reference";
    }

    @Override
    public final String belongsToContour(String contourName) {
        // The contour name sits between two fixed parts, with a spaced em dash before the
        // instruction; "A" gives "belongs to contour A — delete the contour first".
        return "belongs to contour "
                + contourName
                + " — delete the contour first";
    }

    @Override
    public final String belongsToContours(String contourList) {
        // Takes the list of names as one ready-made string and adds no separators of its own; "A,
        // B" gives "belongs to contours A, B — delete them first".
        return "belongs to contours "
                + contourList
                + " — delete them first";
    }

    @Override
    public final String betweenMarkersOnly() {
        return "only between the route's markers";
    }

    @Override
    public final String byCoordinatesLabel() {
        return "By coordinates";
    }

    @Override
    public final String byOffsetLabel() {
        return "By offset";
    }

    @Override
    public final String cannotUndoText() {
        return "This cannot be undone.";
    }

    @Override
    public final String chainageLabel() {
        return "Chainage";
    }

    @Override
    public final String chainageLabelAlt() {
        // Returns the same text as chainageLabel; the two are separate interface methods, so
        // editing one changes only the screens that call it.
        return "Chainage";
    }

    @Override
    public final String closedContourLabel() {
        return "Closed contour";
    }

    @Override
    public final String coordinateListText(int pointCount, boolean closed) {
        // Only exactly one takes the singular noun; zero, negative and larger counts all take the
        // plural, so 0 gives "coordinates".
        String noun = pointCount == 1 ? "coordinate" : "coordinates";
        // The closed tag begins with a comma and space so it attaches directly to the noun, and is
        // empty when the list is open.
        String closedTag = closed ? ", closed" : "";
        // Traced: 5 and true give "A list of 5 coordinates, closed"; 1 and false give "A list of 1
        // coordinate".
        return "A list of " + pointCount + " " + noun + closedTag;
    }

    @Override
    public final String coordinateSourcePrompt() {
        return "Pick where the coordinates come from";
    }

    @Override
    public final String coordinatesLabel() {
        return "Coordinates";
    }

    @Override
    public final String coordinatesOfCText(int letterIndex) {
        // The index follows the letter C with no space, matching chainageCName and chainageCText;
        // 4 gives "Coordinates of C4 copied".
        return "Coordinates of C" + letterIndex + " copied";
    }

    @Override
    public final String coordinatesOrListText() {
        return "coordinates or a list of them";
    }

    @Override
    public final String copiedLabel() {
        return "Coordinates copied";
    }

    @Override
    public final String correctGnssLabel() {
        return "Correct GNSS";
    }

    @Override
    public final String correctionCannotChangeText() {
        // Starts with an emoji that Java stores as a surrogate pair, so the first visible symbol
        // counts as two chars in String.length.
        return "💡 The correction cannot be changed while a route runs: "
                + "the track is recorded in one coordinate system from start to finish.";
    }

    @Override
    public final String correctionWord() {
        return "correction";
    }

    @Override
    public final String countedWhereStood() {
        return "Counted from where you stood when it was computed";
    }

    @Override
    public final String contourDeleteMarkersNote() {
        return "Every marker it passes through belongs to other contours as well "
                + "— only the contour itself is deleted.";
    }

    @Override
    public final String contourLabel() {
        return "Contour";
    }

    @Override
    public final String contourLabelAlt() {
        // Same text as contourLabel, kept as its own method so each caller's wording can change
        // independently.
        return "Contour";
    }

    @Override
    public final String contourMissingPoint(int contourNumber) {
        // The number is written in plain decimal; 3 gives "Contour 3 refers to a missing point".
        return "Contour " + contourNumber + " refers to a missing point";
    }

    @Override
    public final String contourNameLabel() {
        return "Contour name";
    }

    @Override
    public final String contourNameLabelAlt() {
        // Same text as contourNameLabel; changing either leaves the other's callers untouched.
        return "Contour name";
    }

    @Override
    public final String contourNoMarkersLeft() {
        return "the contour has no markers left to walk to";
    }

    @Override
    public final String contourNoName(int contourNumber) {
        return "Contour " + contourNumber + " has no name";
    }

    @Override
    public final String contourSettingsLabel() {
        return "Contour settings";
    }

    @Override
    public final String contoursLabel() {
        return "Contours";
    }

    @Override
    public final String applyCorrectionPrompt() {
        return "Apply the correction?";
    }

    @Override
    public final String correctionAlreadySetText() {
        return "a correction is already set — "
                + "remove it on the GNSS tab first";
    }

    @Override
    public final String correctionAppliedLabel() {
        return "Correction applied";
    }

    @Override
    public final String correctionLockedText() {
        return "The correction cannot be changed while a route is running";
    }

    @Override
    public final String desiredPieceLength(String distance) {
        return "Desired piece length, " + distance;
    }

    @Override
    public final String descriptionCount(int totalLength) {
        // The divisor 100 is fixed text and the count is not checked against it, so 37 gives
        // "Description · 37/100" and 120 gives "Description · 120/100".
        return "Description · " + totalLength + "/100";
    }

    @Override
    public final String deletesMarkersText(int markerCount) {
        // Uses the same singular-for-exactly-one rule as the ternaries elsewhere, written as an
        // if/else; 1 gives "Deletes 1 marker", 0 gives "Deletes 0 markers".
        String noun;
        if (markerCount == 1) {
            noun = "marker";
        } else {
            noun = "markers";
        }
        return "Deletes " + markerCount + " " + noun;
    }

    @Override
    public final String driftWorkedText() {
        return "A minute has passed and no course has come from the "
                + "satellites. The gyroscope drifts noticeably over that "
                + "time, and the old heading can no longer be trusted.";
    }

    @Override
    public final String chosenLostText() {
        return "The chosen markers will be lost.";
    }

    @Override
    public final String dotsCornersHint() {
        return "Drawn with dots at its corners instead of their "
                + "own icons and names";
    }

    @Override
    public final String countOver20(int totalLength) {
        // Starts with a spaced middle dot so it can be appended to a field label; 7 gives " ·
        // 7/20", and values over 20 are printed unchanged.
        return " · " + totalLength + "/20";
    }

    @Override
    public final String countPointsText(int pointsCount) {
        // Singular only for exactly one; measurementSummaryText relies on this method, so a change
        // here changes that summary as well.
        String noun = pointsCount == 1 ? "point" : "points";
        return pointsCount + " " + noun;
    }

    @Override
    public final String createNewLabel() {
        return "Make new ones";
    }

    @Override
    public final String currentLabel() {
        return "current";
    }

    @Override
    public final String currentMarkerLabel(String markerName) {
        return "Current marker (" + markerName + ")";
    }

    @Override
    public final String currentPositionLabel() {
        return "Current position";
    }

    @Override
    public final String enterNumberLabel() {
        return "Enter a number";
    }

    @Override
    public final String hideContourMarkers() {
        return "Hide the contours' markers";
    }

    @Override
    public final String hideStakeMarkers() {
        // Differs from hideContourMarkers only by the apostrophe: singular possessive here, plural
        // there.
        return "Hide the contour's markers";
    }

    @Override
    public final String discardChangesPrompt() {
        return "Discard the changes?";
    }

    @Override
    public final String driftLabel() {
        return "drift";
    }

    @Override
    public final String duplicateContourWarning(String contourName) {
        // Begins with a space so it attaches to the end of a preceding sentence, and wraps the
        // name in escaped double quotes; "A" gives ' Contour "A" already runs through them — this
        // may be a duplicate.'.
        return " Contour \""
                + contourName
                + "\" already runs through them — this may be a duplicate.";
    }

    @Override
    public final String duplicatesText(int zeroGroups, int zeroDropped) {
        // The first value goes through CountFormat.formatNumber and the second through
        // CountFormat.formatCount; this method only places the two results after "Duplicates: "
        // with a comma between, so their exact wording comes from CountFormat.
        return "Duplicates: "
                + CountFormat.formatNumber(zeroGroups)
                + ", "
                + CountFormat.formatCount(zeroDropped);
    }

    @Override
    public final String emojiHint() {
        return "Tap the field and pick an emoji straight from the keyboard.";
    }

    @Override
    public final String emojiLabel() {
        return "Emoji";
    }

    @Override
    public final String enterCoordinatesHint() {
        return "Enter the coordinates of the place you are actually standing "
                + "at, and the app shows how far the current readings are from it. "
                + "You can then apply the correction.";
    }

    @Override
    public final String enterValidValues() {
        return "Enter valid values";
    }

    @Override
    public final String everyNText(String value) {
        // The value is inserted after a space and nothing else; "10 m" gives "Every N 10 m".
        return "Every N " + value;
    }

    @Override
    public final String exportMarkerLabel() {
        return "Export marker";
    }

    @Override
    public final String exportLabel() {
        return "Export";
    }

    @Override
    public final String clearHistoryLabel() {
        return "Clear history";
    }

    @Override
    public final String exportContourLabel() {
        return "Export contour";
    }

    @Override
    public final String fileDamagedText() {
        return "The file is damaged";
    }

    @Override
    public final String fewFixesText() {
        return "Few fixes came in — the receiver gives them rarely, "
                + "or the accuracy filter is rejecting them. "
                + "Worth extending";
    }

    @Override
    public final String finishFirstText() {
        return "finish the current route first";
    }

    @Override
    public final String finishLabel() {
        return "Finish";
    }

    @Override
    public final String finishRoutePrompt() {
        return "Finish the route?";
    }

    @Override
    public final String finishRouteLabel() {
        return "Finish the route";
    }

    @Override
    public final String firstPieceText() {
        return "the first piece runs from here to the first marker";
    }

    @Override
    public final String fixesLabel() {
        return "fixes";
    }

    @Override
    public final String fromFileLabel() {
        return "From a file";
    }

    @Override
    public final String helpLabel() {
        return "Help";
    }

    @Override
    public final String importButton() {
        return "Import";
    }

    @Override
    public final String importCoordinatesLabel() {
        return "Import coordinates";
    }

    @Override
    public final String importFromFileLabel() {
        return "Import from a file";
    }

    @Override
    public final String importLabel() {
        return "Import";
    }

    @Override
    public final String markerPrefixLabel() {
        return "Marker name prefix";
    }

    @Override
    public final String nameLabel() {
        return "Name";
    }

    @Override
    public final String noLabel() {
        return "No";
    }

    @Override
    public final String intoNPartsLabel() {
        return "Into N parts";
    }

    @Override
    public final String justNow() {
        return "just now";
    }

    @Override
    public final String lessThanMinute() {
        return "less than a minute";
    }

    @Override
    public final String lastTargetText() {
        return "You have reached the last target of the route.";
    }

    @Override
    public final String heightText(String altitude, String level) {
        // Altitude and level are joined by one space after the fixed label; "120 m" and "above sea
        // level" give "height: 120 m above sea level".
        return "height: " + altitude + " " + level;
    }

    @Override
    public final String heightRelativeText() {
        return "how far above or below the zero point you are. The "
                + "pressure difference gives it to a fraction of a meter — "
                + "markedly finer than height from the satellites";
    }

    @Override
    public final String hourSuffix(long hours) {
        // Produces the same output as hourSuffixAlt and hourSuffixTwo; 3 gives "3 h". Each is a
        // separate interface method, so altering one affects only its own callers.
        return hours + " h";
    }

    @Override
    public final String hourSuffixAlt(long hours) {
        // Same text as hourSuffix; a long argument prints in plain decimal, with a leading minus
        // when negative.
        return hours + " h";
    }

    @Override
    public final String hourSuffixTwo(long hours) {
        // Same text as the other two hour suffixes.
        return hours + " h";
    }

    @Override
    public final String intToString(int value) {
        // String.valueOf writes base-10 digits with a leading minus for negatives and no grouping;
        // -5 gives "-5" and 12000 gives "12000".
        return String.valueOf(value);
    }

    @Override
    public final String joinWithAt(String what, String result) {
        // Places the first argument before " at " and the second after it; "Lunch" and "12:30"
        // give "Lunch at 12:30".
        return what + " at " + result;
    }

    @Override
    public final String lastKnownPositionText(String age) {
        // The age is appended directly after "position" with nothing between, so any separator
        // must open the argument itself; an empty age leaves the bare sentence.
        return "On the map — the last known position" + age;
    }

    @Override
    public final String lastSuffix(String value) {
        // Starts with a spaced middle dot so it can be appended; "5 min" gives " · last 5 min".
        return " · last " + value;
    }

    @Override
    public final String lengthLabel() {
        return "Length";
    }

    @Override
    public final String foundOfText(int visible, int hidden) {
        // Prints the first argument before "of" and the second after it; 3 and 10 give "Found 3 of
        // 10".
        return "Found " + visible + " of " + hidden;
    }

    @Override
    public final String fromClipboardLabel() {
        return "From the clipboard";
    }

    @Override
    public final String fileHasText() {
        return "The file has";
    }

    @Override
    public final String fileLargerText(int megabytes) {
        // The limit is passed in rather than fixed here, so 20 gives "The file is larger than 20
        // MB".
        return "The file is larger than " + megabytes + " MB";
    }

    @Override
    public final String fileNotMadeText() {
        return "The file could not be made";
    }

    @Override
    public final String fileNotReadText() {
        return "The file could not be read";
    }

    @Override
    public final String deleteContourPrompt() {
        return "Delete the contour?";
    }

    @Override
    public final String contourFewerCorners(int contourNumber) {
        // 2 gives "Contour 2 has fewer than two corners"; the "two" is fixed text, not taken from
        // an argument.
        return "Contour " + contourNumber + " has fewer than two corners";
    }

    @Override
    public final String collectingSeriesText() {
        return "Collecting the series";
    }

    @Override
    public final String lookingSatellitesDots() {
        return "Looking for satellites…";
    }

    @Override
    public final String looseMarkersText(int unboundCount) {
        return "Loose markers: " + unboundCount;
    }

    @Override
    public final String markerAlreadyHere() {
        return "There is already a marker here";
    }

    @Override
    public final String markerLookLabel() {
        return "Marker look";
    }

    @Override
    public final String markersLabel() {
        return "Markers";
    }

    @Override
    public final String markersOnlyLabel() {
        return "Markers only";
    }

    @Override
    public final String markersStayNote() {
        return "The markers it passes through stay where they are "
                + "— only the contour itself is deleted.";
    }

    @Override
    public final String minutesAgo(long minutes) {
        // Adds "ago", unlike minutesSuffix and minuteSuffix, which return the bare "N min"; 5
        // gives "5 min ago".
        return minutes + " min ago";
    }

    @Override
    public final String minutesSuffix(long minutes) {
        return minutes + " min";
    }

    @Override
    public final String minuteSuffix(long minutes) {
        // Same output as minutesSuffix; the two remain separate methods on the interface.
        return minutes + " min";
    }

    @Override
    public final String moreThanDay() {
        return "more than a day";
    }

    @Override
    public final String neededWhenRouteHasAMarker() {
        return "needed when the route has a single marker";
    }

    @Override
    public final String newCourseReplacesText() {
        return "As soon as a new course comes from the satellites — "
                + "which takes walking a few meters — it replaces the fix: "
                + "that course is more accurate.";
    }

    @Override
    public final String newerVersionText() {
        return "The file was made by a newer version of the app";
    }

    @Override
    public final String newMarkerLabel() {
        return "New marker";
    }

    @Override
    public final String newPointsNotRecorded() {
        return "New points are not recorded. "
                + "Allow access, or finish the route.";
    }

    @Override
    public final String newRouteLabel() {
        return "New route";
    }

    @Override
    public final String noFixesRenewal(String age) {
        // The age is inserted as given between "for" and the dash; "2 h" gives "No fixes for 2 h —
        // the subscription is being renewed".
        return "No fixes for " + age + " — the subscription is being renewed";
    }

    @Override
    public final String noContourDoubleMarker() {
        return "This makes no contour: the line passes through one marker twice. "
                + "The markers can still be saved.";
    }

    @Override
    public final String noContoursSaved() {
        return "No contours saved yet";
    }

    @Override
    public final String noContourSelfCross() {
        return "This makes no contour: the line crosses itself. "
                + "The markers can still be saved.";
    }

    @Override
    public final String noCoordinatesText(String name) {
        // The name is followed by one space and the fixed words; "Point 4:" gives "Point 4: no
        // coordinates", so any colon must come with the name.
        return name + " no coordinates";
    }

    @Override
    public final String noGpsReceiverText() {
        return "This device has no GPS receiver";
    }

    @Override
    public final String noLocationAccess() {
        return "No location access";
    }

    @Override
    public final String noPressureSensorText() {
        return "This phone has no pressure sensor.";
    }

    @Override
    public final String noSatellitesText() {
        return "No satellites are being looked for. Switch location on and "
                + "the app carries on by itself.";
    }

    @Override
    public final String notCoordinateLine(int lineNumber) {
        // The line number is printed as given; the caller decides whether counting starts at zero
        // or one.
        return "Line " + lineNumber + " does not read as a coordinate";
    }

    @Override
    public final String notNowLabel() {
        return "Not now";
    }

    @Override
    public final String notificationsLabel() {
        return "Notifications";
    }

    @Override
    public final String notificationsRecommendText() {
        return "We recommend allowing notifications: so that we can show in "
                + "the shade that the app is working (for example, while a route "
                + "is running and the app is away or closed). On some devices "
                + "it also makes it less likely that the system optimizer stops "
                + "the background service.";
    }

    @Override
    public final String notificationsReceiverText() {
        return "Satellite navigation will not work here: the device itself "
                + "has no receiver.";
    }

    @Override
    public final String nothingFoundLabel() {
        return "Nothing found";
    }

    @Override
    public final String nowLabel() {
        return "now";
    }

    @Override
    public final String ofText(String value, String unit) {
        // Ends with a full stop; "5" and "10" give "5 of 10.".
        return value + " of " + unit + ".";
    }

    @Override
    public final String onRouteLabel() {
        return "On route";
    }

    @Override
    public final String onePointLabel() {
        return "one point";
    }

    @Override
    public final String openContourLabel() {
        return "Open contour (a line)";
    }

    @Override
    public final String optimizeOrderLabel(String saved) {
        // The saving follows a minus sign inside brackets; "1.2 km" gives "⇄ Optimize the order
        // (-1.2 km)", so the argument should carry no sign of its own.
        return "⇄ Optimize the order (-" + saved + ")";
    }

    @Override
    public final String everyPassThroughText(String name) {
        // "Path" gives "Path — every one it passes through".
        return name + " — every one it passes through";
    }

    @Override
    public final String pickSourceLabel() {
        return "Pick a source";
    }

    @Override
    public final String pickTargetsBelow() {
        return "Pick targets below";
    }

    @Override
    public final String pickTargetsLabel() {
        return "Pick targets";
    }

    @Override
    public final String pointCoordsOutOfRange(int pointNumber) {
        // The number is printed in plain decimal; 12 gives "Point 12 coordinates are out of
        // range".
        return "Point " + pointNumber + " coordinates are out of range";
    }

    @Override
    public final String pointNoName(int pointNumber) {
        return "Point " + pointNumber + " has no name";
    }

    @Override
    public final String pressureDescription() {
        return "the atmospheric pressure the sensor is measuring right now";
    }

    @Override
    public final String pressureLabel() {
        return "Pressure";
    }

    @Override
    public final String enteredKeyboardText() {
        return "entered from the keyboard";
    }

    @Override
    public final String receiverCoordinatesNote() {
        return "The app goes back to the receiver's coordinates. "
                + "Routes already recorded stay as they are.";
    }

    @Override
    public final String recordingOnlyText() {
        return "recording only: no target, no course to it, and so on";
    }

    @Override
    public final String remainingLabel() {
        return "remaining";
    }

    @Override
    public final String replaceWithNew() {
        return "Replace with the new";
    }

    @Override
    public final String resetChainagePrompt() {
        return "Reset the chainage?";
    }

    @Override
    public final String resetRoutePrompt() {
        return "Reset the route?";
    }

    @Override
    public final String routeLabel() {
        return "Route";
    }

    @Override
    public final String routeContourLabel() {
        return "Route to the contour";
    }

    @Override
    public final String routeLengthLabel(String length) {
        // "3.4 km" gives "Route length · 3.4 km".
        return "Route length · " + length;
    }

    @Override
    public final String r95Explanation() {
        return "R95 is the radius of the circle holding 95% of the series' "
                + "fixes. That is how tightly they group, not how accurate the "
                + "point is: averaging does not remove a common offset";
    }

    @Override
    public final String removeCorrectionPrompt() {
        return "Remove the correction?";
    }

    @Override
    public final String routeMarkerLabel() {
        return "route marker";
    }

    @Override
    public final String routeToMarkerLabel() {
        return "Route to the marker";
    }

    @Override
    public final String sameCoordinates() {
        return "the same coordinates";
    }

    @Override
    public final String saveContourLabel() {
        return "Save the contour";
    }

    @Override
    public final String saveToFileLabel() {
        return "Save to a file or share it";
    }

    @Override
    public final String secondsSuffix(long seconds) {
        return seconds + " s";
    }

    @Override
    public final String lessThanMinuteAgo() {
        return "less than a minute ago";
    }

    @Override
    public final String seriesCompleteText() {
        return "The series is complete";
    }

    @Override
    public final String seriesTakenAgain(String center) {
        // The center text is inserted between fixed parts; "40 m" gives "The series was taken 40 m
        // from here — take it again for this place".
        return "The series was taken " + center + " from here "
                + "— take it again for this place";
    }

    @Override
    public final String setByHandLabel() {
        return "Set by hand";
    }

    @Override
    public final String settingsLabel() {
        return "Settings";
    }

    @Override
    public final String settingsLabelAlt() {
        // Same text as settingsLabel; kept separate so the two can diverge.
        return "Settings";
    }

    @Override
    public final String shapeLabel() {
        return "Shape";
    }

    @Override
    public final String shapeLabelAlt() {
        // Same text as shapeLabel.
        return "Shape";
    }

    @Override
    public final String shareLabel() {
        return "Share";
    }

    @Override
    public final String singlePieceOf(String unit) {
        // "10 m" gives "a single piece of 10 m".
        return "a single piece of " + unit;
    }

    @Override
    public final String loadingMarkers() {
        return "Loading markers…";
    }

    @Override
    public final String beyondAccuracyText(String accuracy) {
        // The accuracy argument ends the sentence with no full stop; withinAccuracyText is its
        // counterpart with an emoji in front.
        return "Beyond the claimed accuracy of " + accuracy;
    }

    @Override
    public final String loadingContours() {
        return "Loading contours…";
    }

    @Override
    public final String lookingCannotStartText() {
        return "🔍 Looking for satellites — the route cannot start yet";
    }

    @Override
    public final String lookingNothingToCompare() {
        return "🔍 looking for satellites — nothing to compare against";
    }

    @Override
    public final String lookingSatellitesRouteText() {
        return "🔍 looking for satellites — the route will start from your position";
    }

    @Override
    public final String tapMarkerHint() {
        return "Tap a marker to act on it.";
    }

    @Override
    public final String tapContourHint() {
        return "Tap a contour to act on it.";
    }

    @Override
    public final String tapStakeCopy() {
        // Opens with a newline so, when appended to another message, the hint starts on its own
        // line.
        return "\ntap a stake to copy its coordinates";
    }

    @Override
    public final String markerActionPrompt(String name) {
        return name + "what to do with the marker?";
    }

    @Override
    public final String locationOff() {
        return "Location is switched off";
    }

    @Override
    public final String locationNeededText() {
        return "Location access is needed to work.";
    }

    @Override
    public final String keepOldLabel() {
        return "Keep the old one";
    }

    @Override
    public final String keepOldReplaceText() {
        return "Keep the old one — the edits are lost; replace — the old "
                + "marker is deleted.";
    }

    @Override
    public final String keepOldOrCancel(String oldName) {
        // The old name and the fixed sentence are joined by one space; "North." gives "North. Keep
        // the old one or cancel.".
        return oldName + " Keep the old one or cancel.";
    }

    @Override
    public final String keepOldNewNotSaved() {
        return "Keep the old one — the new marker is not saved; replace "
                + "— the old marker is deleted.";
    }

    @Override
    public final String keptValuesText() {
        return "Otherwise current values are kept";
    }

    @Override
    public final String clipboardHasLabel() {
        return "The clipboard has";
    }

    @Override
    public final String clipboardListText() {
        return "The clipboard holds a list — import reads those";
    }

    @Override
    public final String commaFromHere(String distance) {
        // Starts with a comma and space for appending after a name; "50 m" gives ", 50 m from
        // here".
        return ", " + distance + " from here";
    }

    @Override
    public final String colonText(String label, String value) {
        // "Age" and "5 min" give "Age: 5 min"; no full stop is added, unlike joinSentence.
        return label + ": " + value;
    }

    @Override
    public final String colorLabel() {
        return "Color";
    }

    @Override
    public final String chainageCName(int index) {
        // Builds the bare label, letter C plus number, that chainageCText and coordinatesOfCText
        // also use; 2 gives "C2".
        return "C" + index;
    }

    @Override
    public final String chainageCText(int number) {
        return "Chainage C" + number;
    }

    @Override
    public final String headingUnknownText() {
        return "The heading is not known yet";
    }

    @Override
    public final String chosenTargetsText(int markerCount) {
        return "Chosen targets · " + markerCount;
    }

    @Override
    public final String exchangeFileOrList() {
        return "an exchange file or a coordinate list";
    }

    @Override
    public final String fileHasCounts(int visible, int hidden) {
        // Both counts pass through CountFormat, the first through formatNumber and the second
        // through formatCount, joined by " and " after the fixed opening.
        return "The file has " + CountFormat.formatNumber(visible) + " and " + CountFormat.formatCount(hidden);
    }

    @Override
    public final String elapsedHoursMinutes(long hours, long minutes) {
        // %02d pads minutes to two digits, so 2 and 5 give "2 h 05 min ago"; minutes of 100 or
        // more print all their digits. String.format here uses the default locale, which can
        // change the digits %d writes.
        return String.format("%d h %02d min ago", hours, minutes);
    }

    @Override
    public final String emptyGridText() {
        return "On the map — an empty grid; your position is not known yet";
    }

    @Override
    public final String appendAgo(String age) {
        // "5 min" gives "5 min ago"; satellitesLostText builds the same ending in place.
        return age + " ago";
    }

    @Override
    public final String daysSuffix(long days) {
        return days + " d";
    }

    @Override
    public final String deleteMarkerPrompt() {
        return "Delete the marker?";
    }

    @Override
    public final String editMarkerLabel() {
        return "Edit the marker";
    }

    @Override
    public final String editOnMapLabel() {
        return "Edit on the map";
    }

    @Override
    public final String countedFromFirstMarker() {
        return "Counted from the route's first marker";
    }

    @Override
    public final String courseFromSatText(String course) {
        return "course from satellites: " + course;
    }

    @Override
    public final String deleteMarkersWithIt() {
        return "Delete the markers with it";
    }

    @Override
    public final String pieceNotSplitText(String pieceText, String maximum) {
        // The two lengths are inserted as given; "8 m" and "10 m" give "A piece of 8 m — shorter
        // than 10 m is not split".
        return "A piece of " + pieceText + " — shorter than " + maximum + " is not split";
    }

    @Override
    public final String spoofedText() {
        return "The satellite signal is being spoofed — points are recorded as doubted";
    }

    @Override
    public final String otherContoursPrefix() {
        return "Other contours · ";
    }

    @Override
    public final String otherDataType() {
        return "The file holds another type of data";
    }

    @Override
    public final String otherMarkersPrefix() {
        return "Other markers · ";
    }

    @Override
    public final String openHelpLabel() {
        return "Open help";
    }

    @Override
    public final String minutesNoSatellitesText() {
        return "A minute has passed and no course has come from the satellites. The phone has nothing to track turns with, so the fix has been pointing one way the whole time — and you could have turned right round.";
    }

    @Override
    public final String satellitesLostText(String age) {
        // "3 min" gives "Satellites lost 3 min ago".
        return "Satellites lost " + age + " ago";
    }

    @Override
    public final String takeMarkerCoordsCurrent() {
        return "take the marker's coordinates as the current ones";
    }

    @Override
    public final String distanceFromYouText(String distance) {
        // Begins with a spaced middle dot and an approximate sign; "200 m" gives " · ≈200 m from
        // you".
        return " · ≈" + distance + " from you";
    }

    @Override
    public final String notDuringRouteText() {
        return "not during a route";
    }

    @Override
    public final String heldByAnotherContourText(int count, String part) {
        // The part comes first in the text though second in the parameters; 5 and "3" give "3 of
        // 5: the rest are held by another contour".
        return part + " of " + count + ": the rest are held by another contour";
    }

    @Override
    public final String toTheEndLabel() {
        return "To the end";
    }

    @Override
    public final String zeroTakenLabel() {
        return "Zero taken";
    }

    @Override
    public final String fixLimitReachedText() {
        // The limit of 10000 is fixed text; a change to the count means editing this string too.
        return "The limit of 10000 fixes is reached — new ones no longer join";
    }

    @Override
    public final String nearestContourPlaceText(String distance) {
        // "40 m" gives "to the nearest place on the contour · ~40 m".
        return "to the nearest place on the contour · ~" + distance;
    }

    @Override
    public final String positionOfTotal(int index, int total) {
        // 2 and 7 give "2 of 7"; no check keeps the index within the total.
        return index + " of " + total;
    }

    @Override
    public final String startAveragedText(int fixCount, String spread) {
        // Contains a newline, so the spread shows on a second line; 12 and "2 m" give "Start
        // averaged · 12 fixes\nspread 2 m". The word "fixes" stays plural even for one.
        return "Start averaged · " + fixCount + " fixes\nspread " + spread;
    }

    @Override
    public final String markerNameLabel() {
        return "Marker name";
    }

    @Override
    public final String typeByHandLabel() {
        return "Type by hand";
    }

    @Override
    public final String retakeZeroLabel() {
        return "Take the zero again";
    }

    @Override
    public final String rejectedOnAccuracyText(int count) {
        return "Rejected on accuracy: " + count;
    }

    @Override
    public final String headingFixDroppedText() {
        return "The heading fix was dropped";
    }

    @Override
    public final String updatedCountText(int count) {
        return "Updated: " + count;
    }

    @Override
    public final String importSummaryText(int added, int total) {
        // 8 and 10 give "Imported: 8 of 10".
        return "Imported: " + added + " of " + total;
    }

    @Override
    public final String skippedCountText(int count) {
        return "Skipped: " + count;
    }

    @Override
    public final String failedCountText(int count) {
        return "Failed: " + count;
    }

    @Override
    public final String unsavedMarkerChangesText() {
        return "The marker's unsaved changes will be lost.";
    }

    @Override
    public final String updateDuplicatesLabel() {
        return "Update duplicates from the file";
    }

    @Override
    public final String standingStillText() {
        return "You are standing still: course accuracy has dropped";
    }

    @Override
    public final String seriesHalvesApartText(String distance) {
        // The distance sits between fixed parts; "3 m" gives "The two halves of the series are 3 m
        // apart — the receiver was wandering. Better to retake than to extend".
        return "The two halves of the series are " + distance
                + " apart — the receiver was wandering. Better to retake than to extend";
    }

    @Override
    public final String autoOrderLimitText() {
        // The figure 500 is literal text inside the message.
        return "Automatic ordering goes up to 500 targets — this route can be ordered by hand";
    }

    @Override
    public final String checkAndCorrectLabel() {
        return "Check and correct";
    }

    @Override
    public final String routeThroughContourLabel() {
        return "A route through this contour";
    }

    @Override
    public final String enterPositiveNumberLabel() {
        return "Enter a number above zero";
    }

    @Override
    public final String takeHeightAsZeroLabel() {
        return "Take this height as zero";
    }

    @Override
    public final String routeStartsRightAwayText() {
        return "the route starts right away";
    }

    @Override
    public final String standStillHint() {
        return "Stand still and hold the phone in one position";
    }

    @Override
    public final String lastPositionAgoText(String age) {
        // The age goes between "were" and "ago"; "10 min" gives "On the map — where you were 10
        // min ago; your position is not known yet".
        return "On the map — where you were " + age + " ago; your position is not known yet";
    }

    @Override
    public final String routeTooManyStops(int routeNumber) {
        // The figure 4096 is fixed text; only the route number comes from the argument.
        return "Route " + routeNumber + " carries more than 4096 stops";
    }

    @Override
    public final String computeLabel() {
        return "Compute";
    }

    @Override
    public final String acceptLabel() {
        return "Accept";
    }

    @Override
    public final String speedLabel(String unit) {
        // Wraps the unit in brackets; the no-argument speedLabel calls this with "km/h".
        return "Speed (" + unit + ")";
    }

    @Override
    public final String markerStatusText(String status) {
        // The status is inserted between fixed words and a full stop follows; oldMarkerStatusText
        // builds the same shape with "The old marker".
        return "The marker " + status + ".";
    }

    @Override
    public final String routeNeedsPointsText() {
        return "Coordinates or at least two markers in the route are needed";
    }

    @Override
    public final String markersAlreadyStandText(String what) {
        return "Markers already stand where " + what + " are";
    }

    @Override
    public final String tomorrowAtText(String time) {
        return "tomorrow at " + time;
    }

    @Override
    public final String routeOptimalText() {
        return " The route is optimal";
    }

    @Override
    public final String toPlanLabel() {
        return "To the plan";
    }

    @Override
    public final String listTooLongText(int count) {
        // The count is given, but 8192 is fixed text; 9000 gives "The list is too long: 9000
        // coordinates, and 8192 can be entered at a time".
        return "The list is too long: " + count + " coordinates, and 8192 can be entered at a time";
    }

    @Override
    public final String routeThroughTargetsLabel() {
        return "Route through targets";
    }

    @Override
    public final String straightLineLabel() {
        return "straight line";
    }

    @Override
    public final String takenText(String age, String suffix) {
        // Age and suffix are joined with no separator, so any space or punctuation must open the
        // suffix; "5 min" and " ago" give "taken 5 min ago".
        return "taken " + age + suffix;
    }

    @Override
    public final String stakesCountText(long count) {
        return "Stakes: " + count;
    }

    @Override
    public final String tooManyPiecesText(long pieceCount) {
        // Takes a long so a very large piece count prints in full; the 500 is fixed text.
        return "That makes " + pieceCount + " pieces — more than 500 is not split";
    }

    @Override
    public final String trueCoordinatesLabel() {
        return "Your true coordinates";
    }

    @Override
    public final String headingAgainHint() {
        return "If you still need a heading — tap the heading-fix icon and aim again.";
    }

    @Override
    public final String zeroLabel() {
        return "Zero";
    }

    @Override
    public final String noValidCoordinatesText(String name) {
        return name + " no valid coordinates";
    }

    @Override
    public final String pieceText(String length) {
        return "piece " + length;
    }

    @Override
    public final String relativeHeightLabel() {
        return "Rel. height";
    }

    @Override
    public final String tooManyContoursText(int count) {
        // The count is given, while 1024 is fixed text.
        return "Too many contours: " + count + ", and 1024 can be taken at a time";
    }

    @Override
    public final String zeroAgingText() {
        return "the longer the zero has stood, the larger the error — especially as the weather turns: after a few hours the zero is worth taking again";
    }

    @Override
    public final String zeroAgeText(String age) {
        return age + " ago; taking the zero again is worth it";
    }

    @Override
    public final String averagingOnSpotLabel() {
        return "Averaging on the spot";
    }

    @Override
    public final String splitBetweenMarkersText() {
        return "no coordinates — splitting between the markers";
    }

    @Override
    public final String markersCenterText() {
        return "On the map — the center of your markers; your position is not known yet";
    }

    @Override
    public final String addedCountsText(int contours, int points) {
        // Both counts pass through CountFormat, first formatNumber then formatCount, joined by a
        // comma after "Added: ".
        return "Added: " + CountFormat.formatNumber(contours) + ", " + CountFormat.formatCount(points);
    }

    @Override
    public final String routeWillFinishText() {
        return "The route will be finished.";
    }

    @Override
    public final String headingFixedCompassText() {
        return "The heading is fixed. This phone has no gyroscope, so the heading rests on the compass — near metal it can wander.";
    }

    @Override
    public final String mixedFormatsText() {
        return "The lines are written differently: degrees in some, meters in others";
    }

    @Override
    public final String atTheEndLabel() {
        return "at the end";
    }

    @Override
    public final String routeNoIdentifier(int routeNumber) {
        return "Route " + routeNumber + " has no identifier";
    }

    @Override
    public final String routeThroughMarkerLabel() {
        return "A route through this marker";
    }

    @Override
    public final String routeTooShortText(String prefix, String walked, String minimum) {
        // The prefix is followed by one space; "Done." with "80 m" and "100 m" gives 'Done. Walked
        // 80 m, under the minimum of 100 m — the route will not be kept in "History".'.
        return prefix + " Walked " + walked + ", under the minimum of " + minimum
                + " — the route will not be kept in \"History\".";
    }

    @Override
    public final String unchangedCountText(int count) {
        return "Unchanged: " + count;
    }

    @Override
    public final String noCourseYetText() {
        return "No course has been worked out from the satellites yet — it appears once you have walked a few meters. Until then the heading can be set by hand — by the sun, the moon, or a visible object on the map: that is more accurate than walking blind.";
    }

    @Override
    public final String headingFixedGyroText() {
        return "The heading is fixed. It now rests on the gyroscope.";
    }

    @Override
    public final String correctionFromMarkerText(String markerName) {
        // The marker name is wrapped in escaped double quotes.
        return "GNSS correction taken from marker \"" + markerName + "\"";
    }

    @Override
    public final String startFromCurrentLabel() {
        return "Start from the current position";
    }

    @Override
    public final String jammedText() {
        return "The satellite signal looks jammed";
    }

    @Override
    public final String markerInRouteText() {
        return "This marker is part of the current route";
    }

    @Override
    public final String routeNoTargetsLabel() {
        return "Route with no targets";
    }

    @Override
    public final String startRouteLabel() {
        return "Start a route";
    }

    @Override
    public final String contoursLeftOutText(int count) {
        return "Contours left out: " + count;
    }

    @Override
    public final String withinAccuracyText(String accuracy) {
        return "✅ Within the claimed accuracy of " + accuracy;
    }

    @Override
    public final String previousCourseText(String course, String error) {
        // Course and error are inserted as given; "90°" and "15°" give "The previous course from
        // the satellites: 90°, off by 15°. It was worked out …".
        return "The previous course from the satellites: " + course + ", off by " + error
                + ". It was worked out from how you were walking earlier, so the fix replaces it.";
    }

    @Override
    public final String noMarkersSaved() {
        return "No markers saved yet";
    }

    @Override
    public final String contoursCornersText(int contours, int corners) {
        return "Contours: " + contours + ", corners: " + corners;
    }

    @Override
    public final String compassHeadingStaleText() {
        return "A minute has passed and no course has come from the satellites. All that time the heading rested on the compass, and near metal it wanders unnoticed — such a heading can no longer be trusted.";
    }

    @Override
    public final String routeTooManyTrackPoints(int routeNumber) {
        // The figure 1000000 is fixed text, not formatted with grouping.
        return "Route " + routeNumber + " carries more than 1000000 track points";
    }

    @Override
    public final String startSingleFixText() {
        return "Start — from a single fix";
    }

    @Override
    public final String countPointsTextAlt(int pointsCount) {
        // Same logic as countPointsText but a separate method; measurementSummaryText calls
        // countPointsText, so edits here do not reach that summary.
        String noun = pointsCount == 1 ? "point" : "points";
        return pointsCount + " " + noun;
    }

    @Override
    public final String measurementSummaryText(int pointCount, boolean contour, boolean closed) {
        // Chooses the opening phrase from the contour flag only; the closed flag is handled
        // separately, so a measurement can also be tagged closed.
        String kind = contour ? "A contour" : "A measurement";
        // Calls countPointsText on this object to reuse its singular/plural rule.
        String points = countPointsText(pointCount);
        String closedTag = closed ? ", closed" : "";
        // Traced: 4, true, true give "A contour of 4 points, closed"; 1, false, false give "A
        // measurement of 1 point".
        return kind + " of " + points + closedTag;
    }

    @Override
    public final String contourInRouteText() {
        return "This contour is a target of the current route";
    }

    @Override
    public final String gnssNetworkLabel() {
        return "GNSS+network";
    }

    @Override
    public final String stakesResetText() {
        return "The stakes disappear from the map, and the settings have to be entered again.";
    }

    @Override
    public final String oldMarkerStatusText(String status) {
        return "The old marker " + status + ".";
    }

    @Override
    public final String networkLabel() {
        return "Network";
    }

    @Override
    public final String startedLabel() {
        return "started";
    }

    @Override
    public final String discrepancyLabel() {
        return "Discrepancy";
    }

    @Override
    public final String routeDatedInFuture(int routeNumber) {
        // The route number is the only variable part.
        return "Route " + routeNumber + " is dated in the future: the recording phone's clock was wrong";
    }

    @Override
    public final String noPositionToCompare() {
        return "No current position to compare against";
    }

    @Override
    public final String computingOrderText() {
        return "Working out the order…";
    }

    @Override
    public final String applyLabel() {
        return "Apply";
    }

    @Override
    public final String stepLabel(String unit) {
        return "Step, " + unit;
    }

    @Override
    public final String headingFixedNoSensorsText() {
        return "The heading is fixed, but the phone has nothing to track turns with: no gyroscope and no compass. While you stand still the heading is right; turn round and it keeps pointing the old way.";
    }

    @Override
    public final String toFileLabel() {
        return "To a file";
    }

    @Override
    public final String continueLabel() {
        return "Continue";
    }

    @Override
    public final String pathKeptText(String prefix) {
        // The prefix is followed by one space before the fixed sentence, as in routeTooShortText.
        return prefix + " The walked path will be kept in \"History\".";
    }

    @Override
    public final String walkedLabel() {
        return "walked";
    }

    @Override
    public final String noZeroText() {
        return "No zero taken: the barometer only knows the change in pressure, so height is counted from a point you set as zero yourself.";
    }

    @Override
    public final String noSatellitesYetText() {
        return "No satellites yet — you can walk the route, but the accuracy is poor";
    }

    @Override
    public final String startRouteButton() {
        return "Start route";
    }

    @Override
    public final String againLabel() {
        return "Again";
    }

    @Override
    public final String routeNotRecordedText() {
        return "The route is not being recorded";
    }

    @Override
    public final String networkPositionText(String age) {
        // The age is appended directly after "network", so any separator must open the argument.
        return "Position from the network" + age;
    }

    @Override
    public final String pickTargetsHint() {
        return "pick markers and contours, set the order to walk them";
    }

    @Override
    public final String timeBackwardsText(int routeNumber) {
        return "Time runs backwards in route " + routeNumber;
    }

    @Override
    public final String timeLabel() {
        return "Time";
    }

    @Override
    public final String waitingForFixesText() {
        return "Waiting for fixes from the satellites";
    }

    @Override
    public final String overSeriesText(int fixCount, String r95) {
        // 30 and "1.5 m" give "Over the series: 30 fixes, R95 1.5 m"; measuredSeriesText has the
        // same shape with a different opening.
        return "Over the series: " + fixCount + " fixes, R95 " + r95;
    }

    @Override
    public final String courseReplacesFixText() {
        return "As soon as a course comes from the satellites, it replaces the fix.";
    }

    @Override
    public final String continueLabelAlt() {
        // Same text as continueLabel, kept separate so each caller's wording can change on its
        // own.
        return "Continue";
    }

    @Override
    public final String coordinateShiftText(String distance, String dx, String dy) {
        // Distance and the two offsets are inserted as given; "2 m", "1.2" and "-1.6" end the
        // sentence with "shifts by 2 m (X 1.2, Y -1.6).".
        return "The marker's coordinates are taken as the current ones: every coordinate in the app — the map, the markers, the route recording — shifts by "
                + distance + " (X " + dx + ", Y " + dy + ").";
    }

    @Override
    public final String singlePointNotContourText() {
        return "A single point is a marker, not a contour.";
    }

    @Override
    public final String mapSizeText(String width, String height, String scale) {
        // Width and height are joined by a multiplication sign, then the scale after a middle dot;
        // "2 km", "1 km" and "1:25000" give "map: 2 km × 1 km · 1:25000".
        return "map: " + width + " × " + height + " · " + scale;
    }

    @Override
    public final String crossTrackDriftLabel() {
        return "Cross-track drift";
    }

    @Override
    public final String tooManyCornersText(int count) {
        // The count is given, while 16384 is fixed text.
        return "Too many corners: " + count + ", and 16384 can be taken at a time";
    }

    @Override
    public final String tooManyRoutesText() {
        // Takes no count at all; the 100000 is fixed text.
        return "Too many routes: 100000 can be taken at a time";
    }

    @Override
    public final String startRouteWithDistance(String distance) {
        // "1.2 km" gives "Start route (~1.2 km)".
        return "Start route (~" + distance + ")";
    }

    @Override
    public final String willCreateMarkersText(int markerCount) {
        // Same singular-for-exactly-one rule as deletesMarkersText, written inline; 0 gives "Will
        // create 0 markers".
        return "Will create " + markerCount + " " + (markerCount == 1 ? "marker" : "markers");
    }

    @Override
    public final String sortingText() {
        return "Sorting…";
    }

    @Override
    public final String sortedCountText(int count, boolean byDistance) {
        // The flag picks the ordering phrase; 42 and true give "42 · sorted by distance", 42 and
        // false give "42 · sorted alphabetically".
        return count + " · sorted " + (byDistance ? "by distance" : "alphabetically");
    }

    @Override
    public final String takeTheirsLabel() {
        return "Take theirs";
    }

    @Override
    public final String acceptNowLabel() {
        return "Accept now";
    }

    @Override
    public final String partsLabel() {
        return "Parts";
    }

    @Override
    public final String measuredSeriesText(int fixCount, String r95) {
        // 25 and "2 m" give "Measured over a series: 25 fixes, R95 2 m".
        return "Measured over a series: " + fixCount + " fixes, R95 " + r95;
    }

    @Override
    public final String distanceLabel() {
        return "Distance";
    }

    @Override
    public final String speedLabel() {
        // Calls the String overload, so this label always reads "Speed (km/h)" and follows any
        // change made to that overload.
        return speedLabel("km/h");
    }

    @Override
    public final String avgElevationLabel() {
        return "Average elevation";
    }

    @Override
    public final String avgSpeedLabel() {
        return "Average speed";
    }

    @Override
    public final String cancelLabel() {
        return "Cancel";
    }

    @Override
    public final String confirmLabel() {
        // Despite the general name, the text is "Remove", so every caller of this method shows
        // that word.
        return "Remove";
    }

    /** Logged when a heading is slow to come and no manual calibration stands in for it. */
    @Override
    public final String timeoutWarning() {
        return "The compass gives no heading yet";
    }

    @Override
    public final String firstModeLabel() {
        return "Aiming at the sun";
    }

    @Override
    public final String secondModeLabel() {
        return "Aiming at the moon";
    }

    @Override
    public final String thirdModeLabel() {
        return "Aiming at the marker";
    }

    @Override
    public final String headingComparison(String target, String offBy) {
        // "to the sun" and "5°" give "Direction to the sun, off the heading by 5°".
        return "Direction " + target + ", off the heading by " + offBy;
    }

    @Override
    public final String actionsTitle() {
        return "Stand facing it and apply the heading";
    }

    @Override
    public final String resetTitle() {
        return "Reset the list";
    }

    @Override
    public final String resetSummary() {
        return "Show everything again: nothing picked, no filter, from the top";
    }

    @Override
    public final String enabledText() {
        return "Enabled";
    }

    @Override
    public final String disabledText() {
        return "Disabled";
    }

    @Override
    public final String joinSentence(String text, String detail) {
        // Adds a colon between the parts and a closing full stop; "Saved" and "3 markers" give
        // "Saved: 3 markers.".
        return text + ": " + detail + ".";
    }

    @Override
    public final String runActionLabel() {
        return "Run";
    }

    /**
     * Unlike most methods this one lacks the final modifier, but the class is final, so no
     * subclass can override it either way.
     */
    @Override
    public String editAction() {
        return "Edit";
    }

    @Override
    public String moveAction() {
        return "Move";
    }

    @Override
    public String copyAction() {
        return "Copy";
    }

    @Override
    public String deleteAction() {
        return "Delete";
    }
}
