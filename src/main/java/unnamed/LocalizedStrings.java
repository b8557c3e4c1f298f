/*
 * Supplies every GnssStrings text in English from one shared instance: plain labels, small
 * templates that splice numbers or preformatted strings into fixed wording, and help-card lists of
 * term and explanation pairs. Many getters return a public static String constant of the same
 * name, so reading the field or calling the method gives the same text. Each numbered textN and
 * itemsN method forwards to one named method, so an edit to a named method also changes its
 * numbered alias. Most card lists are static fields assigned during class initialization after
 * INSTANCE has been constructed, so nothing run while building the instance may read them.
 */
package unnamed;

import kotlin.Pair;

import java.util.List;

/** English UI strings. */
public final class LocalizedStrings implements GnssStrings {

    /**
     * Built first during class initialization. The String constants below already hold their text
     * at that moment, being compile-time constants, but the List fields declared further down are
     * still null.
     */
    public static final LocalizedStrings INSTANCE = new LocalizedStrings();

    /**
     * Each constant here is a compile-time constant, so another class that reads the field gets
     * the text copied in when that class is compiled, and it only sees an edit after being
     * recompiled.
     */
    public static final String chipMeasurementsTitle = "Chip measurements";
    public static final String noRawMeasurementsText = "The chip reports no raw measurements (or none have arrived yet)";
    public static final String dopplerLabel = "Doppler";
    public static final String phaseLabel = "Phase";
    public static final String reflLabel = "Refl.";
    /**
     * heldLabel, slipValue and partialLabel are quoted word for word in the Phase card of
     * rawDataCards, so editing one of them calls for the card text to change too.
     */
    public static final String heldLabel = "held";
    public static final String slipValue = "slip";
    public static final String partialLabel = "part.";
    public static final String yesLabel = "yes";
    public static final String noLabel = "no";
    public static final String receiverClockTitle = "Receiver clock";
    public static final String noReceiverClockText = "No receiver clock data";
    /**
     * Carries its unit after a comma, while the chipClockCards term "Chip time" has none. The
     * offset, drift and fractional labels below differ from their card terms in the same way.
     */
    public static final String chipTimeLabel = "Chip time, ns";
    public static final String offsetToGpsLabel = "Offset to GPS, ns";
    public static final String driftLabel = "Drift, ns/s";
    public static final String leapSecondsLabel = "Leap seconds";
    public static final String fractionalPartLabel = "Fractional part, ns";
    public static final String clockBreaksLabel = "Clock breaks";
    public static final String nmeaLogTitle = "NMEA log";
    public static final String logCopied = "Log copied";
    public static final String noMessagesYet = "No messages yet";
    public static final String noLinesNow = "No lines of this type right now";
    /**
     * The log help card on type chips quotes this word, "All", by name.
     */
    public static final String allLabel = "All";
    public static final String slipsPerMinute = "slips/min";

    /**
     * One of four grades, with lowQuality, unreliableQuality and highQuality. Each returned text
     * starts with its own colored circle and a space before the grade word.
     */
    @Override
    public String mediumQuality() {
        return "🟡 medium";
    }

    @Override
    public String lowQuality() {
        return "🟠 low";
    }

    @Override
    public String unreliableQuality() {
        return "🔴 unreliable";
    }

    /**
     * Short form. glonassLabel returns the full system name as a separate literal, so editing one
     * does not change the other.
     */
    @Override
    public String gloLabel() {
        return "GLO";
    }

    @Override
    public String eastLabel() {
        return "E";
    }

    @Override
    public String aLabel() {
        return "A";
    }

    @Override
    public String bandLabel() {
        return "Band";
    }

    /**
     * Capitalized, while yesLabel returns lowercase "yes". noText and noLabel split the same way,
     * so the two pairs are not interchangeable where case shows.
     */
    @Override
    public String yesText() {
        return "Yes";
    }

    @Override
    public String noText() {
        return "No";
    }

    /**
     * Joins the arguments as given: ofText("3", "12") gives "3 of 12". A null argument turns into
     * the word null through string concatenation.
     */
    @Override
    public String ofText(final String count, final String total) {
        return count + " of " + total;
    }

    @Override
    public String otherLabel() {
        return "Other";
    }

    /**
     * Appends a space and the unit to an already formatted value: "42.5" gives "42.5 dB·Hz".
     */
    @Override
    public String withDbHz(final String value) {
        return value + " dB·Hz";
    }

    @Override
    public String satelliteSystemsTitle() {
        return "Satellite systems";
    }

    /**
     * The escape is the micro sign, so "48.2" gives "48.2 µT". formatMicroTesla writes the same
     * unit.
     */
    @Override
    public String withMicroTesla(final String magnitude) {
        return magnitude + " \u00b5T";
    }

    @Override
    public String withMetersPerSecondSquared(final String magnitude) {
        return magnitude + " m/s²";
    }

    /**
     * Same pattern as the other unit helpers: "0.02" gives "0.02 rad/s".
     */
    @Override
    public String withRadPerSecond(final String magnitude) {
        return magnitude + " rad/s";
    }

    /**
     * With heldLabel's word, withPhase("held") gives "phase held".
     */
    @Override
    public String withPhase(final String state) {
        return "phase " + state;
    }

    /**
     * String.valueOf applies no grouping or locale: 12000 gives "12000" and -3 gives "-3".
     */
    @Override
    public String toText(final int value) {
        return String.valueOf(value);
    }

    /**
     * Takes a preformatted number, unlike formatSeconds, which takes a long. Both append " s", so
     * "2.5" gives "2.5 s".
     */
    @Override
    public String withSeconds(final String seconds) {
        return seconds + " s";
    }

