/*
 * Declares every user-facing text as a method: an abstract method for each catalog entry, and a
 * default method for each alias that forwards to one of those entries. Screens read texts under
 * names that suit their own layout, and the defaults route each name to a shared entry, so a
 * catalog that implements the abstract methods answers every name. Some defaults override methods
 * of the extended interfaces, which ties their unit and warning texts to entries here. A few
 * defaults build text themselves: conflictWith appends a detail, and progress and generatedPoints
 * group their counts before formatting.
 */
package unnamed;

/**
 * The interface texts the English catalog (UiStrings) gives: labels, messages, units and the
 * texts with values filled in. The other catalog types of the language bundle are these texts
 * too (StringResources3 to 6), as UiStrings answers all of them.
 */
public interface ResourceStrings extends Strings, UnitStrings, UnitLabels, WarningStrings, QuantityHolder {
    String celsiusUnit();
    String schemaMismatch();
    String serviceStopsInSeconds(long seconds);
    /**
     * Also answered as rangeWarning, which passes its distance and possible arguments here
     * unchanged and in that order, so both arguments arrive already formatted as text.
     */
    String awayWherePossible(String baseToken, String obtainableToken);
    String squareMetersUnit();
    String simulatedFieldActive();
    String contourSelfIntersectsUnsaveable();
    String setEachSeparately();
    String autoAdvanceHint();
    String debugLog();
    String inchesOfMercuryUnit();
    String stringAtIndex(int count);
    String courseSwingHint();
    String contoursPlus(String count);
    String edit();
    String speedLabel();
    String toTargetSummary(String name, String distance, String eta);
    String mergeIntoRouteHint(String routeName);
    String deleteJoinsNeighbors();
    String routeCanBeDeleted();
    String positionOnlySimulationHint();
    String newestFirst();
    String loadingHistory();
    String markersContoursPlanning();
    String bearingToTrueOne();
    String buttons();
    String finishRouteFailed();
    String batteryLaunchInstructions();
    /**
     * Reached through thousands, which passes the int on unchanged, so any scaling of the count is
     * done by the caller.
     */
    String thousandsShort(int value);
    String trackSummaryLoading();
    String releaseMakesLine();
    String panelCloseBlockedProdDb();
    String settingsTitle();
    String alwaysDark();
    String totalDistance();
    String restoreRoute();
    String recordingInterrupted();
    String moon();
    /**
     * The true coordinates sheet reads this entry as outOfRangeText, and the limit arrives already
     * formatted.
     */
    String correctionLimit(String limit);
    String removeCorrectionHint();
    String paletteEditor();
    String slowWalk();
    String thisRouteLower();
    String networkPosition();
    String leaveDelay();
    String kilometersUnit();
    String millimetersOfMercuryUnit();
    String markersLoadFailed();
    String navigationTitle();
    String courseAlongBearing();
    String noSatellites();
    /**
     * The editing toolbar shows this entry as tooFewPoints, one of the three entries that name why
     * a contour is not saved.
     */
    String contourMinPoints();
    String windowLengthHint();
    String notCountedRepeatedFix();
    String addedRoutes(int count);
    String joinedRouteNote();
    String deleteShortensLine();
    String prodDb();
    String databaseDamaged();
    String location();
    String sensorsTitle();
    String moonPositionHint();
    String jammed();
    String cannotSplitBack();
    String colorByDistance();
    /**
     * Both conflictWith and conflictsWith end here. With one conflicting contour this entry gets
     * the markers text, and with several it gets the names text, so its wording has to read
     * correctly for both.
     */
    String sharedMarkersWarning(String markers);
    String fraction(int current, int total);
    String correction();

    /** The session card of a route still recording (ScheduleItemContent): what it is, and when its track shows. */
    String routeRecording();

