/*
 * Catalog of interface texts. The abstract short-named methods are what an implementing catalog
 * supplies, and the default methods give those texts readable names. Most defaults return one
 * short-named method with the same arguments, but some go through another default instead:
 * exportCsvLabel goes through toFile, unknownError through fileReadFailed, and categoryText nests
 * two calls. Overriding a readable default therefore also changes every default built on it.
 * Several names share one text; nearbyText and noDistanceText both reach n0, for example. Methods
 * without a default, such as distanceLabel or the mode labels, have to be supplied by each
 * concrete catalog.
 */
package unnamed;

public interface LocalizedStrings2 extends xm1 {
    /**
     * The abstract short-named methods from here through z5 have no bodies, so an implementing
     * catalog supplies each one. Every default below reads its text through them.
     */
    String A(String type);
    String A0(String left, String right);
    String A1();
    String A2();
    String A3();
    String A4(int duration, String limit);
    String A5();
    String B();
    String B0();
    String B1();
    String B2(String type);
    String B3(String type);
    String B4();
    String B5(int index);
    String C(String level);
    String C0();
    String C1();
    String C2();
    String C3();
    String C4(int index);
    String C5(String version);
    String D(long count, long size);
    String D0();
    String D1();
    String D2(int lower, int upper);
    String D3();
    String D4(int slot, String value);
    String D5();
    String E(String action);
    String E0();
    String E1(int index, boolean flag);
    String E2();
    String E3(int current, int total);
    String E4();
    String E5();
    String F(String action);
    String F0(int count, int threshold);
    String F1(int code);
    String F2();
    StringResolver F3();
    String F4();
    String F5();
    String G(int count);
    String G0();
    String G1(String limit, String label);
    String G2();
    String G3(int attempt);
    String G4(int milliseconds);
    String G5();
    String H(int gen);
    String H0();
    String H1();
    String H2(int index);
    String H3();
    String H4();
    String H5();
    String I(int index);
    String I0();
    String I1();
    String I2(int index);
    String I3();
    String I4();
    String I5();
    String J();
    String J0();
    String J1();
    String J2();
    String J3();
    String J4();
    String J5();
    String K();
    String K0();
    String K1();
    String K2(String id);
    String K3();
    String K4();
    String K5(int index);
    String L();
    String L0();
    String L1();
    String L2();
    String L3();
    String L4();
    String L5();
    String M();
    String M0();
    String M1();
    String M2();
    String M3(String name);
    String M4(String name);
    String M5();
    String N();
    String N0();
    String N1(String name);
    String N2(long size);
    String N3(int generation);
    String N4();
    String N5();
    String O(String input);
    String O0();
    String O1(String label);
    String O2(long id);
    String O3();
    String O4(String message);
    String O5(String key);
    String P();
    String P0();
    String P1();
    String P2();
    String P3();
    String P4();
    String P5();
    String Q();
    String Q0(long size);
    String Q1(String input);
    String Q2();
    String Q3();
    String Q4();

    /**
     * The warning logged once when the manual heading fix has been dropped off the gyroscope
     * (MultiStepCoroutine2 1): the gyroscope's drift note (Q4).
     */
    default String warningMessage() {
        // Calls Q4 directly rather than gyroDriftNote, so a catalog that overrides gyroDriftNote
        // leaves this text unchanged. The two give the same text only while both keep their
        // defaults.
        return Q4();
    }
    String Q5();
    String R();
    String R0(int count);
    String R1(String arg);
    String R2();
    String R3();
    String R4();
    String R5();
    String S();
    String S0(String value, String iso);
    String S1();
    String S2(long fd);
    String S3(long error);
    String S4();
    String S5();
    String T();
    String T0();
    String T1(String range);
    String T2(String key);
    String T3();
    String T4();
    String T5();
    String U();
    String U0();
    String U1();
    String U2(int value);
    StringResolver U3();
    String U4();
    String U5();
    String V(String content);
    String V0();
    String V1();
    String V2();
    String V3();
    String V4(String header);
    String V5();
    String W();
    String W0(int capacity);
    String W1(int limit);
    String W2();
    String W3();
    String W4();
    String W5(int pending, int active);
    String X();
    String X0();
    String X1();
    String X2();
    String X3();
    String X4();
    String X5();
    String Y();
    String Y0();
    String Y1();
    String Y2();
    String Y3();
    String Y4(int attachments);
    String Y5(long size);
    String Z();
    String Z0(String query);
    String Z1(String rule);
    String Z2(String repo, String branch, String token);
    String Z3(int slot);
    String Z4(int used);
    String Z5();
    String a0();
    String a1();
    String a2();
    String a3();
    String a4();
    String a5();
    String a6(String key);
    String b();
    String b0();
    String b1();
    String b2();
    String b3();
    String b4();
    String b5();
    String b6();
    String c();
    String c0();
    String c1(int count);
    String c2();
    String c3();
    String c4();
    String c5();
    String c6();
    String d0();
    String d1(int count);
    String d2();
    String d3(int column);
    String d4();
    String d5(String name);
    String d6(String msg);
    String e0(String path);
    String e1(int index);
    String e2(String key);
    String e3();
    String e4();
    String e5(String key, String default_);
    String e6();
    String f();
    String f0();
    String f1();
    String f2(int start, int end);
    String f3(int start, int end);
    String f4();
    String f5();
    String f6();
    String g();
    String g0();
    String g1();
    String g2(int offset);
    String g3();
    String g4();
    String g5(int id);
    String g6();
    String h0(int size, boolean incognito, boolean private_);
    String h1();
    String h2();
    String h3();
    String h4();
    String h5();
    String h6();
    String i0();
    String i1();
    String i2(String url);
    String i3();
    String i4();
    String i5();
    String i6(int status);
    String j();
    String j0();
    String j1();
    String j2();
    String j3();
    String j4();
    String j5();
    String j6();
    String k0();
    String k1();
    String k2(String url);
    String k3();
    String k4();
    String k5();
    String k6();
    String l();
    String l0();
    String l1();
    String l2();
    String l3(String id);
    String l4();
    String l5();
    String l6();
    String m();
    String m0();
    String m1();
    String m2();
    String m3();
    String m4();
    String m5(int size);
    String n();
    String n0();
    String n1();
    String n2();
    String n3();
    String n4();
    String n5();
    String o();
    String o0();
    String o1(String mime);
    String o2();
    String o3(String id);
    String o4();
    String o5(int count);
    String p();
    String p0(String id);
    String p1(int failures, String location);
    String p2();
    String p3();
    String p4(long flags);
    String p5(int depth, String options);
    String q();
    String q0();
    String q1();
    String q2();
    String q3(String size2, String use, String availableSize);
    String q4(String key);
    String q5();
    String r();
    String r0();
    String r1(String cents, String currency);
    String r2(int slot);
    String r3();
    String r4();
    String r5(String file, String line, String message);
    String s();
    String s0();
    String s1();
    String s2();
    String s3(String path);
    String s4();
    String s5(int count);
    String t();
    String t0();
    String t1();
    String t2();
    String t3(String pid);
    String t4();
    String t5();
    String u();
    String u0();
    String u1();
    String u2(int arg);
    String u3();
    String u4();
    String u5(int page, boolean compact);
    String v();
    String v0();
    String v1();
    String v2();
    String v3();
    String v4(String range);
    String v5();
    String w();
    String w0(long count);
    String w1(int position);
    String w2(String input, String part);
    String w3();
    String w4(String id);
    String w5();
    String x();
    String x0();
    String x1();
    String x2();
    String x3();
    String x4(long offset);
    String x5(int max, String limit);
    String y(String type);
    String y0();
    String y1();
    String y2();
    String y3();
    String y4();
    String y5();
    String z();
    String z0(String key, String defaultValue);
    String z1();
    String z2();
    String z3();
    String z4(long value);
    String z5();