    /**
     * Lowercase counterpart of fromReceiverSource, which returns the capitalized "From the
     * receiver" as a separate literal.
     */
    @Override
    public String fromReceiverLowercase() {
        return "from the receiver";
    }

    /**
     * The Source card in courseCards uses the same words, "by hand", for this source.
     */
    @Override
    public String byHandSource() {
        return "by hand";
    }

    /**
     * The Status card in fixCards describes the fresh case as under three seconds old. That figure
     * is wording only and is not held here as a value.
     */
    @Override
    public String freshStatus() {
        return "fresh";
    }

    @Override
    public String staleStatus() {
        return "stale";
    }

    /**
     * Prefixes the argument as given, so any degree sign must already be in it: "12°" gives
     * "gyroscope share: 12°". courseDegrees, by contrast, appends the sign itself.
     */
    @Override
    public String gyroscopeShare(final String degrees) {
        return "gyroscope share: " + degrees;
    }

    /**
     * Quoted verbatim in the From displacement card of courseCards.
     */
    @Override
    public String receiverStandingStill() {
        return "receiver standing still";
    }

    /**
     * Lowercase counterpart of fromDisplacementTitle, kept as its own literal.
     */
    @Override
    public String fromDisplacementLowercase() {
        return "from displacement";
    }

    @Override
    public String heightLabel() {
        return "Height";
    }

    /**
     * Appends the degree sign itself: "87" gives "course 87°", so an argument that already ends in
     * one would print two.
     */
    @Override
    public String courseDegrees(final String degrees) {
        return "course " + degrees + "°";
    }

    /**
     * Abbreviated with a period, like verticalLabel's "Vert.".
     */
    @Override
    public String horizontalLabel() {
        return "Horiz.";
    }

    @Override
    public String accuracyLabel() {
        return "accuracy";
    }

    @Override
    public String aeLabel() {
        return "A/E";
    }

    /**
     * Heading counterpart of usedSeenCount, which puts the numbers in the same used-then-seen
     * order.
     */
    @Override
    public String usedSeenLabel() {
        return "used / seen";
    }

    /**
     * Returns the constant of the same name, so reading the field or calling this method gives
     * identical text.
     */
    @Override
    public String dopplerLabel() {
        return dopplerLabel;
    }

    @Override
    public String phaseLabel() {
        return phaseLabel;
    }

    @Override
    public String reflLabel() {
        return reflLabel;
    }

    @Override
    public String heldLabel() {
        return heldLabel;
    }

    @Override
    public String slipValue() {
        return slipValue;
    }

    @Override
    public String partialLabel() {
        return partialLabel;
    }

    /**
     * Same words as notReportedVerdict with a mark in front; the verdict form has no mark.
     */
    @Override
    public String notReportedMark() {
        return "❌ not reported";
    }

    @Override
    public String yesLabel() {
        return yesLabel;
    }

    @Override
    public String noLabel() {
        return noLabel;
    }

    @Override
    public String verticalLabel() {
        return "Vert.";
    }

    @Override
    public String offsetToGpsLabel() {
        return offsetToGpsLabel;
    }

    @Override
    public String driftLabel() {
        return driftLabel;
    }

    @Override
    public String leapSecondsLabel() {
        return leapSecondsLabel;
    }

    @Override
    public String fractionalPartLabel() {
        return fractionalPartLabel;
    }

    @Override
    public String clockBreaksLabel() {
        return clockBreaksLabel;
    }

    /**
     * The numbers go in parameter order: showingLines(40, 150) gives "Showing 40 of 150 lines".
     */
    @Override
    public String showingLines(final int shown, final int total) {
        return "Showing " + shown + " of " + total + " lines";
    }

    @Override
    public String allLabel() {
        return allLabel;
    }

    @Override
    public String satellitesLabel() {
        return "Satellites";
    }

    @Override
    public String slipsPerMinute() {
        return slipsPerMinute;
    }

    /**
     * Ends in a colon, unlike the "Current source" term in positionSourceCards.
     */
    @Override
    public String currentSourceLabel() {
        return "Current source:";
    }

    /**
     * One of five receiver verdicts, with tooSlowVerdict, inaccurateVerdict, notReportedVerdict
     * and acceptedVerdict, all of them lowercase phrases.
     */
    @Override
    public String noAccuracyVerdict() {
        return "no accuracy";
    }

    @Override
    public String noCourseYet() {
        return "no course yet";
    }

    @Override
    public String tooSlowVerdict() {
        return "too slow";
    }

    @Override
    public String inaccurateVerdict() {
        return "inaccurate";
    }

    @Override
    public String fromDisplacementTitle() {
        return "From displacement";
    }

    @Override
    public String manualHeadingFix() {
        return "Manual heading fix";
    }

    @Override
    public String usedLabel() {
        return "Used";
    }

    @Override
    public String compassLabel() {
        return "compass";
    }

    @Override
    public String chipDoesNotReport() {
        return "the chip does not report it";
    }

    /**
     * The threshold in the text is fixed wording, not a parameter: weakSignalText(7) gives "The
     * signal is too weak — 7 in view, all below 20 dB-Hz".
     */
    @Override
    public String weakSignalText(final int inView) {
        return "The signal is too weak — " + inView + " in view, all below 20 dB-Hz";
    }

    /**
     * Puts the count inside parentheses: orbitsCountText(5) gives "Satellites in view (5), the
     * orbits are still being read".
     */
    @Override
    public String orbitsCountText(final int inView) {
        return "Satellites in view (" + inView + "), the orbits are still being read";
    }

    @Override
    public String noSatellitesInView() {
        return "No satellites in view — the sky or the antenna is blocked";
    }