    String trackShownWhenFinished();
    /**
     * generatingTrack and computingStats wrap trackPointHeader and historyTitle in this entry, so
     * its stage argument can itself be a catalog text.
     */
    String preparing(String stage);
    String contoursDone(String seriesCount, String markerCount);
    String positionHeadingPending();
    String importFailed();
    String routeTargetLegend();
    String signalLoss();
    String truePointCoordinates();
    String heightSpan();
    String seriesDuration();
    String contour();
    String targetsCount(int count);
    String currentMarker();
    String finishRoute();
    String systemLabel();
    String emptyStateSimulationHint();
    String commaJoin(String first, String second);
    String dataLoadFailed();
    String courseDeltaLegend();
    String toMarker();
    String searchByName();
    String clearHistory();
    String hideBlockNoRestart();
    String loadingTrack();
    String backgroundWork();
    String demoSet();
    String longestFirst();
    /**
     * Both progress aliases end here. progress groups its int counts with
     * SceneGenerator.formatGrouped first, while fillProgress hands over counts that are already
     * text, so done and total always arrive as strings.
     */
    String progressOf(String stage, String done, String total);
    String actionFailedRetry(String action);
    /** The status dialog's text while the action runs (SuspendTask 3). */
    String progressMessage(String action);
    /** The status dialog's text when the action failed, with the failure's message (SuspendTask 3). */
    String errorMessage(String action, String message);
    /**
     * Also gives the value of the displacement-course window setting through stepValue, which
     * passes its seconds here unchanged.
     */
    String secondsShort(int seconds);
    String alwaysLightHint();
    String followsPhoneSetting();
    String passedThroughLegend();
    String sunPositionHint();
    String acresUnit();
    String markersTitle();
    String millionsShort(int value);
    String recordingRestoredAfterRestart();
    String editsCount(int count);
    String settingsTab();
    String fitRouteHint();
    String northAxisLabel();
    String contoursTitle();
    /**
     * degreesValue forwards here for the steepest slope. bearing is a separate entry for a
     * measured line's direction, so the two can be worded differently.
     */
    String degrees(int value);
    String upToDegrees(int value);
    /**
     * The hours override of the extended interface returns hoursLong, not this short form.
     */
    String hoursShort(long hours);
    String openRouteFailed();
    String contourTargetLegend();
    String secondsLong(long seconds);
    String heading();
    String radarToggleHint();
    String syntheticDbHint();
    String notificationsDeniedHint();
    String north();
    String lineSelfIntersects();
    String track();
    String accuracyFilterHint();
    String asSynthetic();
    String stepBack();
    String withAnotherRoute();
    String route();
    String back();
    String trackDataDamagedHint();
    String totalTime();
    String continueFromHere();
    String hiddenListsHint();
    String lost();
    String dark();
    String skipShortRoutes();
    String hoursMinutes(long hours, long minutes);
    String saveMeasurement();
    String northUp();
    String unloadedFromBackground(String gap);
    String general();
    String deleteRoute();
    String serviceStopsInMinutes(long minutes);
    String sun();
    String notAcquiredYet();
    String lengthOf(String length);
    String allowBackgroundHint(String steps);
    String manual();
    String lineEndActionsHint();
    String idealCourseLegend();
    String switchDbBlocked();
    String orientationChangedAim();
    String noTargets();
    String dropManualHeadingQuestion();
    String manualFixDroppedBySatellites();
    String trackPointsTotal(int count);
    String units();
    String manualHeadingHint();
    String slopeTitle();
    String clearHistoryQuestion();
    String dropManualHeadingHint();
    String historyTitle();
    /**
     * The position card reaches this entry as durationWarning, which passes its long seconds
     * through unchanged.
     */
    String repeatedFixAge(long seconds);
    String toActive();
    String aimDropped();
    /**
     * The boolean goes to the catalog, so the catalog picks the wording and the caller does not.
     */
    String rotateMapAimHint(boolean sun);
    /**
     * distanceRange passes its perimeter and area here in the same order, both already formatted
     * with their units.
     */
    String perimeterAndArea(String perimeter, String area);
    String pointsAppended(String count);
    String wanderingRight();
    String exportProdDb();
    String targetsLower();
    String driftingOff();
    String headingUp();
    String unsavedContourLost();
    String radarSize();
    String metric();
    String oldestFirst();
    String notMeasured();
    String enableSyntheticFirst();
    /**
     * characterCount forwards the name's length here as a raw int, so the catalog does any number
     * formatting.
     */
    String nameLength(int length);
    String accuracyFilter();
    String minutesShort(long minutes);
    String endOfWalk();
    String exportHistory();
    String deviceMagnetometer();
    String pressureHeightLegend();
    String snappedTo(String name);
    String manualHeadingFix();
    String aboutTurn();
    String networkCardDebugHint();
    String syntheticDbStats(String markers, String contours, String routes, String points);
    String gnssCourseUnreliable();
    String manualSeconds(int seconds);
    String idealPathLegend();
    String theme();
    String markersPlus(String count);
    String fullSimulationHint();
    String tapPlacesCornerHint();
    String toActivePlusMany();
    String measurementSummary(int count, boolean closed);
    String reason();
    /**
     * The minutes override of the extended interface returns this long form rather than
     * minutesShort.
     */
    String minutesLong(long minutes);
    String preferDisplacementCourse();
    String minMax();
    String development();
    String databaseBusy();
    String kilometersPerHourUnit();
    String shiftLower();
    /**
     * Also titles the course settings' second section through otherSectionTitle.
     */
    String routeHistory();
    String trackOf(String length);
    String batteryOptimizationWarning();
    String batterySaverInstructions();
    String gnssAccuracy();
    String locationRequiredHint();
    String yAxisLabel();
    String noTrackPoints();
    String unfinishedRouteContinued();
    String start();
    String trackDataDamaged();
    String clearDatabase();
    String approximately(String value);
    /**
     * skippedCount passes its int here unchanged, whereas importedCount converts its count to a
     * String for routesImported. The two entries therefore take different parameter types for the
     * same kind of number.
     */
    String alreadyHere(int count);
    String journalEntries(String count);
    String startRoute();
    String distanceAndTime();
    String routeStartCanceled();
    String squareFeetUnit();
    String approximateLocationOnly();
    String historyTab();
    String minTrackStep();
    String noImportWhileRecording();
    String you();
    String notifications();
    String language();
    String clear();
    String syntheticOnlyHint();
    String paletteEditorHint();
    String interfaceTitle();
    String cornersFoundMarkers();
    String debugTargetScenario();
    String privacyPolicyUrl();
    String eastAxisLabel();
    String openTrackFailed();
    String recenterHint();
    String south();
    String trackPointLower();
    String yes();
    String feetUnit();
    String everyRoute();
    String alphaLabel();
    String pause();
    String whenAddingMarker();
    String notCountedSpoofed();
    String speedTitle();
    String copy();
    String milesUnit();
    String no();
    String elevationToggleHint();
    String targetRadius();
    String buildingElevationMap();
    String sidewaysDriftLegend();
    String milesPerHourUnit();
    String elevationLegend();
    String tapToRetry();
    String fixDropsOut();
    String targetUp();
    String coordinatesCopied();
    String time();
    String ok();
    String years(long years);
    String west();
    String light();
    String trackLengthLoading();
    String deleteRouteQuestion();
    String historyHeader();
    String optionalText();
    String spoofed();
    String close();
    String mergeQuestion();
    String medianPressure();
    String maximum();
    String generatorOff();
    String approxMinutes(int minutes);
    String walkedPathLegend();
    String reachedMarkerLegend();
    String save();
    String panelCloseBlockedSimulation();
    String mapOrientationHint();
    String clearAllWarning(String what);
    String forcedSwitchOff();
    String separateAveragingStep();
    String gnssSignal();
    String movedAtZeroSpeed(String distance);
    String routesFromFile();
    String resetLabel();
    String lineRevisitsMarker();
    String standFacingHint(boolean sun);
    String minRouteLength();
    String perimeterNoArea(String perimeter);
    String sunUp();
    String shift();
    String contourName(String name);
    String palette();
    String systemChoice();
    String metersUnit();
    String lineSelfIntersectsMarkersKept();
    String width();
    String bearing(int degrees);
    String notDatabaseFile();
    String unreachedMarkerLegend();
    String magneticCourseLegend();
    String placeSecondPoint();
    String noFinishedRoutes();
    String sunTitle();
    String manualFixDroppedAfterPause();
    String getTitle();
    String remove();
    String contourRevisitsMarker();
    String median();
    String pressureTitle();
    String followPhoneRegion();
    String syntheticDbBanner();
    String panelCloseBlockedJournal();
    String ruler();
    String insetGuideHint();
    String clearDbBlocked();
    String delete();
    String underOneMinute();
    String privacyPolicy();
    /**
     * countText in the merge dialog reads this entry, not trackPointsTotal, although both take the
     * same int.
     */
    String trackPoints(int count);
    String emptyListsEverywhere();
    String receiverClockOffset(String offset);
    String sharedMarkerWarning(String name, String contoursText, boolean otherPlural, String label);
    String finishRouteFirst();
    String pointRecordingRestored();
    String databaseTooNew();
    String removeCorrectionQuestion();
    String hectopascalsUnit();
    String shortestFirst();
    String mergeResultPrefix();
    String recordingGaps(String duration);
    String gotIt();
    String unavailableWhileRecording();
    String standInDemoField();
    String east();
    String trackPointTitle(String time, String detail);
    String timeColorLegend();
    String asProd();
    String exportRoute();
    String blockUnavailableWhileRecording();
    String targetRadiusHint();
    String coordinatesNotRecognized();
    String xAxisLabel();
    String pickRouteToMerge();
    String batteryOptimizationOff();
    String allow();
    String noActiveSession();
    String hueLabel();
    String chooseAction();
    String lightShort();
    String contrastRatio(String ratio);
    String autoThemeHint();
    String demoSetForScreenshots();
    String clearJournal();
    String satellitesShort();
    String walkedLower();
    String backgroundStartFailed();

