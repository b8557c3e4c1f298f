/*
 * Declares every interface text under a long name and implements LocalizedStrings2's short names
 * as defaults that forward to those long names. An implementing catalog therefore writes each text
 * once, and every short name follows its long one. The arguments pass through unchanged and in the
 * order received, and the implementation builds each text from them. Only the two style getters
 * return a StringResolver; every other member returns a String. A few further defaults, for the
 * share chooser, the calibration card and the history card, give extra names to texts already
 * declared here, so changing one long name changes every name that reads it.
 */
package unnamed;

/**
 * The English catalog's view of the interface texts (LocalizedStrings2): the same texts under the
 * names EnglishStrings gives them. The short names of LocalizedStrings2 read through these, so an
 * implementation of this interface needs to write each text only once.
 */
public interface TextFormatter extends LocalizedStrings2 {
    /** A shared file's text as it is copied. */
    static String toText(TextContent content) {
        // Returns the content field as it stands, with nothing added or formatted.
        return content.content;
    }

    /**
     * The two style getters are the only members returning a StringResolver rather than a String.
     * U3 reads the primary one and F3 the secondary one.
     */
    StringResolver getPrimaryStyle();
    StringResolver getSecondaryStyle();
    String addContourLabel();
    String addMarkerButton();
    String addMarkerLabel();
    String addTargetsHint();
    String ageLabel();
    String alongRouteLabel();
    String allContoursChosen();
    String allMarkersChosen();
    String allPointsOnMap();
    String allowLabel();
    /**
     * Abstract texts from here to timeoutWarning are what an implementation supplies. Those taking
     * numbers or flags receive them exactly as the short names' callers pass them.
     */
    String andMoreText(int count);
    String andMoreStringText(int count, String firstMarker);
    String applyCorrectionLabel();
    String averageFixesLabel();
    String averageWord();
    String averageLabel();
    String averagedSeriesText();
    String barometerNoAbsoluteText();
    String barometerLabel();
    String bearingLabel();
    String bearingToReference();
    String belongsToContour(String contourName);
    String belongsToContours(String contourList);
    String betweenMarkersOnly();
    String byCoordinatesLabel();
    String byOffsetLabel();
    String cannotUndoText();
    String chainageLabel();
    String chainageLabelAlt();
    String closedContourLabel();
    /**
     * The boolean reaches the text unchanged, so one method gives both the open and the closed
     * wording.
     */
    String coordinateListText(int pointCount, boolean closed);
    String coordinateSourcePrompt();
    String coordinatesLabel();
    String coordinatesOfCText(int letterIndex);
    String coordinatesOrListText();
    String copiedLabel();
    String correctGnssLabel();
    String correctionCannotChangeText();
    String correctionWord();
    String countedWhereStood();
    String contourDeleteMarkersNote();
    String contourLabel();
    String contourLabelAlt();
    String contourMissingPoint(int contourNumber);
    String contourNameLabel();
    String contourNameLabelAlt();
    String contourNoMarkersLeft();
    String contourNoName(int contourNumber);
    String contourSettingsLabel();
    String contoursLabel();
    String applyCorrectionPrompt();
    String correctionAlreadySetText();
    String correctionAppliedLabel();
    String correctionLockedText();
    String desiredPieceLength(String distance);
    String descriptionCount(int totalLength);
    String deletesMarkersText(int markerCount);
    String driftWorkedText();
    String chosenLostText();
    String dotsCornersHint();
    String countOver20(int totalLength);
    String countPointsText(int pointsCount);
    String createNewLabel();
    String currentLabel();
    String currentMarkerLabel(String markerName);
    String currentPositionLabel();
    String enterNumberLabel();
    String hideContourMarkers();
    String hideStakeMarkers();
    String discardChangesPrompt();
    String driftLabel();
    String duplicateContourWarning(String contourName);
    String duplicatesText(int zeroGroups, int zeroDropped);
    String emojiHint();
    String emojiLabel();
    String enterCoordinatesHint();
    String enterValidValues();
    String everyNText(String value);
    String exportMarkerLabel();
    String exportLabel();
    String clearHistoryLabel();
    String exportContourLabel();
    String fileDamagedText();
    String fewFixesText();
    String finishFirstText();
    String finishLabel();
    String finishRoutePrompt();
    String finishRouteLabel();
    String firstPieceText();
    String fixesLabel();
    String fromFileLabel();
    String helpLabel();
    String importButton();
    String importCoordinatesLabel();
    String importFromFileLabel();
    String importLabel();
    String markerPrefixLabel();
    String nameLabel();
    String noLabel();
    String intoNPartsLabel();
    String justNow();
    String lessThanMinute();
    String lastTargetText();
    String heightText(String altitude, String level);
    String heightRelativeText();
    String hourSuffix(long hours);
    String hourSuffixAlt(long hours);
    String hourSuffixTwo(long hours);
    String intToString(int value);
    String joinWithAt(String what, String result);
    String lastKnownPositionText(String age);
    String lastSuffix(String value);
    String lengthLabel();
    String foundOfText(int visible, int hidden);
    String fromClipboardLabel();
    String fileHasText();
    String fileLargerText(int megabytes);
    String fileNotMadeText();
    String fileNotReadText();
    String deleteContourPrompt();
    String contourFewerCorners(int contourNumber);
    String collectingSeriesText();
    String lookingSatellitesDots();
    String looseMarkersText(int unboundCount);
    String markerAlreadyHere();
    String markerLookLabel();
    String markersLabel();
    String markersOnlyLabel();
    String markersStayNote();
    String minutesAgo(long minutes);
    String minutesSuffix(long minutes);
    String minuteSuffix(long minutes);
    String moreThanDay();
    String neededWhenRouteHasAMarker();
    String newCourseReplacesText();
    String newerVersionText();
    String newMarkerLabel();
    String newPointsNotRecorded();
    String newRouteLabel();
    String noFixesRenewal(String age);
    String noContourDoubleMarker();
    String noContoursSaved();
    String noContourSelfCross();
    String noCoordinatesText(String name);
    String noGpsReceiverText();
    String noLocationAccess();
    String noPressureSensorText();
    String noSatellitesText();
    String notCoordinateLine(int lineNumber);
    String notNowLabel();
    String notificationsLabel();
    String notificationsRecommendText();
    String notificationsReceiverText();
    String nothingFoundLabel();
    String nowLabel();
    String ofText(String value, String unit);
    String onRouteLabel();
    String onePointLabel();
    String openContourLabel();
    String optimizeOrderLabel(String saved);
    String everyPassThroughText(String name);
    String pickSourceLabel();
    String pickTargetsBelow();
    String pickTargetsLabel();
    String pointCoordsOutOfRange(int pointNumber);
    String pointNoName(int pointNumber);
    String pressureDescription();
    String pressureLabel();
    String enteredKeyboardText();
    String receiverCoordinatesNote();
    String recordingOnlyText();
    String remainingLabel();
    String replaceWithNew();
    String resetChainagePrompt();
    String resetRoutePrompt();
    String routeLabel();
    String routeContourLabel();
    String routeLengthLabel(String length);
    String r95Explanation();
    String removeCorrectionPrompt();
    String routeMarkerLabel();
    String routeToMarkerLabel();
    String sameCoordinates();
    String saveContourLabel();
    String saveToFileLabel();
    String secondsSuffix(long seconds);
    String lessThanMinuteAgo();
    String seriesCompleteText();
    String seriesTakenAgain(String center);
    String setByHandLabel();
    String settingsLabel();
    String settingsLabelAlt();
    String shapeLabel();
    String shapeLabelAlt();
    String shareLabel();
    String singlePieceOf(String unit);
    String loadingMarkers();
    String beyondAccuracyText(String accuracy);
    String loadingContours();
    String lookingCannotStartText();
    String lookingNothingToCompare();
    String lookingSatellitesRouteText();
    String tapMarkerHint();
    String tapContourHint();
    String tapStakeCopy();
    String markerActionPrompt(String name);
    String locationOff();
    String locationNeededText();
    String keepOldLabel();
    String keepOldReplaceText();
    String keepOldOrCancel(String oldName);
    String keepOldNewNotSaved();
    String keptValuesText();
    String clipboardHasLabel();
    String clipboardListText();
    String commaFromHere(String distance);
    String colonText(String label, String value);
    String colorLabel();
    String chainageCName(int index);
    String chainageCText(int number);
    String headingUnknownText();
    String chosenTargetsText(int markerCount);
    String exchangeFileOrList();
    String fileHasCounts(int visible, int hidden);
    String elapsedHoursMinutes(long hours, long minutes);
    String emptyGridText();
    String appendAgo(String age);
    String daysSuffix(long days);
    String deleteMarkerPrompt();
    String editMarkerLabel();
    String editOnMapLabel();
    String countedFromFirstMarker();
    String courseFromSatText(String course);
    String deleteMarkersWithIt();
    String pieceNotSplitText(String pieceText, String maximum);
    String spoofedText();
    String otherContoursPrefix();
    String otherDataType();
    String otherMarkersPrefix();
    String openHelpLabel();
    String minutesNoSatellitesText();
    String satellitesLostText(String age);
    String takeMarkerCoordsCurrent();
    String distanceFromYouText(String distance);
    String notDuringRouteText();
    String heldByAnotherContourText(int count, String part);
    String toTheEndLabel();
    String zeroTakenLabel();
    String fixLimitReachedText();
    String nearestContourPlaceText(String distance);
    String positionOfTotal(int index, int total);
    String startAveragedText(int fixCount, String spread);
    String markerNameLabel();
    String typeByHandLabel();
    String retakeZeroLabel();
    String rejectedOnAccuracyText(int count);
    String headingFixDroppedText();
    String updatedCountText(int count);