    /**
     * The count goes at the end, inside the parentheses: jammingText(6) ends in "(6 in view)".
     */
    @Override
    public String jammingText(final int inView) {
        return "This looks like jamming — the orbits are there but no solution (" + inView + " in view)";
    }

    @Override
    public String noSpeed() {
        return "no speed";
    }

    /**
     * Whole seconds only: 12 gives "12 s", and a negative age prints with its minus sign.
     */
    @Override
    public String formatSeconds(final long age) {
        return age + " s";
    }

    /**
     * The 60 is fixed text: 42 gives "42 of 60 s", and a count above 60 is printed unchanged.
     */
    @Override
    public String ofSixtySeconds(final long count) {
        return count + " of 60 s";
    }

    @Override
    public String noSpoofingText() {
        return "✅ No signs of spoofing or jamming";
    }

    /**
     * Only x gets the unit, and y follows a middle dot unchanged, so ("a", "b") gives "a µT · b".
     */
    @Override
    public String formatMicroTesla(final String x, final String y) {
        return x + " \u00b5T · " + y;
    }

    @Override
    public String noSatelliteData() {
        return "No satellite data";
    }

    /**
     * The top grade among the four quality texts, marked with a green circle.
     */
    @Override
    public String highQuality() {
        return "🟢 high";
    }

    /**
     * usedSeenCount(9, 14) gives "used 9 / seen 14". Swapped arguments swap the numbers, with
     * nothing to catch it.
     */
    @Override
    public String usedSeenCount(final int used, final int seen) {
        return "used " + used + " / seen " + seen;
    }

    @Override
    public String noSensorContact() {
        return "\u26a0\ufe0f no contact with the sensor";
    }

    @Override
    public String gyroscopeLabel() {
        return "gyroscope";
    }

    @Override
    public String accelerometerTitle() {
        return "Accelerometer";
    }

    @Override
    public String gyroscopeTitle() {
        return "Gyroscope";
    }

    @Override
    public String magneticFieldMagnitudeLabel() {
        return "Magnetic field magnitude";
    }

    @Override
    public String rotationVectorLabel() {
        return "Rotation vector";
    }

    @Override
    public String anchorLabel() {
        return "Anchor";
    }

    @Override
    public String accelerometerAccuracyLabel() {
        return "Accelerometer accuracy";
    }

    @Override
    public String gyroscopeAccuracyLabel() {
        return "Gyroscope accuracy";
    }

    @Override
    public String magnetometerAccuracyLabel() {
        return "Magnetometer accuracy";
    }

    @Override
    public String nmeaLogTitle() {
        return nmeaLogTitle;
    }

    @Override
    public String noMessagesYet() {
        return noMessagesYet;
    }

    @Override
    public String noLinesNow() {
        return noLinesNow;
    }

    @Override
    public String logCopied() {
        return logCopied;
    }

    @Override
    public String positionInDoubt() {
        return "the position is in doubt";
    }

    /**
     * Returns the shared static list, so every call gives the same object. It is null only if
     * called during class initialization before that field is assigned.
     */
    @Override
    public List positionSourceCards() {
        return positionSourceCards;
    }

    @Override
    public List satelliteCards() {
        return satelliteCards;
    }

    @Override
    public List rawDataCards() {
        return rawDataCards;
    }

    @Override
    public List courseCards() {
        return courseCards;
    }

    @Override
    public List fixCards() {
        return fixCards;
    }

    @Override
    public List signalCards() {
        return signalCards;
    }

    /**
     * Like the card getters above, this reads a static field declared further down. Java allows
     * that forward reference because the field is read when the method runs.
     */
    @Override
    public List skyCards() {
        return skyCards;
    }

    // --- copy tables -----------------------------------------------------------------
    // Help cards: each entry pairs a term with its explanation.