    /** backgroundStartFailed, as the location service's start task names it. */
    default String startFailedMessage() {
        return backgroundStartFailed();
    }
    String mergeHint();
    String markerAlreadyHere();
    String savePointFailed();
    /**
     * The true coordinates sheet reads this entry as distanceText, with the route's correction
     * already formatted.
     */
    String existingCorrectionHint(String correction);
    String recordedDataDamagedHint();
    String exportDebugLog();
    String northShort();
    String pointActionTitle();
    String coordinates();
    String displacementCourseHint();
    String steadyWalk();
    String holdPhoneLevelHint();
    String play();
    String averagingDurationHint();
    String emptyNameHint();
    String shortRoutesHint();
    String contourSelfIntersectsNoArea();
    String slopeLower();
    String leave();
    String routes();
    String languageHint();
    String notCountedNotSettled();
    String height();
    String cannotBeUndone();
    String positionFloatsLegend();
    String showDeveloperTools();
    String weakSignal();
    String noNewRoutes();
    String timeLower();
    String locating();
    String redLineHiddenHint();
    String magneticUp();
    String startOfWalk();
    String tapSnapsCornerHint();
    String fromStart();
    String releaseClosesContour();
    String historyPlusMany();
    String createAnyway();
    String formatCount(int count);
    String magnetometerOffset();
    String heightAboveLowest();
    String resetAll();
    String positionUncertaintyLegend();
    String rulerHint();
    String debugLogHint();
    String map();
    String end();
    String courseAtTargetScenario();
    String singlePointNotContour();
    String autoAdvance();
    String gnssCorrection();
    String displacementCourseWindow();
    String simulationStaysHint();
    String recordingPaused();
    String storageErrorAfterFinish();
    String redStripe();
    String sensorsTab();
    String loadingMore();
    String unsavedMeasurementLost();
    String navigationTab();
    String importing();
    String saveProgressFailed();
    String hoursLong(long hours);
    String demoDataDone(String markers, String contours, String routes);
    String newMarkerHint();
    String recordingBreakLegend();
    String fieldSimulator();
    String scenarioProgress(int percent);
    String leaveWithoutSavingQuestion();
    String exporting();
    String readings();
    /**
     * Answered as limitWarning on the position card, with the distance passed through unchanged.
     */
    String sourcesDisagree(String distance);
    String tappedCellLegend();
    String distances();
    String trackPointLabel(String time, String detail);
    String searchingSatellites();
    String durationSavingRestored();
    String days(long days);
    String loadingMarkers();
    String pressureLabel();
    String reset();
    String export();
    String notificationsHint();
    String actualCourseLegend();
    String importDatabase();
    String trackImported(String count);
    String autoLeaveManual();
    String mergeFailed();
    String cancelLabel();
    String batteryRestrictionsInstructions();
    String trueCoordinatesHint();
    String gnssDrift();
    String shiftFailed();
    String removeCorrection();
    String secondsLabel(int seconds);
    String tappedTrackPointLegend();
    String routeActive();
    /**
     * The schema number comes as an int, while the three counts arrive already formatted as text.
     */
    String databaseSummary(int schema, String markers, String routes, String contours);
    String average();
    String nothingToExport();
    String markersImported(String count);
    String pointDraggable();
    String deleteMakesLine();
    String plannedPlaceLegend();
    String hideScreenLabel();
    String extend();
    String colorBySpeed();
    String aimByObjectHint();
    String merge();
    String closeContourHint();
    String cannotRemovePoint();
    String moonUp();
    String seamLegend();
    String markerAveraging();
    String correctionFromPoint();
    String syntheticDbOpen();
    String elevationMapFailed();
    String trackPointHeader();
    String syntheticDatabase();
    String thisRoute();
    String importLabel();
    String decimalSeparator();
    String merging();
    String imperial();
    String locationRequiredForRoute();
    String scenario();
    String area();
    String done();
    String heightColorLegend();
    String queueOverloaded(String count);
    String mapLegend();
    String routesImported(String count);
    String saveDurationFailed();
    String routeName();
    String stageFailed(String stage, String reason);
    String permissions();
    /** Precise location is allowed (the permissions card's location row). */
    String preciseLocationAllowed();
    String hectaresUnit();
    String releaseMergesPoints();

