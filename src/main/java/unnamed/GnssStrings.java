/*
 * Supplies user-visible texts through one interface. Implementations provide the numbered methods
 * text1 to text142 (the items variants return lists) plus five named ones. Every other method is a
 * default that forwards to one of these, directly or through another alias, except the methods
 * that read the global CurrentTheme or CurrentStrings palettes. The first block maps each number
 * to one name, the second gives most numbers a second name, and the later blocks call into those.
 * Changing what a numbered method returns therefore changes every name stacked above it.
 */
package unnamed;

import java.util.List;

public interface GnssStrings {
    /**
     * Each numbered method has exactly one alias in the first block below and at most one in the
     * second. The text itself exists only in the implementation.
     */
    String text1();

    String text2();

    String text3();

    /**
     * text4 reaches the signal chart as signalTitle, through cn0DbHzLabel, and is also returned by
     * cn0Header.
     */
    String text4();

    /**
     * items5, items19, items27, items51, items53, items57, items82, items87 and items124 return
     * raw Lists rather than strings.
     */
    List items5();

    String text6();

    /**
     * text7 and text61 each take a single long. formatSeconds and secondsAgo reach text7;
     * formatOutOf60Seconds and ofSixtySeconds reach text61.
     */
    String text7(long j);

    String text8();

    String text9();

    String text10();

    /**
     * text11 backs four names: getSatellites, satellitesLabel, and, through satellitesLabel,
     * satellitesTitle and screenTitle. Changing it changes all four.
     */
    String text11();

    String text12();

    String text13();

    String text14();

    /**
     * text15 backs manual, byHandSource and manualSourceLabel.
     */
    String text15();

    /**
     * text16 takes two strings, and every alias keeps their order: formatRms(magnitude, verdict)
     * becomes formatMicroTesla(magnitude, verdict), which becomes text16(magnitude, verdict).
     */
    String text16(String s1, String s2);

    String text17(String s);

    String text18();

    /**
     * items19 is read only through getPositionSources and positionSourceCards, and no later name
     * calls either of them.
     */
    List items19();

    String text20();

    String text21();

    String text22();

    String text23();

    String text24();

    String text25();

    String text26(String s);

    List items27();

    String text28();

    /**
     * text29 receives its two ints in caller order from both formatInUse and usedSeenCount.
     */
    String text29(int i, int j);

    String text30();

    String text31();

    String text32();

    String text33();

    String text34();

    String text35();

    String text36();

    String text37();

    String text38();

    String text39();

    String text40();

    String text41();

    String text42(String s);

    String text43();

    String text44();

    String text45();

    String text46();

    String text47(String s);

    String text48();

    String text49();

    String text50();

    List items51();

    String text52();

    List items53();

    String text54();

    String text55(String s);

    String text56();

    List items57();

    String text58();

    String text59();

    String text60();

    String text61(long j);

    String text62();

    String text63();

    /**
     * text64 receives offsetText's string through formatIncludingGyroscope and gyroscopeShare's
     * string directly.
     */
    String text64(String s);

    String text65();

    /**
     * The single-int methods text66, text91, text95, text111 and text114 each get the caller's int
     * unchanged. text95 is also reached from formatPrecipitation, and text114 from
     * measurementCount.
     */
    String text66(int i);

    String text67();

    String text68();

    /**
     * text69 backs outdated, staleStatus, olderAgeFormat and staleLabel. The last two reach it
     * through different blocks but always return the same text.
     */
    String text69();

    String text70();

    String text71();

    String text72();

    String text73();

    /**
     * text74's string and long pass unchanged through formatSecondsSpan, statusWithAge and
     * formatAge, so formatAge(s, 5) ends as text74(s, 5).
     */
    String text74(String s, long j);

    String text75();

    String text76();

    String text77();

    String text78();

    String text79();

    String text80(String s1, String s2);

    String text81();

    List items82();

    String text83();

    String text84();

    String text85();

    String text86();

    List items87();

    String text88();

    String text89(String s);

    String text90();

    String text91(int i);

    String text92();

    String text93();

    String text94();

    String text95(int i);

    /**
     * text96 is reached by formatShownOfRows, showingLines and filteredCount, each passing shown
     * before total.
     */
    String text96(int i, int j);

    String text97();

    String text98();

    /**
     * text99 backs compass and compassLabel, and formatTemperature puts it in front of the degrees
     * it is given.
     */
    String text99();

    String text100();

    String text101();

    String text102();

    String text103();

    String text104();