    public static final List positionSourceCards = lf3.S(new Pair[]{
            new Pair("GNSS", "satellites: the receiver picks up the navigation systems' signals and works out a position"),
            new Pair("Network", "a position from the mobile masts and Wi-Fi points around you, with no satellites. As a rule it is markedly less accurate than GNSS"),
            new Pair("Current source", "the one the position shown right now was taken from; the system switches between them itself"),
            new Pair("Level", "the average signal level over the visible satellites"),
    });
    /**
     * Each Pair pairs a column heading with its explanation. The headings repeat labels returned
     * elsewhere ("Sys.", "Ctry", "A/E", "Used"), so renaming a label means editing its card too.
     */
    public static final List satelliteCards = lf3.S(new Pair[]{
            new Pair("Sys.", "the satellite system; the dot's color is its color on the sky map, the chart and the NMEA log"),
            new Pair("ID", "the satellite's number (SVID) within its own system and, after the slash, the signal code"),
            new Pair("C/N₀", "signal-to-noise ratio, dB·Hz: 15 and below is weak reception, 35 and up is solid"),
            new Pair("Band", "the carrier's frequency band (L1, L5 and so on); one satellite may take two rows — one per band"),
            new Pair("Az/El", "bearing and elevation, °; red is below 15° over the horizon: a long signal path and more reflections"),
            new Pair("A/E", "the receiver holds the almanac / ephemeris for this satellite"),
            new Pair("Ctry", "whose system it is: the owning country's flag, \ud83d\udef0\ufe0f for regional correction systems (SBAS)"),
            new Pair("Used", "whether the satellite takes part in the current position solution"),
    });
    /**
     * The Doppler, Phase, Refl. and Band terms spell the same words that dopplerLabel, phaseLabel,
     * reflLabel and bandLabel return, so renaming one of those labels means editing its card here
     * too.
     */
    public static final List rawDataCards = lf3.S(new Pair[]{
            new Pair("Summary at the top", "how many measurements hold a clean phase count out of all in each band, and the slips over the last minute"),
            new Pair("ID", "the satellite's number (SVID) within its own system and, after the slash, the signal code; the dot's color is its system"),
            new Pair("Band", "the carrier's frequency band (L1, L5 and so on)"),
            new Pair("C/N₀", "signal-to-noise ratio, dB·Hz: 15 and below is weak reception, 35 and up is solid"),
            new Pair("Doppler", "how fast the pseudorange is changing by the Doppler shift, m/s; the sign says whether the satellite is closing or receding"),
            new Pair("AGC", "the front end's automatic gain level, dB; sharp jumps across every satellite at once mean interference"),
            new Pair("Phase", "the carrier phase count: \"held\" — the count is running unbroken, \"slip\" — it was interrupted (common under a canopy), \"part.\" — the chip tracks the phase but has no valid count, \"—\" — the chip does not report phase at all"),
            new Pair("Refl.", "a sign of a reflected signal; \"?\" means the chip does not judge it"),
    });
    /**
     * The 15 and 35 dB·Hz bounds here, and the same figures in the C/N₀ cards, are plain text.
     * Nothing in this class computes or checks them.
     */
    public static final List signalCards = lf3.S(new Pair[]{
            new Pair("Bar", "the C/N₀ of one visible satellite; the color is its system, dimmed means it is not in the solution"),
            new Pair("Label under the bar", "the satellite's number (SVID) and, where the receiver reports it, the signal code"),
            new Pair("Strip on the left", "the same quality scale the navigation signal indicator uses: red (15 dB·Hz and below) is weak reception, blue (35 and up) is solid"),
    });
    /**
     * The Dot card names the "Satellite systems" card by the text satelliteSystemsTitle returns,
     * so renaming that title calls for this quote to change as well.
     */
    public static final List skyCards = lf3.S(new Pair[]{
            new Pair("Disc", "the whole sky: the zenith at the center, the horizon at the rim; the letters are the cardinal points, turned with the disc"),
            new Pair("Dot", "a satellite where it stands in the sky right now; the color is its system (see the \"Satellite systems\" card)"),
            new Pair("Blue dashes", "the course the app worked out, from the center towards the direction of travel"),
            new Pair("☀", "the sun on the same projection; once below the horizon it is not drawn — the caption under the disc says how far below"),
            new Pair("With no known position", "satellites the chip knows of but has not yet placed in the sky — they are not on the disc"),
            new Pair("Button, top right", "the disc's orientation mode; a tap switches it, and on a disc turned by hand the first tap gives it back to the automatics"),
    });
    /**
     * The Status, Clock and Fix terms spell what statusLabel, clockLabel and fixLabel return. The
     * figures quoted here (three seconds, DOP 2.0 and 5.0, four satellites) are wording only, not
     * values this class uses.
     */
    public static final List fixCards = lf3.S(new Pair[]{
            new Pair("Coordinates", "shown in WGS84 — the same system the receiver reports them in"),
            new Pair("Fix", "the finished answer to where you are, and the position above was taken from it. It is not only the receiver that works one out — the network source produces a fix too"),
            new Pair("Status", "how fresh the last position solution is: under three seconds old counts as fresh"),
            new Pair("Clock", "how far the fix's timestamp stands from the phone's clock; a plus means the fix is ahead. A satellite fix is dated by the clocks aboard the satellites, so a noticeable gap is the phone's clock drifting, not the receiver's. A network fix takes its time from the phone anyway, so it sits near zero"),
            new Pair("TTFF", "time to the first fix since the receiver came on: a cold start under open sky takes tens of seconds, one with a saved almanac takes a few. The receiver reports the figure itself, and over a whole session it may never appear"),
            new Pair("WGS84 height", "above the ellipsoid — the mathematical figure of the Earth that GNSS works on. It is what the satellites measure, but on the ground it resembles nothing"),
            new Pair("MSL height", "above sea level — the one written on maps and road signs. The receiver derives it from WGS84 by subtracting a geoid model"),
            new Pair("Height color", "the same quality scale the signal bars use: red is poor, blue is good"),
            new Pair("HDOP / VDOP", "how many times over the satellites' arrangement in the sky multiplies the measurement error — horizontally and vertically. Up to 2.0 the satellites are spread across the whole sky; from 5.0 they have bunched into one part of it (a gap in the canopy, a courtyard), and accuracy falls even on a strong signal. Counted over the satellites in the solution — at least four are needed"),
    });
    /**
     * The Receiver card lists the verdicts in the exact words that acceptedVerdict,
     * notReportedVerdict, tooSlowVerdict, inaccurateVerdict and noAccuracyVerdict return, and the
     * From displacement card quotes receiverStandingStill. The Fixes, Base and Age terms spell
     * what fixesLabel, baseLabel and ageLabel return. Changing any of those texts calls for the
     * matching card text to change.
     */
    public static final List courseCards = lf3.S(new Pair[]{
            new Pair("Course", "the direction of travel (bearing), not the way the phone is pointing"),
            new Pair("Source", "several: the receiver's own course from its Doppler speed solution; from displacement — worked out over the points walked; by hand — a bearing taken off the sky or a visible object"),
            new Pair("Receiver", "the course the receiver chip reported, and the verdict on it: accepted; not reported — the chip left it empty; too slow — the speed is below the threshold where a velocity vector means anything; inaccurate — the course error is larger than what displacement gives; no accuracy — the chip did not report how accurate the course or speed is"),
            new Pair("Δ with the receiver", "how far the displacement course differs from the receiver chip's course"),
            new Pair("Age", "fixes have stopped coming but the course still holds: it lives about a quarter of a minute after the last fix"),
            new Pair("Fixes", "how many fixes are in the window right now. The direction is taken from the outermost two, so this number says not how accurate it is but how often the receiver answers: at one fix a second there are about as many as the window has seconds"),
            new Pair("Base", "the distance from the oldest point in the window to the newest. Standing still, no base builds up and there is no direction"),
            new Pair("From displacement", "the course worked out over the points walked, and the verdict on it: receiver standing still — while the receiver claims a standstill, the window's displacement is its own correction rather than ground covered"),
            new Pair("Gyroscope share", "how far the phone's own turning has moved the heading since the anchor was taken"),
            new Pair("Sun", "the anchor: what makes the fix follow the phone's turns; the age is how much of its allotted life the fix has left"),
    });

