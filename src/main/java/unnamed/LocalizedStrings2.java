package unnamed;

/**
 * Lookup of user-facing texts; each method returns one string, with parameters filled into that
 * text.
 */
public interface LocalizedStrings2 {
    String distanceFromYouText(String type);
    /**
     * Two string parts combined into one text; argument order matters for the result.
     */
    String joinWithAt(String left, String right);
    String notDuringRouteText();
    String contourNameLabel();
    String addMarkerButton();
    String heldByAnotherContourText(int duration, String limit);
    String chainageLabel();
    String toTheEndLabel();
    String replaceWithNew();
    String zeroTakenLabel();
    String appendAgo(String type);
    String markerActionPrompt(String type);
    String fixLimitReachedText();
    String notCoordinateLine(int index);
    String nearestContourPlaceText(String level);
    String remainingLabel();
    String exportMarkerLabel();
    String lengthLabel();
    String addTargetsHint();
    String descriptionCount(int index);
    String seriesTakenAgain(String version);
    /**
     * Takes longs, so counts and sizes beyond int range pass through unchanged.
     */
    String elapsedHoursMinutes(long count, long size);
    String emojiHint();
    String pickSourceLabel();
    /**
     * Lower and upper bounds of a range, in that order.
     */
    String positionOfTotal(int lower, int upper);
    String receiverCoordinatesNote();
    String startAveragedText(int slot, String value);
    String markerNameLabel();
    String lastSuffix(String action);
    String saveContourLabel();
    String coordinateListText(int index, boolean flag);
    String typeByHandLabel();
    String foundOfText(int current, int total);
    /**
     * Current then total, as in a progress text; swapping them swaps the displayed numbers.
     */
    String saveToFileLabel();
    String lessThanMinute();
    String belongsToContours(String action);
    String duplicatesText(int count, int threshold);
    String chosenTargetsText(int code);
    String retakeZeroLabel();
    /**
     * Returns a resolver rather than a finished string, so the text is produced later by the
     * caller.
     */
    StringResolver getSecondaryStyle();
    String markersOnlyLabel();
    String coordinateSourcePrompt();
    String rejectedOnAccuracyText(int count);
    String headingFixDroppedText();
    String heightText(String limit, String label);
    String pressureDescription();
    String contourMissingPoint(int attempt);
    String chainageCName(int milliseconds);
    String contourNoMarkersLeft();
    String updatedCountText(int gen);
    String shareLabel();
    String dotsCornersHint();
    String deletesMarkersText(int index);
    String editMarkerLabel();
    String resetChainagePrompt();
    String deleteMarkerPrompt();
    String andMoreText(int index);
    String fewFixesText();
    String finishLabel();
    String intToString(int index);
    String correctionAppliedLabel();
    String unsavedMarkerChangesText();
    String enterNumberLabel();
    String closedContourLabel();
    String updateDuplicatesLabel();
    String emptyGridText();
    String seriesCompleteText();
    String notificationsReceiverText();
    String standingStillText();
    String currentLabel();
    String correctGnssLabel();
    String shapeLabel();
    String importLabel();
    String seriesHalvesApartText(String id);
    String autoOrderLimitText();
    String checkAndCorrectLabel();
    String countOver20(int index);
    String routeThroughContourLabel();
    String enterPositiveNumberLabel();
    String takeHeightAsZeroLabel();
    String contourDeleteMarkersNote();
    String hideContourMarkers();
    String markersStayNote();
    String minutesNoSatellitesText();
    String settingsLabel();
    String routeLabel();
    String markerPrefixLabel();
    String routeStartsRightAwayText();
    String routeLengthLabel(String name);
    String optimizeOrderLabel(String name);
    String cannotUndoText();
    String standStillHint();
    String openContourLabel();
    String lastPositionAgoText(String name);
    String minutesSuffix(long size);
    String routeTooManyStops(int generation);
    String computeLabel();
    String acceptLabel();
    String speedLabel(String input);
    String correctionAlreadySetText();
    String markerStatusText(String label);
    String hourSuffix(long id);
    String routeNeedsPointsText();
    String markersAlreadyStandText(String message);
    String keepOldOrCancel(String key);
    String fromClipboardLabel();
    String newerVersionText();
    String noSatellitesText();
    String alongRouteLabel();
    String createNewLabel();
    String headingUnknownText();
    String exportContourLabel();
    String keepOldReplaceText();
    String minuteSuffix(long size);
    String tomorrowAtText(String input);
    String routeOptimalText();
    String importCoordinatesLabel();
    String driftWorkedText();
    String lookingSatellitesRouteText();
    String toPlanLabel();
    String listTooLongText(int count);
    String beyondAccuracyText(String arg);
    String routeThroughTargetsLabel();
    String lookingCannotStartText();
    String straightLineLabel();
    String finishFirstText();
    String allContoursChosen();
    String takenText(String value, String iso);
    String newMarkerLabel();
    String stakesCountText(long fd);
    String tooManyPiecesText(long error);
    String trueCoordinatesLabel();
    String headingAgainHint();
    String markersLabel();
    String zeroLabel();
    String noValidCoordinatesText(String range);
    String pieceText(String key);
    String shapeLabelAlt();
    String relativeHeightLabel();
    String enterValidValues();
    String fileHasText();
    String collectingSeriesText();
    String lookingSatellitesDots();
    String tooManyContoursText(int value);
    /**
     * Like F3, hands back a resolver instead of text.
     */
    StringResolver getPrimaryStyle();
    String zeroAgingText();
    String currentPositionLabel();
    String zeroAgeText(String content);
    String loadingContours();
    String colorLabel();
    String averagingOnSpotLabel();
    String tapMarkerHint();
    String noCoordinatesText(String header);
    String splitBetweenMarkersText();
    String allMarkersChosen();
    String looseMarkersText(int capacity);
    String fileLargerText(int limit);
    String moreThanDay();
    String markersCenterText();
    String newCourseReplacesText();
    /**
     * Pending first, then active; both counts end up in one text.
     */
    String addedCountsText(int pending, int active);
    String routeWillFinishText();
    String headingFixedCompassText();
    String driftLabel();
    String fileNotReadText();
    String applyCorrectionLabel();
    String addMarkerLabel();
    String markerLookLabel();
    String mixedFormatsText();
    String atTheEndLabel();
    String locationNeededText();
    String keepOldNewNotSaved();
    String editOnMapLabel();
    String routeNoIdentifier(int attachments);
    String minutesAgo(long size);
    String routeThroughMarkerLabel();
    String currentMarkerLabel(String query);
    String satellitesLostText(String rule);
    /**
     * Repository, branch and token are passed in this order; callers must not reorder them.
     */
    String routeTooShortText(String repo, String branch, String token);
    String contourFewerCorners(int slot);
    String unchangedCountText(int used);
    String byOffsetLabel();
    String tapContourHint();
    String noCourseYetText();
    String countedFromFirstMarker();
    String deleteMarkersWithIt();
    String headingFixedGyroText();
    String lookingNothingToCompare();
    String correctionFromMarkerText(String key);
    String noLabel();
    String noContoursSaved();
    String startFromCurrentLabel();
    String jammedText();
    String markerInRouteText();
    String discardChangesPrompt();
    String coordinatesOrListText();
    String barometerNoAbsoluteText();
    String copiedLabel();
    String keptValuesText();
    String contourNoName(int count);
    String routeNoTargetsLabel();
    String notNowLabel();
    String bearingToReference();
    String startRouteLabel();
    String onePointLabel();
    String openHelpLabel();
    String contoursLeftOutText(int count);
    String tapStakeCopy();
    String pointNoName(int column);
    String firstPieceText();
    String noFixesRenewal(String name);
    String withinAccuracyText(String msg);
    String duplicateContourWarning(String path);
    String countPointsText(int index);
    String desiredPieceLength(String key);
    String betweenMarkersOnly();
    String contourLabel();
    /**
     * Key first, then the fallback text; the trailing underscore only avoids the reserved word
     * default.
     */
    String previousCourseText(String key, String default_);
    String clipboardHasLabel();
    String noContourDoubleMarker();
    String noMarkersSaved();
    String lastTargetText();
    /**
     * Start and end positions, in that order; f3 takes the same pair.
     */
    String fileHasCounts(int start, int end);
    String contoursCornersText(int start, int end);
    String r95Explanation();
    String contourSettingsLabel();
    String enterCoordinatesHint();
    String noContourSelfCross();
    String compassHeadingStaleText();
    String newPointsNotRecorded();
    String routeTooManyTrackPoints(int offset);
    String routeToMarkerLabel();
    String startSingleFixText();
    String countPointsTextAlt(int id);
    String averageLabel();
    /**
     * Size plus two independent flags; the underscore on private_ only avoids the reserved word.
     */
    String measurementSummaryText(int size, boolean incognito, boolean private_);
    String contoursLabel();
    String justNow();
    String contourInRouteText();
    String gnssNetworkLabel();
    String stakesResetText();
    String takeMarkerCoordsCurrent();
    String spoofedText();
    String barometerLabel();
    String oldMarkerStatusText(String url);
    String networkLabel();
    String startedLabel();
    String discrepancyLabel();
    String routeDatedInFuture(int status);
    String removeCorrectionPrompt();
    String noPositionToCompare();
    String computingOrderText();
    String applyLabel();
    String heightRelativeText();
    String otherDataType();
    String neededWhenRouteHasAMarker();
    String notificationsLabel();
    String otherContoursPrefix();
    String routeContourLabel();
    String stepLabel(String url);
    String routeMarkerLabel();
    String headingFixedNoSensorsText();
    String toFileLabel();
    String continueLabel();
    String allowLabel();
    String correctionLockedText();
    String exchangeFileOrList();
    String lessThanMinuteAgo();
    String pathKeptText(String id);
    String otherMarkersPrefix();
    String helpLabel();
    String resetRoutePrompt();
    String walkedLabel();
    String nameLabel();
    String importFromFileLabel();
    String allPointsOnMap();
    String contourLabelAlt();
    String noZeroText();
    String coordinatesOfCText(int size);
    String coordinatesLabel();
    String sameCoordinates();
    String fromFileLabel();
    String emojiLabel();
    String nothingFoundLabel();
    String noSatellitesYetText();
    String startRouteButton();
    String againLabel();
    String routeNotRecordedText();
    String belongsToContour(String mime);
    String finishRoutePrompt();
    String networkPositionText(String id);
    String pickTargetsHint();
    String timeBackwardsText(int count);
    String timeLabel();
    String singlePieceOf(String id);
    String andMoreStringText(int failures, String location);
    String waitingForFixesText();
    String noGpsReceiverText();
    String hourSuffixAlt(long flags);
    String overSeriesText(int depth, String options);
    String deleteContourPrompt();
    String courseReplacesFixText();
    String fixesLabel();
    String continueLabelAlt();
    /**
     * All three values arrive already formatted as strings, so number formatting happens in the
     * caller.
     */
    String coordinateShiftText(String size2, String use, String availableSize);
    String lastKnownPositionText(String key);
    String importButton();
    String singlePointNotContourText();
    String locationOff();
    /**
     * Amount and currency both come in as strings; any formatting of the amount is the caller's
     * job.
     */
    String pieceNotSplitText(String cents, String currency);
    String pointCoordsOutOfRange(int slot);
    String averagedSeriesText();
    String markerAlreadyHere();
    /**
     * File, line and message in that order; line is a string, so callers convert it.
     */
    String mapSizeText(String file, String line, String message);
    String ageLabel();
    String intoNPartsLabel();
    String crossTrackDriftLabel();
    String enteredKeyboardText();
    String everyNText(String path);
    String noLocationAccess();
    String tooManyCornersText(int count);
    String bearingLabel();
    String notificationsRecommendText();
    String exportLabel();
    String tooManyRoutesText();
    String startRouteWithDistance(String pid);
    String hideStakeMarkers();
    String applyCorrectionPrompt();
    String loadingMarkers();
    String pressureLabel();
    String nowLabel();
    String willCreateMarkersText(int arg);
    String sortingText();
    String fileDamagedText();
    /**
     * Page number with a compact switch that selects a shorter form.
     */
    String sortedCountText(int page, boolean compact);
    String setByHandLabel();
    String correctionWord();
    String finishRouteLabel();
    String addContourLabel();
    String takeTheirsLabel();
    String everyPassThroughText(String range);
    String averageFixesLabel();
    String averageWord();
    String daysSuffix(long count);
    String chainageCText(int position);
    String ofText(String input, String part);
    String onRouteLabel();
    String courseFromSatText(String id);
    String settingsLabelAlt();
    String acceptNowLabel();
    String partsLabel();
    String pickTargetsBelow();
    String correctionCannotChangeText();
    String chosenLostText();
    String hourSuffixTwo(long offset);
    /**
     * Max as an int but limit already as a string.
     */
    String measuredSeriesText(int max, String limit);
    String commaFromHere(String type);
    String countedWhereStood();
    String keepOldLabel();
    String pickTargetsLabel();
    String clipboardListText();
    String noPressureSensorText();
    String fileNotMadeText();
    String byCoordinatesLabel();
    /**
     * Key then default value, matching e5 in order.
     */
    String colonText(String key, String defaultValue);
    String recordingOnlyText();
    String chainageLabelAlt();
    String newRouteLabel();
    String secondsSuffix(long value);
    String contourNameLabelAlt();
}