    /**
     * text105 backs byMovement, fromDisplacementTitle, displacementSectionTitle and
     * headingInlineIconKey.
     */
    String text105();

    String text106();

    String text107();

    String text108();

    String text109();

    String text110();

    String text111(int i);

    String text112();

    String text113();

    String text114(int i);

    String text115();

    String text116();

    String text117();

    String text118();

    String text119();

    String text120();

    String text121();

    String text122();

    String text123();

    List items124();

    String text125();

    /**
     * text126 backs getStatus, statusLabel, fixAgeTitle and freshnessSectionTitle.
     */
    String text126();

    String text127();

    String text128();

    String text129();

    /**
     * text130 backs getNoText, noLabel, multipathNotDetectedLabel and notUsedLabel. text131 is a
     * separate text, reached by noLower and noneLabel.
     */
    String text130();

    String text131();

    String text132(String s);

    String text133();

    /**
     * text134 backs position, positionLabel, title and valueSectionTitle.
     */
    String text134();

    String text135();

    String text136();

    String text137();

    String text138();

    String text139();

    String text140();

    String text141();

    String text142(String s);

    // The same texts under the names the Russian catalog gives them, in the order above.
    default String getPositionSourcesTitle() {
        // These defaults only forward. None formats, trims or checks a value, so each argument,
        // null included, reaches the numbered method exactly as the caller gave it.
        return text1();
    }
    default String accepted() {
        return text2();
    }
    default String slow() {
        return text3();
    }
    default String cn0Header() {
        return text4();
    }
    default List getSkyDiskHelp() {
        return items5();
    }
    default String receiverRelative() {
        return text6();
    }
    /**
     * secondsAgo in the diagnostics block goes through this method, and no second-block name
     * reaches text7.
     */
    default String formatSeconds(long seconds) {
        return text7(seconds);
    }
    default String getLeapSeconds() {
        return text8();
    }
    default String notReported() {
        return text9();
    }
    default String withinEarthField() {
        return text10();
    }
    default String getSatellites() {
        return text11();
    }
    default String getFixes() {
        return text12();
    }
    default String sourceUnavailable() {
        return text13();
    }
    default String stillByMovement() {
        return text14();
    }
    default String manual() {
        return text15();
    }
    default String formatMagneticField(String value, String detail) {
        return text16(value, detail);
    }
    default String appendDbHz(String text) {
        return text17(text);
    }
    default String getRawUnavailable() {
        return text18();
    }
    default List getPositionSources() {
        return items19();
    }
    default String getSatelliteSystems() {
        return text20();
    }
    default String actual() {
        return text21();
    }
    default String getSlipsPerMinute() {
        return text22();
    }
    default String getRawData() {
        return text23();
    }
    default String notProvided() {
        return text24();
    }
    default String noCourse() {
        return text25();
    }
    default String appendSeconds(String text) {
        return text26(text);
    }
    default List getWindowLegend() {
        return items27();
    }
    default String gyroscope() {
        return text28();
    }
    default String formatInUse(int used, int visible) {
        return text29(used, visible);
    }
    default String getGyroscopeAccuracy() {
        return text30();
    }
    default String getMagnetometerAccuracy() {
        return text31();
    }
    default String noSpoofingSigns() {
        return text32();
    }
    default String gyroscopeTitle() {
        // gyroscopeTitle (text33) has no second-block alias; sectionTitle calls it directly.
        return text33();
    }
    default String accelerometer() {
        return text34();
    }
    default String usedVisibleHeader() {
        return text35();
    }
    default String qualityMedium() {
        return text36();
    }
    default String getSlip() {
        return text37();
    }
    default String bandHeader() {
        return text38();
    }
    default String getPhase() {
        return text39();
    }
    default String getAccelerometerAccuracy() {
        return text40();
    }
    default String magneticField() {
        return text41();
    }
    default String appendMetersPerSecondSquared(String text) {
        return text42(text);
    }
    default String getAltitude() {
        return text43();
    }
    default String noFixesYet() {
        // text44 is reached only through noFixesYet, and no other default calls noFixesYet.
        return text44();
    }
    default String getChipMeasurements() {
        return text45();
    }
    default String qualityUnreliable() {
        return text46();
    }
    default String appendMicrotesla(String text) {
        return text47(text);
    }
    default String getAnchor() {
        return text48();
    }
    default String getFractionalPart() {
        return text49();
    }
    default String getReflected() {
        return text50();
    }
    default List getCourseHelp() {
        return items51();
    }
    default String getNoClockData() {
        return text52();
    }
    default List getCoordinatesHelp() {
        return items53();
    }
    default String azElLabel() {
        return text54();
    }
    default String formatBelowHorizon(String elevation) {
        return text55(elevation);
    }
    default String currentSourceLabel() {
        // text56 has only this one name.
        return text56();
    }
    default List getSignalLegend() {
        return items57();
    }
    default String getNmeaLog() {
        return text58();
    }
    default String inaccurate() {
        return text59();
    }
    default String getNoMessages() {
        return text60();
    }
    default String formatOutOf60Seconds(long seconds) {
        return text61(seconds);
    }
    default String sensors() {
        return text62();
    }
    default String systemHeader() {
        return text63();
    }
    default String formatIncludingGyroscope(String value) {
        return text64(value);
    }
    default String countryHeader() {
        return text65();
    }
    default String formatWeakSignal(int visible) {
        return text66(visible);
    }
    default String noAccuracy() {
        return text67();
    }
    default String level() {
        return text68();
    }
    default String outdated() {
        return text69();
    }
    default String state() {
        return text70();
    }
    default String chipSilent() {
        return text71();
    }
    default String positionDoubtful() {
        return text72();
    }
    default String getFix() {
        return text73();
    }
    default String formatSecondsSpan(String prefix, long seconds) {
        return text74(prefix, seconds);
    }
    default String getReceiverClock() {
        return text75();
    }
    default String noSensorContact() {
        // noSensorContact is the only name for text76.
        return text76();
    }
    default String getBase() {
        return text77();
    }
    default String byReceiver() {
        return text78();
    }
    default String yes() {
        return text79();
    }
    default String formatOutOf(String part, String total) {
        return text80(part, total);
    }
    default String getLogCopied() {
        return text81();
    }
    default List getSatelliteHelp() {
        return items82();
    }
    default String no() {
        return text83();
    }
    default String noSatelliteData() {
        // text84 has no second-block alias; noSatellitesText reaches it through this method.
        return text84();
    }
    default String byReceiverLower() {
        return text85();
    }
    default String accuracyLower() {
        return text86();
    }
    default List getClockLegend() {
        return items87();
    }
    default String getClockJumps() {
        return text88();
    }
    default String appendRadiansPerSecond(String text) {
        return text89(text);
    }
    default String movementLowerLabel() {
        return text90();
    }
    default String formatJamLike(int visible) {
        return text91(visible);
    }
    default String noSpeed() {
        // noSpeed is the only name for text92, and nothing else in the interface calls it.
        return text92();
    }
    default String getOffsetToGps() {
        return text93();
    }
    default String satellitesNotVisible() {
        return text94();
    }
    default String formatNoPosition(int noPosition) {
        return text95(noPosition);
    }
    default String formatShownOfRows(int shown, int total) {
        return text96(shown, total);
    }
    default String getDoppler() {
        return text97();
    }
    default String network() {
        return text98();
    }
    default String compass() {
        return text99();
    }
    default String noData() {
        return text100();
    }
    default String magneticFieldMagnitude() {
        return text101();
    }
    default String getDrift() {
        return text102();
    }
    default String other() {
        return text103();
    }
    default String skyMapTitle() {
        return text104();
    }
    default String byMovement() {
        return text105();
    }
    default String getPhasePresent() {
        return text106();
    }
    default String usedHeader() {
        return text107();
    }
    default String getNoLinesOfType() {
        return text108();
    }
    default String glonassShort() {
        return text109();
    }
    default String getChipTime() {
        return text110();
    }
    default String formatVisibleSatellites(int visible) {
        return text111(visible);
    }
    default String qualityHigh() {
        return text112();
    }
    default String rotationVector() {
        return text113();
    }
    default String formatCount(int count) {
        return text114(count);
    }
    default String signalQuality() {
        return text115();
    }
    default String glonassFull() {
        return text116();
    }
    default String qualityLow() {
        return text117();
    }
    default String getPartial() {
        return text118();
    }
    default String getAge() {
        return text119();
    }
    default String ephemerisShort() {
        return text120();
    }
    default String delta() {
        return text121();
    }
    default String manualCorrection() {
        return text122();
    }
    default String fixNotSet() {
        return text123();
    }
    default List getColumnHelp() {
        return items124();
    }
    default String rawOrientationSensors() {
        // rawOrientationSensors is the only name for text125, and sensorTitle goes through it.
        return text125();
    }
    default String getStatus() {
        return text126();
    }
    default String positionSummary() {
        return text127();
    }
    default String verticalShort() {
        return text128();
    }
    default String getAccuracy() {
        return text129();
    }
    default String getNoText() {
        return text130();
    }
    default String noLower() {
        return text131();
    }
    default String formatPhase(String state) {
        return text132(state);
    }
    default String horizontalShort() {
        return text133();
    }
    default String position() {
        return text134();
    }
    default String clock() {
        return text135();
    }
    default String almanacShort() {
        return text136();
    }
    default String getAllText() {
        return text137();
    }
    default String getYesText() {
        return text138();
    }
    default String outsideEarthField() {
        return text139();
    }
    default String getCourse() {
        return text140();
    }
    default String getCourseSummary() {
        return text141();
    }
    default String formatCourseDegrees(String text) {
        return text142(text);
    }

