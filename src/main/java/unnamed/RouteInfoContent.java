/*
 * One three-argument function that composes one of two panels, chosen by caseId. Case 0 builds a
 * column holding a text summary of two stops, an editable note field and a hint. Any other case
 * builds a location sheet: a header, a permission prompt, the device's position status, an
 * optional distance line and a row of two buttons. The six Object slots carry each case's own
 * arguments and are cast on entry, so the order in which they are constructed must match the case.
 * The nested types hold track totals, the location state with its range check, and the display
 * mode of the position row.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RouteInfoContent implements Function3 {
    /**
     * 0 selects the stop summary; any other value selects the location sheet.
     */
    public final int caseId;
    public final StringResources strings;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * caseId comes last here, unlike in the field order. For case 0 the slots are the start stop,
     * the end stop, two track totals (either may be null), the date and the note value. For the
     * other case they are the dismiss callback, the point, the units formatter, the offset (may be
     * null), the location option and the pick callback.
     */
    public RouteInfoContent(StringResources strings, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Object sixthArg, int caseId) {
        this.caseId = caseId;
        this.strings = strings;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        // The value the composer returns for a slot that has never been remembered. Comparing
        // against it decides whether a cached lambda must be built for the first time.
        RememberSentinel localBlock = Composer.Empty;
        // The bare base modifier; both cases build their layout and width modifiers on it.
        DpUnit matchParent = DpUnit.INSTANCE;
        Object sixthArg = this.sixthArg;
        Object fifthArg = this.fifthArg;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        StringResources strings = this.strings;
        switch(caseId) {
            case 0: {
                SessionStop start = (SessionStop)firstArg;
                SessionStop end = (SessionStop)secondArg;
                SessionTrackPoint firstTrack = (SessionTrackPoint)thirdArg;
                SessionTrackPoint secondTrack = (SessionTrackPoint)fourthArg;
                LocalDate date = (LocalDate)fifthArg;
                MutableValue noteValue = (MutableValue)sixthArg;
                // obj is the scope, obj2 the composer and obj3 the changed-flag mask. A wrong
                // caseId for the stored slots fails here with ClassCastException.
                ComposeTag composeTag = (ComposeTag)obj;
                Composer composer = (Composer)obj2;
                int intVal = (Integer)obj3;
                composeTag.getClass();
                // The low bit and whether bits 0x11 equal 16 decide whether this pass must run;
                // otherwise the whole body is skipped. Example: flags 16 pass 0 and false, while
                // flags 17 pass 1 and true.
                if(composer.shouldExecute(intVal & 1, (intVal & 0x11) != 16)) {
                    ColumnMeasurePolicy v0 = ColumnLayout.policy(new BoxConstraints(7.0F, true, new Spacing(0)), UiStrings.start, composer, 6);
                    // The key hash, the current locals and the materialized modifier are gathered
                    // before the node starts and are written into it below.
                    int id = Long.hashCode(composer.compoundKeyHash);
                    LocalMap density = composer.currentCompositionLocalMap();
                    ComposeModifier combinedModifier = ComposeFns.materializeModifier(composer, matchParent);
                    UiNode.Companion.getClass();
                    // A reusable node is opened and then either created, on a first insertion, or
                    // reused. It must exist before the updaters run, and it is closed by end(true)
                    // after its children.
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode();
                    }
                    else {
                        composer.useNode();
                    }

                    // Each property is written only when it differs from the stored one, in the
                    // fixed order: policy, locals, key hash, then modifier.
                    ComposerUpdater.updateIfChanged(UiStrings.setMeasurePolicy, composer, v0);
                    ComposerUpdater.updateIfChanged(UiStrings.setLocals, composer, density);
                    ComposerUpdater.updateIfChanged(UiStrings.setKeyHash, composer, id);
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, combinedModifier);

                    // Both are read from composition locals. The getClass calls fail fast with a
                    // NullPointerException if either one is missing.
                    SendBidTx sendBidTx = (SendBidTx)composer.consume(TrackingContent.local);
                    LocalDateFormat formatter = (LocalDateFormat)composer.consume(LocalDateFormat.key);
                    sendBidTx.getClass();
                    formatter.getClass();
                    // The text is built as: start description, newline, end description, newline,
                    // duration prefix plus duration, then the track totals when they are known,
                    // and finally the suffix.
                    StringBuilder builder = new StringBuilder(Flows.describe(formatter, start, date));
                    builder.append('\n');
                    builder.append(Flows.describe(formatter, end, date));
                    builder.append('\n');
                    builder.append(strings.durationPrefix());
                    // The duration runs from the first stop's startTime to the second stop's
                    // endTime.
                    builder.append(DurationFormats.between(formatter, start.startTime, end.endTime, date));
                    // Totals appear only when both tracks are known; if either is null, the suffix
                    // follows the duration directly. Example: distances 1200 and 800 with counts
                    // 30 and 20 give formatTotal(2000.0) and countText(50).
                    if(firstTrack != null && secondTrack != null) {
                        double v11 = firstTrack.distance + secondTrack.distance;
                        int totalCount = firstTrack.count + secondTrack.count;
                        builder.append(": " + sendBidTx.formatTotal(v11) + ", " + strings.countText(totalCount));
                    }

                    String text1 = builder.append(strings.summarySuffix()).toString();

                    ThemeKey local = Locals.themeValues;
                    TextComposableKt.text(text1, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.spDecimal(11.5), null, 0L, null, null, Geometry.sp(16), 0, false, 0, 0, null, composer,
                        24576, 48, 260074);

                    // The setter lambda that writes into noteValue is cached in the composer and
                    // rebuilt only when noteValue changes or nothing has been remembered yet, so
                    // recompositions reuse one instance.
                    String value1 = (String)noteValue.getValue();
                    boolean sixthArgState = composer.changed(noteValue);
                    Object baseStyle2 = composer.rememberedValue();
                    if(sixthArgState || baseStyle2 == localBlock) {
                        ValueSetter textStyle = new ValueSetter(noteValue, 3);
                        composer.updateRememberedValue(textStyle);
                        baseStyle2 = textStyle;
                    }

                    // The field spans the full width and shows the current note with a count of
                    // its length, so a note "abc" gives characterCount(3). Edits go through the
                    // cached setter.
                    TextFieldLite.field(value1, (Transform)baseStyle2, SizeModifiers.fillWidth(matchParent, 1.0F), strings.characterCount(((String)noteValue.getValue()).length()), null, false, false, 0, 0, null, null, composer, 384,
                        0, 2032);

                    TextComposableKt.text(strings.noteHint(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(11), null, 0L, null, null, Geometry.sp(15), 0, false, 0,
                        0, null, composer, 24576, 48, 260074);
                    // Closes the column node opened above.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Function0 onDismiss = (Function0)firstArg;
                Point point = (Point)secondArg;
                SendBidTx units = (SendBidTx)thirdArg;
                Offset offset = (Offset)fourthArg;
                LocationOption option = (LocationOption)fifthArg;
                Function2 onPick = (Function2)sixthArg;
                ComposeTag composeTag2 = (ComposeTag)obj;
                Composer composer2 = (Composer)obj2;
                int intVal2 = (Integer)obj3;
                composeTag2.getClass();
                // This uses the same run-or-skip test on the flags as case 0.
                if(composer2.shouldExecute(intVal2 & 1, (intVal2 & 0x11) != 16)) {
                    Widgets.sectionHeader(strings.locationTitle(), onDismiss, null, null, composer2, 0, 12);
                    TextComposableKt.text(strings.locationSubtitle(), null, ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2,
                        24576, 0, 262122);
                    LocationState state = LocationComponents.rememberLocationState(composer2);
                    LocationComponents.permissionPrompt(state, point.location, strings.permissionRationale(), composer2, 0, 0);

                    // Null when no position has been heard yet, or when the heard one lies more
                    // than RANGE_METERS from point.location.
                    GeoPoint myPosition = state.positionFor(point.location);
                    // Three exclusive states, each in its own replace group. If location is
                    // unavailable, nothing is shown. If location is enabled but there is no usable
                    // position, a warning is shown. If a usable position exists, the position row
                    // is shown.
                    if(!state.isEnabled()) {
                        composer2.startReplaceGroup(1077488456);
                        composer2.end(false);
                    }
                    else if(myPosition == null) {
                        composer2.startReplaceGroup(1077490090);
                        // The locating text is shown while no position has been heard. Otherwise a
                        // position was heard but is out of range, and the message quotes the same
                        // 100000 limit as RANGE_METERS, formatted through units.
                        TextComposableKt.text(state.isLocating() ? strings.locatingText() : strings.outOfRangeText(units.formatDistance(100000.0, false)), null, ((TextTheme)composer2.consume(TextThemeLocal.local)).colors.warning, Geometry.sp(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2,
                            24576, 0, 262122);
                        composer2.end(false);
                    }
                    else {
                        composer2.startReplaceGroup(1077503490);
                        // The boolean flag is true only while the mode is COORDINATE.
                        LocationComponents.positionRow(point.location, myPosition, null, (Kind)state.mode.getValue() == Kind.COORDINATE, strings.positionLabel(), composer2, 384, 0);
                        composer2.end(false);
                    }

                    // When an offset is present, its straight-line length hypot(dx, dy) is shown;
                    // for example, dx 3000 and dy 4000 give 5000 before formatting. The empty else
                    // group keeps the same group structure when there is no offset.
                    if(offset != null) {
                        composer2.startReplaceGroup(-956569231);
                        TextComposableKt.text(strings.distanceText(units.formatDistance(Math.hypot(offset.dx, offset.dy), false)), null, ((TextTheme)composer2.consume(TextThemeLocal.local)).colors.accent, Geometry.sp(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2,
                            24576, 0, 262122);
                        composer2.end(false);
                    }
                    else {
                        composer2.startReplaceGroup(-956218466);
                        composer2.end(false);
                    }

                    ComposeModifier modifier5 = SizeModifiers.fillWidth(matchParent, 1.0F);
                    // A full-width row whose two buttons each take weight 1, so they split its
                    // width equally.
                    RowMeasurePolicy touchZone = RowLayout.policy(new BoxConstraints(8.0F, true, new Spacing(0)), UiStrings.centerVertically, composer2, 6);
                    int focusTarget = Long.hashCode(composer2.compoundKeyHash);
                    LocalMap density3 = composer2.currentCompositionLocalMap();
                    ComposeModifier modifier6 = ComposeFns.materializeModifier(composer2, modifier5);

                    UiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if(composer2.inserting) {
                        composer2.createNode();
                    }
                    else {
                        composer2.useNode();
                    }

                    ComposerUpdater.updateIfChanged(UiStrings.setMeasurePolicy, composer2, touchZone);
                    ComposerUpdater.updateIfChanged(UiStrings.setLocals, composer2, density3);
                    ComposerUpdater.updateIfChanged(UiStrings.setKeyHash, composer2, focusTarget);
                    ComposerUpdater.dispatchEmpty(composer2);
                    ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer2, modifier6);

                    // The secondary button is labelled by the option and calls onDismiss, the same
                    // callback the header uses.
                    ComposeRuntime.secondaryButton(option.label(), onDismiss, WeightModifier.weight(1.0F), composer2, 0, 0);
                    String buttonText = strings.useLocationButton();

                    long color = ((TextTheme)composer2.consume(TextThemeLocal.local)).colors.accent;
                    ComposeModifier normalized = WeightModifier.weight(1.0F);
                    // The primary button is enabled only while a usable position exists.
                    boolean enabled = myPosition != null;
                    // The click lambda captures myPosition, onPick and point, so it is rebuilt
                    // when any of them changes. The | operator, unlike ||, evaluates all three
                    // checks on every pass.
                    boolean changed = composer2.changedInstance(myPosition) | composer2.changed(onPick) | composer2.changedInstance(point);
                    Object action = composer2.rememberedValue();
                    if(changed || action == localBlock) {
                        GeoLambda key = new GeoLambda(myPosition, onPick, point, 27);
                        composer2.updateRememberedValue(key);
                        action = key;
                    }
                    ComposeRuntime.primaryButton(buttonText, color, (Function0)action, normalized, enabled, null, composer2, 0, 32);

                    // Closes the button row's node.
                    composer2.end(true);
                }
                else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
        }
    }

    /**
     * One route's track as the merge's question sums the two: its length in metres and its
     * number of points. Within this class the name stands for these totals (the merge's host
     * reads them from the store), not for a stored track point.
     */
    public static final class SessionTrackPoint {
        public final double distance;
        public final int count;

        public SessionTrackPoint(double distance, int count) {
            this.distance = distance;
            this.count = count;
        }
    }

    /**
     * One's own position as the true coordinates' sheet offers it (LocationComponents
     * rememberLocationState): whether location access is granted, whether the device's location is
     * on, the latest position heard, and how the position row shows it (mode, a Kind). Within this
     * class the name stands for this state, not for the location card's states.
     */
    public static final class LocationState {
        /** A position farther than this from the point cannot be its true coordinates (a correction cannot exceed it). */
        public static final double RANGE_METERS = 100000.0d;

        /**
         * Each value is held in snapshot mutable state; invoke reads them through isEnabled,
         * positionFor and mode.
         */
        public final MutableState granted;
        public final MutableState locationOn;
        public final MutableState position;
        public final MutableState mode;

        public LocationState(boolean granted, boolean locationOn) {
            // Starts from the given permission and location flags, with no position and in
            // COORDINATE mode.
            this.granted = SnapshotMutableState.mutableStateOf(Boolean.valueOf(granted));
            this.locationOn = SnapshotMutableState.mutableStateOf(Boolean.valueOf(locationOn));
            this.position = SnapshotMutableState.mutableStateOf(null);
            this.mode = SnapshotMutableState.mutableStateOf(Kind.COORDINATE);
        }

        public boolean isEnabled() {
            // Requires both flags; either one being false disables the position features of the
            // sheet.
            return ((Boolean) this.granted.getValue()).booleanValue() && ((Boolean) this.locationOn.getValue()).booleanValue();
        }

        /** No position heard yet while location can be had. */
        public boolean isLocating() {
            return isEnabled() && this.position.getValue() == null;
        }

        /** The latest position, when it is near enough the point to stand for its true coordinates. */
        public GeoPoint positionFor(GeoPoint location) {
            GeoPoint position = (GeoPoint) this.position.getValue();
            // A position exactly RANGE_METERS away still counts, because only a strictly greater
            // distance is rejected.
            if (position == null || GeoMath.distanceMeters(location, position) > RANGE_METERS) {
                return null;
            }
            return position;
        }
    }

    /** How the position row shows one's position: its coordinates, or its distance from the point. */
    public enum Kind {
        COORDINATE,
        DISTANCE
    }
}