    // The unit symbols under the names the formatters use.
    @Override
    default String hectopascalUnit() {
        // This plural-named entry backs the interface's singular-named symbol. hectopascalsText
        // reads this override, so all three names give the same text.
        return hectopascalsUnit();
    }

    @Override
    default String mmHgUnit() {
        return millimetersOfMercuryUnit();
    }

    @Override
    default String inHgUnit() {
        return inchesOfMercuryUnit();
    }

    /** English has no ares: the optional text is null. */
    @Override
    default String aresUnit() {
        // Whatever optionalText returns, null included, is also what metricScaleSecond returns,
        // because that alias reads this method.
        return optionalText();
    }

    // The texts under the names the recording and the service read them by.
    default String checkpointRecovered() {
        // These six aliases let the recording code keep its own names. Pointing one at a different
        // entry changes only what the recording shows, while editing the entry it reads changes
        // every screen that uses that entry.
        return durationSavingRestored();
    }

    default String checkpointFailed() {
        return saveDurationFailed();
    }

    default String fixRecoveredText() {
        return pointRecordingRestored();
    }

    default String fixFailedText() {
        return savePointFailed();
    }

    default String permissionErrorText() {
        // A permission error is reported with the recording-paused text rather than with a text of
        // its own.
        return recordingPaused();
    }