    /**
     * The import's counts arrive here unchanged through summary, skippedCount and failedCount, as
     * well as through any caller using these names directly.
     */
    String importSummaryText(int added, int total);

    String skippedCountText(int count);

    String failedCountText(int count);

    /** The import's texts under the names its log line (LoadContinuation kind 3) reads them by. */
    default String summary(int added, int total) {
        return importSummaryText(added, total);
    }

    /**
     * skippedCount and failedCount each pass one count straight on, as summary does with its pair.
     * Overriding the Text method therefore changes both names.
     */
    default String skippedCount(int count) {
        return skippedCountText(count);
    }

    default String failedCount(int count) {
        return failedCountText(count);
    }
    String unsavedMarkerChangesText();
    String updateDuplicatesLabel();
    String standingStillText();
    String seriesHalvesApartText(String distance);
    String autoOrderLimitText();
    String checkAndCorrectLabel();
    String routeThroughContourLabel();
    String enterPositiveNumberLabel();
    String takeHeightAsZeroLabel();
    String routeStartsRightAwayText();
    String standStillHint();
    String lastPositionAgoText(String age);
    String routeTooManyStops(int routeNumber);
    String computeLabel();
    String acceptLabel();
    String speedLabel(String unit);
    String markerStatusText(String status);
    String routeNeedsPointsText();
    String markersAlreadyStandText(String what);
    String tomorrowAtText(String time);
    String routeOptimalText();
    String toPlanLabel();
    String listTooLongText(int count);
    String routeThroughTargetsLabel();
    String straightLineLabel();
    String takenText(String age, String suffix);
    String stakesCountText(long count);
    String tooManyPiecesText(long pieceCount);
    String trueCoordinatesLabel();
    String headingAgainHint();
    String zeroLabel();
    String noValidCoordinatesText(String name);
    String pieceText(String length);
    String relativeHeightLabel();
    String tooManyContoursText(int count);
    String zeroAgingText();
    String zeroAgeText(String age);
    String averagingOnSpotLabel();
    String splitBetweenMarkersText();
    String markersCenterText();
    String addedCountsText(int contours, int points);
    String routeWillFinishText();
    String headingFixedCompassText();
    String mixedFormatsText();
    String atTheEndLabel();
    String routeNoIdentifier(int routeNumber);
    String routeThroughMarkerLabel();
    String routeTooShortText(String prefix, String walked, String minimum);
    String unchangedCountText(int count);
    String noCourseYetText();
    String headingFixedGyroText();
    String correctionFromMarkerText(String markerName);
    String startFromCurrentLabel();
    String jammedText();
    String markerInRouteText();
    String routeNoTargetsLabel();
    String startRouteLabel();
    String contoursLeftOutText(int count);
    String withinAccuracyText(String accuracy);
    String previousCourseText(String course, String error);
    String noMarkersSaved();
    String contoursCornersText(int contours, int corners);
    String compassHeadingStaleText();
    String routeTooManyTrackPoints(int routeNumber);
    String startSingleFixText();
    String countPointsTextAlt(int pointsCount);
    String measurementSummaryText(int pointCount, boolean contour, boolean closed);
    String contourInRouteText();
    String gnssNetworkLabel();
    String stakesResetText();
    String oldMarkerStatusText(String status);
    String networkLabel();
    String startedLabel();
    String discrepancyLabel();
    String routeDatedInFuture(int routeNumber);
    String noPositionToCompare();
    String computingOrderText();
    String applyLabel();
    String stepLabel(String unit);
    String headingFixedNoSensorsText();
    String toFileLabel();
    String continueLabel();
    String pathKeptText(String prefix);
    String walkedLabel();
    String noZeroText();
    String noSatellitesYetText();
    String startRouteButton();
    String againLabel();
    String routeNotRecordedText();
    String networkPositionText(String age);
    String pickTargetsHint();
    String timeBackwardsText(int routeNumber);
    String timeLabel();
    String waitingForFixesText();
    String overSeriesText(int fixCount, String r95);
    String courseReplacesFixText();
    String continueLabelAlt();
    String coordinateShiftText(String distance, String dx, String dy);
    String singlePointNotContourText();
    String mapSizeText(String width, String height, String scale);
    String crossTrackDriftLabel();
    String tooManyCornersText(int count);
    String tooManyRoutesText();
    String startRouteWithDistance(String distance);
    String willCreateMarkersText(int markerCount);
    String sortingText();
    String sortedCountText(int count, boolean byDistance);
    String takeTheirsLabel();
    String acceptNowLabel();
    String partsLabel();
    String measuredSeriesText(int fixCount, String r95);