    // And under the names the English catalog gives them, where those differ.
    default String positionSourcesTitle() {
        // The second block skips text7, text33, text44, text56, text76, text84, text92 and
        // text125, so those texts keep only their first-block names.
        return text1();
    }
    /**
     * A number reached from both blocks returns one text: accepted and acceptedVerdict both give
     * text2.
     */
    default String acceptedVerdict() {
        return text2();
    }
    default String tooSlowVerdict() {
        return text3();
    }
    default String cn0DbHzLabel() {
        return text4();
    }
    default List skyCards() {
        return items5();
    }
    default String verdictLabel() {
        return text6();
    }
    default String leapSecondsLabel() {
        return text8();
    }
    default String notReportedVerdict() {
        return text9();
    }
    default String insideEarthFieldText() {
        return text10();
    }
    default String satellitesLabel() {
        return text11();
    }
    default String fixesLabel() {
        return text12();
    }
    default String sourceUnavailableText() {
        return text13();
    }
    default String receiverStandingStill() {
        return text14();
    }
    default String byHandSource() {
        return text15();
    }
    /**
     * formatMicroTesla is the middle step of formatRms. Its parameter names differ from
     * formatRms's, but the order is the same.
     */
    default String formatMicroTesla(String x, String y) {
        return text16(x, y);
    }
    default String withDbHz(String value) {
        return text17(value);
    }
    default String noRawMeasurementsText() {
        return text18();
    }
    default List positionSourceCards() {
        return items19();
    }
    default String satelliteSystemsTitle() {
        return text20();
    }
    default String freshStatus() {
        return text21();
    }
    default String slipsPerMinute() {
        return text22();
    }
    default String rawDataTitle() {
        return text23();
    }
    default String notReportedMark() {
        return text24();
    }
    default String noCourseYet() {
        return text25();
    }
    default String withSeconds(String seconds) {
        return text26(seconds);
    }
    /**
     * logHelpCards and getWindowLegend both return items27, which stationsHelpItems reaches
     * through logHelpCards.
     */
    default List logHelpCards() {
        return items27();
    }
    default String gyroscopeLabel() {
        return text28();
    }
    default String usedSeenCount(int used, int seen) {
        return text29(used, seen);
    }
    default String gyroscopeAccuracyLabel() {
        return text30();
    }
    default String magnetometerAccuracyLabel() {
        return text31();
    }
    default String noSpoofingText() {
        return text32();
    }
    default String accelerometerTitle() {
        return text34();
    }
    default String usedSeenLabel() {
        return text35();
    }
    default String mediumQuality() {
        return text36();
    }
    default String slipValue() {
        return text37();
    }
    default String bandLabel() {
        return text38();
    }
    default String phaseLabel() {
        return text39();
    }
    default String accelerometerAccuracyLabel() {
        return text40();
    }
    default String magneticFieldTitle() {
        return text41();
    }
    default String withMetersPerSecondSquared(String magnitude) {
        return text42(magnitude);
    }
    default String heightLabel() {
        return text43();
    }
    default String chipMeasurementsTitle() {
        return text45();
    }
    default String unreliableQuality() {
        return text46();
    }
    default String withMicroTesla(String magnitude) {
        return text47(magnitude);
    }
    default String anchorLabel() {
        return text48();
    }
    default String fractionalPartLabel() {
        return text49();
    }
    default String reflLabel() {
        return text50();
    }
    default List courseCards() {
        return items51();
    }
    default String noReceiverClockText() {
        return text52();
    }
    default List fixCards() {
        return items53();
    }
    default String aeLabel() {
        return text54();
    }
    default String sunBelowHorizon(String depth) {
        return text55(depth);
    }
    /**
     * rawDataCards and getSignalLegend both read items57, and measurementsHelpItems goes through
     * rawDataCards.
     */
    default List rawDataCards() {
        return items57();
    }
    default String nmeaLogTitle() {
        return text58();
    }
    default String inaccurateVerdict() {
        return text59();
    }
    default String noMessagesYet() {
        return text60();
    }
    default String ofSixtySeconds(long count) {
        return text61(count);
    }
    default String sensorsTitle() {
        return text62();
    }
    default String sysLabel() {
        return text63();
    }
    default String gyroscopeShare(String degrees) {
        return text64(degrees);
    }
    default String ctryLabel() {
        return text65();
    }
    default String weakSignalText(int inView) {
        return text66(inView);
    }
    default String noAccuracyVerdict() {
        return text67();
    }
    default String levelLabel() {
        return text68();
    }
    default String staleStatus() {
        return text69();
    }
    default String stateLabel() {
        return text70();
    }
    default String chipDoesNotReport() {
        return text71();
    }
    default String positionInDoubt() {
        return text72();
    }
    default String fixLabel() {
        return text73();
    }
    /**
     * formatAge uses this link, so the age reaches text74 as a long.
     */
    default String statusWithAge(String status, long age) {
        return text74(status, age);
    }
    default String receiverClockTitle() {
        return text75();
    }
    default String baseLabel() {
        return text77();
    }
    default String fromReceiverSource() {
        return text78();
    }
    /**
     * yesText (text79) and yesLabel (text138) call different numbered methods, as do noText
     * (text83), noLabel (text130) and noneLabel (text131). Swapping one for another changes which
     * text appears.
     */
    default String yesText() {
        return text79();
    }
    default String ofText(String count, String total) {
        return text80(count, total);
    }
    default String logCopied() {
        return text81();
    }
    default List satelliteCards() {
        return items82();
    }
    default String noText() {
        return text83();
    }
    default String fromReceiverLowercase() {
        return text85();
    }
    default String accuracyLabel() {
        return text86();
    }
    /**
     * chipClockCards and getClockLegend both read items87, and titleItems goes through
     * chipClockCards.
     */
    default List chipClockCards() {
        return items87();
    }
    default String clockBreaksLabel() {
        return text88();
    }
    default String withRadPerSecond(String magnitude) {
        return text89(magnitude);
    }
    default String fromDisplacementLowercase() {
        return text90();
    }
    default String jammingText(int inView) {
        return text91(inView);
    }
    default String offsetToGpsLabel() {
        return text93();
    }
    default String noSatellitesInView() {
        return text94();
    }
    default String unplacedCount(int count) {
        return text95(count);
    }
    default String showingLines(int shown, int total) {
        return text96(shown, total);
    }
    default String dopplerLabel() {
        return text97();
    }
    default String networkTitle() {
        return text98();
    }
    default String compassLabel() {
        return text99();
    }
    default String noDataText() {
        return text100();
    }
    default String magneticFieldMagnitudeLabel() {
        return text101();
    }
    default String driftLabel() {
        return text102();
    }
    default String otherLabel() {
        return text103();
    }
    default String satelliteSkyMapTitle() {
        return text104();
    }
    default String fromDisplacementTitle() {
        return text105();
    }
    default String heldLabel() {
        return text106();
    }
    default String usedLabel() {
        return text107();
    }
    default String noLinesNow() {
        return text108();
    }
    default String gloLabel() {
        return text109();
    }
    default String chipTimeLabel() {
        return text110();
    }
    default String orbitsCountText(int inView) {
        return text111(inView);
    }
    default String highQuality() {
        return text112();
    }
    default String rotationVectorLabel() {
        return text113();
    }
    default String toText(int value) {
        return text114(value);
    }
    default String signalQualityTitle() {
        return text115();
    }
    default String glonassLabel() {
        return text116();
    }
    default String lowQuality() {
        return text117();
    }
    default String partialLabel() {
        return text118();
    }
    default String ageLabel() {
        return text119();
    }
    /**
     * eastLabel reads text120, the same text as ephemerisShort, and backs ephemerisMark.
     */
    default String eastLabel() {
        return text120();
    }
    default String deltaWithReceiverLabel() {
        return text121();
    }
    default String manualHeadingFix() {
        return text122();
    }
    default String noFixSet() {
        return text123();
    }
    /**
     * signalCards backs satellitesHelpLines, and getColumnHelp reads the same items124 list.
     */
    default List signalCards() {
        return items124();
    }
    default String statusLabel() {
        return text126();
    }
    default String positionSummaryTitle() {
        return text127();
    }
    default String verticalLabel() {
        return text128();
    }
    default String accuracyTitle() {
        return text129();
    }
    default String noLabel() {
        return text130();
    }
    default String noneLabel() {
        return text131();
    }
    default String withPhase(String state) {
        return text132(state);
    }
    default String horizontalLabel() {
        return text133();
    }
    default String positionLabel() {
        return text134();
    }
    default String clockLabel() {
        return text135();
    }
    /**
     * aLabel reads text136, like almanacShort, and backs almanacMark.
     */
    default String aLabel() {
        return text136();
    }
    default String allLabel() {
        return text137();
    }
    default String yesLabel() {
        return text138();
    }
    default String outsideEarthFieldText() {
        return text139();
    }
    default String courseLabel() {
        return text140();
    }
    default String headingSummaryTitle() {
        return text141();
    }
    default String courseDegrees(String degrees) {
        return text142(degrees);
    }