    default String sessionStartText() {
        // The session start notice reuses the start route entry.
        return startRoute();
    }
    // The units settings name these texts and unit symbols by their place in the section.
    default String unitsHeader() {
        // The units section reads only these aliases, and each returns the entry named in its
        // body.
        return units();
    }

    default String systemDefaultOption() {
        return systemChoice();
    }

    default String systemUnitsHint() {
        return followPhoneRegion();
    }

    default String customUnitsToggle() {
        return setEachSeparately();
    }

    default String combinedUnitsTitle() {
        return distances();
    }

    default String primaryUnitsTitle() {
        // The section's rows are titled with the height, speedTitle and area entries, which other
        // screens also read, for example altitudeLabel and routeSectionTitle.
        return height();
    }

    default String secondaryUnitsTitle() {
        return speedTitle();
    }

    default String scaleUnitsTitle() {
        return area();
    }

    default String decimalSeparatorTitle() {
        return decimalSeparator();
    }

    default String metricSystemText() {
        return metric();
    }

    default String imperialSystemText() {
        return imperial();
    }

    default String metricPrimaryUnit() {
        // The metric and imperial pairs each come from their own unit entries: metersUnit and
        // kilometersUnit against feetUnit and milesUnit.
        return metersUnit();
    }

    default String metricSecondaryUnit() {
        return kilometersUnit();
    }

    default String imperialPrimaryUnit() {
        return feetUnit();
    }

    default String imperialSecondaryUnit() {
        return milesUnit();
    }

    default String metricAltUnit() {
        // The alternate units are the two speed unit entries.
        return kilometersPerHourUnit();
    }

    default String imperialAltUnit() {
        return milesPerHourUnit();
    }

    default String metricScaleFirst() {
        // The metric area scale offers three options and the imperial scale offers two.
        return squareMetersUnit();
    }

    default String metricScaleSecond() {
        return aresUnit();
    }

    default String metricScaleThird() {
        return hectaresUnit();
    }

    default String imperialScaleFirst() {
        return squareFeetUnit();
    }

    default String imperialScaleSecond() {
        return acresUnit();
    }

    default String hectopascalsText() {
        // These three go through the overrides rather than the plural-named entries directly, so a
        // catalog that overrides hectopascalUnit also changes what they return.
        return hectopascalUnit();
    }

    default String millimetersOfMercuryText() {
        return mmHgUnit();
    }

    default String inchesOfMercuryText() {
        return inHgUnit();
    }

    // The bottom bar's four entries, under the names the bar reads them by.
    default String navigationLabel() {
        // The bar reads the tab entries, not the screen titles such as navigationTitle, so a tab
        // label and its screen's title can differ.
        return navigationTab();
    }

    default String historyLabel() {
        return historyTab();
    }

    default String gnssLabel() {
        // The GNSS entry of the bar is labelled with the sensors tab text.
        return sensorsTab();
    }

    default String settingsLabel() {
        return settingsTab();
    }

    // The texts under the names the history import of a shared file reports by (NavigationLoader.loadTitle).
    default String nothingImported() {
        // An import that added nothing is reported with noNewRoutes.
        return noNewRoutes();
    }

    default String importedCount(int count) {
        // String.valueOf gives plain digits, so a count of 1200 arrives as 1200 with no grouping.
        // generatedPoints, by contrast, groups its count with formatGrouped.
        return routesImported(String.valueOf(count));
    }

    default String skippedCount(int count) {
        return alreadyHere(count);
    }

    default String unsupportedFile() {
        // Any file the history import cannot take is reported with notDatabaseFile.
        return notDatabaseFile();
    }

    // Large round counts in short form (SceneGenerator): 3 000 000 reads "3 M", 5 000 "5 k".
    default String millions(int value) {
        // Both short forms pass the int on unchanged; the count is not scaled here.
        return millionsShort(value);
    }