    /**
     * Each override from here on is a single forward: the short name returns what its long name
     * returns, for the same arguments in the same order. Overriding a long name in an
     * implementation changes its short name too. Overriding a short name leaves the long name
     * untouched.
     */
    @Override
    default String A(String distance) {
        return distanceFromYouText(distance);
    }
    @Override
    default String A0(String what, String result) {
        return joinWithAt(what, result);
    }
    @Override
    default String A1() {
        return notDuringRouteText();
    }
    @Override
    default String A2() {
        return contourNameLabel();
    }
    @Override
    default String A3() {
        return addMarkerButton();
    }
    @Override
    default String A4(int count, String part) {
        return heldByAnotherContourText(count, part);
    }
    /**
     * A5 reads chainageLabel and z2 reads chainageLabelAlt. The two are separate texts, so each
     * can be worded differently.
     */
    @Override
    default String A5() {
        return chainageLabel();
    }
    @Override
    default String B() {
        return toTheEndLabel();
    }
    @Override
    default String B0() {
        return replaceWithNew();
    }
    @Override
    default String B1() {
        return zeroTakenLabel();
    }
    /**
     * The age comes in as a text and is passed on unchanged. The same holds for N1, Z1, d5, o3, q4
     * and V, so none of these forwards formats a time itself.
     */
    @Override
    default String B2(String age) {
        return appendAgo(age);
    }
    @Override
    default String B3(String name) {
        return markerActionPrompt(name);
    }
    @Override
    default String B4() {
        return fixLimitReachedText();
    }
    @Override
    default String B5(int lineNumber) {
        return notCoordinateLine(lineNumber);
    }
    @Override
    default String C(String distance) {
        return nearestContourPlaceText(distance);
    }
    @Override
    default String C0() {
        return remainingLabel();
    }
    @Override
    default String C1() {
        return exportMarkerLabel();
    }
    @Override
    default String C2() {
        return lengthLabel();
    }
    @Override
    default String C3() {
        return addTargetsHint();
    }
    @Override
    default String C4(int totalLength) {
        return descriptionCount(totalLength);
    }
    @Override
    default String C5(String center) {
        return seriesTakenAgain(center);
    }
    /**
     * Hours and minutes stay long through the forward. Example: D(2, 5) gives exactly
     * elapsedHoursMinutes(2, 5).
     */
    @Override
    default String D(long hours, long minutes) {
        return elapsedHoursMinutes(hours, minutes);
    }
    @Override
    default String D0() {
        return emojiHint();
    }
    @Override
    default String D1() {
        return pickSourceLabel();
    }
    @Override
    default String D2(int index, int total) {
        return positionOfTotal(index, total);
    }
    @Override
    default String D3() {
        return receiverCoordinatesNote();
    }
    @Override
    default String D4(int fixCount, String spread) {
        return startAveragedText(fixCount, spread);
    }
    @Override
    default String D5() {
        return markerNameLabel();
    }
    @Override
    default String E(String value) {
        return lastSuffix(value);
    }
    @Override
    default String E0() {
        return saveContourLabel();
    }
    /**
     * The point count and the closed flag pass through as given. h0 forwards a third flag,
     * contour, in the same way.
     */
    @Override
    default String E1(int pointCount, boolean closed) {
        return coordinateListText(pointCount, closed);
    }
    @Override
    default String E2() {
        return typeByHandLabel();
    }
    @Override
    default String E3(int visible, int hidden) {
        return foundOfText(visible, hidden);
    }
    @Override
    default String E4() {
        return saveToFileLabel();
    }
    @Override
    default String E5() {
        // E5 reads lessThanMinute and l2 reads lessThanMinuteAgo. These are two texts, so the
        // wording with "ago" and the one without can differ.
        return lessThanMinute();
    }
    @Override
    default String F(String contourList) {
        return belongsToContours(contourList);
    }
    /**
     * The two counts keep their order through the forward, so F0(3, 1) gives duplicatesText(3, 1),
     * never the reverse.
     */
    @Override
    default String F0(int zeroGroups, int zeroDropped) {
        return duplicatesText(zeroGroups, zeroDropped);
    }
    @Override
    default String F1(int markerCount) {
        return chosenTargetsText(markerCount);
    }
    @Override
    default String F2() {
        return retakeZeroLabel();
    }
    /**
     * F3 returns the catalog's secondary StringResolver, the same object getSecondaryStyle
     * returns, and U3 does the same for the primary one.
     */
    @Override
    default StringResolver F3() {
        return getSecondaryStyle();
    }
    @Override
    default String F4() {
        return markersOnlyLabel();
    }
    @Override
    default String F5() {
        return coordinateSourcePrompt();
    }
    /**
     * G, H and Z4 each forward one count to its own text: rejectedOnAccuracyText, updatedCountText
     * and unchangedCountText.
     */
    @Override
    default String G(int count) {
        return rejectedOnAccuracyText(count);
    }
    @Override
    default String G0() {
        return headingFixDroppedText();
    }
    @Override
    default String G1(String altitude, String level) {
        return heightText(altitude, level);
    }
    @Override
    default String G2() {
        return pressureDescription();
    }
    @Override
    default String G3(int contourNumber) {
        return contourMissingPoint(contourNumber);
    }
    @Override
    default String G4(int index) {
        return chainageCName(index);
    }
    @Override
    default String G5() {
        return contourNoMarkersLeft();
    }
    @Override
    default String H(int count) {
        return updatedCountText(count);
    }
    @Override
    default String H0() {
        return shareLabel();
    }
    @Override
    default String H1() {
        return dotsCornersHint();
    }
    @Override
    default String H2(int markerCount) {
        return deletesMarkersText(markerCount);
    }
    @Override
    default String H3() {
        return editMarkerLabel();
    }
    @Override
    default String H4() {
        return resetChainagePrompt();
    }
    @Override
    default String H5() {
        return deleteMarkerPrompt();
    }
    @Override
    default String I(int count) {
        return andMoreText(count);
    }
    @Override
    default String I0() {
        return fewFixesText();
    }
    @Override
    default String I1() {
        return finishLabel();
    }
    /**
     * A bare number becomes text through the catalog's intToString, not through Java's own
     * conversion, so the catalog decides how it reads.
     */
    @Override
    default String I2(int value) {
        return intToString(value);
    }
    @Override
    default String I3() {
        return correctionAppliedLabel();
    }
    @Override
    default String I4() {
        return unsavedMarkerChangesText();
    }
    @Override
    default String I5() {
        return enterNumberLabel();
    }
    @Override
    default String J() {
        return closedContourLabel();
    }
    @Override
    default String J0() {
        return updateDuplicatesLabel();
    }
    @Override
    default String J1() {
        return emptyGridText();
    }
    @Override
    default String J2() {
        return seriesCompleteText();
    }
    @Override
    default String J3() {
        return notificationsReceiverText();
    }
    @Override
    default String J4() {
        return standingStillText();
    }
    @Override
    default String J5() {
        return currentLabel();
    }
    @Override
    default String K() {
        return correctGnssLabel();
    }
    /**
     * K0 reads shapeLabel and T3 reads shapeLabelAlt, which are two texts under two short names.
     */
    @Override
    default String K0() {
        return shapeLabel();
    }
    @Override
    default String K1() {
        return importLabel();
    }
    @Override
    default String K2(String distance) {
        return seriesHalvesApartText(distance);
    }
    @Override
    default String K3() {
        return autoOrderLimitText();
    }
    @Override
    default String K4() {
        return checkAndCorrectLabel();
    }
    /**
     * K5 and C4 both take the same totalLength but read different texts: countOver20 and
     * descriptionCount.
     */
    @Override
    default String K5(int totalLength) {
        return countOver20(totalLength);
    }
    @Override
    default String L() {
        return routeThroughContourLabel();
    }
    @Override
    default String L0() {
        return enterPositiveNumberLabel();
    }
    @Override
    default String L1() {
        return takeHeightAsZeroLabel();
    }
    @Override
    default String L2() {
        return contourDeleteMarkersNote();
    }
    @Override
    default String L3() {
        return hideContourMarkers();
    }
    @Override
    default String L4() {
        return markersStayNote();
    }
    @Override
    default String L5() {
        return minutesNoSatellitesText();
    }
    /**
     * M reads settingsLabel and w5 reads settingsLabelAlt, which are separate texts.
     */
    @Override
    default String M() {
        return settingsLabel();
    }
    @Override
    default String M0() {
        return routeLabel();
    }
    @Override
    default String M1() {
        return markerPrefixLabel();
    }
    @Override
    default String M2() {
        return routeStartsRightAwayText();
    }
    @Override
    default String M3(String length) {
        return routeLengthLabel(length);
    }
    @Override
    default String M4(String saved) {
        return optimizeOrderLabel(saved);
    }
    @Override
    default String M5() {
        return cannotUndoText();
    }
    @Override
    default String N() {
        return standStillHint();
    }
    @Override
    default String N0() {
        return openContourLabel();
    }
    @Override
    default String N1(String age) {
        return lastPositionAgoText(age);
    }
    /**
     * Three minute forms are kept apart: N2 reads minutesSuffix, Q0 reads minuteSuffix and Y5
     * reads minutesAgo, all with the minutes as a long.
     */
    @Override
    default String N2(long minutes) {
        return minutesSuffix(minutes);
    }
    @Override
    default String N3(int routeNumber) {
        return routeTooManyStops(routeNumber);
    }
    @Override
    default String N4() {
        return computeLabel();
    }
    @Override
    default String N5() {
        return acceptLabel();
    }
    @Override
    default String O(String unit) {
        return speedLabel(unit);
    }
    @Override
    default String O0() {
        return correctionAlreadySetText();
    }
    @Override
    default String O1(String status) {
        return markerStatusText(status);
    }
    /**
     * The three hour forms are O2 for hourSuffix, p4 for hourSuffixAlt and x4 for hourSuffixTwo.
     * Each passes the same long through.
     */
    @Override
    default String O2(long hours) {
        return hourSuffix(hours);
    }
    @Override
    default String O3() {
        return routeNeedsPointsText();
    }
    @Override
    default String O4(String what) {
        return markersAlreadyStandText(what);
    }
    @Override
    default String O5(String oldName) {
        return keepOldOrCancel(oldName);
    }
    @Override
    default String P() {
        return fromClipboardLabel();
    }
    @Override
    default String P0() {
        return newerVersionText();
    }
    /**
     * P1, n4 and L5 read three different no-satellites texts: noSatellitesText,
     * noSatellitesYetText and minutesNoSatellitesText.
     */
    @Override
    default String P1() {
        return noSatellitesText();
    }
    @Override
    default String P2() {
        return alongRouteLabel();
    }
    @Override
    default String P3() {
        return createNewLabel();
    }
    @Override
    default String P4() {
        return headingUnknownText();
    }
    @Override
    default String P5() {
        return exportContourLabel();
    }
    @Override
    default String Q() {
        return keepOldReplaceText();
    }
    @Override
    default String Q0(long minutes) {
        return minuteSuffix(minutes);
    }
    @Override
    default String Q1(String time) {
        return tomorrowAtText(time);
    }
    @Override
    default String Q2() {
        return routeOptimalText();
    }
    @Override
    default String Q3() {
        return importCoordinatesLabel();
    }
    @Override
    default String Q4() {
        return driftWorkedText();
    }
    @Override
    default String Q5() {
        return lookingSatellitesRouteText();
    }
    @Override
    default String R() {
        return toPlanLabel();
    }
    @Override
    default String R0(int count) {
        return listTooLongText(count);
    }
    @Override
    default String R1(String accuracy) {
        return beyondAccuracyText(accuracy);
    }
    @Override
    default String R2() {
        return routeThroughTargetsLabel();
    }
    @Override
    default String R3() {
        return lookingCannotStartText();
    }
    @Override
    default String R4() {
        return straightLineLabel();
    }
    @Override
    default String R5() {
        return finishFirstText();
    }
    @Override
    default String S() {
        return allContoursChosen();
    }
    /**
     * Both strings keep their order, age first and suffix second.
     */
    @Override
    default String S0(String age, String suffix) {
        return takenText(age, suffix);
    }
    @Override
    default String S1() {
        return newMarkerLabel();
    }
    /**
     * S2 and S3 take their counts as long, matching stakesCountText and tooManyPiecesText. No
     * conversion to int happens on the way.
     */
    @Override
    default String S2(long count) {
        return stakesCountText(count);
    }
    @Override
    default String S3(long pieceCount) {
        return tooManyPiecesText(pieceCount);
    }
    @Override
    default String S4() {
        return trueCoordinatesLabel();
    }
    @Override
    default String S5() {
        return headingAgainHint();
    }
    @Override
    default String T() {
        return markersLabel();
    }
    @Override
    default String T0() {
        return zeroLabel();
    }
    @Override
    default String T1(String name) {
        return noValidCoordinatesText(name);
    }
    @Override
    default String T2(String length) {
        return pieceText(length);
    }
    @Override
    default String T3() {
        return shapeLabelAlt();
    }
    @Override
    default String T4() {
        return relativeHeightLabel();
    }
    @Override
    default String T5() {
        return enterValidValues();
    }
    @Override
    default String U() {
        return fileHasText();
    }
    @Override
    default String U0() {
        return collectingSeriesText();
    }
    @Override
    default String U1() {
        return lookingSatellitesDots();
    }
    @Override
    default String U2(int count) {
        return tooManyContoursText(count);
    }
    @Override
    default StringResolver U3() {
        return getPrimaryStyle();
    }
    /**
     * zeroAgingText is read both here and by calibrationHint, so both names always give one text.
     */
    @Override
    default String U4() {
        return zeroAgingText();
    }
    @Override
    default String U5() {
        return currentPositionLabel();
    }
    @Override
    default String V(String age) {
        return zeroAgeText(age);
    }
    @Override
    default String V0() {
        return loadingContours();
    }
    @Override
    default String V1() {
        return colorLabel();
    }
    @Override
    default String V2() {
        return averagingOnSpotLabel();
    }
    @Override
    default String V3() {
        return tapMarkerHint();
    }
    @Override
    default String V4(String name) {
        return noCoordinatesText(name);
    }
    @Override
    default String V5() {
        return splitBetweenMarkersText();
    }
    @Override
    default String W() {
        return allMarkersChosen();
    }
    @Override
    default String W0(int unboundCount) {
        return looseMarkersText(unboundCount);
    }
    @Override
    default String W1(int megabytes) {
        return fileLargerText(megabytes);
    }
    @Override
    default String W2() {
        return moreThanDay();
    }
    @Override
    default String W3() {
        return markersCenterText();
    }
    @Override
    default String W4() {
        return newCourseReplacesText();
    }
    /**
     * W5 and f3 each forward two counts, with contours first in both. The second count is points
     * for W5 and corners for f3.
     */
    @Override
    default String W5(int contours, int points) {
        return addedCountsText(contours, points);
    }
    @Override
    default String X() {
        return routeWillFinishText();
    }
    @Override
    default String X0() {
        return headingFixedCompassText();
    }
    @Override
    default String X1() {
        return driftLabel();
    }
    @Override
    default String X2() {
        return fileNotReadText();
    }
    @Override
    default String X3() {
        return applyCorrectionLabel();
    }
    @Override
    default String X4() {
        return addMarkerLabel();
    }
    @Override
    default String X5() {
        return markerLookLabel();
    }
    @Override
    default String Y() {
        return mixedFormatsText();
    }
    @Override
    default String Y0() {
        return atTheEndLabel();
    }
    @Override
    default String Y1() {
        return locationNeededText();
    }
    @Override
    default String Y2() {
        return keepOldNewNotSaved();
    }
    @Override
    default String Y3() {
        return editOnMapLabel();
    }
    @Override
    default String Y4(int routeNumber) {
        return routeNoIdentifier(routeNumber);
    }
    @Override
    default String Y5(long minutes) {
        return minutesAgo(minutes);
    }
    @Override
    default String Z() {
        return routeThroughMarkerLabel();
    }
    @Override
    default String Z0(String markerName) {
        return currentMarkerLabel(markerName);
    }
    @Override
    default String Z1(String age) {
        return satellitesLostText(age);
    }
    /**
     * All three strings pass in the order received: prefix, walked, then minimum.
     */
    @Override
    default String Z2(String prefix, String walked, String minimum) {
        return routeTooShortText(prefix, walked, minimum);
    }
    @Override
    default String Z3(int contourNumber) {
        return contourFewerCorners(contourNumber);
    }
    @Override
    default String Z4(int count) {
        return unchangedCountText(count);
    }
    @Override
    default String Z5() {
        return byOffsetLabel();
    }
    @Override
    default String a0() {
        return tapContourHint();
    }
    @Override
    default String a1() {
        return noCourseYetText();
    }
    @Override
    default String a2() {
        return countedFromFirstMarker();
    }
    @Override
    default String a3() {
        return deleteMarkersWithIt();
    }
    @Override
    default String a4() {
        return headingFixedGyroText();
    }
    @Override
    default String a5() {
        return lookingNothingToCompare();
    }
    @Override
    default String a6(String markerName) {
        return correctionFromMarkerText(markerName);
    }
    @Override
    default String b() {
        return noLabel();
    }
    @Override
    default String b0() {
        return noContoursSaved();
    }
    @Override
    default String b1() {
        return startFromCurrentLabel();
    }
    @Override
    default String b2() {
        return jammedText();
    }
    @Override
    default String b3() {
        return markerInRouteText();
    }
    @Override
    default String b4() {
        return discardChangesPrompt();
    }
    @Override
    default String b5() {
        return coordinatesOrListText();
    }
    @Override
    default String b6() {
        return barometerNoAbsoluteText();
    }
    @Override
    default String c() {
        return copiedLabel();
    }
    @Override
    default String c0() {
        return keptValuesText();
    }
    @Override
    default String c1(int contourNumber) {
        return contourNoName(contourNumber);
    }
    @Override
    default String c2() {
        return routeNoTargetsLabel();
    }
    @Override
    default String c3() {
        return notNowLabel();
    }
    @Override
    default String c4() {
        return bearingToReference();
    }
    /**
     * c5 reads startRouteLabel and n5 reads startRouteButton, so the label and the button can be
     * worded apart.
     */
    @Override
    default String c5() {
        return startRouteLabel();
    }
    @Override
    default String c6() {
        return onePointLabel();
    }
    @Override
    default String d0() {
        return openHelpLabel();
    }
    @Override
    default String d1(int count) {
        return contoursLeftOutText(count);
    }
    @Override
    default String d2() {
        return tapStakeCopy();
    }
    @Override
    default String d3(int pointNumber) {
        return pointNoName(pointNumber);
    }
    @Override
    default String d4() {
        return firstPieceText();
    }
    @Override
    default String d5(String age) {
        return noFixesRenewal(age);
    }
    @Override
    default String d6(String accuracy) {
        return withinAccuracyText(accuracy);
    }
    @Override
    default String e0(String contourName) {
        return duplicateContourWarning(contourName);
    }
    /**
     * e1 reads countPointsText and g5 reads countPointsTextAlt. Both take pointsCount, but they
     * are separate texts.
     */
    @Override
    default String e1(int pointsCount) {
        return countPointsText(pointsCount);
    }
    @Override
    default String e2(String distance) {
        return desiredPieceLength(distance);
    }
    @Override
    default String e3() {
        return betweenMarkersOnly();
    }
    /**
     * e4 reads contourLabel and m3 reads contourLabelAlt, which are separate texts.
     */
    @Override
    default String e4() {
        return contourLabel();
    }
    @Override
    default String e5(String course, String error) {
        return previousCourseText(course, error);
    }
    @Override
    default String e6() {
        return clipboardHasLabel();
    }
    @Override
    default String f() {
        return noContourDoubleMarker();
    }
    @Override
    default String f0() {
        return noMarkersSaved();
    }
    @Override
    default String f1() {
        return lastTargetText();
    }
    @Override
    default String f2(int visible, int hidden) {
        return fileHasCounts(visible, hidden);
    }
    @Override
    default String f3(int contours, int corners) {
        return contoursCornersText(contours, corners);
    }
    @Override
    default String f4() {
        return r95Explanation();
    }
    @Override
    default String f5() {
        return contourSettingsLabel();
    }
    @Override
    default String f6() {
        return enterCoordinatesHint();
    }
    @Override
    default String g() {
        return noContourSelfCross();
    }
    @Override
    default String g0() {
        return compassHeadingStaleText();
    }
    @Override
    default String g1() {
        return newPointsNotRecorded();
    }
    @Override
    default String g2(int routeNumber) {
        return routeTooManyTrackPoints(routeNumber);
    }
    @Override
    default String g3() {
        return routeToMarkerLabel();
    }
    @Override
    default String g4() {
        return startSingleFixText();
    }
    @Override
    default String g5(int pointsCount) {
        return countPointsTextAlt(pointsCount);
    }
    @Override
    default String g6() {
        return averageLabel();
    }
    /**
     * All three arguments pass on in the same order: point count, contour, closed.
     */
    @Override
    default String h0(int pointCount, boolean contour, boolean closed) {
        return measurementSummaryText(pointCount, contour, closed);
    }
    @Override
    default String h1() {
        return contoursLabel();
    }
    @Override
    default String h2() {
        return justNow();
    }
    @Override
    default String h3() {
        return contourInRouteText();
    }
    @Override
    default String h4() {
        return gnssNetworkLabel();
    }
    @Override
    default String h5() {
        return stakesResetText();
    }
    @Override
    default String h6() {
        return takeMarkerCoordsCurrent();
    }
    @Override
    default String i0() {
        return spoofedText();
    }
    @Override
    default String i1() {
        return barometerLabel();
    }
    @Override
    default String i2(String status) {
        return oldMarkerStatusText(status);
    }
    @Override
    default String i3() {
        return networkLabel();
    }
    @Override
    default String i4() {
        return startedLabel();
    }
    @Override
    default String i5() {
        return discrepancyLabel();
    }
    @Override
    default String i6(int routeNumber) {
        return routeDatedInFuture(routeNumber);
    }
    @Override
    default String j() {
        return removeCorrectionPrompt();
    }
    @Override
    default String j0() {
        return noPositionToCompare();
    }
    @Override
    default String j1() {
        return computingOrderText();
    }
    @Override
    default String j2() {
        return applyLabel();
    }
    @Override
    default String j3() {
        return heightRelativeText();
    }
    @Override
    default String j4() {
        return otherDataType();
    }
    @Override
    default String j5() {
        return neededWhenRouteHasAMarker();
    }
    @Override
    default String j6() {
        return notificationsLabel();
    }
    @Override
    default String k0() {
        return otherContoursPrefix();
    }
    @Override
    default String k1() {
        return routeContourLabel();
    }
    @Override
    default String k2(String unit) {
        return stepLabel(unit);
    }
    @Override
    default String k3() {
        return routeMarkerLabel();
    }
    @Override
    default String k4() {
        return headingFixedNoSensorsText();
    }
    @Override
    default String k5() {
        return toFileLabel();
    }
    /**
     * k6 reads continueLabel and q2 reads continueLabelAlt, which are separate texts.
     */
    @Override
    default String k6() {
        return continueLabel();
    }
    @Override
    default String l() {
        return allowLabel();
    }
    @Override
    default String l0() {
        return correctionLockedText();
    }
    @Override
    default String l1() {
        return exchangeFileOrList();
    }
    @Override
    default String l2() {
        return lessThanMinuteAgo();
    }
    @Override
    default String l3(String prefix) {
        return pathKeptText(prefix);
    }
    @Override
    default String l4() {
        return otherMarkersPrefix();
    }
    @Override
    default String l5() {
        return helpLabel();
    }
    @Override
    default String l6() {
        return resetRoutePrompt();
    }
    @Override
    default String m() {
        return walkedLabel();
    }
    @Override
    default String m0() {
        return nameLabel();
    }
    @Override
    default String m1() {
        return importFromFileLabel();
    }
    @Override
    default String m2() {
        return allPointsOnMap();
    }
    @Override
    default String m3() {
        return contourLabelAlt();
    }
    /**
     * noZeroText is read both here and by calibrationIntro.
     */
    @Override
    default String m4() {
        return noZeroText();
    }
    @Override
    default String m5(int letterIndex) {
        return coordinatesOfCText(letterIndex);
    }
    @Override
    default String n() {
        return coordinatesLabel();
    }
    @Override
    default String n0() {
        return sameCoordinates();
    }
    @Override
    default String n1() {
        return fromFileLabel();
    }
    @Override
    default String n2() {
        return emojiLabel();
    }
    @Override
    default String n3() {
        return nothingFoundLabel();
    }
    @Override
    default String n4() {
        return noSatellitesYetText();
    }
    @Override
    default String n5() {
        return startRouteButton();
    }
    @Override
    default String o() {
        return againLabel();
    }
    @Override
    default String o0() {
        return routeNotRecordedText();
    }
    @Override
    default String o1(String contourName) {
        return belongsToContour(contourName);
    }
    @Override
    default String o2() {
        return finishRoutePrompt();
    }
    @Override
    default String o3(String age) {
        return networkPositionText(age);
    }
    @Override
    default String o4() {
        return pickTargetsHint();
    }
    @Override
    default String o5(int routeNumber) {
        return timeBackwardsText(routeNumber);
    }
    @Override
    default String p() {
        return timeLabel();
    }
    @Override
    default String p0(String unit) {
        return singlePieceOf(unit);
    }
    @Override
    default String p1(int count, String firstMarker) {
        return andMoreStringText(count, firstMarker);
    }
    @Override
    default String p2() {
        return waitingForFixesText();
    }
    @Override
    default String p3() {
        return noGpsReceiverText();
    }
    @Override
    default String p4(long hours) {
        return hourSuffixAlt(hours);
    }
    @Override
    default String p5(int fixCount, String r95) {
        return overSeriesText(fixCount, r95);
    }
    @Override
    default String q() {
        return deleteContourPrompt();
    }
    @Override
    default String q0() {
        return courseReplacesFixText();
    }
    @Override
    default String q1() {
        return fixesLabel();
    }
    @Override
    default String q2() {
        return continueLabelAlt();
    }
    /**
     * The three strings keep their order: distance, dx, then dy.
     */
    @Override
    default String q3(String distance, String dx, String dy) {
        return coordinateShiftText(distance, dx, dy);
    }
    @Override
    default String q4(String age) {
        return lastKnownPositionText(age);
    }
    /**
     * q5 reads importButton and K1 reads importLabel, which are separate texts.
     */
    @Override
    default String q5() {
        return importButton();
    }
    @Override
    default String r() {
        return singlePointNotContourText();
    }
    @Override
    default String r0() {
        return locationOff();
    }
    @Override
    default String r1(String pieceText, String maximum) {
        return pieceNotSplitText(pieceText, maximum);
    }
    @Override
    default String r2(int pointNumber) {
        return pointCoordsOutOfRange(pointNumber);
    }
    @Override
    default String r3() {
        return averagedSeriesText();
    }
    @Override
    default String r4() {
        return markerAlreadyHere();
    }
    @Override
    default String r5(String width, String height, String scale) {
        return mapSizeText(width, height, scale);
    }
    @Override
    default String s() {
        return ageLabel();
    }
    @Override
    default String s0() {
        return intoNPartsLabel();
    }
    @Override
    default String s1() {
        return crossTrackDriftLabel();
    }
    @Override
    default String s2() {
        return enteredKeyboardText();
    }
    @Override
    default String s3(String value) {
        return everyNText(value);
    }
    @Override
    default String s4() {
        return noLocationAccess();
    }
    @Override
    default String s5(int count) {
        return tooManyCornersText(count);
    }
    @Override
    default String t() {
        return bearingLabel();
    }
    @Override
    default String t0() {
        return notificationsRecommendText();
    }
    /**
     * exportLabel is read both here and by secondaryAction, so the history card's export button
     * and this name share one text.
     */
    @Override
    default String t1() {
        return exportLabel();
    }
    @Override
    default String t2() {
        return tooManyRoutesText();
    }
    @Override
    default String t3(String distance) {
        return startRouteWithDistance(distance);
    }
    @Override
    default String t4() {
        return hideStakeMarkers();
    }
    @Override
    default String t5() {
        return applyCorrectionPrompt();
    }
    @Override
    default String u() {
        return loadingMarkers();
    }
    @Override
    default String u0() {
        return pressureLabel();
    }
    @Override
    default String u1() {
        return nowLabel();
    }
    @Override
    default String u2(int markerCount) {
        return willCreateMarkersText(markerCount);
    }
    @Override
    default String u3() {
        return sortingText();
    }
    @Override
    default String u4() {
        return fileDamagedText();
    }
    /**
     * The count and the byDistance flag pass on unchanged, so sortedCountText gives both wordings.
     */
    @Override
    default String u5(int count, boolean byDistance) {
        return sortedCountText(count, byDistance);
    }
    @Override
    default String v() {
        return setByHandLabel();
    }
    @Override
    default String v0() {
        return correctionWord();
    }
    @Override
    default String v1() {
        return finishRouteLabel();
    }
    @Override
    default String v2() {
        return addContourLabel();
    }
    @Override
    default String v3() {
        return takeTheirsLabel();
    }
    @Override
    default String v4(String name) {
        return everyPassThroughText(name);
    }
    @Override
    default String v5() {
        return averageFixesLabel();
    }
    @Override
    default String w() {
        return averageWord();
    }
    /**
     * The days stay long through the forward, as in the other time suffixes.
     */
    @Override
    default String w0(long days) {
        return daysSuffix(days);
    }
    @Override
    default String w1(int number) {
        return chainageCText(number);
    }
    @Override
    default String w2(String value, String unit) {
        return ofText(value, unit);
    }
    @Override
    default String w3() {
        return onRouteLabel();
    }
    @Override
    default String w4(String course) {
        return courseFromSatText(course);
    }
    @Override
    default String w5() {
        return settingsLabelAlt();
    }
    @Override
    default String x() {
        return acceptNowLabel();
    }
    @Override
    default String x0() {
        return partsLabel();
    }
    @Override
    default String x1() {
        return pickTargetsBelow();
    }
    @Override
    default String x2() {
        return correctionCannotChangeText();
    }
    @Override
    default String x3() {
        return chosenLostText();
    }
    @Override
    default String x4(long hours) {
        return hourSuffixTwo(hours);
    }
    @Override
    default String x5(int fixCount, String r95) {
        return measuredSeriesText(fixCount, r95);
    }
    @Override
    default String y(String distance) {
        return commaFromHere(distance);
    }
    @Override
    default String y0() {
        return countedWhereStood();
    }
    @Override
    default String y1() {
        return keepOldLabel();
    }
    @Override
    default String y2() {
        return pickTargetsLabel();
    }
    @Override
    default String y3() {
        return clipboardListText();
    }
    @Override
    default String y4() {
        return noPressureSensorText();
    }
    @Override
    default String y5() {
        return fileNotMadeText();
    }
    @Override
    default String z() {
        return byCoordinatesLabel();
    }
    /**
     * The label comes first and the value second, as colonText receives them.
     */
    @Override
    default String z0(String label, String value) {
        return colonText(label, value);
    }
    @Override
    default String z1() {
        return recordingOnlyText();
    }
    @Override
    default String z2() {
        return chainageLabelAlt();
    }
    @Override
    default String z3() {
        return newRouteLabel();
    }
    /**
     * The seconds stay long through the forward.
     */
    @Override
    default String z4(long seconds) {
        return secondsSuffix(seconds);
    }
    /**
     * z5 reads contourNameLabelAlt and A2 reads contourNameLabel, which are separate texts.
     */
    @Override
    default String z5() {
        return contourNameLabelAlt();
    }