    /**
     * Titles such as this one are literals with no matching constant field, so the method is the
     * one way to reach them.
     */
    @Override
    public String positionSourcesTitle() {
        return "Position sources";
    }

    @Override
    public String positionSummaryTitle() {
        return "Position summary";
    }

    @Override
    public String headingSummaryTitle() {
        return "Heading summary";
    }

    @Override
    public String satelliteSkyMapTitle() {
        return "Satellite sky map";
    }

    @Override
    public String signalQualityTitle() {
        return "Signal quality";
    }

    @Override
    public String rawOrientationSensors() {
        return "Raw orientation sensors";
    }

    @Override
    public String sensorsTitle() {
        return "Sensors";
    }

    /**
     * Backed by the constant of the same name, like the other getters that return a field rather
     * than a literal.
     */
    @Override
    public String chipMeasurementsTitle() {
        return chipMeasurementsTitle;
    }

    @Override
    public String noRawMeasurementsText() {
        return noRawMeasurementsText;
    }

    @Override
    public String receiverClockTitle() {
        return receiverClockTitle;
    }

    @Override
    public String noReceiverClockText() {
        return noReceiverClockText;
    }

    /**
     * "Status" is also the term of a fixCards entry, spelled identically.
     */
    @Override
    public String statusLabel() {
        return "Status";
    }

    @Override
    public String sysLabel() {
        return "Sys.";
    }

    @Override
    public String ctryLabel() {
        return "Ctry";
    }

    @Override
    public String positionLabel() {
        return "Position";
    }

    @Override
    public String stateLabel() {
        return "State";
    }

    @Override
    public String clockLabel() {
        return "Clock";
    }

    @Override
    public String courseLabel() {
        return "Course";
    }

    /**
     * "Network" is also the second term in positionSourceCards, spelled identically.
     */
    @Override
    public String networkTitle() {
        return "Network";
    }

    @Override
    public String fixLabel() {
        return "Fix";
    }

    @Override
    public String fixesLabel() {
        return "Fixes";
    }

    @Override
    public String verdictLabel() {
        return "Verdict";
    }

    @Override
    public String baseLabel() {
        return "Base";
    }

    /**
     * One fixed sentence that names both possible reasons, with no argument to say which one
     * applies.
     */
    @Override
    public String sourceUnavailableText() {
        return "Source unavailable: the provider is off, or this phone has none";
    }

    @Override
    public String noFixesYet() {
        return "no fixes yet";
    }

    /**
     * No special case for zero: unplacedCount(0) gives "unplaced: 0".
     */
    @Override
    public String unplacedCount(final int count) {
        return "unplaced: " + count;
    }

    @Override
    public String noFixSet() {
        return "No fix set";
    }

    @Override
    public String magneticFieldTitle() {
        return "Magnetic field";
    }

    @Override
    public String chipTimeLabel() {
        return chipTimeLabel;
    }

    /**
     * Reads the field declared just below, which is assigned during class initialization after
     * INSTANCE exists, so a call made while INSTANCE is being built would get null.
     */
    @Override
    public List chipClockCards() {
        return chipClockCards;
    }

    /**
     * Declared after the other card lists, so it is the last of them assigned during class
     * initialization.
     */
    public static final List chipClockCards = lf3.S(new Pair[]{
            new Pair("Chip time", "the receiver's own clock in nanoseconds — a raw counter running since the hardware came on, which means nothing by itself"),
            new Pair("Offset to GPS", "how far that clock stands from GPS time. GPS specifically, not GNSS in general: the navigation systems have no common time — GLONASS has its own, Galileo and BeiDou theirs — and Android counts from the GPS scale, bringing the other systems' measurements onto it. The chip time minus this offset gives GPS time"),
            new Pair("Fractional part", "the remainder of that same offset, under a nanosecond: the two numbers are halves of one quantity, which is why they stand together"),
            new Pair("Drift", "how far the clock runs away per second, ns/s. The quartz in a phone is not atomic, so it always drifts; the receiver accounts for it"),
            new Pair("Leap seconds", "the difference between GPS time and UTC as of now: the GPS scale inserts none, so it drifts away from ordinary time"),
            new Pair("Clock breaks", "a counter of jumps in the hardware clock. If it grew mid-session, carrier phase continuity across that moment is lost"),
    });

    /**
     * Unlike the other card getters, this passes a fresh Pair array to lf3.S on each call instead
     * of returning a static field.
     */
    @Override
    public List logHelpCards() {
        return lf3.S(new Pair[]{
                new Pair("Window", "the last 150 lines, older ones are dropped — this is a viewing window, not a session log"),
                new Pair("Line header", "colored by satellite system; combined (GN) and proprietary lines take the ordinary color"),
                new Pair("Checksum", "dimmed when it matches the line's content, red when it does not: that is how a damaged line shows"),
                new Pair("Type chips", "a filter by message type; \"All\" brings the whole stream back"),
                new Pair("Tap on a line", "unfolds it whole — long lines are collapsed to one"),
                new Pair("Copy icon", "copies what is shown, filter and all"),
        });
    }