    // The same texts under the names the Russian catalog gives them, in the order above; each
    // reads the text through its short name, so every catalog answers both.
    default String approxFromYou(String routeLength) {
        // Like each default in this run, it passes the argument on by position and unchanged.
        // Overriding A changes this alias too, but overriding the alias changes neither A nor any
        // other default that calls A.
        return A(routeLength);
    }
    default String inPlace(String place, String label) {
        return A0(place, label);
    }
    default String cannotDuringRoute() {
        return A1();
    }
    default String contourNameLabel() {
        return A2();
    }
    default String addLabelAction() {
        return A3();
    }
    /**
     * routeCount fills A4's int slot and routeName its String slot, in that order, so a catalog's
     * A4 receives the count first.
     */
    default String otherContourHolds(int routeCount, String routeName) {
        return A4(routeCount, routeName);
    }
    default String picketage() {
        return A5();
    }
    default String untilEnd() {
        return B();
    }
    default String replaceWithNew() {
        return B0();
    }
    default String zeroTaken() {
        return B1();
    }
    default String elapsedPrefix(String place) {
        return B2(place);
    }
    default String whatToDoWithLabel(String prefix) {
        return B3(prefix);
    }
    default String limit10000Fixes() {
        return B4();
    }
    /**
     * The line number is forwarded exactly as given; whether it counts from zero or from one is up
     * to the caller.
     */
    default String unreadableCoordinateLine(int lineNumber) {
        return B5(lineNumber);
    }
    default String nearestPointHint(String nearestDistance) {
        return C(nearestDistance);
    }
    default String remaining() {
        return C0();
    }
    default String exportLabel() {
        return C1();
    }
    default String lengthLabel() {
        return C2();
    }
    default String addTargetsHint() {
        return C3();
    }
    default String descriptionCounter(int length) {
        return C4(length);
    }
    default String seriesTakenFrom(String refName) {
        return C5(refName);
    }
    /**
     * getHoursLabel returns this method with hours and minutes in the same order, so both names
     * read the one text that D builds from the pair.
     */
    default String hoursMinutesAgo(long hours, long minutes) {
        return D(hours, minutes);
    }
    default String tapFieldForEmoji() {
        return D0();
    }
    default String chooseSource() {
        return D1();
    }
    /**
     * distance goes into D2's first int and count into its second. Both are int, so a caller that
     * swaps them still compiles and gets them swapped in the text.
     */
    default String ofCount(int distance, int count) {
        return D2(distance, count);
    }
    default String appReturnsToReceiverCoords() {
        return D3();
    }
    default String averagingStartInfo(int fixCount, String r95) {
        return D4(fixCount, r95);
    }
    default String labelName() {
        return D5();
    }
    default String lastSuffix(String startPointLabel) {
        return E(startPointLabel);
    }
    default String saveContour() {
        return E0();
    }
    /**
     * coordinateListSummary, sortedSummary and pointCountSummary all take a point count with a
     * closed flag, yet they read three different texts: E1, u5 and h0.
     */
    default String coordinateListSummary(int pointCount, boolean closed) {
        return E1(pointCount, closed);
    }
    default String enterManually() {
        return E2();
    }
    default String foundOfTotal(int found, int total) {
        return E3(found, total);
    }
    default String saveOrShare() {
        return E4();
    }
    default String lessThanMinute() {
        return E5();
    }
    default String belongsToContoursDelete(String contourNames) {
        return F(contourNames);
    }
    /**
     * duplicatesSummary, addedSummary and inFileAnd each take a mark count and then a contour
     * count, handing them to F0, W5 and f2 respectively. getValueFor reads the first of these and
     * getLabelFor the third.
     */
    default String duplicatesSummary(int markCount, int contourCount) {
        return F0(markCount, contourCount);
    }
    default String selectedTargets(int count) {
        return F1(count);
    }
    default String retakeZero() {
        return F2();
    }
    /**
     * Returns a StringResolver rather than a String. fallbackStrings returns this method's result,
     * so overriding this method changes both.
     */
    default StringResolver secondaryKeyAccessor() {
        return F3();
    }
    default String onlyLabels() {
        return F4();
    }
    default String chooseCoordSource() {
        return F5();
    }
    default String discardedByAccuracy(int count) {
        return G(count);
    }
    default String correctionReset() {
        return G0();
    }
    default String heightLine(String altitude, String accuracy) {
        return G1(altitude, accuracy);
    }
    default String barometerPressureNote() {
        return G2();
    }
    default String contourMissingPoint(int block) {
        return G3(block);
    }
    /**
     * The int is forwarded unchanged to G4 as its only argument.
     */
    default String pointPrefix(int n) {
        return G4(n);
    }
    default String noLabelsLeft() {
        return G5();
    }
    default String updatedCount(int count) {
        return H(count);
    }
    /**
     * exportGpxLabel returns this method's result, so overriding share also changes that button's
     * text.
     */
    default String share() {
        return H0();
    }
    /**
     * optionSummary and optionSubtitle both return this method, so the two match unless one of the
     * three is overridden.
     */
    default String mapDrawingNote() {
        return H1();
    }
    default String deleteLabelsCount(int selectionSize) {
        return H2(selectionSize);
    }
    default String editLabel() {
        return H3();
    }
    default String resetPicketageQuestion() {
        return H4();
    }
    default String deleteLabelQuestion() {
        return H5();
    }
    /**
     * andMoreCount takes only a count and reads I, while andMoreWithText adds a String after the
     * count and reads p1. moreItems uses the latter.
     */
    default String andMoreCount(int count) {
        return I(count);
    }
    default String fewFixesNote() {
        return I0();
    }
    default String finish() {
        return I1();
    }
    /**
     * countText returns this method and passes its count through, so both names end at I2.
     */
    default String countPieces(int count) {
        return I2(count);
    }
    default String correctionApplied() {
        return I3();
    }
    default String unsavedLabelChanges() {
        return I4();
    }
    default String enterNumber() {
        return I5();
    }
    default String closedContour() {
        return J();
    }
    default String refreshDuplicatesFromFile() {
        return J0();
    }
    default String emptyGridNote() {
        return J1();
    }
    default String seriesCollected() {
        return J2();
    }
    default String noSatelliteNavNote() {
        return J3();
    }
    default String courseAccuracyDropped() {
        return J4();
    }
    /**
     * currentLabel, currentLabelNamed and current read three separate texts: J5 with no argument,
     * Z0 with a name, and u1.
     */
    default String currentLabel() {
        return J5();
    }
    default String adjustGnss() {
        return K();
    }
    default String shape() {
        return K0();
    }
    /**
     * getTitle returns this text (K1), while getLabel reads importVerb (q5), so those two names
     * come from different texts.
     */
    default String importAction() {
        return K1();
    }
    default String seriesHalvesDiverged(String drift) {
        return K2(drift);
    }
    /**
     * tooManyItemsText returns this method, so both names read K3.
     */
    default String autoOrderLimit() {
        return K3();
    }
    default String checkAndAdjust() {
        return K4();
    }
    /**
     * Any int is forwarded, and no bound is checked here. lengthCounter passes its length straight
     * through to this method.
     */
    default String ofTwentyCount(int count) {
        return K5(count);
    }
    default String routeIncludingContour() {
        return L();
    }
    default String enterPositiveNumber() {
        return L0();
    }
    default String acceptZeroHeight() {
        return L1();
    }
    default String labelsPassedNote() {
        return L2();
    }
    /**
     * There are two different hiding texts: hintToggleLabel reads this one (L3), and optionTitle
     * reads hideContourLabelsAction (t4).
     */
    default String hideContourLabels() {
        return L3();
    }
    default String labelsStayNote() {
        return L4();
    }
    default String minutePassedNote() {
        return L5();
    }
    default String settings() {
        return M();
    }
    default String route() {
        return M0();
    }
    default String labelNamePrefix() {
        return M1();
    }
    default String routeStartsNow() {
        return M2();
    }
    /**
     * totalDistanceText forwards its distance string here, so both names reach M3 with the same
     * argument.
     */
    default String routeLengthPrefix(String distance) {
        return M3(distance);
    }
    /**
     * invalidStatusText passes its gain string here unchanged; the gain arrives already as a
     * String.
     */
    default String optimizeOrderWith(String gain) {
        return M4(gain);
    }
    default String actionIrreversible() {
        return M5();
    }
    default String holdStillNote() {
        return N();
    }
    default String openContour() {
        return N0();
    }
    /**
     * Shares its name with the no-argument reportFromPlace but is a different text: this overload
     * takes the place string and reads N1, while the other reads y0.
     */
    default String wasAtNote(String reportFromPlace) {
        return N1(reportFromPlace);
    }
    /**
     * There are three minute forms, each taking a long: minutesSuffix (N2), minutesTail (Q0) and
     * minutesAgoSuffix (Y5). getMinutesLabel uses only the last.
     */
    default String minutesSuffix(long minutes) {
        return N2(minutes);
    }
    default String stopsLimitNote(int count) {
        return N3(count);
    }
    default String calculate() {
        return N4();
    }
    default String accept() {
        return N5();
    }
    /**
     * Overloads the abstract no-argument speedLabel, which has no default. speedTitle calls this
     * one-argument form, which reads O.
     */
    default String speedLabel(String speedUnit) {
        return O(speedUnit);
    }
    default String correctionAlreadySet() {
        return O0();
    }
    default String labelNamed(String name) {
        return O1(name);
    }
    /**
     * hoursSuffix (O2), hoursSuffixAlt (p4) and hoursPostfix (x4) are three separate texts, each
     * taking one long.
     */
    default String hoursSuffix(long hours) {
        return O2(hours);
    }
    /**
     * selectStartText returns this method, so both names read O3.
     */
    default String needCoordsOrTwoLabels() {
        return O3();
    }
    default String labelsAlreadyAtPlace(String route) {
        return O4(route);
    }
    /**
     * categoryText calls this method with the result of oldLabelNamed. O5 therefore receives i2's
     * output as baseText, not the raw status.
     */
    default String keepOldOrCancel(String baseText) {
        return O5(baseText);
    }
    default String fromBuffer() {
        return P();
    }
    default String fileFromNewerVersion() {
        return P0();
    }
    default String satellitesNotFound() {
        return P1();
    }
    default String alongRoute() {
        return P2();
    }
    default String createOwn() {
        return P3();
    }
    default String directionUnknown() {
        return P4();
    }
    // A marker's export (the picked marker's card, the export screen's title): exportLabel is the
    // name of another text in the English catalog.
    default String exportMarker() {
        // Calls C1 directly, as exportLabel does; the two agree only while neither is overridden.
        return C1();
    }
    // The export screen's buttons (ScreenContent2 3): to a file, and share.
    default String exportCsvLabel() {
        // Two hops deep: toFile, then k5. Overriding either toFile or k5 changes this button as
        // well.
        return toFile();
    }
    default String exportGpxLabel() {
        return share();
    }
    // The sheet of a marker whose coordinates are taken (ScreenContent2 1): how far everything
    // shifts, and the nearest thing to it.
    default String displacementText(String distance, String dx, String dy) {
        // Reads the same q3 as coordsWillBeAccepted, and offsetSummary reaches q3 through
        // coordsWillBeAccepted. All three keep their three strings in the order given.
        return q3(distance, dx, dy);
    }
    /**
     * Uses the same z0 as keyValue, with label in the key slot and distance in the value slot.
     */
    default String nearestText(String label, String distance) {
        return z0(label, distance);
    }
    default String exportContour() {
        return P5();
    }
    default String keepOldNote() {
        return Q();
    }
    default String minutesTail(long minutes) {
        return Q0(minutes);
    }
    default String tomorrowAt(String arrivalClock) {
        return Q1(arrivalClock);
    }
    default String routeOptimal() {
        return Q2();
    }
    default String importCoordinates() {
        return Q3();
    }
    /**
     * Reads the same Q4 as warningMessage, which calls Q4 itself rather than this method.
     */
    default String gyroDriftNote() {
        return Q4();
    }
    default String searchingStartFromHere() {
        return Q5();
    }
    default String toPlan() {
        return R();
    }
    default String listTooLong(int count) {
        return R0(count);
    }
    default String moreThanClaimedAccuracy(String diff) {
        return R1(diff);
    }
    default String routeByTargets() {
        return R2();
    }
    default String searchingRouteNotStarted() {
        return R3();
    }
    default String straightLine() {
        return R4();
    }
    default String finishCurrentFirst() {
        return R5();
    }
    default String allContoursSelected() {
        return S();
    }
    /**
     * combine passes its age and suffix here as nowAlt and refName, in that order.
     */
    default String takenFrom(String nowAlt, String refName) {
        return S0(nowAlt, refName);
    }
    default String newLabel() {
        return S1();
    }
    default String picketCount(long value) {
        return S2(value);
    }
    default String segmentsWillBe(long segments) {
        return S3(segments);
    }
    default String trueCoordinates() {
        return S4();
    }
    default String directionStillNeeded() {
        return S5();
    }
    default String labels() {
        return T();
    }
    default String zero() {
        return T0();
    }
    default String noValidCoords(String name) {
        return T1(name);
    }
    default String segmentPrefix(String routeLength) {
        return T2(routeLength);
    }
    default String figure() {
        return T3();
    }
    default String relativeHeight() {
        return T4();
    }
    default String enterValidValues() {
        return T5();
    }
    default String inFile() {
        return U();
    }
    default String seriesInProgress() {
        return U0();
    }
    default String searchingSatellites() {
        return U1();
    }
    default String tooManyContours(int count) {
        return U2(count);
    }
    /**
     * Returns a StringResolver, which primaryStrings hands back unchanged; it pairs with
     * secondaryKeyAccessor and fallbackStrings.
     */
    default StringResolver primaryKeyAccessor() {
        return U3();
    }
    default String zeroDriftNote() {
        return U4();
    }
    default String currentPosition() {
        return U5();
    }
    default String elapsedRetakeZero(String sinceText) {
        return V(sinceText);
    }
    default String loadingContours() {
        return V0();
    }
    default String color() {
        return V1();
    }
    default String averagingInPlace() {
        return V2();
    }
    default String tapLabelForActions() {
        return V3();
    }
    default String noCoordinate(String name) {
        return V4(name);
    }
    default String noCoordsSplitBetween() {
        return V5();
    }
    default String allLabelsSelected() {
        return W();
    }
    default String separateLabelsCount(int count) {
        return W0(count);
    }
    default String fileTooLargeMb(int maxMb) {
        return W1(maxMb);
    }
    default String moreThanDay() {
        return W2();
    }
    default String centerOfLabelsNote() {
        return W3();
    }
    default String newCourseNote() {
        return W4();
    }
    default String addedSummary(int markCount, int contourCount) {
        return W5(markCount, contourCount);
    }
    default String routeWillEnd() {
        return X();
    }
    default String correctionDoneNoGyro() {
        return X0();
    }
    default String drift() {
        return X1();
    }
    /** A failure with nothing more known about it: the file could not be read. */
    default String unknownError() {
        // Two hops: fileReadFailed, then X2, so overriding fileReadFailed changes this text as
        // well.
        return fileReadFailed();
    }