    // The names the screens call some texts by.
    default String fixAgeTitle() {
        // In this block every name forwards to a second-block alias, except sensorTitle and
        // sectionTitle, which use first-block names, and barometerTitle, which uses the abstract
        // correctionTitle. fixAgeTitle resolves through statusLabel to text126.
        return statusLabel();
    }
    /**
     * recentAgeFormat resolves to text21 through freshStatus.
     */
    default String recentAgeFormat() {
        return freshStatus();
    }
    /**
     * olderAgeFormat resolves to text69 through staleStatus, the same text staleLabel reaches
     * through outdated.
     */
    default String olderAgeFormat() {
        return staleStatus();
    }
    default String formatAge(String status, long age) {
        return statusWithAge(status, age);
    }
    default String secondsValue(String seconds) {
        return withSeconds(seconds);
    }
    /**
     * clockSkewTitle resolves to text135 through clockLabel, the same text the first block's clock
     * returns.
     */
    default String clockSkewTitle() {
        return clockLabel();
    }
    /**
     * title resolves to text134 through positionLabel, and valueSectionTitle reaches the same text
     * through position.
     */
    default String title() {
        return positionLabel();
    }
    /**
     * barometerTitle returns whatever the implementation gives for correctionTitle, not a numbered
     * text.
     */
    default String barometerTitle() {
        return correctionTitle();
    }
    /**
     * satellitesTitle and screenTitle both return satellitesLabel (text11), so they always match.
     */
    default String satellitesTitle() {
        return satellitesLabel();
    }
    default String measurementsTitle() {
        return chipMeasurementsTitle();
    }
    /**
     * groupLabel passes its band string as withPhase's state argument, ending in text132.
     */
    default String groupLabel(String band) {
        return withPhase(band);
    }
    default String slipsLabel() {
        return slipsPerMinute();
    }
    default String stringAll() {
        return allLabel();
    }
    /**
     * The three adr labels read slipValue (text37), heldLabel (text106) and partialLabel
     * (text118).
     */
    default String adrResetOrSlipLabel() {
        return slipValue();
    }
    default String adrValidLabel() {
        return heldLabel();
    }
    default String adrOtherLabel() {
        return partialLabel();
    }
    /**
     * multipathNotDetectedLabel and notUsedLabel both return noLabel (text130), while
     * multipathDetectedLabel returns yesLabel (text138).
     */
    default String multipathNotDetectedLabel() {
        return noLabel();
    }
    default String multipathDetectedLabel() {
        return yesLabel();
    }
    /**
     * The four column headers resolve, in order, to text38, text97, text39 and text50.
     */
    default String frequencyHeader() {
        return bandLabel();
    }
    default String rangeRateHeader() {
        return dopplerLabel();
    }
    default String adrHeader() {
        return phaseLabel();
    }
    default String multipathHeader() {
        return reflLabel();
    }
    default String screenTitle() {
        return satellitesLabel();
    }
    /**
     * almanacMark and ephemerisMark read text136 and text120 through aLabel and eastLabel.
     */
    default String almanacMark() {
        return aLabel();
    }
    default String ephemerisMark() {
        return eastLabel();
    }
    default String notUsedLabel() {
        return noLabel();
    }
    /**
     * constellationHeader, dataHeader and flagHeader resolve to text63, text54 and text65.
     */
    default String constellationHeader() {
        return sysLabel();
    }
    default String dataHeader() {
        return aeLabel();
    }
    default String flagHeader() {
        return ctryLabel();
    }
    /**
     * These names run through the second block to text75, items87, text52, text110, text93,
     * text102, text8, text49 and text88, in the order they appear.
     */
    default String titleText() {
        return receiverClockTitle();
    }
    default List titleItems() {
        return chipClockCards();
    }
    default String descriptionText() {
        return noReceiverClockText();
    }
    default String summaryText() {
        return chipTimeLabel();
    }
    default String countLabel() {
        return offsetToGpsLabel();
    }
    default String valueLabel() {
        return driftLabel();
    }
    default String numSatsLabel() {
        return leapSecondsLabel();
    }
    default String altitudeLabel() {
        return fractionalPartLabel();
    }
    default String speedLabel() {
        return clockBreaksLabel();
    }
    /**
     * sensorTitle and sectionTitle go straight to the first block, reaching text125 and text33.
     */
    default String sensorTitle() {
        return rawOrientationSensors();
    }
    default String sectionTitle() {
        return gyroscopeTitle();
    }
    /**
     * emptyText resolves to text100 through noDataText.
     */
    default String emptyText() {
        return noDataText();
    }
    /**
     * formatFirst, formatVector and formatScale each pass one string, to text89, text47 and text42
     * respectively.
     */
    default String formatFirst(String values) {
        return withRadPerSecond(values);
    }
    default String vectorLabel() {
        return magneticFieldTitle();
    }
    default String formatVector(String values) {
        return withMicroTesla(values);
    }
    default String magnitudeLabel() {
        return magneticFieldMagnitudeLabel();
    }
    default String formatRms(String magnitude, String verdict) {
        return formatMicroTesla(magnitude, verdict);
    }
    /**
     * inRangeText and outOfRangeText read text10 and text139.
     */
    default String inRangeText() {
        return insideEarthFieldText();
    }
    default String outOfRangeText() {
        return outsideEarthFieldText();
    }
    default String scaleLabel() {
        return accelerometerTitle();
    }
    default String formatScale(String values) {
        return withMetersPerSecondSquared(values);
    }
    /**
     * rawLabel, secondaryStatusLabel and tertiaryStatusLabel resolve to text113, text31 and
     * text40.
     */
    default String rawLabel() {
        return rotationVectorLabel();
    }
    default String secondaryStatusLabel() {
        return magnetometerAccuracyLabel();
    }
    default String tertiaryStatusLabel() {
        return accelerometerAccuracyLabel();
    }
    /**
     * measurementCount passes its int unchanged to text114 through toText.
     */
    default String measurementCount(int count) {
        return toText(count);
    }
    /**
     * The measurements names resolve to items57 and text18, and the stations names to text58,
     * text60, text108, text96 and items27.
     */
    default List measurementsHelpItems() {
        return rawDataCards();
    }
    default String noMeasurementsText() {
        return noRawMeasurementsText();
    }
    default String stationsTitle() {
        return nmeaLogTitle();
    }
    default String noStationsText() {
        return noMessagesYet();
    }
    default String noMatchesText() {
        return noLinesNow();
    }
    default String filteredCount(int shown, int total) {
        return showingLines(shown, total);
    }
    default List stationsHelpItems() {
        return logHelpCards();
    }
    // The signal chart's and the constellation legend's texts.
    default String signalTitle() {
        // signalTitle resolves to text4 through cn0DbHzLabel.
        return cn0DbHzLabel();
    }
    /**
     * satellitesHelpLines returns the items124 list through signalCards.
     */
    default List satellitesHelpLines() {
        return signalCards();
    }
    /**
     * noSatellitesText is the only name in this group that calls a first-block method, reaching
     * text84.
     */
    default String noSatellitesText() {
        return noSatelliteData();
    }
    /**
     * unknownLabel, elevationTitleText and snrTitle resolve to text103, text20 and text35.
     */
    default String unknownLabel() {
        return otherLabel();
    }
    default String elevationTitleText() {
        return satelliteSystemsTitle();
    }
    default String snrTitle() {
        return usedSeenLabel();
    }
    // The sky map legend's parts: the heading it is turned to, the satellites it cannot place and
    // the sun below the horizon.
    default String formatTemperature(String degrees) {
        // This method builds the text itself rather than using a numbered template: text99, a
        // space, the given string and a degree sign. With compassLabel returning "Heading" and
        // degrees "45", the result is "Heading 45°". A null argument prints as null.
        return compassLabel() + " " + degrees + "\u00b0";
    }
    /**
     * formatPrecipitation passes its count straight to text95 through unplacedCount.
     */
    default String formatPrecipitation(int count) {
        return unplacedCount(count);
    }
    /**
     * formatDegrees passes its string to text55 through sunBelowHorizon.
     */
    default String formatDegrees(String depth) {
        return sunBelowHorizon(depth);
    }