    /**
     * The status goes in as given: ("fresh", 2) gives "fresh · 2 s".
     */
    @Override
    public String statusWithAge(final String status, final long age) {
        return status + " · " + age + " s";
    }

    @Override
    public String notReportedVerdict() {
        return "not reported";
    }

    @Override
    public String acceptedVerdict() {
        return "accepted";
    }

    @Override
    public String fromReceiverSource() {
        return "From the receiver";
    }

    /**
     * Paired with outsideEarthFieldText; both are lowercase phrases without a verb.
     */
    @Override
    public String insideEarthFieldText() {
        return "within the Earth's field";
    }

    @Override
    public String outsideEarthFieldText() {
        return "outside the Earth's field";
    }

    /**
     * A label with the unit after a comma, while the "C/N₀" card terms in satelliteCards and
     * rawDataCards have none.
     */
    @Override
    public String cn0DbHzLabel() {
        return "C/N₀, dB·Hz";
    }

    @Override
    public String rawDataTitle() {
        return "Raw data";
    }

    /**
     * The depth arrives already formatted and goes inside parentheses: "6.5" gives "☀ below the
     * horizon (6.5)".
     */
    @Override
    public String sunBelowHorizon(final String depth) {
        return "☀ below the horizon (" + depth + ")";
    }

    /**
     * Lowercase, while the positionSourceCards term is "Level".
     */
    @Override
    public String levelLabel() {
        return "level";
    }

    /**
     * A generic empty-state text, distinct from noSatelliteData and noReceiverClockText, which
     * name what is missing.
     */
    @Override
    public String noDataText() {
        return "No data";
    }

    @Override
    public String glonassLabel() {
        return "GLONASS";
    }

    @Override
    public String ageLabel() {
        return "Age";
    }

    @Override
    public String deltaWithReceiverLabel() {
        return "Δ with the receiver";
    }

    @Override
    public String accuracyTitle() {
        return "Accuracy";
    }

    @Override
    public String noneLabel() {
        return "none";
    }

