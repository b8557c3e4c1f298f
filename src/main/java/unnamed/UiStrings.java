/*
 * Supplies the app's English interface texts, a handful of layout constants, a window-bounds
 * calculation and fixed density, direction and size defaults, all through one class whose
 * instances differ only in the integer passed to the constructor. Callers reach it through the
 * many interfaces it implements, usually via one of the static VARIANT_ instances. Only getTitle
 * and computeWindowBounds read that integer: getTitle picks one of two titles, and
 * computeWindowBounds picks one of three ways to measure an activity's window. Most text methods
 * return fixed literals. The parameterized ones build text by concatenation, pick singular or
 * plural wording from a count, or pick between two phrasings from a boolean or a null argument.
 * The remaining static fields are mostly second names for shared alignment and node-setter
 * objects, so several names point at one instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.coroutines.CoroutineContext;

/**
 * One class stands in for many small interfaces, so a single instance can be handed to any of
 * them. Every instance returns the same texts, the same density, direction and size defaults, and
 * the same no-op task behaviour. getTitle and computeWindowBounds are the only methods whose
 * answer changes with the variant number. Adding a member to any of the implemented interfaces
 * therefore needs an implementation here, and that implementation applies to every variant at once
 * unless it switches on the variant number.
 */
public final class UiStrings implements ScreenBoundsHelper, CoroutineContext.Key, DensityProvider, Task, SizeProvider, ResourceStrings, StringResources, StringResources4, StringResources3, StringResources2, StringResources5, StringResources6, StatusStrings {
    /**
     * Alignment pairs run from -1 to 1 on each axis. The horizontal -1 is the start side; on the
     * vertical axis these constants use -1 for top and 1 for bottom.
     */
    public static final Alignment BOTTOM_START = new Alignment(-1.0f, 1.0f);
    /**
     * Zero is the middle of an axis. So BOTTOM_CENTER is horizontally centred on the bottom edge,
     * and CENTER, built from (0, 0), is the exact middle of both axes.
     */
    public static final Alignment BOTTOM_CENTER = new Alignment(0.0f, 1.0f);
    public static final Alignment BOTTOM_END = new Alignment(1.0f, 1.0f);
    public static final Alignment CENTER_START = new Alignment(-1.0f, 0.0f);
    public static final Alignment CENTER = new Alignment(0.0f, 0.0f);
    public static final Alignment CENTER_END = new Alignment(1.0f, 0.0f);
    public static final Alignment TOP_START = new Alignment(-1.0f, -1.0f);
    public static final Alignment TOP_CENTER = new Alignment(0.0f, -1.0f);
    public static final Alignment TOP_END = new Alignment(1.0f, -1.0f);
    /**
     * VerticalAlignment and VerticalBias use the same vertical sign as the Alignment pairs
     * above: -1 is the top and 1 the bottom.
     */
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0f);
    public static final VerticalAlignment CENTER_VERTICAL = new VerticalAlignment(0.0f);
    public static final VerticalAlignment BOTTOM = new VerticalAlignment(1.0f);
    public static final VerticalBias VERTICAL_TOP = new VerticalBias(-1.0f);
    public static final VerticalBias VERTICAL_CENTER = new VerticalBias(0.0f);
    public static final VerticalBias VERTICAL_BOTTOM = new VerticalBias(1.0f);
    /**
     * Each VARIANT_ instance keeps the number it is built with. Number 1 picks the display-size
     * branch of computeWindowBounds, number 2 picks the configuration-and-cutout branch, and 15
     * makes getTitle answer History. Every other number takes the default branch of both methods.
     * Because the number is the only difference between instances, two instances built with the
     * same number behave identically.
     */
    public static final UiStrings VARIANT_1 = new UiStrings(1);
    public static final UiStrings VARIANT_2 = new UiStrings(2);
    public static final UiStrings VARIANT_3 = new UiStrings(3);
    public static final GammaCurve GAMMA_CURVE = new GammaCurve(2);
    public static final UiStrings VARIANT_5 = new UiStrings(5);
    public static final UiStrings VARIANT_7 = new UiStrings(7);
    public static final UiStrings VARIANT_8 = new UiStrings(8);
    public static final UiStrings VARIANT_9 = new UiStrings(9);
    public static final UiStrings VARIANT_10 = new UiStrings(10);
    public static final UiStrings VARIANT_11 = new UiStrings(11);
    public static final UiStrings VARIANT_12 = new UiStrings(12);
    /**
     * getLayoutDirection hands back this value for every variant. Left-to-right is therefore the
     * answer no matter which instance a caller holds, and nothing in this class reads the locale
     * to choose otherwise.
     */
    public static final LayoutDirection DEFAULT_DIRECTION = LayoutDirection.Ltr;
    public static final UiStrings VARIANT_13 = new UiStrings(13);
    public static final UiStrings VARIANT_14 = new UiStrings(14);
    public static final UiStrings VARIANT_15 = new UiStrings(15);
    public static final UiStrings VARIANT_16 = new UiStrings(16);
    public static final UiStrings VARIANT_17 = new UiStrings(17);
    public static final UiStrings VARIANT_18 = new UiStrings(18);
    public static final UiStrings VARIANT_19 = new UiStrings(19);
    /**
     * All four components are NaN. NaN compares unequal to every float, itself included, so a
     * caller testing a field of this value with == never gets true. Float.isNaN (or Float.compare)
     * is needed to recognise it.
     */
    public static final Bounds NAN_EVENT = new Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final UiStrings VARIANT_21 = new UiStrings(21);
    public static final UiStrings VARIANT_22 = new UiStrings(22);
    public static final UiStrings VARIANT_23 = new UiStrings(23);
    public static final UiStrings VARIANT_24 = new UiStrings(24);
    public static final UiStrings VARIANT_25 = new UiStrings(25);
    public static final UiStrings VARIANT_26 = new UiStrings(26);
    public static final UiStrings VARIANT_27 = new UiStrings(27);
    public static final UiStrings VARIANT_28 = new UiStrings(28);
    public static final UiStrings VARIANT_29 = new UiStrings(29);
    /** The key under which a density element (HasDensity) stands in a coroutine context. */
    public static final UiStrings DENSITY_KEY = new UiStrings(4);

    /**
     * Holds the variant number given to the constructor. It is final, so an instance's behaviour
     * is fixed once it is built. getTitle switches on it directly. In computeWindowBounds it is
     * read as this.context, because getDensity's Context parameter of the same name would
     * otherwise shadow it inside that method.
     */
    public final int context;

    /**
     * Any int is accepted without a range check. A number that neither switch lists simply takes
     * the default branch in getTitle and in computeWindowBounds, so a new variant needs no
     * registration here.
     */
    public UiStrings(int variant) {
        this.context = variant;
    }

    @Override
    public String celsiusUnit() {
        return "C";
    }

    @Override
    public String schemaMismatch() {
        return "The database schema does not match its version";
    }

    @Override
    public String serviceStopsInSeconds(long seconds) {
        // The seconds are passed through as given, with no conversion to minutes.
        // serviceStopsInMinutes uses the same helper with a min suffix, so a caller has to choose
        // between the two methods itself.
        return TextFormat.wrapLong("The background service stops in ", seconds, " s");
    }

    @Override
    public String awayWherePossible(String baseToken, String obtainableToken) {
        // Built with a StringBuilder in argument order. For example, ("5 m", "2 m") gives "5 m
        // away where 2 m was possible". A null baseToken throws from the StringBuilder
        // constructor, while a null obtainableToken is appended as the text "null".
        return new StringBuilder(baseToken).append(" away where ").append(obtainableToken).append(" was possible").toString();
    }

    @Override
    public String squareMetersUnit() {
        // Returns the superscript-two character rather than a plain digit, so whatever draws the
        // text must have a glyph for it. squareFeetUnit follows the same form.
        return "m²";
    }

    @Override
    public String simulatedFieldActive() {
        return "The simulated field is driving the position already";
    }

    @Override
    public String contourSelfIntersectsUnsaveable() {
        return "The contour crosses itself — it cannot be saved like this";
    }

    @Override
    public String setEachSeparately() {
        return "Set each on its own";
    }

    @Override
    public String autoAdvanceHint() {
        return "Applies to moving on and to the offer to finish the route";
    }

    @Override
    public String debugLog() {
        return "Debug log";
    }

    @Override
    public String inchesOfMercuryUnit() {
        return "inHg";
    }

    @Override
    public String stringAtIndex(int count) {
        // Only exactly 1 takes the singular literal. addedRoutes and alreadyHere both build on
        // this method, so a wording change here reaches those two messages as well.
        if (count == 1) {
            return "1 route";
        }
        // Zero and negative counts also land here and get the plural word, so 0 reads as "0
        // routes". The number is not range-checked.
        return StringConcat.concat(count, " routes");
    }

    @Override
    public String courseSwingHint() {
        return "the course swings by 150°";
    }

    /**
     * String.concat throws NullPointerException on a null argument, so count must be present. The
     * count arrives already formatted as text and is not parsed.
     */
    @Override
    public String contoursPlus(String count) {
        return "Contours +".concat(count);
    }

    @Override
    public String edit() {
        return "Edit";
    }

    @Override
    public String speedLabel() {
        return "Speed";
    }

    @Override
    public String toTargetSummary(String name, String distance, String eta) {
        // The getClass call throws NullPointerException when eta is null, before any text is
        // built. name and distance get no such check, and StringBuilder.append writes a null
        // String as "null". The parts are joined with middle dots, in the order target name,
        // distance, ETA.
        eta.getClass();
        return StringConcat.appendAndBuild(new StringBuilder("To target ").append(name).append(" · ").append(distance), " · ETA ", eta);
    }

    @Override
    public String mergeIntoRouteHint(String routeName) {
        return StringConcat.concat("Its track and markers join the route of ", routeName, ". The order follows the clock.");
    }

    @Override
    public String deleteJoinsNeighbors() {
        return "Delete — the neighboring points join up.";
    }

    @Override
    public String routeCanBeDeleted() {
        return "The route can be deleted";
    }

    @Override
    public String positionOnlySimulationHint() {
        return "Stands in for the position alone: the center of the 3 by 4 km field";
    }

    @Override
    public String newestFirst() {
        return "Newest first";
    }

    @Override
    public String loadingHistory() {
        return "Loading history…";
    }

    @Override
    public String markersContoursPlanning() {
        return "markers, contours and route planning";
    }

    @Override
    public String bearingToTrueOne() {
        return "Bearing to the true one";
    }

    @Override
    public String buttons() {
        return "Buttons";
    }

    @Override
    public String finishRouteFailed() {
        return "Could not finish the route — recording carries on";
    }

    @Override
    public String batteryLaunchInstructions() {
        return "Settings → Battery → App launch → Wayfield: turn off \"Manage automatically\" and keep all three switches on";
    }

    @Override
    public String thousandsShort(int value) {
        // The value is not divided or rounded here. The caller passes the already scaled figure,
        // so 12 is meant to stand for twelve thousand. millionsShort works the same way for
        // millions.
        return StringConcat.concat(value, " k");
    }

    @Override
    public String trackSummaryLoading() {
        return "Track: summary…";
    }

    @Override
    public String releaseMakesLine() {
        return "Release — the contour becomes a two-point line";
    }

    @Override
    public String panelCloseBlockedProdDb() {
        return "The panel cannot close while a route records — it would bring back the prod db and drop the recording";
    }

    @Override
    public String settingsTitle() {
        // settingsTab and the default branch of getTitle return this same literal, but they are
        // separate members. Changing one of them leaves the others as they are.
        return "Settings";
    }

    @Override
    public String alwaysDark() {
        return "Always dark";
    }

    @Override
    public String totalDistance() {
        return "Total distance";
    }

    @Override
    public String restoreRoute() {
        return "restore the route";
    }

    @Override
    public String recordingInterrupted() {
        return "Recording was interrupted";
    }

    @Override
    public String moon() {
        return "Moon";
    }

    @Override
    public String correctionLimit(String limit) {
        // String.concat makes a null limit throw NullPointerException. For example, "50 m" gives
        // "A correction cannot exceed 50 m".
        return "A correction cannot exceed ".concat(limit);
    }

    @Override
    public String removeCorrectionHint() {
        return "The route goes back to the coordinates the receiver recorded, and the reached targets are counted again.";
    }

    @Override
    public String paletteEditor() {
        return "Palette editor";
    }

    @Override
    public String slowWalk() {
        return "Slow walk";
    }

    @Override
    public String thisRouteLower() {
        return "this route";
    }

    @Override
    public String networkPosition() {
        return "Position from the network";
    }

    @Override
    public String leaveDelay() {
        return "Delay before leaving";
    }

    @Override
    public String kilometersUnit() {
        return "km";
    }

    @Override
    public String millimetersOfMercuryUnit() {
        return "mmHg";
    }

    @Override
    public String markersLoadFailed() {
        return "Markers did not load";
    }

    @Override
    public String navigationTitle() {
        return "Navigation";
    }

    @Override
    public String courseAlongBearing() {
        return "Course along the bearing to the target";
    }

    @Override
    public String noSatellites() {
        return "No satellites";
    }

    @Override
    public String contourMinPoints() {
        return "A contour has to keep at least two points";
    }

    @Override
    public String windowLengthHint() {
        return "Shorter is more responsive, longer is smoother and lags";
    }

    @Override
    public String notCountedRepeatedFix() {
        return "⚠️ not counted: repeated fix";
    }

    @Override
    public String addedRoutes(int count) {
        // The count goes through stringAtIndex, so addedRoutes(1) reads "Added: 1 route". A larger
        // count gets the plural form built there.
        return "Added: ".concat(stringAtIndex(count));
    }

    @Override
    public String joinedRouteNote() {
        return "This route is joined from several recordings.";
    }

    @Override
    public String deleteShortensLine() {
        return "Delete — the line gets one point shorter.";
    }

    @Override
    public String prodDb() {
        return "Prod db";
    }

    @Override
    public String databaseDamaged() {
        return "The database file is damaged";
    }

    @Override
    public String location() {
        return "Location";
    }

    @Override
    public String sensorsTitle() {
        return "Sensors";
    }

    @Override
    public String moonPositionHint() {
        return "where the moon stands, and its phase";
    }

    @Override
    public String jammed() {
        return "Jammed";
    }

    @Override
    public String cannotSplitBack() {
        return ". It cannot be split back.";
    }

    @Override
    public String colorByDistance() {
        return "Color by distance walked";
    }

    @Override
    public String sharedMarkersWarning(String markers) {
        return StringConcat.concat("Markers ", markers, " are held by other contours too: saving leaves copies of them here");
    }

    @Override
    public String fraction(int current, int total) {
        // Plain string concatenation with no check that current stays within total. So (3, 7)
        // gives "3/7", and (9, 7) prints "9/7" unchanged.
        return current + "/" + total;
    }

    @Override
    public String correction() {
        return "Correction";
    }

    @Override
    public String routeRecording() {
        return "This route is recording";
    }

    @Override
    public String trackShownWhenFinished() {
        return "Its track shows here once it is finished";
    }

    @Override
    public String preparing(String stage) {
        // The getClass call throws NullPointerException on a null stage. Otherwise, "Import" gives
        // "Import: preparing…" with a single ellipsis character.
        stage.getClass();
        return stage.concat(": preparing…");
    }

    @Override
    public String contoursDone(String seriesCount, String markerCount) {
        // Both counts are checked for null before the builder starts, so a failure never leaves
        // half-built text. The series count comes first and the marker count second.
        seriesCount.getClass();
        markerCount.getClass();
        return StringConcat.appendAndBuild(new StringBuilder("Done: ").append(seriesCount).append(" contours and "), markerCount, " of their markers");
    }

    @Override
    public String positionHeadingPending() {
        return "Position and heading are being worked out";
    }

    @Override
    public String importFailed() {
        return "The import failed";
    }

    @Override
    public String routeTargetLegend() {
        return "a target of the route and its number";
    }

    @Override
    public String signalLoss() {
        return "Signal loss";
    }

    @Override
    public String truePointCoordinates() {
        return "True coordinates of the point";
    }

    @Override
    public String heightSpan() {
        return "height span";
    }

    @Override
    public String seriesDuration() {
        return "Series duration";
    }

    @Override
    public String contour() {
        return "Contour";
    }

    @Override
    public String targetsCount(int count) {
        // The same singular-or-plural rule as stringAtIndex: only 1 takes "1 target", and 0
        // becomes "0 targets".
        if (count == 1) {
            return "1 target";
        }
        return StringConcat.concat(count, " targets");
    }

    @Override
    public String currentMarker() {
        return "the current marker";
    }

    @Override
    public String finishRoute() {
        return "finish the route";
    }

    @Override
    public String systemLabel() {
        return "System";
    }

    @Override
    public String emptyStateSimulationHint() {
        return "No fix, no satellites, no last known position — over both the real data and the simulator";
    }

    @Override
    public String commaJoin(String first, String second) {
        // Each argument is checked for null first. So ("a", "b") gives "a, b", and a null on
        // either side throws rather than printing "null".
        first.getClass();
        second.getClass();
        return new StringBuilder(first).append(", ").append(second).toString();
    }

    @Override
    public String dataLoadFailed() {
        return "Could not load the data";
    }

    @Override
    public String courseDeltaLegend() {
        return "Δ between the actual and ideal courses, °";
    }

    @Override
    public String toMarker() {
        return "To marker";
    }

    @Override
    public String searchByName() {
        return "search by name";
    }

    @Override
    public String clearHistory() {
        return "Clear history";
    }

    @Override
    public String hideBlockNoRestart() {
        return "Hiding the block again takes no restart";
    }

    @Override
    public String loadingTrack() {
        return "Loading the track…";
    }

    @Override
    public String backgroundWork() {
        return "Background work";
    }

    @Override
    public String demoSet() {
        return "Demo set";
    }

    @Override
    public String longestFirst() {
        return "Longest first";
    }

    @Override
    public String progressOf(String stage, String done, String total) {
        // All three parts are checked for null before building. ("Import", "3", "10") gives
        // "Import: 3 of 10…". done and total are text, so a caller can pass them already
        // formatted, for example with grouping.
        stage.getClass();
        done.getClass();
        total.getClass();
        return new StringBuilder(stage).append(": ").append(done).append(" of ").append(total).append("…").toString();
    }

    @Override
    public String progressMessage(String action) {
        // String concatenation turns a null action into the text "null…" instead of throwing.
        // "Saving" gives "Saving…".
        return action + "…";
    }

    /**
     * ("save", "") gives "Could not save", and ("save", "disk full") gives "Could not save: disk
     * full". A null message throws NullPointerException at isEmpty, so callers pass an empty
     * string when there is no detail.
     */
    @Override
    public String errorMessage(String action, String message) {
        // A failure without a message is told without a detail.
        return message.isEmpty() ? "Could not " + action : "Could not " + action + ": " + message;
    }

    @Override
    public String actionFailedRetry(String action) {
        // Unlike errorMessage, this message carries no detail. It takes the same action phrase and
        // always ends with the retry wording.
        return StringConcat.concat("Could not ", action, " — try again");
    }

    @Override
    public String secondsShort(int seconds) {
        return StringConcat.concat(seconds, " s");
    }

    @Override
    public String alwaysLightHint() {
        return "Always light — high contrast for working in the sun";
    }

    @Override
    public String followsPhoneSetting() {
        return "Follows the phone's setting";
    }

    @Override
    public String passedThroughLegend() {
        return "the same, when the walk went straight through it";
    }

    @Override
    public String sunPositionHint() {
        return "where the sun stands";
    }

    @Override
    public String acresUnit() {
        return "ac";
    }

    @Override
    public String markersTitle() {
        return "Markers";
    }

    @Override
    public String millionsShort(int value) {
        return StringConcat.concat(value, " M");
    }

    @Override
    public String recordingRestoredAfterRestart() {
        return "Recording restored after a restart — the track may have a gap";
    }

    @Override
    public String editsCount(int count) {
        // The count is always printed after the label, without any singular or plural choice, so 1
        // also reads with "edits:".
        return StringConcat.concat("edits: ", count);
    }

    @Override
    public String settingsTab() {
        return "Settings";
    }

    @Override
    public String fitRouteHint() {
        return "fit the whole route on screen";
    }

    @Override
    public String northAxisLabel() {
        // yAxisLabel returns the same literal. The two are separate members, so an edit to one
        // label does not carry over to the other; eastAxisLabel and xAxisLabel are a matching
        // pair.
        return "Y (↑ north)";
    }

    @Override
    public String contoursTitle() {
        return "Contours";
    }

    @Override
    public String degrees(int value) {
        return StringConcat.concat(value, "°");
    }

    @Override
    public String upToDegrees(int value) {
        // The degrees are printed as given, with no reduction modulo 360 and no sign handling. Any
        // range rule is left to the caller.
        return TextFormat.wrapInt(value, "up to ", "°");
    }

    @Override
    public String hoursShort(long hours) {
        return StringConcat.concat(hours, " h");
    }

    @Override
    public String openRouteFailed() {
        return "Could not open the route";
    }

    @Override
    public String contourTargetLegend() {
        return "a contour picked as a target";
    }

    @Override
    public String secondsLong(long seconds) {
        // secondsShort, secondsLabel and this method spell seconds the same way, but they take
        // different parameter types (int or long) and are separate members.
        return StringConcat.concat(seconds, " s");
    }

    @Override
    public String heading() {
        return "Heading";
    }

    @Override
    public String radarToggleHint() {
        return "radar on/off on the map";
    }

    @Override
    public String syntheticDbHint() {
        return "Switch to a separate database for debugging. Prod data will not be visible or affected meanwhile.";
    }

    @Override
    public String notificationsDeniedHint() {
        return "Without them the background service's status will not show in the shade";
    }

    @Override
    public String north() {
        return "North";
    }

    @Override
    public String lineSelfIntersects() {
        return "The line crosses itself — the length is still right";
    }

    @Override
    public String track() {
        return "Track";
    }

    @Override
    public String accuracyFilterHint() {
        return "A fix the receiver itself calls worse than this does not join the series";
    }

    @Override
    public String asSynthetic() {
        return "As synthetic";
    }

    @Override
    public String stepBack() {
        return "Step back";
    }

    @Override
    public String withAnotherRoute() {
        return "With another route";
    }

    @Override
    public String route() {
        return "Route";
    }

    @Override
    public String back() {
        return "Back";
    }

    @Override
    public String trackDataDamagedHint() {
        return "The track data is damaged or unavailable. Close the card or delete the route.";
    }

    @Override
    public String totalTime() {
        return "Total time";
    }

    @Override
    public String continueFromHere() {
        return "Continue from here";
    }

    @Override
    public String hiddenListsHint() {
        return "Markers, history and the diagnostics lists hide from the interface but stay in the database";
    }

    @Override
    public String lost() {
        return "Lost";
    }

    @Override
    public String dark() {
        return "Dark";
    }

    @Override
    public String skipShortRoutes() {
        return "Do not keep short routes";
    }

    @Override
    public String hoursMinutes(long hours, long minutes) {
        // Plain concatenation without zero padding. (1, 5) gives "1 h 5 min", and (0, 0) gives "0
        // h 0 min". Splitting a duration into the two parts is left to the caller.
        return hours + " h " + minutes + " min";
    }

    @Override
    public String saveMeasurement() {
        return "Save the measurement";
    }

    @Override
    public String northUp() {
        return "North up";
    }

    @Override
    public String unloadedFromBackground(String gap) {
        // A null gap switches to the vaguer wording. "12 min" produces "…and the track went
        // unrecorded for 12 min (recording has now resumed)…", while null produces "…and the track
        // has a gap (recording…".
        return StringConcat.concat("It looks like the phone unloaded Wayfield from the background, and ", gap != null ? "the track went unrecorded for ".concat(gap) : "the track has a gap", " (recording has now resumed). The satellite signal had nothing to do with it.");
    }

    @Override
    public String general() {
        return "General";
    }

    @Override
    public String deleteRoute() {
        return "Delete route";
    }

    @Override
    public String serviceStopsInMinutes(long minutes) {
        // Shares its prefix with serviceStopsInSeconds and differs only in the unit suffix. The
        // minutes are not rounded here.
        return TextFormat.wrapLong("The background service stops in ", minutes, " min");
    }

    @Override
    public String sun() {
        return "Sun";
    }

    @Override
    public String notAcquiredYet() {
        return "Not acquired yet";
    }

    @Override
    public String lengthOf(String length) {
        return "Length ".concat(length);
    }

    @Override
    public String allowBackgroundHint(String steps) {
        return StringConcat.concat("To keep this from happening, let Wayfield run in the background: ", steps, ".");
    }

    @Override
    public String manual() {
        return "Manual";
    }

    @Override
    public String lineEndActionsHint() {
        return "Continue — the line grows from here. Delete — it gets one point shorter.";
    }

    @Override
    public String idealCourseLegend() {
        return "the ideal course right now";
    }

    @Override
    public String switchDbBlocked() {
        return "The database cannot be switched while a route records — finish it first";
    }

    @Override
    public String orientationChangedAim() {
        return "The screen changed orientation mid-aim. The heading is taken from where the top of the screen points, and after a rotation that is a different side — so the aim had to be dropped. Start again.";
    }

    @Override
    public String noTargets() {
        return "No targets";
    }

    @Override
    public String dropManualHeadingQuestion() {
        return "Drop the manual heading fix?";
    }

    @Override
    public String manualFixDroppedBySatellites() {
        return "A course came from the satellites — the manual fix was dropped";
    }

    @Override
    public String trackPointsTotal(int count) {
        // Only 1 takes the singular noun. So 1 gives "1 track point in total", and 0 gives "0
        // track points in total".
        return count + " track " + (count == 1 ? "point" : "points") + " in total";
    }

    @Override
    public String units() {
        return "Units";
    }

    @Override
    public String manualHeadingHint() {
        return "fix the heading by hand";
    }

    @Override
    public String slopeTitle() {
        return "Slope";
    }

    @Override
    public String clearHistoryQuestion() {
        return "Clear the whole history?";
    }

    @Override
    public String dropManualHeadingHint() {
        return "The heading taken by hand stops being shown — until the next fix, or until a course comes from the satellites.";
    }

    @Override
    public String historyTitle() {
        return "History";
    }

    @Override
    public String repeatedFixAge(long seconds) {
        return TextFormat.wrapLong("speed and height repeat the fix from ", seconds, " s ago");
    }

    @Override
    public String toActive() {
        return "To the active";
    }

    @Override
    public String aimDropped() {
        return "The aim was dropped";
    }

    @Override
    public String rotateMapAimHint(boolean sun) {
        // The single boolean drives both substitutions, so the two sky-object mentions always
        // agree. true names the sun twice, and false names the moon twice.
        return StringConcat.concat("The blue line shows the way you are facing. If turning round is awkward — rotate the map with two fingers until ", sun ? "the sun" : "the moon", " on the radar points at ", sun ? "the real sun" : "the real moon", ".");
    }

    @Override
    public String perimeterAndArea(String perimeter, String area) {
        // The newline splits the result into two lines, perimeter first. For example, ("120 m",
        // "900 m²") gives "Perimeter 120 m" followed by "Area 900 m²".
        return "Perimeter " + perimeter + "\nArea " + area;
    }

    @Override
    public String pointsAppended(String count) {
        return StringConcat.concat("Done: ", count, " points appended to the active session");
    }

    @Override
    public String wanderingRight() {
        return "wandering right of the route";
    }

    @Override
    public String exportProdDb() {
        return "Export the prod db";
    }

    @Override
    public String targetsLower() {
        return "targets";
    }

    @Override
    public String driftingOff() {
        return "Drifting off";
    }

    @Override
    public String headingUp() {
        return "Heading up";
    }

    @Override
    public String unsavedContourLost() {
        return "The contour you drew is unsaved and will be lost.";
    }

    @Override
    public String radarSize() {
        return "Radar size";
    }

    @Override
    public String metric() {
        return "Metric";
    }

    @Override
    public String oldestFirst() {
        return "Oldest first";
    }

    @Override
    public String notMeasured() {
        return "not measured";
    }

    @Override
    public String enableSyntheticFirst() {
        return "Switch the synthetic database on first";
    }

    @Override
    public String nameLength(int length) {
        // The 60 appears only as text here. This method neither checks nor trims the length it is
        // given.
        return TextFormat.wrapInt(length, "Name · ", "/60");
    }

    @Override
    public String accuracyFilter() {
        return "Accuracy filter";
    }

    @Override
    public String minutesShort(long minutes) {
        return StringConcat.concat(minutes, " min");
    }

    @Override
    public String endOfWalk() {
        return "the end of the walk";
    }

    @Override
    public String exportHistory() {
        return "Export history";
    }

    @Override
    public String deviceMagnetometer() {
        return "The device's magnetometer";
    }

    @Override
    public String pressureHeightLegend() {
        return "height from air pressure";
    }

    @Override
    public String snappedTo(String name) {
        return StringConcat.concat("Snapped to \"", name, "\"");
    }

    @Override
    public String manualHeadingFix() {
        return "Manual heading fix";
    }

    @Override
    public String aboutTurn() {
        return "About-turn";
    }

    @Override
    public String networkCardDebugHint() {
        return "Shows the \"Position from the network\" card with the chosen reason, over the real state";
    }

    @Override
    public String syntheticDbStats(String markers, String contours, String routes, String points) {
        // All four parts are checked for null before the builder starts. They are then appended in
        // the order markers, contours, routes, track points.
        markers.getClass();
        contours.getClass();
        routes.getClass();
        points.getClass();
        StringBuilder sb = new StringBuilder("In the synthetic database: ");
        StringConcat.appendAll(sb, markers, " markers, ", contours, " contours, ");
        return sb.append(routes).append(" routes, ").append(points).append(" track points").toString();
    }

    @Override
    public String gnssCourseUnreliable() {
        return "the GNSS course is unreliable";
    }

    @Override
    public String manualSeconds(int seconds) {
        return TextFormat.wrapInt(seconds, "Manual · ", " s");
    }

    @Override
    public String idealPathLegend() {
        return "the ideal path between targets";
    }

    @Override
    public String theme() {
        return "Theme";
    }

    @Override
    public String markersPlus(String count) {
        return "Markers +".concat(count);
    }

    @Override
    public String fullSimulationHint() {
        return "Stands in for the position, GNSS and magnetometer";
    }

    @Override
    public String tapPlacesCornerHint() {
        return "A tap places a corner: on a marker exactly on it, on empty ground a new one is founded there";
    }

    @Override
    public String toActivePlusMany() {
        // Both parts are literals, so the result is always "To the active +50 000". The space
        // inside the number is part of the literal; no locale grouping is applied.
        return "To the active +".concat("50 000");
    }

    @Override
    public String measurementSummary(int count, boolean closed) {
        // The word follows the count, and the closed flag adds a trailing clause. (1, true) gives
        // "A measurement of 1 point, closed", and (4, false) gives "A measurement of 4 points".
        return "A measurement of " + count + " " + (count == 1 ? "point" : "points") + (closed ? ", closed" : "");
    }

    @Override
    public String reason() {
        return "Reason";
    }

    @Override
    public String minutesLong(long minutes) {
        return StringConcat.concat(minutes, " min");
    }

    @Override
    public String preferDisplacementCourse() {
        return "Prefer the course from displacement";
    }

    @Override
    public String minMax() {
        return "min/max";
    }

    @Override
    public String development() {
        return "Development";
    }

    @Override
    public String databaseBusy() {
        return "The database is busy recording a route — try again once it is done";
    }

    @Override
    public String kilometersPerHourUnit() {
        return "km/h";
    }

    @Override
    public String shiftLower() {
        return "shift";
    }

    @Override
    public String routeHistory() {
        return "Route history";
    }

    @Override
    public String trackOf(String length) {
        return "Track ".concat(length);
    }

    @Override
    public String batteryOptimizationWarning() {
        return "Battery optimization may stop recording";
    }

    @Override
    public String batterySaverInstructions() {
        return "in App info open \"Battery saver\", choose \"No restrictions\" and turn on \"Autostart\" there as well";
    }

    @Override
    public String gnssAccuracy() {
        return "GNSS accuracy";
    }

    @Override
    public String locationRequiredHint() {
        return "Without it the app can show nothing on the map";
    }

    @Override
    public String yAxisLabel() {
        // Identical text to northAxisLabel, kept as a separate member of the interfaces.
        return "Y (↑ north)";
    }

    @Override
    public String noTrackPoints() {
        return "No track points were recorded";
    }

    @Override
    public String unfinishedRouteContinued() {
        return "There is already an unfinished route — that one was continued and the new plan was not applied. Finish it and start again.";
    }

    @Override
    public String start() {
        return "Start";
    }

    @Override
    public String trackDataDamaged() {
        return "The track data is damaged";
    }

    @Override
    public String clearDatabase() {
        return "Clear the database";
    }

    @Override
    public String approximately(String value) {
        // A tilde with no space is prepended. "5 km" gives "~5 km", and a null value throws from
        // String.concat.
        return "~".concat(value);
    }

    @Override
    public String alreadyHere(int count) {
        // Shares stringAtIndex with addedRoutes, so alreadyHere(1) reads "Already here: 1 route".
        return "Already here: ".concat(stringAtIndex(count));
    }

    @Override
    public String journalEntries(String count) {
        return StringConcat.concat("In the journal: ", count, " entries");
    }

    @Override
    public String startRoute() {
        return "start the route";
    }

    @Override
    public String distanceAndTime() {
        return "Distance and time";
    }

    @Override
    public String routeStartCanceled() {
        return "Route start canceled: location access was revoked";
    }

    @Override
    public String squareFeetUnit() {
        return "ft²";
    }

    @Override
    public String approximateLocationOnly() {
        return "Only approximate location is allowed — that is not accurate enough to navigate by";
    }

    @Override
    public String historyTab() {
        return "History";
    }

    @Override
    public String minTrackStep() {
        return "Min. step between track points";
    }

    @Override
    public String noImportWhileRecording() {
        return "No import while a route is recording";
    }

    @Override
    public String you() {
        return "You";
    }

    @Override
    public String notifications() {
        return "Notifications";
    }

    @Override
    public String language() {
        return "Language";
    }

    @Override
    public String clear() {
        return "Clear";
    }

    @Override
    public String syntheticOnlyHint() {
        return "Only on the synthetic database — switch it on above";
    }

    @Override
    public String paletteEditorHint() {
        return "A floating handle over every tab: edits the current scheme's colors and alphas on the live screen";
    }

    @Override
    public String interfaceTitle() {
        return "Interface";
    }

    @Override
    public String cornersFoundMarkers() {
        return "Corners off the markers: saving founds new markers under them";
    }

    @Override
    public String debugTargetScenario() {
        return "a course to the debug target, steady GNSS";
    }

    @Override
    public String privacyPolicyUrl() {
        return "https://wayfield.example/privacy#en";
    }

    @Override
    public String eastAxisLabel() {
        return "X (→ east)";
    }

    @Override
    public String openTrackFailed() {
        return "Could not open the track";
    }

    @Override
    public String recenterHint() {
        return "bring the map back to your position";
    }

    @Override
    public String south() {
        return "S";
    }

    @Override
    public String trackPointLower() {
        return "track point";
    }

    @Override
    public String yes() {
        return "Yes";
    }

    @Override
    public String feetUnit() {
        return "ft";
    }

    @Override
    public String everyRoute() {
        return "Every route";
    }

    @Override
    public String alphaLabel() {
        return "alpha";
    }

    @Override
    public String pause() {
        return "Pause";
    }

    @Override
    public String whenAddingMarker() {
        return "When adding a marker";
    }

    @Override
    public String notCountedSpoofed() {
        return "⚠️ not counted: possibly spoofed";
    }

    @Override
    public String speedTitle() {
        return "Speed";
    }

    @Override
    public String copy() {
        return "Copy";
    }

    @Override
    public String milesUnit() {
        return "mi";
    }

    @Override
    public String no() {
        return "No";
    }

    @Override
    public String elevationToggleHint() {
        return "elevation map on/off";
    }

    @Override
    public String targetRadius() {
        return "Target detection radius";
    }

    @Override
    public String buildingElevationMap() {
        return "Building the elevation map…";
    }

    @Override
    public String sidewaysDriftLegend() {
        return "sideways drift off the route";
    }

    @Override
    public String milesPerHourUnit() {
        return "mph";
    }

    @Override
    public String elevationLegend() {
        return "green is the lowest ground, red the highest. Heights come from air pressure. The weather's drift is taken out using stretches walked more than once; where there are none, it stays in the heights.";
    }

    @Override
    public String tapToRetry() {
        return "Tap to try again";
    }

    @Override
    public String fixDropsOut() {
        return "the fix drops out from time to time";
    }

    @Override
    public String targetUp() {
        return "Target up";
    }

    @Override
    public String coordinatesCopied() {
        return "Coordinates copied";
    }

    @Override
    public String time() {
        return "Time";
    }

    @Override
    public String ok() {
        return "OK";
    }

    @Override
    public String years(long years) {
        return StringConcat.concat(years, " years");
    }

    @Override
    public String west() {
        return "W";
    }

    @Override
    public String light() {
        return "Light";
    }

    @Override
    public String trackLengthLoading() {
        return "Track: working out the length…";
    }

    @Override
    public String deleteRouteQuestion() {
        return "Delete this route?";
    }

    @Override
    public String historyHeader() {
        return "History";
    }

    @Override
    public String optionalText() {
        // Always returns null, never an empty string. Any caller of this member has to treat null
        // as "no text" before using the result.
        return null;
    }

    @Override
    public String spoofed() {
        return "Spoofed";
    }

    @Override
    public String close() {
        return "Close";
    }

    @Override
    public String listTitle() {
        return "Entries";
    }

    @Override
    public String countLabel(int count, boolean compact) {
        // compact drops the noun entirely, so (3, true) gives "3". Otherwise 1 gives "1 entry" and
        // every other count, 0 included, gives the plural, such as "0 entries".
        return compact ? String.valueOf(count) : count == 1 ? "1 entry" : count + " entries";
    }

    @Override
    public String allMatchedSummary() {
        return "All of them are markers on the map.";
    }

    @Override
    public String someMatchedSummary() {
        return "Some of them are markers on the map.";
    }

    @Override
    public String noneMatchedSummary() {
        return "None of them is a marker on the map yet.";
    }

    @Override
    public String mergeQuestion() {
        return "Merge the two routes?";
    }

    @Override
    public String medianPressure() {
        return "Median pressure";
    }

    @Override
    public String maximum() {
        return "maximum";
    }

    @Override
    public String generatorOff() {
        return "Your data is open right now — the generator is off";
    }

    @Override
    public String approxMinutes(int minutes) {
        return TextFormat.wrapInt(minutes, "≈", " min");
    }

    @Override
    public String walkedPathLegend() {
        return "the path walked";
    }

    @Override
    public String reachedMarkerLegend() {
        return "a route marker reached, and its number";
    }

    @Override
    public String save() {
        return "Save";
    }

    @Override
    public String panelCloseBlockedSimulation() {
        return "The panel cannot close while a route records — it would switch the simulation off and let the real receiver into the route";
    }

    @Override
    public String mapOrientationHint() {
        return "what the map is turned up by";
    }

    @Override
    public String clearAllWarning(String what) {
        // what is inserted as given, so the caller supplies it already in plural form, for example
        // a list of item kinds.
        return StringConcat.concat("All ", what, " will be deleted along with every recorded track. This cannot be undone. The route being recorded right now is kept.");
    }

    @Override
    public String forcedSwitchOff() {
        return "An independent forced switch-off";
    }

    @Override
    public String separateAveragingStep() {
        return "Separate averaging step";
    }

    public String averagingStepSummary() {
        return "The series is collected before the marker form opens";
    }

    @Override
    public String gnssSignal() {
        return "GNSS signal";
    }

    @Override
    public String movedAtZeroSpeed(String distance) {
        return StringConcat.concat("moved ", distance, " at zero speed");
    }

    @Override
    public String routesFromFile() {
        return "Routes from a file";
    }

    @Override
    public String resetLabel() {
        return "Reset";
    }

    @Override
    public String lineRevisitsMarker() {
        return "This makes no contour: the line passes through one marker twice. The markers can still be saved.";
    }

    @Override
    public String standFacingHint(boolean sun) {
        // The boolean picks the sun or the moon, just as in rotateMapAimHint, so the two hints
        // name the same object for the same flag.
        return StringConcat.concat("Stand facing ", sun ? "the sun" : "the moon", ", so the top of the screen points straight at it. The angle starts at 0° — the button on the right puts it back if it moved.");
    }

    @Override
    public String minRouteLength() {
        return "Min. route length";
    }

    @Override
    public String perimeterNoArea(String perimeter) {
        return StringConcat.concat("Perimeter ", perimeter, "\nNo area to count");
    }

    @Override
    public String sunUp() {
        return "Sun up";
    }

    @Override
    public String shift() {
        return "Shift";
    }

    @Override
    public String contourName(String name) {
        // The getClass call makes a null name throw before concatenation. "A" gives "Contour A".
        name.getClass();
        return "Contour ".concat(name);
    }

    @Override
    public String palette() {
        return "Palette";
    }

    @Override
    public String systemChoice() {
        return "System";
    }

    @Override
    public String metersUnit() {
        return "m";
    }

    @Override
    public String lineSelfIntersectsMarkersKept() {
        return "This makes no contour: the line crosses itself. The markers can still be saved.";
    }

    @Override
    public String width() {
        return "width";
    }

    @Override
    public String bearing(int degrees) {
        return TextFormat.wrapInt(degrees, "brg ", "°");
    }

    @Override
    public String notDatabaseFile() {
        return "Not a Wayfield database file";
    }

    @Override
    public String unreachedMarkerLegend() {
        return "a route marker never reached";
    }

    @Override
    public String magneticCourseLegend() {
        return "magnetic course (often off)";
    }

    @Override
    public String placeSecondPoint() {
        return "Place the second point";
    }

    @Override
    public String noFinishedRoutes() {
        return "No finished routes yet. A route is started and finished on the \"Navigation\" tab.";
    }

    @Override
    public String sunTitle() {
        return "Sun";
    }

    @Override
    public String manualFixDroppedAfterPause() {
        return "The manual heading fix was dropped after the app was paused";
    }

    @Override
    public String getTitle() {
        // Only variant 15 gets "History". Every other number, including 30 for LEGACY and any
        // unlisted one, falls to "Settings". These literals match historyTitle and settingsTitle
        // but are written separately.
        switch (context) {
            case 15:
                return "History";
            default:
                return "Settings";
        }
    }

    @Override
    public String remove() {
        return "Remove";
    }

    @Override
    public String contourRevisitsMarker() {
        return "The contour passes through one marker twice — it cannot be saved like this";
    }

    @Override
    public String median() {
        return "median";
    }

    @Override
    public String pressureTitle() {
        return "Pressure";
    }

    @Override
    public String followPhoneRegion() {
        return "Follow the phone's region";
    }

    @Override
    public String syntheticDbBanner() {
        return "SYNTHETIC DATABASE";
    }

    @Override
    public String panelCloseBlockedJournal() {
        return "The panel cannot close while a route records — it would delete this route's journal";
    }

    @Override
    public String ruler() {
        return "Ruler";
    }

    @Override
    public String insetGuideHint() {
        return "A guide for checking the top inset on the \"Navigation\" tab";
    }

    @Override
    public String clearDbBlocked() {
        return "The database cannot be cleared while a route records — finish it first";
    }

    @Override
    public String delete() {
        return "Delete";
    }

    @Override
    public String underOneMinute() {
        return "<1 min";
    }

    @Override
    public String privacyPolicy() {
        return "Privacy policy";
    }

    @Override
    public String trackPoints(int count) {
        // Picks the singular or plural noun the same way as trackPointsTotal, but without the "in
        // total" tail.
        return StringConcat.concat(count, " track ", count == 1 ? "point" : "points");
    }

    @Override
    public String emptyListsEverywhere() {
        return "Empty lists everywhere";
    }

    @Override
    public String receiverClockOffset(String offset) {
        return StringConcat.concat("the receiver's clock stands ", offset, " from the phone's");
    }

    @Override
    public String sharedMarkerWarning(String name, String contoursText, boolean otherPlural, String label) {
        // name and label are checked for null up front. contoursText gets no check, and
        // String.concat throws on it later if it is null.
        name.getClass();
        label.getClass();
        // otherPlural only chooses "contour" or "contours". So (false, "B") yields "is also held
        // by contour B", and (true, "B, C") yields "is also held by contours B, C".
        String shared = (otherPlural ? "is also held by contours " : "is also held by contour ").concat(contoursText);
        // An empty label adds nothing at all. A non-empty label is quoted and appended after the
        // main sentence.
        String suffix = label.length() == 0 ? "" : StringConcat.concat(" \"", label, "\"");
        return StringConcat.builderOf5("Marker \"", name, "\" ", shared, ": saving leaves a copy of it here").append(suffix).toString();
    }

    @Override
    public String finishRouteFirst() {
        return "Finish the route first";
    }

    @Override
    public String pointRecordingRestored() {
        return "Point recording restored";
    }

    @Override
    public String databaseTooNew() {
        return "The database is from a newer version of the app";
    }

    @Override
    public String removeCorrectionQuestion() {
        return "Remove the correction?";
    }

    @Override
    public String hectopascalsUnit() {
        return "hPa";
    }

    @Override
    public String shortestFirst() {
        return "Shortest first";
    }

    @Override
    public String mergeResultPrefix() {
        return "The result is one route ";
    }

    @Override
    public String recordingGaps(String duration) {
        return StringConcat.concat("The recording has gaps: the path across them is unknown and is not counted. Recorded for ", duration, ".");
    }

    @Override
    public String gotIt() {
        return "Got it";
    }

    @Override
    public String unavailableWhileRecording() {
        return "Not available while a route is recording — finish it first";
    }

    @Override
    public String standInDemoField() {
        return "Stand in the middle of the demo field";
    }

    @Override
    public String east() {
        return "E";
    }

    @Override
    public String trackPointTitle(String time, String detail) {
        return StringConcat.concat("Track point: ", time, " (", detail, ")");
    }

    @Override
    public String timeColorLegend() {
        return "red is the start of the walk, green the end";
    }

    @Override
    public String asProd() {
        return "As prod";
    }

    @Override
    public String exportRoute() {
        return "Export route";
    }

    @Override
    public String blockUnavailableWhileRecording() {
        return "Not available while a route is recording — the block would take away what is recording it";
    }

    @Override
    public String targetRadiusHint() {
        return "A target counts as reached once you come closer than this";
    }

    @Override
    public String coordinatesNotRecognized() {
        return "Coordinates not recognized";
    }

    @Override
    public String xAxisLabel() {
        return "X (→ east)";
    }

    @Override
    public String pickRouteToMerge() {
        return "Pick a route to merge with";
    }

    @Override
    public String batteryOptimizationOff() {
        return "Battery optimization is off";
    }

    @Override
    public String allow() {
        return "Allow";
    }

    @Override
    public String noActiveSession() {
        return "No active session — start a route";
    }

    @Override
    public String hueLabel() {
        return "hue";
    }

    @Override
    public String chooseAction() {
        return "Choose an action";
    }

    @Override
    public String lightShort() {
        return "light.";
    }

    @Override
    public String contrastRatio(String ratio) {
        return StringConcat.concat("contrast ", ratio, ":1");
    }

    @Override
    public String autoThemeHint() {
        return "Dark after sunset, light after sunrise";
    }

    @Override
    public String demoSetForScreenshots() {
        return "Demo set for screenshots";
    }

    @Override
    public String clearJournal() {
        return "Clear the journal";
    }

    @Override
    public String satellitesShort() {
        return "sat.";
    }

    @Override
    public String walkedLower() {
        return "walked";
    }

    @Override
    public String backgroundStartFailed() {
        return "Could not start recording the route in the background";
    }

    @Override
    public String mergeHint() {
        return "The markers of both routes are kept, one set after the other. The gap between the recordings is dashed on the map — the path across it is unknown and is not counted.";
    }

    @Override
    public String markerAlreadyHere() {
        return "There is already a marker here";
    }

    @Override
    public String savePointFailed() {
        return "Could not save the point — it will be retried on the next fix";
    }

    @Override
    public String existingCorrectionHint(String correction) {
        return StringConcat.concat("The route already carries a correction of ", correction, " — the new one adds to it.");
    }

    @Override
    public String recordedDataDamagedHint() {
        return "The recorded data is damaged or unavailable. Close the map or delete the route.";
    }

    @Override
    public String exportDebugLog() {
        return "Export the debug log";
    }

    @Override
    public String northShort() {
        return "N";
    }

    @Override
    public String pointActionTitle() {
        return "What to do with the point";
    }

    @Override
    public String coordinates() {
        return "Coordinates";
    }

    @Override
    public String displacementCourseHint() {
        return "Instead of the GNSS receiver's own course";
    }

    @Override
    public String steadyWalk() {
        return "Steady walk";
    }

    @Override
    public String holdPhoneLevelHint() {
        return "Hold the phone level in front of you, the top of the screen forward — the way you are looking.";
    }

    @Override
    public String play() {
        return "Play";
    }

    @Override
    public String averagingDurationHint() {
        return "A marker collects its series for this long before closing itself. It can be accepted earlier or extended";
    }

    @Override
    public String emptyNameHint() {
        return "An empty field restores the generated name.";
    }

    @Override
    public String shortRoutesHint() {
        return "Accidental starts and GNSS checks stay out of the history";
    }

    @Override
    public String contourSelfIntersectsNoArea() {
        return "The contour crosses itself — no area to count";
    }

    @Override
    public String slopeLower() {
        return "slope";
    }

    @Override
    public String leave() {
        return "Leave";
    }

    @Override
    public String routes() {
        return "Routes";
    }

    @Override
    public String languageHint() {
        return "Russian when the phone is set to it; English otherwise";
    }

    @Override
    public String notCountedNotSettled() {
        return "⚠️ not counted: receiver not settled";
    }

    @Override
    public String height() {
        return "Height";
    }

    @Override
    public String cannotBeUndone() {
        return "This cannot be undone.";
    }

    @Override
    public String positionFloatsLegend() {
        return "the position floats within a radius";
    }

    @Override
    public String showDeveloperTools() {
        return "Show the developer tools";
    }

    @Override
    public String weakSignal() {
        return "Weak signal";
    }

    @Override
    public String noNewRoutes() {
        return "No new routes in the file";
    }

    @Override
    public String timeLower() {
        return "time";
    }

    @Override
    public String locating() {
        return "Locating";
    }

    @Override
    public String redLineHiddenHint() {
        return "The red line at the top stays off; leaving the sandbox brings it back";
    }

    @Override
    public String magneticUp() {
        return "Mag. up";
    }

    @Override
    public String startOfWalk() {
        return "the start of the walk";
    }

    @Override
    public String tapSnapsCornerHint() {
        return "A tap on a marker or on the \"You\" point places a corner exactly on it";
    }

    @Override
    public String fromStart() {
        return "From the start";
    }

    @Override
    public String releaseClosesContour() {
        return "Release — the contour closes";
    }

    @Override
    public String historyPlusMany() {
        return "History +".concat("1 000");
    }

    @Override
    public String createAnyway() {
        return "Create anyway";
    }

    @Override
    public String formatCount(int count) {
        // Just the decimal digits of the count, with no grouping and no noun. This is the bare
        // form that countLabel also uses when compact is true.
        return String.valueOf(count);
    }

    @Override
    public String magnetometerOffset() {
        return "Magnetometer offset";
    }

    @Override
    public String heightAboveLowest() {
        return "Height above the lowest point";
    }

    @Override
    public String resetAll() {
        return "Reset all";
    }

    @Override
    public String positionUncertaintyLegend() {
        return "the position's uncertainty";
    }

    @Override
    public String rulerHint() {
        return "ruler: distances and area";
    }

    @Override
    public String debugLogHint() {
        return "Writes events and sensor readings into a separate database for later investigation. Deleted automatically when the development block is hidden.";
    }

    @Override
    public String map() {
        return "Map";
    }

    @Override
    public String end() {
        return "End";
    }

    @Override
    public String courseAtTargetScenario() {
        return "The receiver states a course straight at the current target, so the radar rays line up";
    }

    @Override
    public String singlePointNotContour() {
        return "A single point is a marker, not a contour.";
    }

    @Override
    public String autoAdvance() {
        return "Move on to the next target automatically";
    }

    @Override
    public String gnssCorrection() {
        return "GNSS correction";
    }

    @Override
    public String displacementCourseWindow() {
        return "Displacement course window";
    }

    @Override
    public String simulationStaysHint() {
        return "The position and GNSS stay simulated either way";
    }

    @Override
    public String recordingPaused() {
        return "Recording paused: location access was revoked";
    }

    @Override
    public String storageErrorAfterFinish() {
        return "The route is finished, but storage reported an error afterwards";
    }

    @Override
    public String redStripe() {
        return "Red stripe at the top";
    }

    @Override
    public String sensorsTab() {
        return "Sensors";
    }

    @Override
    public String loadingMore() {
        return "Loading more…";
    }

    @Override
    public String unsavedMeasurementLost() {
        return "The measurement you drew is unsaved and will be lost.";
    }

    @Override
    public String navigationTab() {
        return "Navigation";
    }

    @Override
    public String importing() {
        return "Importing";
    }

    @Override
    public String progressTitle() {
        return "Importing routes";
    }

    @Override
    public String progressMessage() {
        return "points read";
    }

    @Override
    public String saveProgressFailed() {
        return "Could not save the route's progress — try the step again";
    }

    @Override
    public String hoursLong(long hours) {
        return StringConcat.concat(hours, " h");
    }

    @Override
    public String demoDataDone(String markers, String contours, String routes) {
        // The three counts are checked for null first. They are then appended as markers, contours
        // and routes, followed by the fixed size of the field.
        markers.getClass();
        contours.getClass();
        routes.getClass();
        StringBuilder sb = new StringBuilder("Done: ");
        sb.append(markers);
        StringConcat.appendAll(sb, " markers, ", contours, " contours and ", routes);
        return sb.append(" routes over 3 by 4 km").toString();
    }

    @Override
    public String newMarkerHint() {
        return "new marker at your current position";
    }

    @Override
    public String recordingBreakLegend() {
        return "a break in the recording";
    }

    @Override
    public String fieldSimulator() {
        return "Field simulator";
    }

    @Override
    public String scenarioProgress(int percent) {
        // The percent is printed as given and not clamped to the range 0 to 100.
        return TextFormat.wrapInt(percent, "Progress ", "% · virtual time speeds up with the scenario");
    }

    @Override
    public String leaveWithoutSavingQuestion() {
        return "Leave without saving?";
    }

    @Override
    public String exporting() {
        return "Exporting";
    }

    @Override
    public String readings() {
        return "Readings";
    }

    @Override
    public String sourcesDisagree(String distance) {
        // The distance arrives formatted. A null distance throws from String.concat.
        return "satellites and network disagree by ".concat(distance);
    }

    @Override
    public String tappedCellLegend() {
        return "a cell picked by tapping";
    }

    @Override
    public String distances() {
        return "Distances";
    }

    @Override
    public String trackPointLabel(String time, String detail) {
        return StringConcat.concat("track point; ", time, " (", detail, ")");
    }

    @Override
    public String searchingSatellites() {
        return "Satellites are being searched for";
    }

    @Override
    public String durationSavingRestored() {
        return "Saving the route's duration is working again";
    }

    @Override
    public String days(long days) {
        return StringConcat.concat(days, " days");
    }

    @Override
    public String loadingMarkers() {
        return "Loading markers…";
    }

    @Override
    public String pressureLabel() {
        return "Pressure";
    }

    @Override
    public String reset() {
        // resetLabel returns the same text through a separate member.
        return "Reset";
    }

    @Override
    public String export() {
        return "Export";
    }

    @Override
    public String notificationsHint() {
        return "The background service's status shows in the notification shade";
    }

    @Override
    public String actualCourseLegend() {
        return "the course actually being made";
    }

    @Override
    public String importDatabase() {
        return "Import a database";
    }

    @Override
    public String trackImported(String count) {
        return StringConcat.concat("Done: a track of ", count, " points in the history");
    }

    @Override
    public String autoLeaveManual() {
        return "Leave manual mode automatically";
    }

    @Override
    public String mergeFailed() {
        return "Routes not merged: the recordings may have changed, be damaged, or carry different corrections";
    }

    @Override
    public String cancelLabel() {
        return "Cancel";
    }

    @Override
    public String batteryRestrictionsInstructions() {
        return "in App info, under \"Battery\", lift the background restrictions";
    }

    @Override
    public String trueCoordinatesHint() {
        return "Enter the coordinates of the place this track point actually stands at. The whole route shifts by the difference, and the reached targets are counted again.";
    }

    @Override
    public String gnssDrift() {
        return "GNSS drift";
    }

    @Override
    public String shiftFailed() {
        return "Route not shifted: the recording may have changed, be damaged, or the shift is not allowed";
    }

    @Override
    public String removeCorrection() {
        return "Remove correction";
    }

    @Override
    public String secondsLabel(int seconds) {
        return StringConcat.concat(seconds, " s");
    }

    @Override
    public String tappedTrackPointLegend() {
        return "a track point picked by tapping";
    }

    @Override
    public String routeActive() {
        return "A route is active";
    }

    @Override
    public String databaseSummary(int schema, String markers, String routes, String contours) {
        markers.getClass();
        routes.getClass();
        contours.getClass();
        StringBuilder sb = new StringBuilder("Schema ");
        sb.append(schema);
        StringConcat.appendAll(sb, " · markers: ", markers, " · routes: ", routes);
        return StringConcat.appendAndBuild(sb, " · contours: ", contours);
    }

    @Override
    public String average() {
        return "average";
    }

    @Override
    public String nothingToExport() {
        return "Nothing to export";
    }

    @Override
    public String markersImported(String count) {
        return StringConcat.concat("Done: ", count, " markers");
    }

    @Override
    public String pointDraggable() {
        return "A placed point can be dragged";
    }

    @Override
    public String deleteMakesLine() {
        return "Delete — the contour becomes a two-point line.";
    }

    @Override
    public String plannedPlaceLegend() {
        return "a place the plan called for";
    }

    @Override
    public String hideScreenLabel() {
        return "Hide the label above the screens";
    }

    @Override
    public String extend() {
        return "Extend";
    }

    @Override
    public String colorBySpeed() {
        return "Color by speed";
    }

    @Override
    public String aimByObjectHint() {
        return "You can aim by any visible object that is on the map as well: turn the map until it falls on the blue line.";
    }

    @Override
    public String merge() {
        return "Merge";
    }

    @Override
    public String closeContourHint() {
        return "To close, tap the other end; hold a point to remove it or to carry on from it";
    }

    @Override
    public String cannotRemovePoint() {
        return "Cannot remove: at least two points have to remain.";
    }

    @Override
    public String moonUp() {
        return "Moon up";
    }

    @Override
    public String seamLegend() {
        return "a seam between recordings, no data for the stretch";
    }

    @Override
    public String markerAveraging() {
        return "Marker averaging";
    }

    @Override
    public String correctionFromPoint() {
        return "Correction from a point";
    }

    @Override
    public String syntheticDbOpen() {
        return "The synthetic database is open";
    }

    @Override
    public String elevationMapFailed() {
        return "Could not build the elevation map";
    }

    @Override
    public String trackPointHeader() {
        return "Track point";
    }

    @Override
    public String syntheticDatabase() {
        return "Synthetic database";
    }

    @Override
    public String thisRoute() {
        return "This route";
    }

    @Override
    public String importLabel() {
        return "Import";
    }

    @Override
    public String decimalSeparator() {
        return "Decimal separator";
    }

    @Override
    public String merging() {
        return "Merging…";
    }

    @Override
    public String imperial() {
        return "Imperial";
    }

    @Override
    public String locationRequiredForRoute() {
        return "A route cannot start without location access";
    }

    @Override
    public String scenario() {
        return "Scenario";
    }

    @Override
    public String area() {
        return "Area";
    }

    @Override
    public String done() {
        return "Done";
    }

    @Override
    public String heightColorLegend() {
        return "red is min, green is max";
    }

    @Override
    public String queueOverloaded(String count) {
        return StringConcat.concat("The queue was overloaded: ", count, " entries lost");
    }

    @Override
    public String mapLegend() {
        return "Map legend";
    }

    @Override
    public String routesImported(String count) {
        return StringConcat.concat("Done: ", count, " routes in the history");
    }

    @Override
    public String saveDurationFailed() {
        return "Could not save the duration — it will be retried automatically";
    }

    @Override
    public String routeName() {
        return "Route name";
    }

    @Override
    public String stageFailed(String stage, String reason) {
        return StringConcat.concat(stage, ": failed — ", reason);
    }

    @Override
    public String permissions() {
        return "Permissions";
    }

    @Override
    public String preciseLocationAllowed() {
        return "Precise location is allowed";
    }

    @Override
    public String hectaresUnit() {
        return "ha";
    }

    @Override
    public String releaseMergesPoints() {
        return "Release — the points become one";
    }

    @Override
    public String routeStats(String distance, String speed, String duration) {
        // The planned route's length, the walking speed it is timed at, and the time it takes.
        return StringConcat.builderOf5(distance, " · ", speed, " · ", duration).toString();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked at run time, so the throwable leaves
        // unchanged, checked exceptions included. Callers write "throw sneakyThrow(x)" so the
        // compiler sees the branch end, although the method itself never returns.
        throw (T) thrown;
    }

    /*
     * The node setters and alignments under the names composed layouts give them.
     */
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetter.SET_MEASURE_POLICY;
    /**
     * POLICY_SETTER points at the locals setter, not at the measure-policy one. Code that uses
     * this name gets SET_LOCALS behaviour.
     */
    public static final NodeSetter POLICY_SETTER = NodeSetter.SET_LOCALS;
    /**
     * DECOR_SETTER is the measure-policy setter. SET_MEASURE_POLICY, setMeasurePolicy and
     * setPolicy are the same instance too.
     */
    public static final NodeSetter DECOR_SETTER = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setMeasurePolicy = NodeSetter.SET_MEASURE_POLICY;
    public static final NodeSetter setPolicy = NodeSetter.SET_MEASURE_POLICY;
    /**
     * SET_MODIFIER, MODIFIER_SETTER and setModifier are all one object. Assigning to any of them
     * is impossible because they are final, so the aliases always stay in step.
     */
    public static final NodeSetter SET_MODIFIER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter MODIFIER_SETTER = NodeSetter.SET_MODIFIER;
    public static final NodeSetter setModifier = NodeSetter.SET_MODIFIER;
    /**
     * Five names below share the single locals setter, as does POLICY_SETTER above.
     */
    public static final NodeSetter SET_LOCALS = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetter.SET_LOCALS;
    public static final NodeSetter SET_LOCAL_SCOPE = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocalMap = NodeSetter.SET_LOCALS;
    public static final NodeSetter setLocals = NodeSetter.SET_LOCALS;
    /**
     * Six names share the key-hash setter, from SET_KEY_HASH through setKeyHash.
     */
    public static final NodeSetter SET_KEY_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_HASH = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_COMPOSITE_KEY = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter KEY_SETTER = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setCompositeKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter setKeyHash = NodeSetter.SET_KEY_HASH;
    public static final NodeSetter SET_DENSITY = NodeSetter.SET_DENSITY;
    /**
     * DECOR_BASE, DEFAULT_ALIGNMENT and topStart are the same Alignments.DEFAULT object.
     */
    public static final Alignment DECOR_BASE = Alignments.DEFAULT;
    /** Where an outlined text field's label stands along the outline (the cutout's horizontal alignment, ContainerContent). */
    public static final HorizontalAlignment STEP_SPEC = Alignments.START;
    public static final Alignment DEFAULT_ALIGNMENT = Alignments.DEFAULT;
    public static final Alignment topStart = Alignments.DEFAULT;
    /**
     * Same coordinates as TOP_END, but a separate instance created here, so an identity (==)
     * comparison with TOP_END does not match.
     */
    public static final Alignment topEnd = new Alignment(1.0f, -1.0f);
    /**
     * center and boxAlignment are both the shared Alignments.CENTER. This is not the CENTER
     * constant built at the top of this class, which is a different object with equal coordinates.
     */
    public static final Alignment center = Alignments.CENTER;
    public static final AlignmentValue centerAlignment = new AlignmentValue(0.0f);
    public static final Alignment boxAlignment = Alignments.CENTER;
    /**
     * start and COLUMN_ALIGNMENT reuse Alignments.START, the same object STEP_SPEC refers to.
     */
    public static final HorizontalAlignment start = Alignments.START;
    public static final HorizontalAlignment COLUMN_ALIGNMENT = Alignments.START;
    /**
     * 1 on the horizontal axis is the end side, opposite the -1 start.
     */
    public static final HorizontalAlignment alignEnd = new HorizontalAlignment(1.0f);
    /**
     * -1 is the start side, 0 the centre. Both are new instances separate from any shared
     * alignment.
     */
    public static final HorizontalBias horizontalStart = new HorizontalBias(-1.0f);
    public static final HorizontalBias horizontalCenter = new HorizontalBias(0.0f);
    /**
     * verticalTop and verticalCenter are the VERTICAL_TOP and VERTICAL_CENTER objects built above,
     * not copies of them.
     */
    public static final VerticalBias verticalTop = VERTICAL_TOP;
    public static final VerticalBias verticalCenter = VERTICAL_CENTER;
    /**
     * top and alignTop share TOP, and centerVertically and rowAlignment share CENTER_VERTICAL.
     */
    public static final VerticalAlignment top = TOP;
    public static final VerticalAlignment alignTop = TOP;
    public static final VerticalAlignment centerVertically = CENTER_VERTICAL;
    public static final VerticalAlignment rowAlignment = CENTER_VERTICAL;

    // The window, density, task and size roles of the variants (the split remainder).
    public static final Function2 SETTER_2 = new ComposerSetter(2);
    public static final Function2 SETTER_3 = new ComposerSetter(3);
    public static final Function2 SETTER_4 = new ComposerSetter(4);
    public static final Function2 SETTER_5 = new ComposerSetter(5);

    // SETTER_2..SETTER_5 (setter lambdas nothing reads) are kept in src/excluded/java/unnamed/UiStrings.java.
    public static final IntKey KEY_28 = new IntKey(28);

    public static final Mode MODE_0 = new Mode(0);

    public static final Mode MODE_1 = new Mode(1);

    public static final Mode MODE_2 = new Mode(2);

    /**
     * A scale of 1 on both axes, returned by defaultDensity for every variant.
     */
    public static final Scale UNIT_SCALE = new Scale(1.0f, 1.0f);

    /**
     * Has no body. execute calls it, so running any UiStrings as a task does nothing.
     */
    @Override
    public void noOp() {
    }

    // Window bounds: variant 1 from the display size, variant 2 from the window configuration and the display
    // cutout, the rest from the configuration's bounds with variant 2 as the fallback.
    @Override
    public Rect computeWindowBounds(Activity activity) {
        // The inner catch blocks rethrow the reflection exceptions they do not handle. This outer
        // catch takes every throwable and passes it on through sneakyThrow, so the method needs no
        // throws clause and callers receive the original exception type.
        try {
            // Stays 0 when the navigation bar dimension resource cannot be found. A later step
            // adding it then changes nothing.
            int navigationBarHeight = 0;
            ScreenBoundsCompanion companion = ScreenBoundsHelper.COMPANION;
            // Only the variant 2 branch assigns this. It stays null unless the cutout lookup
            // succeeds.
            DisplayCutout displayCutout = null;
            switch (this.context) {
                // Variant 1 starts from the display's usable rectangle. It then tries to give back
                // the navigation bar, but only in full-screen mode, because in multi-window mode
                // the rectangle is the window's own.
                case 1: {
                    Rect rect = new Rect();
                    Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                    defaultDisplay.getRectSize(rect);
                    if (!activity.isInMultiWindowMode()) {
                        Point point = new Point();
                        defaultDisplay.getRealSize(point);
                        Resources resources = activity.getResources();
                        // getIdentifier returns 0 when no such resource exists, so the identifier
                        // > 0 test leaves the height at 0 instead of failing the lookup.
                        int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                        if (identifier > 0) {
                            navigationBarHeight = resources.getDimensionPixelSize(identifier);
                        }
                        // If adding the bar height to the bottom reaches the real screen height,
                        // the bar is taken to be at the bottom. For example, bottom 2214 plus bar
                        // 126 equals real height 2340, so bottom becomes 2340.
                        int extendedBottom = rect.bottom + navigationBarHeight;
                        if (extendedBottom == point.y) {
                            rect.bottom = extendedBottom;
                        } else {
                            // Only tried when the bottom test fails. If the bar height bridges the
                            // gap to the real width, the bar is taken to be on the right.
                            // Otherwise the rectangle is left as measured.
                            int extendedRight = rect.right + navigationBarHeight;
                            if (extendedRight == point.x) {
                                rect.right = extendedRight;
                            }
                        }
                    }
                    return rect;
                }
                // Variant 2 reads the hidden window configuration of the activity's Configuration
                // through reflection. It then widens the result over a navigation bar and, when it
                // still falls short of the real size, over the display cutout.
                case 2: {
                    Rect rect2 = new Rect();
                    Configuration configuration = activity.getResources().getConfiguration();
                    try {
                        Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField.setAccessible(true);
                        Object windowConfiguration = declaredField.get(configuration);
                        // In multi-window mode the window's own bounds are wanted. Otherwise the
                        // app bounds are used, and the navigation-bar and cutout steps below later
                        // stretch them to the full screen.
                        if (activity.isInMultiWindowMode()) {
                            Object bounds = windowConfiguration.getClass().getDeclaredMethod("getBounds", null).invoke(windowConfiguration, null);
                            // The getClass call makes a null result throw NullPointerException.
                            // That type is not one the catch below handles, so it is rethrown and
                            // no fallback is tried.
                            bounds.getClass();
                            rect2.set((Rect) bounds);
                        } else {
                            Object appBounds = windowConfiguration.getClass().getDeclaredMethod("getAppBounds", null).invoke(windowConfiguration, null);
                            appBounds.getClass();
                            rect2.set((Rect) appBounds);
                        }
                    } catch (Exception e) {
                        // Only the four reflection failures fall back to the display size. Any
                        // other exception, a ClassCastException for instance, is rethrown and
                        // leaves the method through the outer catch.
                        if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                                && !(e instanceof IllegalAccessException)
                                && !(e instanceof InvocationTargetException)) {
                            throw e;
                        }
                        // The getClass call checks that the companion exists before its log tag is
                        // used. A null there would throw from inside this catch block.
                        companion.getClass();
                        Log.w(ScreenBoundsCompanion.TAG, e);
                        // The fallback is the same display rectangle that variant 1 starts from,
                        // so the widening steps below still apply to it.
                        activity.getWindowManager().getDefaultDisplay().getRectSize(rect2);
                    }
                    Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
                    Point point2 = new Point();
                    defaultDisplay2.getRealSize(point2);
                    // Matches variant 1's bottom-then-right test and adds a third case. If the
                    // left edge sits exactly one bar height in, the bar is taken to be on the left
                    // and left is reset to 0.
                    if (!activity.isInMultiWindowMode()) {
                        Resources resources2 = activity.getResources();
                        int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                        int dimensionPixelSize = identifier2 > 0 ? resources2.getDimensionPixelSize(identifier2) : 0;
                        int i4 = rect2.bottom + dimensionPixelSize;
                        if (i4 == point2.y) {
                            rect2.bottom = i4;
                        } else {
                            int i5 = rect2.right + dimensionPixelSize;
                            if (i5 == point2.x) {
                                rect2.right = i5;
                            } else if (rect2.left == dimensionPixelSize) {
                                rect2.left = 0;
                            }
                        }
                    }
                    // The cutout step runs only when the rectangle is still smaller than the real
                    // display in either direction, and never in multi-window mode, where a smaller
                    // window is expected.
                    if ((rect2.width() < point2.x || rect2.height() < point2.y) && !activity.isInMultiWindowMode()) {
                        try {
                            Object[] objArr = new Object[1];
                            Class[] clsArr = new Class[1];
                            // Builds an empty DisplayInfo through its no-argument constructor and
                            // has Display.getDisplayInfo fill it in, so that the displayCutout
                            // field can then be read from it.
                            Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor(null);
                            constructor.setAccessible(true);
                            Object displayInfo = constructor.newInstance(null);
                            Class displayClass = defaultDisplay2.getClass();
                            clsArr[0] = displayInfo.getClass();
                            objArr[0] = displayInfo;
                            Method declaredMethod = displayClass.getDeclaredMethod("getDisplayInfo", clsArr);
                            declaredMethod.setAccessible(true);
                            declaredMethod.invoke(defaultDisplay2, objArr);
                            Field declaredField2 = displayInfo.getClass().getDeclaredField("displayCutout");
                            declaredField2.setAccessible(true);
                            Object obj2 = declaredField2.get(displayInfo);
                            // The instanceof test also rejects a null field value, so
                            // displayCutout stays null when the display reports no cutout.
                            if (obj2 instanceof DisplayCutout) {
                                displayCutout = (DisplayCutout) obj2;
                            }
                        } catch (Exception e2) {
                            // The accepted failures are those reflection can raise while finding
                            // the class, its constructor, method or field. Only these are logged
                            // and skipped, leaving the rectangle as it is. Anything else
                            // propagates.
                            if (!(e2 instanceof ClassNotFoundException) && !(e2 instanceof NoSuchMethodException)
                                    && !(e2 instanceof NoSuchFieldException)
                                    && !(e2 instanceof IllegalAccessException)
                                    && !(e2 instanceof InvocationTargetException)
                                    && !(e2 instanceof InstantiationException)) {
                                throw e2;
                            }
                            companion.getClass();
                            Log.w(ScreenBoundsCompanion.TAG, e2);
                        }
                        if (displayCutout != null) {
                            // A side is widened only when its gap equals the cutout inset on that
                            // side exactly (getSafeInsetLeft and the like). For example, top 80
                            // with a top inset of 80 resets top to 0, while a gap of 75 is left
                            // alone.
                            if (rect2.left == displayCutout.getSafeInsetLeft()) {
                                rect2.left = 0;
                            }
                            // The right and bottom gaps are measured from the real size. With real
                            // width 1080, right at 1000 and a right inset of 80, the gap is 80, so
                            // right becomes 1080.
                            if (point2.x - rect2.right == displayCutout.getSafeInsetRight()) {
                                rect2.right += displayCutout.getSafeInsetRight();
                            }
                            if (rect2.top == displayCutout.getSafeInsetTop()) {
                                rect2.top = 0;
                            }
                            if (point2.y - rect2.bottom == displayCutout.getSafeInsetBottom()) {
                                rect2.bottom += displayCutout.getSafeInsetBottom();
                            }
                        }
                    }
                    return rect2;
                }
                // Every other variant number, including 30, reads the window configuration's full
                // bounds and skips the navigation-bar and cutout steps.
                default: {
                    Configuration configuration2 = activity.getResources().getConfiguration();
                    Rect result;
                    try {
                        Field declaredField3 = Configuration.class.getDeclaredField("windowConfiguration");
                        declaredField3.setAccessible(true);
                        Object obj3 = declaredField3.get(configuration2);
                        Object invoke3 = obj3.getClass().getDeclaredMethod("getBounds", null).invoke(obj3, null);
                        invoke3.getClass();
                        // The bounds are copied into a new Rect, so a caller that edits the
                        // returned value does not change the configuration's own object.
                        result = new Rect((Rect) invoke3);
                    } catch (Exception e3) {
                        if (!(e3 instanceof NoSuchFieldException) && !(e3 instanceof NoSuchMethodException)
                                && !(e3 instanceof IllegalAccessException)
                                && !(e3 instanceof InvocationTargetException)) {
                            throw e3;
                        }
                        companion.getClass();
                        Log.w(ScreenBoundsCompanion.TAG, e3);
                        // The fallback goes to variant 2, not back to the default branch, so this
                        // call cannot recurse into itself. Variant 2 also falls back to the
                        // display size if its own reflection fails.
                        result = VARIANT_2.computeWindowBounds(activity);
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public float getDensity(Context context) {
        // Here context is the Context parameter, which shadows the int field of the same name, so
        // the variant number plays no part. The density is read afresh from the resources on every
        // call.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void cancel() {
    }

    @Override
    public Density defaultDensity() {
        // Returns the shared UNIT_SCALE, a scale of 1 on both axes, rather than reading any
        // display.
        return UNIT_SCALE;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_DIRECTION;
    }

    // Two NaN floats packed into one long: an unspecified size.
    @Override
    public long packedSize() {
        return 9205357640488583168L;
    }

    /** The legacy density provider (before SDK 34): the context's display metrics (getDensity). */
    public static final UiStrings LEGACY = new UiStrings(30);

    /** Task's run: a UiStrings variant has no work to run (noOp). */
    @Override
    public void execute() {
        noOp();
    }

    @Override
    public String markerShapeTitle() {
        // The three marker-shape texts belong together: a title, the label for leaving the shape
        // unchanged, and the hint explaining that choice.
        return "Marker shape";
    }

    @Override
    public String defaultShapeLabel() {
        return "Default";
    }

    @Override
    public String defaultShapeHint() {
        return "Without a choice the marker keeps the shape it has";
    }

    // ComposeLambda3's actions list (4), session options (2), summary (3) and note editor (default).
    @Override
    public String screenTitle() {
        return "Actions";
    }

    /**
     * The description under the actions title. The direct, picker and confirmed pairs below each
     * give one option a title and a subtitle.
     */
    @Override
    public String screenDescription() {
        return "Choose how it goes on";
    }

    @Override
    public String directActionTitle() {
        // directActionTitle and directActionSubtitle describe the option that runs at once. The
        // picker pair and the confirmed pair that follow are built the same way, with a title and
        // a subtitle each.
        return "Now";
    }

    @Override
    public String directActionSubtitle() {
        return "Runs at once";
    }

    @Override
    public String pickerActionTitle() {
        return "Choose first";
    }

    @Override
    public String pickerActionSubtitle() {
        return "Pick what it applies to, then it runs";
    }

    @Override
    public String confirmedActionTitle() {
        return "After confirming";
    }

    @Override
    public String confirmedActionSubtitle() {
        return "Asks before it runs";
    }

    @Override
    public String sessionDetailsText() {
        // The session-options texts: a heading plus the subtitle of the option that continues
        // recording from where the route ended.
        return "What to do with this route";
    }

    @Override
    public String highlightedActionSubtitle() {
        return "Record on from where this route ended";
    }

    @Override
    public String standardActionTitle() {
        // The note editor's title and subtitle. closingNote and emptyNoteHint give the text shown
        // when a note exists and when none is stored yet.
        return "Note";
    }

    @Override
    public String standardActionSubtitle() {
        return "A few words kept with the route";
    }

    @Override
    public String closingNote() {
        return "Tap to change the note.";
    }

    @Override
    public String emptyNoteHint() {
        return "Nothing is noted for this route yet";
    }

    // A status line pair's texts (StatusStrings, SettingsContentLambda 1).
    @Override
    public String lastValueText(String time) {
        // null means no value has arrived yet and selects the fixed message. A time, such as
        // "12:05", gives "Last came at 12:05".
        return time == null ? "Nothing has come yet" : "Last came at " + time;
    }

    @Override
    public String primaryStatusText() {
        // The three status words are lowercase so that statusText can place them after its label.
        // For example, statusText(primaryStatusText()) gives "Status: running".
        return "running";
    }

    @Override
    public String secondaryStatusText() {
        return "paused";
    }

    @Override
    public String tertiaryStatusText() {
        return "stopped";
    }

    @Override
    public String statusText(String status) {
        // Plain concatenation, so a null status is printed as "Status: null" rather than throwing.
        return "Status: " + status;
    }
}