    default String fileReadFailed() {
        return X2();
    }
    default String applyCorrection() {
        return X3();
    }
    default String addMarkAction() {
        return X4();
    }
    default String labelKind() {
        return X5();
    }
    default String mixedUnitsNote() {
        return Y();
    }
    default String finalLabel() {
        return Y0();
    }
    default String locationAccessNeeded() {
        return Y1();
    }
    default String keepOldNewLabelNote() {
        return Y2();
    }
    default String changeOnMap() {
        return Y3();
    }
    default String routeMissingId(int count) {
        return Y4(count);
    }
    default String minutesAgoSuffix(long minutes) {
        return Y5(minutes);
    }
    default String routeIncludingLabel() {
        return Z();
    }
    default String currentLabelNamed(String name) {
        return Z0(name);
    }
    default String satellitesLostAgo(String ago) {
        return Z1(ago);
    }
    default String routeSegmentDone(String speed, String length, String lastLabel) {
        return Z2(speed, length, lastLabel);
    }
    default String contourLessThanTwo(int block) {
        return Z3(block);
    }
    default String noChangesCount(int count) {
        return Z4(count);
    }
    default String byOffset() {
        return Z5();
    }
    default String tapContourForActions() {
        return a0();
    }
    default String courseNotComputed() {
        return a1();
    }
    default String reportFromFirstLabel() {
        return a2();
    }
    default String deleteLinkedLabels() {
        return a3();
    }
    default String correctionGyroNote() {
        return a4();
    }
    default String searchingNothingToCompare() {
        return a5();
    }
    default String gnssCorrectionFromLabel(String name) {
        return a6(name);
    }
    // The notices of a correction taken from a marker (StateTask), under the names it gives them.
    default String savedMessage(String name) {
        // Goes through gnssCorrectionFromLabel to a6, with the name unchanged.
        return gnssCorrectionFromLabel(name);
    }
    default String saveFailedMessage() {
        // Reads cannotChangeDuringRoute, which returns l0. This is a different text from
        // cannotDuringRoute (A1), which getRadarSizeLabel reads.
        return cannotChangeDuringRoute();
    }
    default String no() {
        return b();
    }
    default String noSavedContours() {
        return b0();
    }
    default String startFromCurrent() {
        return b1();
    }
    default String looksLikeJamming() {
        return b2();
    }
    default String labelInCurrentRoute() {
        return b3();
    }
    default String discardChanges() {
        return b4();
    }
    default String coordsOrList() {
        return b5();
    }
    default String barometerNoAbsoluteAltitude() {
        return b6();
    }
    default String coordsCopied() {
        return c();
    }
    default String otherwiseKeepValues() {
        return c0();
    }
    default String contourNoName(int block) {
        return c1(block);
    }
    default String routeWithoutTargets() {
        return c2();
    }
    default String notNow() {
        return c3();
    }
    default String azimuthToControl() {
        return c4();
    }
    default String startRoute() {
        return c5();
    }
    default String singlePoint() {
        return c6();
    }
    default String openHelp() {
        return d0();
    }
    default String skippedContours(int count) {
        return d1(count);
    }
    default String tapPicketToCopy() {
        return d2();
    }
    default String pointNoName(int block) {
        return d3(block);
    }
    default String firstSegmentNote() {
        return d4();
    }
    default String noFixesResubscribe(String barometerNote) {
        return d5(barometerNote);
    }
    default String withinClaimedAccuracy(String r95) {
        return d6(r95);
    }
    default String contourAlreadyExists(String name) {
        return e0(name);
    }
    default String pointsCount(int count) {
        return e1(count);
    }
    default String desiredSegmentLength(String unitSuffix) {
        return e2(unitSuffix);
    }
    default String onlyBetweenRouteLabels() {
        return e3();
    }
    default String contour() {
        return e4();
    }
    default String previousCourseNote(String previousCourse, String differenceDegrees) {
        return e5(previousCourse, differenceDegrees);
    }
    default String inBuffer() {
        return e6();
    }
    default String selfIntersectingNote() {
        return f();
    }
    default String noSavedLabels() {
        return f0();
    }
    default String reachedLastTarget() {
        return f1();
    }
    default String inFileAnd(int markCount, int contourCount) {
        return f2(markCount, contourCount);
    }
    default String contoursAndVertices(int contourCount, int vertexCount) {
        return f3(contourCount, vertexCount);
    }
    default String r95Explanation() {
        return f4();
    }
    default String contourSettings() {
        return f5();
    }
    default String enterPointCoords() {
        return f6();
    }
    default String selfCrossingNote() {
        return g();
    }
    default String courseLostNote() {
        return g0();
    }
    default String newPointsNotRecorded() {
        return g1();
    }
    default String trackPointsLimit(int count) {
        return g2(count);
    }
    default String routeToLabel() {
        return g3();
    }
    default String startOneFix() {
        return g4();
    }
    default String pointsWordCount(int count) {
        return g5(count);
    }
    default String average() {
        return g6();
    }
    default String pointCountSummary(int pointCount, boolean closed, boolean closedKind) {
        return h0(pointCount, closed, closedKind);
    }
    default String contours() {
        return h1();
    }
    default String justNow() {
        return h2();
    }
    default String contourIsRouteTarget() {
        return h3();
    }
    default String gnssPlusNetwork() {
        return h4();
    }
    default String splitDisappearsNote() {
        return h5();
    }
    default String acceptLabelCoordsAsCurrent() {
        return h6();
    }
    default String signalSpoofingNote() {
        return i0();
    }
    default String barometer() {
        return i1();
    }
    default String oldLabelNamed(String name) {
        return i2(name);
    }
    default String network() {
        return i3();
    }
    default String start() {
        return i4();
    }
    default String divergence() {
        return i5();
    }
    default String routeDatedFuture(int count) {
        return i6(count);
    }
    default String removeHintQuestion() {
        return j();
    }
    default String noCurrentPositionToCompare() {
        return j0();
    }
    default String orderCalculating() {
        return j1();
    }
    default String apply() {
        return j2();
    }
    default String pointDifferenceNote() {
        return j3();
    }
    default String wrongFileType() {
        return j4();
    }
    default String requiresTwoLabels() {
        return j5();
    }
    default String notifications() {
        return j6();
    }
    default String otherContoursPrefix() {
        return k0();
    }
    default String routeToContour() {
        return k1();
    }
    default String stepPrefix(String distance) {
        return k2(distance);
    }
    default String routeLabelWord() {
        return k3();
    }
    default String adjustedNoCompass() {
        return k4();
    }
    /**
     * exportCsvLabel returns this method, so overriding toFile changes that button too.
     */
    default String toFile() {
        return k5();
    }
    default String continueAction() {
        return k6();
    }
    /** The location access card's title and button, as the sun header card names them. */
    default String titleText() {
        // Goes through locationAccessNeeded to Y1; getLabelText likewise goes through allow to l.
        return locationAccessNeeded();
    }
    default String getLabelText() {
        return allow();
    }
    default String allow() {
        return l();
    }
    /**
     * Shared with saveFailedMessage, which returns this method.
     */
    default String cannotChangeDuringRoute() {
        return l0();
    }
    default String exchangeFileOrList() {
        return l1();
    }
    /**
     * getJustNowLabel returns this method (l2), while getUnknownLabel returns justNow (h2); these
     * are separate texts.
     */
    default String lessThanMinuteAgo() {
        return l2();
    }
    default String pathSavedToHistory(String baseText) {
        return l3(baseText);
    }
    default String otherLabelsPrefix() {
        return l4();
    }
    default String help() {
        return l5();
    }
    default String resetRouteQuestion() {
        return l6();
    }
    default String passed() {
        return m();
    }
    default String name() {
        return m0();
    }
    default String importFromFile() {
        return m1();
    }
    default String allPointsOnMap() {
        return m2();
    }
    default String contourWord() {
        return m3();
    }
    default String zeroNotTaken() {
        return m4();
    }
    default String pointCoordsCopied(int n) {
        return m5(n);
    }
    default String coordinates() {
        return n();
    }
    /**
     * Both nearbyText and noDistanceText return this method, so one override changes both.
     */
    default String sameCoordinates() {
        return n0();
    }
    default String fromFile() {
        return n1();
    }
    default String emoji() {
        return n2();
    }
    default String nothingFound() {
        return n3();
    }
    default String satellitesNotFoundYet() {
        return n4();
    }
    default String startRouteAction() {
        return n5();
    }
    default String again() {
        return o();
    }
    default String routeNotRecording() {
        return o0();
    }
    /**
     * singleItem reads this one-name form (o1). multipleItems reads belongsToContoursDelete (F),
     * which takes a single names String.
     */
    default String belongsToContourDelete(String contourName) {
        return o1(contourName);
    }
    default String finishRouteQuestion() {
        return o2();
    }
    default String networkPositionPrefix(String altitude) {
        return o3(altitude);
    }
    default String chooseLabelsContoursOrder() {
        return o4();
    }
    default String timeGoesBackwards(int index) {
        return o5(index);
    }
    default String time() {
        return p();
    }
    default String singleSegmentPrefix(String length) {
        return p0(length);
    }
    default String andMoreWithText(int count, String name) {
        return p1(count, name);
    }
    /**
     * describeSunOrMoonDirection returns this method. statusIdle reads p2 directly, so it is
     * unaffected by an override of this method.
     */
    default String waitingForFixes() {
        return p2();
    }
    default String noGpsReceiver() {
        return p3();
    }
    default String hoursSuffixAlt(long hours) {
        return p4(hours);
    }
    default String seriesSummary(int count, String r95) {
        return p5(count, r95);
    }
    default String deleteContourQuestion() {
        return q();
    }
    default String courseNoteReplace() {
        return q0();
    }
    default String fixes() {
        return q1();
    }
    default String proceed() {
        return q2();
    }
    /**
     * offsetSummary forwards distance, east and north here, in that order.
     */
    default String coordsWillBeAccepted(String offsetMeters, String offsetX, String offsetY) {
        return q3(offsetMeters, offsetX, offsetY);
    }
    default String lastKnownPositionPrefix(String reportFromPlace) {
        return q4(reportFromPlace);
    }
    default String importVerb() {
        return q5();
    }
    default String singlePointIsLabel() {
        return r();
    }
    default String locationDisabled() {
        return r0();
    }
    default String segmentShorterNote(String segmentIndex, String desiredLength) {
        return r1(segmentIndex, desiredLength);
    }
    default String coordsOutOfRange(int count) {
        return r2(count);
    }
    default String withAveragedSeries() {
        return r3();
    }
    default String labelAlreadyHere() {
        return r4();
    }
    default String mapSizeSummary(String widthKm, String heightKm, String areaKm2) {
        return r5(widthKm, heightKm, areaKm2);
    }
    default String term() {
        return s();
    }
    default String inNParts() {
        return s0();
    }
    default String lateralDeviation() {
        return s1();
    }
    default String keyboardInput() {
        return s2();
    }
    default String everyN(String lengthLabel) {
        return s3(lengthLabel);
    }
    default String noLocationAccess() {
        return s4();
    }
    default String tooManyVertices(int count) {
        return s5(count);
    }
    /**
     * getHeadingLabel returns this method, so the summary's heading row reads t.
     */
    default String azimuth() {
        return t();
    }
    default String allowNotificationsNote() {
        return t0();
    }
    default String exportAction() {
        return t1();
    }
    default String tooManyRoutes() {
        return t2();
    }
    default String startRouteApprox(String positionHint) {
        return t3(positionHint);
    }
    default String hideContourLabelsAction() {
        return t4();
    }
    default String applyCorrectionQuestion() {
        return t5();
    }
    default String loadingLabels() {
        return u();
    }
    default String pressure() {
        return u0();
    }
    default String current() {
        return u1();
    }
    default String willCreateLabels(int pointCount) {
        return u2(pointCount);
    }
    default String sorting() {
        return u3();
    }
    default String fileCorrupted() {
        return u4();
    }
    default String sortedSummary(int pointCount, boolean closed) {
        return u5(pointCount, closed);
    }
    default String adjust() {
        return v();
    }
    /**
     * extraLabel returns this method, so both names read v0.
     */
    default String correction() {
        return v0();
    }
    default String finishRouteAction() {
        return v1();
    }
    default String addContour() {
        return v2();
    }
    default String takeThem() {
        return v3();
    }
    default String allPassedThrough(String contourNames) {
        return v4(contourNames);
    }
    default String averageFixes() {
        return v5();
    }
    default String medium() {
        return w();
    }
    default String daysSuffix(long days) {
        return w0(days);
    }
    default String picketPrefix(int sequenceNumber) {
        return w1(sequenceNumber);
    }
    default String ofSuffix(String distance, String total) {
        return w2(distance, total);
    }
    default String onTheWay() {
        return w3();
    }
    /**
     * configLabel passes its course string here, and it reaches w4 unchanged.
     */
    default String courseBySatellites(String distance) {
        return w4(distance);
    }
    default String preferences() {
        return w5();
    }
    default String acceptNow() {
        return x();
    }
    default String parts() {
        return x0();
    }
    default String chooseTargetsBelow() {
        return x1();
    }
    default String trackNote() {
        return x2();
    }
    default String selectedLabelsLost() {
        return x3();
    }
    default String hoursPostfix(long hours) {
        return x4(hours);
    }
    default String measuredSeries(int count, String r95) {
        return x5(count, r95);
    }
    /**
     * formatAccuracy passes its distance here, so both names read y.
     */
    default String fromHereSuffix(String distance) {
        return y(distance);
    }
    default String reportFromPlace() {
        return y0();
    }
    default String keepOld() {
        return y1();
    }
    default String chooseTargets() {
        return y2();
    }
    default String bufferListNote() {
        return y3();
    }
    default String noPressureSensor() {
        return y4();
    }
    default String fileCreateFailed() {
        return y5();
    }
    default String byCoordinates() {
        return z();
    }
    /**
     * Reads the same z0 as nearestText; the key comes first.
     */
    default String keyValue(String key, String value) {
        return z0(key, value);
    }
    default String trackRecordOnly() {
        return z1();
    }
    default String picketWord() {
        return z2();
    }
    /** The staking list's title (ChunkListContent). */
    default String chunkListTitle() {
        // Calls z2 itself, as picketWord does, so overriding picketWord does not change this
        // title.
        return z2();
    }
    default String newRoute() {
        return z3();
    }
    default String secondsSuffix(long seconds) {
        return z4(seconds);
    }
    default String contourTitle() {
        return z5();
    }