    // The short names of the texts, as GnssStrings declares them.
    @Override
    public final String text1() {
        // Forwards instead of repeating the literal, so positionSourcesTitle stays the one place
        // that text is written. The numbered methods below keep to the same rule.
        return positionSourcesTitle();
    }
    @Override
    public final String text2() {
        return acceptedVerdict();
    }
    @Override
    public final String text3() {
        return tooSlowVerdict();
    }
    @Override
    public final String text4() {
        return cn0DbHzLabel();
    }
    @Override
    public final List items5() {
        // Returns the same shared list object as skyCards.
        return skyCards();
    }
    @Override
    public final String text6() {
        return verdictLabel();
    }
    @Override
    public final String text7(long age) {
        // Goes through formatSeconds: text7(30) gives "30 s".
        return formatSeconds(age);
    }
    @Override
    public final String text8() {
        return leapSecondsLabel();
    }
    @Override
    public final String text9() {
        return notReportedVerdict();
    }
    @Override
    public final String text10() {
        // text10 and text139 return the inside and outside pair of Earth's field texts.
        return insideEarthFieldText();
    }
    @Override
    public final String text11() {
        return satellitesLabel();
    }
    @Override
    public final String text12() {
        return fixesLabel();
    }
    @Override
    public final String text13() {
        return sourceUnavailableText();
    }
    @Override
    public final String text14() {
        return receiverStandingStill();
    }
    @Override
    public final String text15() {
        return byHandSource();
    }
    @Override
    public final String text16(String x, String y) {
        // The arguments keep their order, so in text16(x, y) x is the value that gets the µT unit.
        return formatMicroTesla(x, y);
    }
    @Override
    public final String text17(String value) {
        // text17("38") gives "38 dB·Hz".
        return withDbHz(value);
    }
    @Override
    public final String text18() {
        return noRawMeasurementsText();
    }
    @Override
    public final List items19() {
        // The same shared list object that positionSourceCards returns.
        return positionSourceCards();
    }
    @Override
    public final String text20() {
        return satelliteSystemsTitle();
    }
    @Override
    public final String text21() {
        return freshStatus();
    }
    @Override
    public final String text22() {
        // Gives "slips/min", the unit for the slip count that the rawDataCards summary describes
        // as slips over the last minute.
        return slipsPerMinute();
    }
    @Override
    public final String text23() {
        return rawDataTitle();
    }
    @Override
    public final String text24() {
        // Adds the mark that text9's plain verdict lacks.
        return notReportedMark();
    }
    @Override
    public final String text25() {
        return noCourseYet();
    }
    /**
     * Takes a preformatted string, while text7 takes a long; both end in " s".
     */
    @Override
    public final String text26(String seconds) {
        return withSeconds(seconds);
    }
    @Override
    public final List items27() {
        // Gets a newly built list on each call, because logHelpCards builds one each time.
        return logHelpCards();
    }
    @Override
    public final String text28() {
        return gyroscopeLabel();
    }
    @Override
    public final String text29(int used, int seen) {
        // text29(9, 14) gives "used 9 / seen 14".
        return usedSeenCount(used, seen);
    }
    @Override
    public final String text30() {
        return gyroscopeAccuracyLabel();
    }
    @Override
    public final String text31() {
        return magnetometerAccuracyLabel();
    }
    @Override
    public final String text32() {
        return noSpoofingText();
    }
    @Override
    public final String text33() {
        return gyroscopeTitle();
    }
    @Override
    public final String text34() {
        return accelerometerTitle();
    }
    @Override
    public final String text35() {
        return usedSeenLabel();
    }
    @Override
    public final String text36() {
        // One of the four quality texts; the others come from text46, text112 and text117.
        return mediumQuality();
    }
    @Override
    public final String text37() {
        return slipValue();
    }
    @Override
    public final String text38() {
        return bandLabel();
    }
    @Override
    public final String text39() {
        return phaseLabel();
    }
    @Override
    public final String text40() {
        return accelerometerAccuracyLabel();
    }
    @Override
    public final String text41() {
        return magneticFieldTitle();
    }
    @Override
    public final String text42(String magnitude) {
        // text42("9.81") gives "9.81 m/s²".
        return withMetersPerSecondSquared(magnitude);
    }
    @Override
    public final String text43() {
        return heightLabel();
    }
    @Override
    public final String text44() {
        return noFixesYet();
    }
    @Override
    public final String text45() {
        return chipMeasurementsTitle();
    }
    @Override
    public final String text46() {
        return unreliableQuality();
    }
    @Override
    public final String text47(String magnitude) {
        // text47("48.2") gives "48.2 µT".
        return withMicroTesla(magnitude);
    }
    @Override
    public final String text48() {
        return anchorLabel();
    }
    @Override
    public final String text49() {
        return fractionalPartLabel();
    }
    @Override
    public final String text50() {
        return reflLabel();
    }
    @Override
    public final List items51() {
        // The courseCards shared list. Its terms quote the verdicts that text2, text3, text9,
        // text59 and text67 return.
        return courseCards();
    }
    @Override
    public final String text52() {
        return noReceiverClockText();
    }
    @Override
    public final List items53() {
        return fixCards();
    }
    @Override
    public final String text54() {
        return aeLabel();
    }
    @Override
    public final String text55(String depth) {
        // Passes the depth through unchanged into the parentheses of sunBelowHorizon.
        return sunBelowHorizon(depth);
    }
    @Override
    public final String text56() {
        return currentSourceLabel();
    }
    @Override
    public final List items57() {
        // The rawDataCards shared list, whose Phase card quotes the words that text106, text37 and
        // text118 return.
        return rawDataCards();
    }
    @Override
    public final String text58() {
        return nmeaLogTitle();
    }
    @Override
    public final String text59() {
        return inaccurateVerdict();
    }
    @Override
    public final String text60() {
        return noMessagesYet();
    }
    @Override
    public final String text61(long count) {
        // text61(42) gives "42 of 60 s".
        return ofSixtySeconds(count);
    }
    @Override
    public final String text62() {
        return sensorsTitle();
    }
    @Override
    public final String text63() {
        return sysLabel();
    }
    @Override
    public final String text64(String degrees) {
        // The caller supplies any degree sign: text64("12°") gives "gyroscope share: 12°".
        return gyroscopeShare(degrees);
    }
    @Override
    public final String text65() {
        return ctryLabel();
    }
    @Override
    public final String text66(int inView) {
        // Zero is not special-cased: text66(0) reads "… 0 in view, all below 20 dB-Hz".
        return weakSignalText(inView);
    }
    @Override
    public final String text67() {
        return noAccuracyVerdict();
    }
    @Override
    public final String text68() {
        return levelLabel();
    }
    @Override
    public final String text69() {
        // text69 and text21 give the stale and fresh words that statusWithAge can carry.
        return staleStatus();
    }
    @Override
    public final String text70() {
        return stateLabel();
    }
    @Override
    public final String text71() {
        return chipDoesNotReport();
    }
    @Override
    public final String text72() {
        return positionInDoubt();
    }
    @Override
    public final String text73() {
        return fixLabel();
    }
    @Override
    public final String text74(String status, long age) {
        // text74("stale", 20) gives "stale · 20 s".
        return statusWithAge(status, age);
    }
    @Override
    public final String text75() {
        return receiverClockTitle();
    }
    @Override
    public final String text76() {
        return noSensorContact();
    }
    @Override
    public final String text77() {
        return baseLabel();
    }
    @Override
    public final String text78() {
        return fromReceiverSource();
    }
    @Override
    public final String text79() {
        return yesText();
    }
    @Override
    public final String text80(String count, String total) {
        // Takes strings, unlike text96, which takes ints: text80("3", "12") gives "3 of 12".
        return ofText(count, total);
    }
    @Override
    public final String text81() {
        return logCopied();
    }
    @Override
    public final List items82() {
        return satelliteCards();
    }
    @Override
    public final String text83() {
        return noText();
    }
    @Override
    public final String text84() {
        return noSatelliteData();
    }
    @Override
    public final String text85() {
        return fromReceiverLowercase();
    }
    @Override
    public final String text86() {
        return accuracyLabel();
    }
    @Override
    public final List items87() {
        // A shared list whose terms drop the units that text110, text93, text102 and text49 carry.
        return chipClockCards();
    }
    @Override
    public final String text88() {
        return clockBreaksLabel();
    }
    @Override
    public final String text89(String magnitude) {
        // text89("0.02") gives "0.02 rad/s".
        return withRadPerSecond(magnitude);
    }
    @Override
    public final String text90() {
        return fromDisplacementLowercase();
    }
    @Override
    public final String text91(int inView) {
        // text91(6) ends in "(6 in view)".
        return jammingText(inView);
    }
    @Override
    public final String text92() {
        return noSpeed();
    }
    @Override
    public final String text93() {
        return offsetToGpsLabel();
    }
    @Override
    public final String text94() {
        return noSatellitesInView();
    }
    @Override
    public final String text95(int count) {
        // text95(0) gives "unplaced: 0".
        return unplacedCount(count);
    }
    @Override
    public final String text96(int shown, int total) {
        // text96(40, 150) gives "Showing 40 of 150 lines".
        return showingLines(shown, total);
    }
    @Override
    public final String text97() {
        return dopplerLabel();
    }
    @Override
    public final String text98() {
        return networkTitle();
    }
    @Override
    public final String text99() {
        return compassLabel();
    }
    @Override
    public final String text100() {
        return noDataText();
    }
    @Override
    public final String text101() {
        return magneticFieldMagnitudeLabel();
    }
    @Override
    public final String text102() {
        return driftLabel();
    }
    @Override
    public final String text103() {
        return otherLabel();
    }
    @Override
    public final String text104() {
        return satelliteSkyMapTitle();
    }
    @Override
    public final String text105() {
        return fromDisplacementTitle();
    }
    @Override
    public final String text106() {
        return heldLabel();
    }
    @Override
    public final String text107() {
        return usedLabel();
    }
    @Override
    public final String text108() {
        return noLinesNow();
    }
    @Override
    public final String text109() {
        // Gives the short "GLO", while text116 returns the full "GLONASS".
        return gloLabel();
    }
    @Override
    public final String text110() {
        return chipTimeLabel();
    }
    @Override
    public final String text111(int inView) {
        // text111(5) gives "Satellites in view (5), the orbits are still being read".
        return orbitsCountText(inView);
    }
    @Override
    public final String text112() {
        return highQuality();
    }
    @Override
    public final String text113() {
        return rotationVectorLabel();
    }
    @Override
    public final String text114(int value) {
        // text114(-3) gives "-3" through String.valueOf.
        return toText(value);
    }
    @Override
    public final String text115() {
        return signalQualityTitle();
    }
    @Override
    public final String text116() {
        return glonassLabel();
    }
    @Override
    public final String text117() {
        return lowQuality();
    }
    @Override
    public final String text118() {
        return partialLabel();
    }
    @Override
    public final String text119() {
        return ageLabel();
    }
    @Override
    public final String text120() {
        return eastLabel();
    }
    @Override
    public final String text121() {
        return deltaWithReceiverLabel();
    }
    @Override
    public final String text122() {
        return manualHeadingFix();
    }
    @Override
    public final String text123() {
        return noFixSet();
    }
    @Override
    public final List items124() {
        // The signalCards shared list, assigned during class initialization after INSTANCE.
        return signalCards();
    }
    @Override
    public final String text125() {
        return rawOrientationSensors();
    }
    @Override
    public final String text126() {
        return statusLabel();
    }
    @Override
    public final String text127() {
        return positionSummaryTitle();
    }
    @Override
    public final String text128() {
        return verticalLabel();
    }
    @Override
    public final String text129() {
        return accuracyTitle();
    }
    @Override
    public final String text130() {
        return noLabel();
    }
    @Override
    public final String text131() {
        return noneLabel();
    }
    @Override
    public final String text132(String state) {
        // With text106's word, text132("held") gives "phase held".
        return withPhase(state);
    }
    @Override
    public final String text133() {
        return horizontalLabel();
    }
    @Override
    public final String text134() {
        return positionLabel();
    }
    @Override
    public final String text135() {
        return clockLabel();
    }
    @Override
    public final String text136() {
        return aLabel();
    }
    @Override
    public final String text137() {
        return allLabel();
    }
    @Override
    public final String text138() {
        // Lowercase "yes"; text79 gives the capitalized "Yes".
        return yesLabel();
    }
    @Override
    public final String text139() {
        return outsideEarthFieldText();
    }
    @Override
    public final String text140() {
        return courseLabel();
    }
    @Override
    public final String text141() {
        return headingSummaryTitle();
    }
    @Override
    public final String text142(String degrees) {
        // text142("87") gives "course 87°", with the degree sign added by courseDegrees.
        return courseDegrees(degrees);
    }
    @Override
    public final String closeLabel() {
        // Not an alias: it returns its own literal, as correctionTitle and noCorrectionText after
        // it do.
        return "Close";
    }
    @Override
    public final String correctionTitle() {
        return "GNSS correction";
    }
    @Override
    public final String noCorrectionText() {
        return "No correction set";
    }