    default String thousands(int value) {
        return thousandsShort(value);
    }

    // The location section of a history session (LambdaFunction2): pressure, height, steepest slope.
    default String altitudeLabel() {
        // The altitude label shares the height entry with the units section's primary title.
        return height();
    }

    default String slopeLabel() {
        return slopeTitle();
    }

    default String degreesValue(int value) {
        return degrees(value);
    }

    // The true coordinates of a track point, the correction's source.
    default String locationTitle() {
        return truePointCoordinates();
    }

    // The rest of the true coordinates' sheet (RouteInfoContent): what the coordinates are, why it
    // asks for location access, the search for one's position, and the button that shifts the
    // route by the difference.
    default String locationSubtitle() {
        return trueCoordinatesHint();
    }

    default String permissionRationale() {
        // The rationale for location access reuses locationRequiredHint.
        return locationRequiredHint();
    }

    default String locatingText() {
        return locating();
    }

    default String useLocationButton() {
        // The sheet's button reads shift, the same entry that distanceLabel uses for a
        // correction's shift, so rewording one rewords both.
        return shift();
    }

    // The merge's question (RouteInfoContent): the merged route's times, length and points, and
    // its name field (the name's length, and what an empty name does).
    default String durationPrefix() {
        return mergeResultPrefix();
    }

    default String countText(int count) {
        return trackPoints(count);
    }

    default String summarySuffix() {
        // The merge summary ends with the cannotSplitBack entry.
        return cannotSplitBack();
    }

    default String characterCount(int length) {
        return nameLength(length);
    }

    default String noteHint() {
        return emptyNameHint();
    }

    // The sections of a history session's card (TaggedLambda2 13 and 14).
    default String locationSectionTitle() {
        return location();
    }

    default String unitSectionTitle() {
        // The unit section of the card is titled with the correction entry.
        return correction();
    }

    default String valueLabel() {
        return totalDistance();
    }

    default String timeLabel() {
        return totalTime();
    }

    default String multipleNote() {
        return joinedRouteNote();
    }

    // A correction's shift and its east and north parts, and removing it (TaggedLambda2 14,
    // ElapsedTimeContent).
    default String distanceLabel() {
        return shift();
    }

    default String horizontalLabel() {
        // The horizontal and vertical labels are the x and y axis entries, which are separate from
        // the east and north labels below.
        return xAxisLabel();
    }

    default String verticalLabel() {
        return yAxisLabel();
    }

    /**
     * actionLabel and getFooter both return removeCorrection, so the card's action and its footer
     * always read the same.
     */
    default String actionLabel() {
        return removeCorrection();
    }

    /**
     * getDistance returns the east axis label and getElevation returns the north axis label.
     */
    default String getDistance() {
        return eastAxisLabel();
    }

    default String getElevation() {
        return northAxisLabel();
    }

    default String getFooter() {
        return removeCorrection();
    }

    // The theme choice (ModeSelectorContent): the phone's setting, always light, always dark, or
    // by the sun; each with its description.
    default String modeSectionTitle() {
        return theme();
    }

    default String firstModeLabel() {
        // The four modes run first to fourth as the phone's setting, light, dark and sun, and each
        // pairs one label entry with one description entry.
        return systemLabel();
    }

    default String firstModeDescription() {
        return followsPhoneSetting();
    }

    default String secondModeLabel() {
        return light();
    }

    default String secondModeDescription() {
        return alwaysLightHint();
    }

    default String thirdModeLabel() {
        return dark();
    }

    default String thirdModeDescription() {
        // The dark mode's description is the alwaysDark entry, while the light mode's description
        // is alwaysLightHint.
        return alwaysDark();
    }

    default String fourthModeLabel() {
        return sun();
    }

    default String fourthModeDescription() {
        return autoThemeHint();
    }

    // The ruler's measurement line (TrendCardContent): an open line's length, a closed one's
    // perimeter and area, or only the perimeter when it crosses itself; before its second point
    // a hint.
    default String distanceOnly(String length) {
        // The three measurement outcomes map to lengthOf, perimeterAndArea and perimeterNoArea.
        // The caller decides which applies and passes formatted strings.
        return lengthOf(length);
    }

    default String distanceRange(String perimeter, String area) {
        return perimeterAndArea(perimeter, area);
    }

    default String distanceToFinish(String perimeter) {
        return perimeterNoArea(perimeter);
    }

    default String trackPlaceholder() {
        // trackPlaceholder and contourPlaceholder share their entries with the contour editor's
        // singleItemTitle and emptyContourTitle, so the ruler and the editor show the same hints.
        return placeSecondPoint();
    }

    default String contourPlaceholder() {
        return tapPlacesCornerHint();
    }