    // The names the screens call some texts by.
    default String launchKey() {
        return routeByTargets();
    }
    default String itemCountLabel(int count) {
        // The count passes through selectedTargets to F1.
        return selectedTargets(count);
    }
    default String emptyListText() {
        return chooseTargetsBelow();
    }
    default String tooManyItemsText() {
        return autoOrderLimit();
    }
    default String pendingStatusText() {
        return orderCalculating();
    }
    default String validStatusText() {
        return routeOptimal();
    }
    default String invalidStatusText(String gain) {
        return optimizeOrderWith(gain);
    }
    /**
     * The compact names reach the contour-named defaults and the plain names the label-named ones:
     * compactCountPrefix reads otherContoursPrefix (k0) and countPrefix reads otherLabelsPrefix
     * (l4). The search hints and the loading, empty and no-results texts are split the same way.
     */
    default String compactCountPrefix() {
        return otherContoursPrefix();
    }
    default String countPrefix() {
        return otherLabelsPrefix();
    }
    default String filteredCountText(int found, int total) {
        // found comes before total and is passed through foundOfTotal to E3.
        return foundOfTotal(found, total);
    }
    default String countText(int count) {
        return countPieces(count);
    }
    default String compactSearchHint() {
        return contourNameLabel();
    }
    default String searchHint() {
        return labelName();
    }
    default String noMatchesText() {
        return nothingFound();
    }
    default String compactLoadingText() {
        return loadingContours();
    }
    default String loadingText() {
        return loadingLabels();
    }
    default String compactEmptyText() {
        return noSavedContours();
    }
    default String compactNoResultsText() {
        return allContoursSelected();
    }
    default String noItemsText() {
        return noSavedLabels();
    }
    default String noResultsText() {
        return allLabelsSelected();
    }
    default String hintToggleLabel() {
        return hideContourLabels();
    }
    default String selectStartText() {
        return needCoordsOrTwoLabels();
    }
    default String totalDistanceText(String distance) {
        return routeLengthPrefix(distance);
    }
    default String noDistanceText() {
        return sameCoordinates();
    }
    default String getUnknownLabel() {
        // Reads justNow (h2), not lessThanMinuteAgo; getJustNowLabel below reads the latter.
        return justNow();
    }
    default String getJustNowLabel() {
        return lessThanMinuteAgo();
    }
    default String getMinutesLabel(long minutes) {
        return minutesAgoSuffix(minutes);
    }
    default String getHoursLabel(long hours, long minutes) {
        // Hours before minutes, passed unchanged through hoursMinutesAgo to D.
        return hoursMinutesAgo(hours, minutes);
    }
    default String formatAccuracy(String distance) {
        return fromHereSuffix(distance);
    }
    default String combine(String age, String suffix) {
        return takenFrom(age, suffix);
    }
    default String getTitle() {
        return importAction();
    }
    default String getLabelFor(int markCount, int contourCount) {
        // getLabelFor and getValueFor take the same two counts but read different texts: f2
        // through inFileAnd, and F0 through duplicatesSummary.
        return inFileAnd(markCount, contourCount);
    }
    default String getValueFor(int markCount, int contourCount) {
        return duplicatesSummary(markCount, contourCount);
    }
    default String getSubtitle() {
        return refreshDuplicatesFromFile();
    }
    default String getDescription() {
        return otherwiseKeepValues();
    }
    default String getLabel() {
        // Reads importVerb (q5), whereas getTitle reads importAction (K1).
        return importVerb();
    }
    default String editTitle() {
        // Uses the same contourSettings as getRateLabel, so both names read f5.
        return contourSettings();
    }
    default String nameLabel() {
        return name();
    }
    default String lengthCounter(int length) {
        return ofTwentyCount(length);
    }
    default String badgeLabel() {
        return color();
    }
    default String moreItems(int count, String names) {
        return andMoreWithText(count, names);
    }
    default String singleItem(String name) {
        return belongsToContourDelete(name);
    }
    default String multipleItems(String names) {
        return belongsToContoursDelete(names);
    }
    default String confirmTitle() {
        return removeHintQuestion();
    }
    // The location source label of the status pill: the network provider, and any provider other
    // than GNSS or the network (the fused one mixes both).
    default String networkLabel() {
        return network();
    }
    default String fallbackLabel() {
        return gnssPlusNetwork();
    }
    // The sheet shown when a marker is put where one already stands (PointSheetContent): the old
    // marker, kept or replaced by the new one or by the edited one.
    default String pointSheetTitle() {
        return labelAlreadyHere();
    }
    default String nearbyText() {
        return sameCoordinates();
    }
    default String categoryText(String status) {
        // Nests two reads. With status "s" the result is O5(i2("s")): the old label's text is
        // built first and then wrapped by the keep-or-cancel text.
        return keepOldOrCancel(oldLabelNamed(status));
    }
    default String primaryText() {
        return keepOldNewLabelNote();
    }
    default String secondaryText() {
        return keepOldNote();
    }
    default String confirmText() {
        return keepOld();
    }
    default String cancelText() {
        // Reads replaceWithNew (B0), while confirmText reads keepOld (y1), so the two buttons come
        // from different texts.
        return replaceWithNew();
    }
    /** The label of a distance row (the status card's distance to the picked point). */
    String distanceLabel();
    /** The label of the status card's speed row, whose value is in km/h. */
    String speedLabel();
    /** The labels of the average elevation and average speed rows (PairDetailContent). */
    String avgElevationLabel();
    /**
     * Like distanceLabel and the no-argument speedLabel above, this has no default, so each
     * concrete catalog has to supply it.
     */
    String avgSpeedLabel();