    /** The button that closes a card of the GNSS screens. */
    String closeLabel();

    /**
     * The notice of a sandbox toggle the service refused (LocationToggleAction): the palette's text
     * for what cannot be done while a route records.
     */
    default String toggleFailed() {
        // CurrentTheme.theme is read on every call, so the result follows that global palette
        // rather than this implementation.
        return CurrentTheme.theme.getPalette().unavailableWhileRecording();
    }

    /** The GNSS list's section over the manual correction card (ReferenceContent). */
    String correctionTitle();

    /** The correction card's text while no correction is set. */
    String noCorrectionText();

    // The position and heading summary cards (ComposeLambda3's diagnostics texts): their titles,
    // help, sections, the heading's source and age, and the warnings line.
    default String locationTitle() {
        // Every name in this group calls a first-block method: locationTitle resolves to text127,
        // and locationHelpParagraphs to items53.
        return positionSummary();
    }

    default List locationHelpParagraphs() {
        return getCoordinatesHelp();
    }

    /**
     * valueSectionTitle gives text134, the same text title() returns; sourceSectionTitle gives
     * text73.
     */
    default String valueSectionTitle() {
        return position();
    }

    default String sourceSectionTitle() {
        return getFix();
    }

    /**
     * freshnessSectionTitle gives text126, the same text fixAgeTitle returns through the second
     * block.
     */
    default String freshnessSectionTitle() {
        return getStatus();
    }