    // The course settings (ScreenContentLambda3): the course from displacement and its window,
    // then the route history's minimum length.
    default String toggleLabel() {
        // The rows run in this order: the displacement toggle and its summary, the window and its
        // value, a note, and then the route history section with its own toggle and note.
        return preferDisplacementCourse();
    }

    default String toggleSummary() {
        return displacementCourseHint();
    }

    default String stepLabel() {
        return displacementCourseWindow();
    }

    default String stepValue(int seconds) {
        // The seconds pass to secondsShort unchanged; for example, a 30-second window gives
        // secondsShort(30).
        return secondsShort(seconds);
    }

    default String sectionNote() {
        return windowLengthHint();
    }

    default String otherSectionTitle() {
        return routeHistory();
    }

    default String otherToggleLabel() {
        return skipShortRoutes();
    }

    default String otherSectionNote() {
        return shortRoutesHint();
    }

    /** The planned route's length, speed and walking time (RouteInfoPanel). */
    String routeStats(String distance, String speed, String duration);

    /** The button that saves an edit (ComposableScreen). */
    default String confirmLabel() {
        // The edit's confirm button reads the plain save entry.
        return save();
    }

    // The session card of a route still recording, and its section of speeds and accuracy
    // (ScheduleItemContent, TaggedLambda2Alt).
    default String activeSessionTitle() {
        return routeRecording();
    }

    default String activeSessionSubtitle() {
        return trackShownWhenFinished();
    }

    default String routeSectionTitle() {
        // The speeds section is titled with speedTitle, the same entry as the units section's
        // secondary title.
        return speedTitle();
    }

    // The first section of a history session's card: its distance, time and state.
    default String sessionSectionTitle() {
        // The first section's title comes from the distanceAndTime entry.
        return distanceAndTime();
    }

    /** The row of one's own position among the true coordinates' sources (RouteInfoContent). */
    default String positionLabel() {
        return you();
    }

    // The true coordinates of a point too far from one's position to be a correction, and the
    // correction the route carries already (RouteInfoContent).
    default String outOfRangeText(String limit) {
        // The limit passes to correctionLimit unchanged.
        return correctionLimit(limit);
    }

    default String distanceText(String correction) {
        return existingCorrectionHint(correction);
    }

    /** The measured line's bearing in whole degrees (TrendCardContent). */
    default String bearingLabel(int degrees) {
        return bearing(degrees);
    }

    // The position card's trust warnings (WarningStrings) are these texts.
    @Override
    default String distanceWarning(String distance) {
        // The five warnings of WarningStrings are answered by catalog entries, so a catalog
        // implementing this interface does not write them itself. The arguments pass through
        // unchanged and in order.
        return movedAtZeroSpeed(distance);
    }

    @Override
    default String rangeWarning(String distance, String possible) {
        return awayWherePossible(distance, possible);
    }

    @Override
    default String limitWarning(String distance) {
        return sourcesDisagree(distance);
    }

    @Override
    default String durationWarning(long seconds) {
        // The seconds stay a long all the way through to repeatedFixAge.
        return repeatedFixAge(seconds);
    }

    @Override
    default String ageWarning(String offset) {
        // The age warning reads the receiver clock offset entry.
        return receiverClockOffset(offset);
    }

    @Override
    default String hours(long hours) {
        // The hours and minutes overrides use the long forms, not hoursShort and minutesShort.
        return hoursLong(hours);
    }

    @Override
    default String minutes(long minutes) {
        return minutesLong(minutes);
    }

    // The markers row of a history session's card (TaggedLambda2 13 and 14): the session's markers
    // reached of those along it, and the recorded time of a session with gaps.
    default String statusLabel() {
        // markersTitle serves here and again as the counted job's stage name through
        // countedChannel.
        return markersTitle();
    }

    default String statusText(int reached, int total) {
        // reached goes in as fraction's first argument, so 3 of 5 markers reached arrives as
        // fraction(3, 5).
        return fraction(reached, total);
    }

    default String sinceText(String duration) {
        return recordingGaps(duration);
    }

    // The contour editor's card (TrendCardContent): its hint line by what is being done (a line end
    // or a middle point picked, a drag about to close or merge, how many points stand), the name
    // line. Its buttons (ComposeRowAction 2: close, save, save the measurement) name theirs in place.
    default String primaryTitle() {
        return lineEndActionsHint();
    }

    default String secondaryTitle() {
        return deleteJoinsNeighbors();
    }

    default String compactTitle() {
        return deleteShortensLine();
    }

    default String linkedTitle() {
        return releaseMergesPoints();
    }

    default String linkTitle() {
        return releaseClosesContour();
    }

    default String emptyContourTitle() {
        return tapPlacesCornerHint();
    }