    // The permissions screen (ScreenContent2 0): its options' texts are the interface catalog's
    // (UiStrings), English like this catalog. Its title and description are GnssStrings' own
    // (the satellite tab's title, the receiver clock card's note), which this catalog keeps.

    public String firstOptionTitle() {
        // Reads ThemeTwo.TEXTS at call time, so the text follows whatever that catalog returns
        // rather than a literal kept in this class.
        return ThemeTwo.TEXTS.location();
    }

    public String firstOptionSubtitle() {
        return ThemeTwo.TEXTS.locationRequiredHint();
    }

    public String secondOptionTitle() {
        return ThemeTwo.TEXTS.notifications();
    }

    public String secondOptionSubtitle() {
        return ThemeTwo.TEXTS.notificationsHint();
    }

    public String actionLabel() {
        return ThemeTwo.TEXTS.allow();
    }

    /**
     * A literal like the titles, with no constant field behind it.
     */
    @Override
    public final String averageAccuracyLabel() {
        return "Average accuracy";
    }

    /**
     * The number arrives formatted: formatMeters("4.2") gives "4.2 m".
     */
    @Override
    public final String formatMeters(String meters) {
        return meters + " m";
    }

    // ---- a list editor (ContentFieldsLambda, ListFields.editor) and its confirmation ----

    public final String listTitleText() {
        // These editor texts carry no @Override and are final, each returning its literal
        // directly.
        return "List";
    }

    public final String listEmptyText() {
        return "Nothing in the list yet";
    }

    public final String listAddText() {
        return "Add";
    }

    public final String listRemoveText() {
        return "Remove";
    }

    /**
     * "OK" and "Cancel" are literals kept in this class, not read from the catalog that
     * ThemeTwo.TEXTS supplies.
     */
    public final String confirmText() {
        return "OK";
    }

    public final String cancelText() {
        return "Cancel";
    }
}