    /**
     * noWarningsText and genericWarning give text32 and text72.
     */
    default String noWarningsText() {
        return noSpoofingSigns();
    }

    default String genericWarning() {
        return positionDoubtful();
    }

    /**
     * headingTitle and headingHelpParagraphs give text141 and items51.
     */
    default String headingTitle() {
        return getCourseSummary();
    }

    default List headingHelpParagraphs() {
        return getCourseHelp();
    }

    /**
     * The three source labels give text15, text85 and text90.
     */
    default String manualSourceLabel() {
        return manual();
    }

    default String receiverSourceLabel() {
        return byReceiverLower();
    }

    default String displacementSourceLabel() {
        return movementLowerLabel();
    }

    /**
     * staleLabel gives text69, which it shares with olderAgeFormat.
     */
    default String staleLabel() {
        return outdated();
    }

    /**
     * secondsAgo passes its long to text7 through formatSeconds.
     */
    default String secondsAgo(long seconds) {
        return formatSeconds(seconds);
    }

    default String noHeadingText() {
        return noCourse();
    }

    /**
     * offsetText passes its string to text64.
     */
    default String offsetText(String degrees) {
        return formatIncludingGyroscope(degrees);
    }

    /**
     * The three section titles give text78, text105 and text122.
     */
    default String receiverSectionTitle() {
        return byReceiver();
    }