    /** The title of the chooser the export file is shared through. */
    default String shareTitle() {
        // Forwards to share, so the chooser title and share always give the same text.
        return share();
    }

    /** The message when the export file could not be written to share it. */
    default String tag() {
        // Forwards to fileCreateFailed, so both names give one message.
        return fileCreateFailed();
    }

    // ScreenContentLambda4's variant 4, the barometer's zero, taken again by its Restart (variant 3's
    // texts, the averaging card's, are LocalizedStrings2's).
    default String calibrationTitle() {
        // zeroLabel is read both here and by T0.
        return zeroLabel();
    }

    default String calibrationIntro() {
        return noZeroText();
    }

    default String calibrationHint() {
        return zeroAgingText();
    }

    default String restartLabel() {
        return retakeZeroLabel();
    }
    /**
     * No default in this interface forwards to timeoutWarning, so an implementation's text is read
     * through this name.
     */
    String timeoutWarning();

    // The history's summary card's buttons (TitledTextBlock): its main action (StateUpdateAction,
    // which the history's clearing question follows) and the export through the launcher.
    default String primaryAction() {
        // clearHistoryLabel is read by no other default in this interface.
        return clearHistoryLabel();
    }

    default String secondaryAction() {
        // The same text as t1.
        return exportLabel();
    }
}