    // The route summary rows (SummaryInvoker): to a point (distance, bearing, ETA) and along a
    // route (length, remaining, ETA).
    default String getDistanceLabel() {
        // Reads the abstract distanceLabel, while the other three summary rows read defaults:
        // azimuth, lengthLabel and remaining.
        return distanceLabel();
    }
    default String getHeadingLabel() {
        return azimuth();
    }
    default String getTotalDistanceLabel() {
        return lengthLabel();
    }
    default String getRemainingDistanceLabel() {
        return remaining();
    }
    // A route screen's option list (RouteScreenLambda 0): its title, the option's summary (the note
    // the contour screen's toggle shows under the same option), and the reset entry that brings the
    // lists back as they were when the options opened.
    default String screenTitle() {
        // Reads settings, which returns M.
        return settings();
    }
    default String optionSummary() {
        // Uses the same mapDrawingNote as optionSubtitle, so the two notes match unless one is
        // overridden.
        return mapDrawingNote();
    }
    /**
     * resetTitle and resetSummary have no defaults, so each concrete catalog supplies them.
     */
    String resetTitle();
    String resetSummary();
    // The contour settings screen's toggle (ComposableScreen): hiding the contour's markers draws
    // the contour with dots at its corners.
    default String optionTitle() {
        // Reads hideContourLabelsAction (t4), not hideContourLabels, which is what hintToggleLabel
        // reads.
        return hideContourLabelsAction();
    }
    default String optionSubtitle() {
        return mapDrawingNote();
    }
    // The contour sheet (ReadingStatsItem): its rows are the route to the contour, a route through
    // it and its export; while a route runs the route rows are closed, and a contour that is a
    // target of the running route says so instead of acting.
    default String getScreenTitle() {
        // Reads contour, which returns e4.
        return contour();
    }
    default String getToBattleLabel() {
        return routeToContour();
    }
    default String getRadarSizeLabel() {
        // Reads cannotDuringRoute (A1), a different text from cannotChangeDuringRoute (l0).
        return cannotDuringRoute();
    }
    default String describeSunOrMoonDirection() {
        // Reads waitingForFixes (p2), the same text that statusIdle reads directly.
        return waitingForFixes();
    }
    default String formatDistanceLabel(String distance) {
        // The distance string passes through nearestPointHint to C.
        return nearestPointHint(distance);
    }
    default String getLinkCheckLabel() {
        // The label and value pairs read separate defaults: getLinkCheckLabel and
        // getLinkCheckValue end at L and C3.
        return routeIncludingContour();
    }
    default String getLinkCheckValue() {
        return addTargetsHint();
    }
    default String getStatsLabel() {
        // getStatsLabel and getStatsValue end at P5 and E4, through exportContour and saveOrShare.
        return exportContour();
    }
    default String getStatsValue() {
        return saveOrShare();
    }
    default String getActionLink() {
        // Reads contourIsRouteTarget, which returns h3.
        return contourIsRouteTarget();
    }
    // The contour sheet's last rows (ReadingStatsItem): the route row of a contour with nowhere to walk to,
    // editing it on the map, and the contour's settings (its editor, CoroutineUtils.drawItemSpec).
    default String getEmptyLabel() {
        // Reads noLabelsLeft, which returns G5.
        return noLabelsLeft();
    }
    default String getCreditsLabel() {
        // Reads changeOnMap, which returns Y3.
        return changeOnMap();
    }
    default String getRateLabel() {
        // Uses the same contourSettings as editTitle, so both names read f5.
        return contourSettings();
    }
    /** What removing the correction does (its confirmation, ScreenContentLambda4). */
    default String confirmMessage() {
        // Reads appReturnsToReceiverCoords, which returns D3.
        return appReturnsToReceiverCoords();
    }
    /** A fix's height above sea level and its accuracy (InfoCardContent). */
    default String combineAltitude(String altitude, String accuracy) {
        // altitude then accuracy, passed through heightLine to G1.
        return heightLine(altitude, accuracy);
    }
    // The two label styles of the sun and moon row (ForecastDayRow): the full one first, then
    // the short one tried at every period size.
    default StringResolver primaryStrings() {
        // Goes through primaryKeyAccessor to U3; fallbackStrings reaches F3 the same way through
        // secondaryKeyAccessor.
        return primaryKeyAccessor();
    }
    default StringResolver fallbackStrings() {
        return secondaryKeyAccessor();
    }
    /** The button that closes a confirmation without acting (removing the correction). */
    String cancelLabel();
    /** The button that removes the correction, once confirmed. */
    String confirmLabel();
    /** The correction in force: its shift and east and north parts (ScreenContentLambda4). */
    default String offsetSummary(String distance, String east, String north) {
        // Goes through coordsWillBeAccepted to q3, the same text displacementText reads directly.
        return coordsWillBeAccepted(distance, east, north);
    }
    // The position card (InfoCardContent): its speed section's title with the unit its speeds are
    // in, the course line under the altitude (the first commit's w4), and the small tag beside the
    // coordinates, drawn with the crosshair glyph while a correction is in force (read by guess: the
    // lowercase 'correction' text has no other caller).
    default String speedTitle(String speedUnit) {
        // Calls the one-argument speedLabel, not the abstract no-argument one, so the unit string
        // reaches O.
        return speedLabel(speedUnit);
    }
    default String configLabel(String course) {
        // course passes through courseBySatellites to w4.
        return courseBySatellites(course);
    }
    default String extraLabel() {
        // Reads correction, which returns v0.
        return correction();
    }
    // The averaging card (ScreenContentLambda4 variant 3: a new marker's averaging step): its title,
    // the series waiting for fixes, being collected, complete, and the hint to stand still. Every
    // catalog has these texts, so the card takes any catalog.
    default String statusTitle() {
        // Reads V2 directly, the text averagingInPlace also reads, so overriding averagingInPlace
        // does not change this title.
        return V2();
    }
    default String statusIdle() {
        // Reads p2 directly; waitingForFixes and describeSunOrMoonDirection reach the same text
        // through defaults.
        return p2();
    }
    default String statusRunning() {
        // Reads U0, the text seriesInProgress also reads.
        return U0();
    }
    default String statusDone() {
        // Reads J2, the text seriesCollected also reads.
        return J2();
    }
    default String statusHint() {
        // Reads N, the text holdStillNote also reads.
        return N();
    }