    default String displacementSectionTitle() {
        return byMovement();
    }

    default String manualSectionTitle() {
        return manualCorrection();
    }

    /**
     * The word of the course help that the heading card's help dialog draws the displacement icon
     * beside: the title of the from-displacement paragraph.
     */
    default String headingInlineIconKey() {
        // This resolves to text105, the same text displacementSectionTitle returns, so the icon's
        // key and that section title change together.
        return fromDisplacementTitle();
    }

    // The progress and results of the debug history and contour generators (RecordGenerator,
    // RandomContourGenerator), which read them from this catalog's language.
    default String progressMessage(String stage, String done, String total) {
        // CurrentStrings' palette is read on every call, so the result ignores this implementation
        // and never touches a numbered method. The three strings reach progressOf in the same
        // order.
        return CurrentStrings.INSTANCE.getPalette().progressOf(stage, done, total);
    }

    /**
     * format is progressMessage under another name, with the same argument order.
     */
    default String format(String stage, String done, String total) {
        return progressMessage(stage, done, total);
    }

    /**
     * generatingTitle, generatedSummary, generationProgress and generationDone read the same
     * global palette, and generationDone passes its two strings to contoursDone in order.
     */
    default String generatingTitle() {
        return CurrentStrings.INSTANCE.getPalette().historyTitle();
    }

    default String generatedSummary(String count) {
        return CurrentStrings.INSTANCE.getPalette().routesImported(count);
    }

    default String generationProgress() {
        return CurrentStrings.INSTANCE.getPalette().contoursTitle();
    }

    default String generationDone(String contours, String markers) {
        return CurrentStrings.INSTANCE.getPalette().contoursDone(contours, markers);
    }

    /** The label of the average accuracy of the fixes (DispatchLambda2 case 0). */
    String averageAccuracyLabel();

    /** A length already written as a number, with the metre unit after it. */
    String formatMeters(String meters);
}
