/*
 * Packs many unrelated two-argument callbacks into one Function2. classId picks the branch in
 * invoke, and four untyped slots carry the captured values that each branch casts back. Most
 * branches take a Composer and an Integer of changed flags. They either re-invoke a composable
 * with fixed flags or build rows, boxes and columns inline. One branch takes a record item and a
 * Boolean and launches a save coroutine. Each constructor must place every value in the slot its
 * branch reads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import land.vekha.data.VekhaDatabase;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TaggedLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. A value with no case of its own goes to the default branch.
     */
    public final int classId;
    /**
     * Each slot's type depends on classId. For example, fourth is a MutableValue for cases 0 and 2
     * but a ComposeModifier for case 4. A mismatch fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * classId comes from the last int, and the four slots are stored in argument order.
     */
    public TaggedLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public TaggedLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Slot layout for case 2: state goes to fourth, content to second and the action host to
     * third, matching the casts in invoke.
     */
    public TaggedLambda2(ComposeModifier modifier, MutableValue state, ComposeFunction content, ContentHost action) {
        this.classId = 2;
        this.first = modifier;
        this.fourth = state;
        this.second = content;
        this.third = action;
    }

    /**
     * Slot layout for case 4: the modifier goes in fourth and the lambda in third, because
     * TextRows.labeledValue is called with fourth before third.
     */
    public TaggedLambda2(String str, String str2, ComposeModifier modifier, ContinuationLambda continuationLambda, int i) {
        this.classId = 4;
        this.first = str;
        this.second = str2;
        this.fourth = modifier;
        this.third = continuationLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch returns this Unit, except the verdict fallback in case 6, which returns
        // null.
        Unit unit = Unit.INSTANCE;
        // 0 is a list padded past its end by the room of the box over it, 2 that box (StateSetterLambda
        // keeps the room; nothing in the program makes 0 or 2); 10 saves a record item's switch
        // (RecordItemSaveTask); 3 restarts a section header
        // (Widgets.sectionHeader), 4 TextRows.labeledValue, 9 Panels.panel, 11 ScreenParts.sectionPanel,
        // 8 ScreenParts.actionsRow and the default Dialogs.confirmDialog; 7 is the GNSS position card's fix rows and 6
        // the heading card's receiver rows (ComposeLambda3 makes both).
        switch (this.classId) {
            // Lays out a full-size lazy column. Its layer lambda depends on contentState, and its
            // padding depends on mutableValue.
            case 0: {
                ContentState contentState = (ContentState) this.first;
                ListState listState = (ListState) this.second;
                ContinuationLambda continuationLambda = (ContinuationLambda) this.third;
                MutableValue mutableValue = (MutableValue) this.fourth;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // This is the Compose skip check. The second argument is false only when the low
                // two flag bits equal 2 (for example, flags 2 or 6). When shouldExecute returns
                // false, skipToGroupEnd keeps the group's previous output instead of rebuilding
                // it.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    FillElement fill = SpacingKt.FILL_BOTH;
                    boolean changed = composer.changed(contentState);
                    Object remembered = composer.rememberedValue();
                    // Composer.Empty marks a slot that was never written. So the layer lambda is
                    // built on first composition and rebuilt whenever contentState changes;
                    // otherwise it is reused.
                    if (changed || remembered == Composer.Empty) {
                        remembered = new HolderLambda(19, contentState);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeModifier modifier = ObjectUtils.graphicsLayer(fill, (ContinuationLambda) remembered);
                    // Top padding is the current DpFormatter value plus EXTRA_PADDING, read from
                    // mutableValue each time this body runs.
                    PaddingValues contentPadding = Paddings.paddingValues(((DpFormatter) mutableValue.getValue()).value + Dimens.EXTRA_PADDING, 7);
                    float spacing = Dimens.ITEM_SPACING;
                    // Items come from continuationLambda and scroll state from listState.
                    // ITEM_SPACING goes into the arrangement between items.
                    ComposeKeys.lazyColumn(24576, 488, null, new SpacedArrangement(spacing, true, new GammaCurve(0)), null, null, continuationLambda, composer, listState, modifier, contentPadding, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // The one-line branches ignore obj2 and pass a fixed value through updateChangedFlags.
            // So every restart uses the same flag bits, whatever the caller sent.
            case 1:
                CoroutineUtils.drawBackgroundSurface((BackgroundKill) this.first, (OemVendor) this.second, (Supplier) this.third, (Supplier) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(49));
                return unit;
            case 2: {
                ComposeModifier modifier = (ComposeModifier) this.first;
                MutableValue mutableValue = (MutableValue) this.fourth;
                ComposeFunction composeFunction = (ComposeFunction) this.second;
                ContentHost actionContent = (ContentHost) this.third;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // Remembered without a key, so the StateSetterLambda built with the first
                    // mutableValue stays in place even if a different MutableValue arrives later.
                    if (remembered == Composer.Empty) {
                        remembered = new StateSetterLambda(mutableValue, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeModifier boxModifier = ObjectUtils.graphicsLayer(modifier, (ContinuationLambda) remembered);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(UiStrings.DEFAULT_ALIGNMENT, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = UiComponents.materializeModifier(composer, boxModifier);
                    // Node emission order: start the reusable node, create it when inserting or
                    // reuse it otherwise, then set measure policy, local map, key hash and
                    // modifier. The children below must be emitted before end(true) so they are
                    // emitted inside this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiStrings.SET_MEASURE_POLICY, composer, boxPolicy);
                    NodeUpdater.set(UiStrings.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    NodeUpdater.set(UiStrings.SET_KEY_HASH, composer, keyHashValue);
                    ComposerUpdater.dispatchEmpty(composer);
                    NodeUpdater.set(UiStrings.SET_MODIFIER, composer, materialized);
                    // The content is invoked with changed flags 0.
                    composeFunction.invoke(composer, 0);
                    // Remember slots are matched by position, so this second rememberedValue must
                    // always follow the first one, in the same order on every run.
                    Object action = composer.rememberedValue();
                    if (action == Composer.Empty) {
                        action = new StateActionLambda(mutableValue, 3);
                        composer.updateRememberedValue(action);
                    }
                    // The action host receives the remembered StateActionLambda, which is built
                    // over the same mutableValue.
                    actionContent.render((Callback) action, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                Widgets.sectionHeader((String) this.first, (Callback) this.second, (ComposeModifier) this.third, (Function2) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(3121), 0);
                return unit;
            case 4:
                TextRows.labeledValue((String) this.first, (String) this.second, (ComposeModifier) this.fourth, (ContinuationLambda) this.third, (Composer) obj, ComposeKeys.updateChangedFlags(1));
                return unit;
            case 5:
                CoroutineUtils.drawActionRow((Supplier) this.first, (Supplier) this.second, (Supplier) this.third, (ComposeModifier) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(385));
                return unit;
            case 6: {
                // Table size depends on bearing. With no bearing, the table has a single row
                // holding the no-course text. Otherwise it has the course row and the verdict row,
                // plus the pair's row only when infoRow is RECEIVER and pair is non-null.
                // filterNotNull drops that third entry in every other case.
                SensorEvent2 sensorEvent2 = (SensorEvent2) this.first;
                GnssStrings localTheme = (GnssStrings) this.second;
                TextPair pair = (TextPair) this.third;
                DragSource infoRow = (DragSource) this.fourth;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Float bearing = sensorEvent2.bearing;
                    Float bearingAccuracy = sensorEvent2.bearingAccuracy;
                    List list;
                    if (bearing == null) {
                        String bearingLabel = localTheme.courseLabel();
                        String unavailableText = localTheme.noCourse();
                        list = CollectionsKt.listOf(new Pair(bearingLabel, unavailableText));
                    } else {
                        String bearingLabel = localTheme.courseLabel();
                        String accuracySuffix;
                        if (bearingAccuracy != null) {
                            // Example: bearing 123.4 with accuracy 5.6 formats as "123° ±6°". With
                            // no accuracy, the suffix becomes "" and the text is "123°".
                            accuracySuffix = String.format(" ±%.0f°",
                                    Arrays.copyOf(new Object[]{Float.valueOf(bearingAccuracy.floatValue())}, 1));
                        } else {
                            accuracySuffix = null;
                        }
                        String suffix = accuracySuffix == null ? "" : accuracySuffix;
                        String bearingText = String.format("%.0f°", Arrays.copyOf(new Object[]{bearing}, 1)).concat(suffix);
                        Pair bearingRow = new Pair(bearingLabel, bearingText);
                        String qualityLabel = localTheme.verdictLabel();
                        // Verdict texts follow the declaration order of the rating's constants,
                        // ordinals 0 to 5, so reordering those constants changes which text is
                        // shown. Any other ordinal goes to failNoWhenBranchMatched, and null is
                        // returned after it.
                        int ordinal = AccuracyRating.rate(bearing, bearingAccuracy, sensorEvent2.getIntensity(), sensorEvent2.getDuration()).ordinal();
                        String qualityText;
                        if (ordinal == 0) {
                            qualityText = localTheme.acceptedVerdict();
                        } else if (ordinal == 1) {
                            qualityText = localTheme.noAccuracyVerdict();
                        } else if (ordinal == 2) {
                            qualityText = localTheme.inaccurateVerdict();
                        } else if (ordinal == 3) {
                            qualityText = localTheme.tooSlowVerdict();
                        } else if (ordinal == 4) {
                            qualityText = localTheme.receiverStandingStill();
                        } else if (ordinal == 5) {
                            qualityText = localTheme.notReportedVerdict();
                        } else {
                            ThrowHelpers.failNoWhenBranchMatched();
                            return null;
                        }
                        list = ArraysKt.filterNotNull(new Pair[]{bearingRow, new Pair(qualityLabel, qualityText), infoRow != DragSource.RECEIVER || pair == null ? null : new Pair(pair.label, pair.text)});
                    }
                    // The verdict row's content is tinted with the theme's primary colour, read
                    // once per run of this body.
                    long highlightColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
                    int size = list.size();
                    // One weight of 1.0 per row, for example [1.0, 1.0, 1.0] for three rows.
                    ArrayList weights = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        weights.add(Float.valueOf(1.0F));
                    }
                    // Each row opens and closes its own replace group, with a different key per
                    // branch. This keeps the composition structure consistent when a row switches
                    // between highlighted and plain. The outer group wraps the whole loop.
                    composer.startReplaceGroup(707312866);
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ComposeFunction composeFunction;
                        // Rows are matched by label text, so any row whose label equals
                        // verdictLabel() gets the coloured content. The resulting list runs
                        // parallel to list, for example [null, content, null].
                        if (ObjectUtils.areEqual((String) ((Pair) it.next()).getFirst(), localTheme.verdictLabel())) {
                            composer.startReplaceGroup(-1850880640);
                            composeFunction = Closeables.rememberLambda(545232615, new ColorContentLambda(highlightColor, 2), composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1850783951);
                            composer.end(false);
                            composeFunction = null;
                        }
                        arrayList.add(composeFunction);
                    }
                    composer.end(false);
                    // Rows, weights and per-row content are passed as parallel lists of equal
                    // length.
                    InfoTable.rows(list, null, weights, true, null, arrayList, false, composer, 3072, 82);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                GnssStrings localTheme = (GnssStrings) this.first;
                SensorEvent2 sensorEvent2 = (SensorEvent2) this.second;
                DilutionOfPrecision dopValues = (DilutionOfPrecision) this.third;
                UnitFormatter unitFormatter = (UnitFormatter) this.fourth;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // A missing reading shows "—", and the vertical accuracy text is prefixed with
                    // "±".
                    String accuracyLabel = localTheme.accuracyLabel();
                    Number accuracy = sensorEvent2.accuracy;
                    Number verticalAccuracy = sensorEvent2.verticalAccuracy;
                    String accuracyText = accuracy != null ? unitFormatter.formatLength(accuracy.floatValue()) : "—";
                    Pair accuracyRow = new Pair(accuracyLabel, accuracyText);
                    String errorLabel = localTheme.verticalLabel();
                    String errorText = verticalAccuracy != null ? "±".concat(unitFormatter.formatLength(verticalAccuracy.floatValue())) : "—";
                    Pair errorRow = new Pair(errorLabel, errorText);
                    String hdopText = dopValues != null
                            ? unitFormatter.formatter.format(dopValues.horizontal, 1, false) : "—";
                    Pair hdopRow = new Pair("HDOP", hdopText);
                    String vdopText = dopValues != null
                            ? unitFormatter.formatter.format(dopValues.vertical, 1, false) : "—";
                    // Row order here must match the colour list passed below: accuracy, vertical,
                    // HDOP, then VDOP.
                    List listS = CollectionsKt.listOf(new Pair[]{accuracyRow, errorRow, hdopRow, new Pair("VDOP", vdopText)});
                    Number currentAccuracy = sensorEvent2.accuracy;
                    ColorDefaults accuracyColor;
                    if (currentAccuracy != null) {
                        // Each colour comes from normalizeValue with bounds chosen per reading: 20
                        // and 3 for horizontal accuracy, 40 and 6 for vertical, and 6 and 1 for
                        // both DOP values. A missing reading gives a null colour in its slot.
                        accuracyColor = new ColorDefaults(ColorMath.colorFromFraction(ColorMath.normalizeValue(currentAccuracy.floatValue(), 20.0, 3.0)));
                    } else {
                        accuracyColor = null;
                    }
                    ColorDefaults errorColor;
                    if (verticalAccuracy != null) {
                        errorColor = new ColorDefaults(ColorMath.colorFromFraction(ColorMath.normalizeValue(verticalAccuracy.floatValue(), 40.0, 6.0)));
                    } else {
                        errorColor = null;
                    }
                    ColorDefaults hdopColor;
                    if (dopValues != null) {
                        hdopColor = new ColorDefaults(ColorMath.colorFromFraction(ColorMath.normalizeValue(dopValues.horizontal, 6.0, 1.0)));
                    } else {
                        hdopColor = null;
                    }
                    ColorDefaults vdopColor = null;
                    if (dopValues != null) {
                        vdopColor = new ColorDefaults(ColorMath.colorFromFraction(ColorMath.normalizeValue(dopValues.vertical, 6.0, 1.0)));
                    }
                    InfoTable.rows(listS, null, null, true, CollectionsKt.listOf(new ColorDefaults[]{accuracyColor, errorColor, hdopColor, vdopColor}), null, true, composer, 1575936, 38);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                StringResources appStrings = (StringResources) this.first;
                SessionSummary trackSummary = (SessionSummary) this.second;
                SessionEntity timeHolder = (SessionEntity) this.third;
                UnitFormatter unitFormatter = (UnitFormatter) this.fourth;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Builds a column node with 6-unit spacing, using the same emit order as case
                    // 2. The rows and the optional notes below become its children.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(6.0F, true, new GammaCurve(0)), UiStrings.COLUMN_ALIGNMENT, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = UiComponents.materializeModifier(composer, DensityUnit.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiStrings.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(UiStrings.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    NodeUpdater.set(UiStrings.SET_KEY_HASH, composer, keyHashValue);
                    ComposerUpdater.dispatchEmpty(composer);
                    NodeUpdater.set(UiStrings.SET_MODIFIER, composer, materialized);
                    String valueLabel = appStrings.valueLabel();
                    // A null summary means the value and the status both show "…".
                    String valueText = trackSummary != null ? unitFormatter.formatValue(trackSummary.distanceMeters) : "…";
                    Pair valueRow = new Pair(valueLabel, valueText);
                    String timeLabel = appStrings.timeLabel();
                    // Time comes from ScreenParts.timeOf on the session entity and is formatted
                    // with the app strings.
                    String timeText = TimeFormat.formatTime(appStrings, ScreenParts.timeOf(timeHolder));
                    Pair timeRow = new Pair(timeLabel, timeText);
                    String statusLabel = appStrings.statusLabel();
                    String statusText = "—";
                    if (trackSummary == null) {
                        statusText = "…";
                    } else {
                        int count = trackSummary.markerCount;
                        // With no markers the status stays "—"; otherwise it shows reached over
                        // total, for example statusText(2, 5).
                        if (count != 0) {
                            statusText = appStrings.statusText(trackSummary.reachedMarkerCount, count);
                        }
                    }
                    SegmentedTextRows.SegmentedTextList(CollectionsKt.listOf(new Pair[]{valueRow, timeRow, new Pair(statusLabel, statusText)}), null, null, true, null, null, false, composer, 3072, 118);
                    // The note appears only for more than one merged recording; a count of 1 takes
                    // the empty group.
                    if (trackSummary != null && trackSummary.mergedRecordingCount > 1) {
                        // Both branches open a replace group with their own key, so the group
                        // shape stays stable when the condition flips.
                        composer.startReplaceGroup(512178327);
                        TextViews.text(appStrings.multipleNote(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 24576, 0, 262122);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(512476237);
                        composer.end(false);
                    }
                    // The recorded time is told only when the recording has gaps.
                    if (trackSummary != null && trackSummary.hasRecordingGaps) {
                        composer.startReplaceGroup(512546483);
                        TextViews.text(appStrings.sinceText(TimeFormat.formatTime(appStrings, trackSummary.trackedMillis)), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary, TextUnits.sp(11), null, 0L, null,
                                null, TextUnits.sp(15), 0, false, 0, 0, null, composer, 24576, 48, 260074);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(512878989);
                        composer.end(false);
                    }
                    // Closes the column node opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                StringResources appStrings = (StringResources) this.first;
                UnitFormatter unitFormatter = (UnitFormatter) this.second;
                Offset planarOffset = (Offset) this.third;
                double x = planarOffset.x;
                Function0 callback = (Function0) this.fourth;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Same node emission order as case 2, here for a column with 8-unit spacing.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(8.0F, true, new GammaCurve(0)), UiStrings.COLUMN_ALIGNMENT, composer, 6);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    ComposeModifier materialized = UiComponents.materializeModifier(composer, DensityUnit.INSTANCE);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiStrings.SET_MEASURE_POLICY, composer, columnPolicy);
                    NodeUpdater.set(UiStrings.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    NodeUpdater.set(UiStrings.SET_KEY_HASH, composer, keyHashValue);
                    ComposerUpdater.dispatchEmpty(composer);
                    NodeUpdater.set(UiStrings.SET_MODIFIER, composer, materialized);
                    Pair[] pairs = new Pair[3];
                    String distanceLabel = appStrings.distanceLabel();
                    double y = planarOffset.y;
                    // Total distance is the hypotenuse of the offset: x 3 and y 4 give 5. The
                    // components are formatted with the flag true, and the total with false.
                    String distanceText = unitFormatter.formatDistance(Math.hypot(x, y), false);
                    pairs[0] = new Pair(distanceLabel, distanceText);
                    String horizontalLabel = appStrings.horizontalLabel();
                    String horizontalText = unitFormatter.formatDistance(x, true);
                    pairs[1] = new Pair(horizontalLabel, horizontalText);
                    String verticalLabel = appStrings.verticalLabel();
                    String verticalText = unitFormatter.formatDistance(y, true);
                    pairs[2] = new Pair(verticalLabel, verticalText);
                    List listS2 = CollectionsKt.listOf(pairs);
                    SegmentedTextRows.SegmentedTextList(listS2, null, null, true, null, null, false, composer, 3072, 118);
                    String actionLabel = appStrings.actionLabel();
                    long linkColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
                    ComposeModifier buttonModifier = SpacingKt.fillMaxWidthFraction(DensityUnit.INSTANCE, 1.0F);
                    // Remembered once; the stored value is always SharedLambdas.TRAILING_CONTENT.
                    Object trailing = composer.rememberedValue();
                    if (trailing == Composer.Empty) {
                        trailing = SharedLambdas.TRAILING_CONTENT;
                        composer.updateRememberedValue(trailing);
                    }
                    // The full-width button runs the captured Function0 callback.
                    Widgets.primaryButton(actionLabel, linkColor, callback, buttonModifier, false, (Function2) trailing, composer, 199680, 16);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8:
                ScreenParts.actionsRow((Callback) this.first, (Callback) this.second, (Callback) this.third, (Callback) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(3073));
                return unit;
            case 9:
                Panels.panel((Callback) this.first, (ComposeModifier) this.second, (PanelState) this.third, (PanelConfig) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(1));
                return unit;
            case 10: {
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                VekhaDatabase database = (VekhaDatabase) this.second;
                RecordSettings recordSettings = (RecordSettings) this.third;
                MutableValue mutableValue = (MutableValue) this.fourth;
                // Here obj is a RecordItem and obj2 a Boolean, not a Composer and flags.
                RecordItem recordItem = (RecordItem) obj;
                boolean enabled = (Boolean) obj2;
                // The save runs in a coroutine launched on the captured scope with an empty
                // context and default start. So invoke returns Unit before the save finishes.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordItemSaveTask(database, recordItem, enabled, recordSettings, mutableValue, null));
                return unit;
            }
            case 11:
                ScreenParts.sectionPanel((SectionData) this.first, (SectionStyle) this.second, (Callback) this.third, (ComposeModifier) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(385));
                return unit;
            case 12:
                // Unlike the other one-line branches, this one uses
                // ChangedFlags.updateChangedFlags.
                ComposeDefaults.theme((ColorScheme) this.first, (ShapeSet) this.second, (TextStyles) this.third, (Runner) this.fourth, (Composer) obj, ChangedFlags.updateChangedFlags(3073));
                return unit;
            // Any classId without its own case, including values above 14, lands here. The slots
            // must then hold two Strings and two Callbacks.
            default:
                Dialogs.confirmDialog((String) this.first, (String) this.second, (Callback) this.third, (Callback) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(1));
                return unit;
        }
    }
}