    default String emptyTitle() {
        // emptyContourTitle reads tapPlacesCornerHint, while emptyTitle reads tapSnapsCornerHint,
        // so the two empty states can be worded differently.
        return tapSnapsCornerHint();
    }

    default String singleItemTitle() {
        return placeSecondPoint();
    }

    default String multiLineTitle() {
        // multiLineTitle and selectNodeHint both read closeContourHint, so the editor card and the
        // toolbar show the same hint.
        return closeContourHint();
    }

    default String shortListTitle() {
        return pointDraggable();
    }

    default String formatTitle(String name) {
        // The name passes to contourName unchanged.
        return contourName(name);
    }

    // The route and contour panel's editing toolbar (RouteInfoPanel): what stops a contour's save
    // (too few corners, a marker passed twice, a crossing), what saving does (corners off the
    // markers become markers, markers other contours hold too are copied), and the hint to pick a
    // corner.
    default String tooFewPoints() {
        // Each of the three reasons a save is refused has its own alias: tooFewPoints,
        // duplicateNodes and selfIntersection.
        return contourMinPoints();
    }

    default String duplicateNodes() {
        return contourRevisitsMarker();
    }

    default String selfIntersection() {
        return contourSelfIntersectsUnsaveable();
    }

    default String unlinkedPoints() {
        // unlinkedPoints reads cornersFoundMarkers.
        return cornersFoundMarkers();
    }

    /** One other contour holds markers of the line (items); detail tells what else saving does, or is empty. */
    default String conflictWith(String name, String items, boolean plural, String detail) {
        // The warning is built from items alone, and detail is appended only when it has text.
        String warning = sharedMarkersWarning(items);
        // A null or empty detail returns the warning alone; otherwise a warning W and a detail D
        // give W followed by one space and then D.
        return detail == null || detail.isEmpty() ? warning : warning + " " + detail;
    }

    default String conflictsWith(String names) {
        // With several contours, the names go in as the markers argument of the same entry.
        return sharedMarkersWarning(names);
    }

    default String selectNodeHint() {
        return closeContourHint();
    }

    // The debug load generators' texts under the names they read them by: their stages, progress
    // and results (SampleSeriesBuilder, ChunkedFetcher, CountedLoadJob, RouteSimulator) and the
    // stage each job is launched under (AppContainer.services).
    default String generatingTrack() {
        // Built by wrapping trackPointHeader in preparing, so both entries shape the result.
        return preparing(trackPointHeader());
    }

    default String progress(String stage, int done, int total) {
        // Both counts go through SceneGenerator.formatGrouped before reaching progressOf, while
        // the stage passes through unchanged.
        return progressOf(stage, SceneGenerator.formatGrouped(done), SceneGenerator.formatGrouped(total));
    }

    default String pointsLabel() {
        return trackPointHeader();
    }

    default String computingStats() {
        // Built the same way as generatingTrack, with historyTitle as the stage.
        return preparing(historyTitle());
    }

    default String generatedPoints(int count) {
        // The count is grouped the same way as progress's counts and then passed to trackImported.
        return trackImported(SceneGenerator.formatGrouped(count));
    }

    default String noSession() {
        return noActiveSession();
    }

    default String fillProgress(String stage, String done, String total) {
        // Unlike progress, done and total are already text and are passed on as given.
        return progressOf(stage, done, total);
    }

    default String fillLabel() {
        // fillLabel and chunkChannel both read toActive.
        return toActive();
    }

    default String fillDone(String count) {
        return pointsAppended(count);
    }

    /**
     * Each job's stage name is an existing catalog entry, so two aliases that read the same entry,
     * such as sampleSeriesChannel and pointsLabel, show the same name.
     */
    default String sampleSeriesChannel() {
        return trackPointHeader();
    }

    default String chunkChannel() {
        return toActive();
    }

    default String routeChannel() {
        return demoSet();
    }

    default String countedChannel() {
        return markersTitle();
    }

    default String contourChannel() {
        return contoursTitle();
    }

    /** Whether a marker's averaging series is collected in a step of its own before its form opens. */
    String averagingStepSummary();

    // A marker's shape picker (ContentLambda3 case 4): its title, the option that keeps the default
    // shape, and the note shown while that option is chosen.
    String markerShapeTitle();

    String defaultShapeLabel();

    String defaultShapeHint();

    /** The title over a sheet of actions (ContentLambda3 case 6). */
    default String sheetTitle() {
        // The sheet title reads chooseAction.
        return chooseAction();
    }

    /** A back link's title (ContentLambda3 case 5). */
    default String backTitle() {
        // The back link reads the plain back entry.
        return back();
    }
}