    // The heading fix's aim card (ContentLambda3 case 5): what is aimed at (the sun, the moon or a
    // marker), the direction to it against the heading now, and the line over its action.
    String firstModeLabel();

    /**
     * The three mode labels, headingComparison and actionsTitle have no defaults, so each concrete
     * catalog supplies them.
     */
    String secondModeLabel();

    String thirdModeLabel();

    /**
     * target comes first and offBy second; both arrive as Strings.
     */
    String headingComparison(String target, String offBy);

    String actionsTitle();

    /** The line under a marker's name on its card (ContentLambda3 case 7). */
    default String pointHint() {
        // Reads tapLabelForActions, which returns V3.
        return tapLabelForActions();
    }

    // A switch's state as a sentence (CoroutineUtils.buildStatusSentence): on or off, and with a
    // count, the count after it in the same sentence.
    String enabledText();

    /**
     * Like enabledText and joinSentence, this has no default.
     */
    String disabledText();

    /**
     * text comes first and detail second; how they are joined is up to each catalog.
     */
    String joinSentence(String text, String detail);

    /** The own action of a card of three (CoroutineUtils.drawActionRow), beside its confirm and cancel. */
    String runActionLabel();
    /** The labels of an item's actions row (ScreenParts.actionsRow). */
    String editAction();
    /**
     * These action labels, like editAction, have no defaults.
     */
    String moveAction();
    String copyAction();
    String deleteAction();
}
