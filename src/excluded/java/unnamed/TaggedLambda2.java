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

/**
 * One Function2 shared by sixteen call sites; classId picks the body run by invoke, and the four
 * slots hold that body's captured values, cast back to the types each case expects.
 */
public final class TaggedLambda2 implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The int i is ignored; only i2 becomes classId.
     */
    public TaggedLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Fixes classId at 2; state goes into fourth and content into second, matching the casts in
     * case 2.
     */
    public TaggedLambda2(ComposeModifier modifier, MutableValue state, ComposeFunction content, ActionContent action) {
        this.classId = 2;
        this.first = modifier;
        this.fourth = state;
        this.second = content;
        this.third = action;
    }

    /**
     * Fixes classId at 4; modifier goes into fourth and the lambda into third, matching the casts
     * in case 4.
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
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0: {
                ContentState contentState = (ContentState) this.first;
                ListState listState = (ListState) this.second;
                ContinuationLambda continuationLambda = (ContinuationLambda) this.third;
                MutableValue mutableValue = (MutableValue) this.fourth;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Bit 0 of flags is passed through, and the body runs unless the low two bits
                // equal 2; otherwise the group is skipped.
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    FillElement fill = SpacingKt.FILL;
                    boolean changed = composer.changed(contentState);
                    Object remembered = composer.rememberedValue();
                    // The holder is rebuilt when contentState changed, so it never keeps a stale
                    // state; on first composition the slot holds the EMPTY marker.
                    if (changed || remembered == Markers.EMPTY) {
                        remembered = new HolderLambda(19, contentState);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeModifier modifier = ObjectUtils.modifierWith(fill, (ContinuationLambda) remembered);
                    // Top padding is the stored Dp value plus the extra padding; 7 is passed as a
                    // flag argument alongside it.
                    Padding contentPadding = ComposeUtils.padding(((DpFormatter) mutableValue.getValue()).value + Dimens.EXTRA_PADDING, 7);
                    float spacing = Dimens.ITEM_SPACING;
                    ComposeKeys.lazyColumn(24576, 488, null, new SpacedArrangement(spacing, true, new SpacingLambda(0)), null, null, continuationLambda, composer, listState, modifier, contentPadding, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                UiComponents.entryRow((EntryData) this.first, (EntryOptions) this.second, (Callback) this.third, (Callback) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(49));
                return unit;
            case 2: {
                ComposeModifier modifier = (ComposeModifier) this.first;
                MutableValue mutableValue = (MutableValue) this.fourth;
                ComposeFunction composeFunction = (ComposeFunction) this.second;
                ActionContent actionContent = (ActionContent) this.third;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // Created only once; unlike case 0 there is no changed() check, because
                    // mutableValue is taken to stay the same instance.
                    if (remembered == Markers.EMPTY) {
                        remembered = new StateSetterLambda(mutableValue, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeModifier boxModifier = ObjectUtils.modifierWith(modifier, (ContinuationLambda) remembered);
                    BoxPolicy boxPolicy = BoxPolicies.boxPolicy(UiStrings.DEFAULT_ALIGNMENT, true);
                    // The key hash goes to the node through SET_KEY_HASH below.
                    int keyHash = Long.hashCode(composer.T);
                    LocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ComposeModifier materialized = UiComponents.materializeModifier(composer, boxModifier);
                    // Start, node creation or reuse, and the property setters must stay in this
                    // order; the matching end(true) closes the node after the children are
                    // emitted.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.l();
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(UiStrings.SET_MEASURE_POLICY, composer, boxPolicy);
                    NodeUpdater.set(UiStrings.SET_LOCAL_MAP, composer, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    NodeUpdater.set(UiStrings.SET_KEY_HASH, composer, keyHashValue);
                    NodeUpdater.syncNode(composer);
                    NodeUpdater.set(UiStrings.SET_MODIFIER, composer, materialized);
                    // The content is emitted before the action, so it is laid out first inside the
                    // box.
                    composeFunction.invoke(composer, 0);
                    Object action = composer.rememberedValue();
                    if (action == Markers.EMPTY) {
                        action = new StateActionLambda(mutableValue, 3);
                        composer.updateRememberedValue(action);
                    }
                    actionContent.render((Callback) action, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                ComposeUtils.titledContent((String) this.first, (Callback) this.second, (ComposeModifier) this.third, (Function2) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(3121));
                return unit;
            case 4:
                TextRows.labeledValue((String) this.first, (String) this.second, (ComposeModifier) this.fourth, (ContinuationLambda) this.third, (Composer) obj, ComposeKeys.updateChangedFlags(1));
                return unit;
            case 6: {
                SensorEvent2 sensorEvent2 = (SensorEvent2) this.first;
                LocalTheme localTheme = (LocalTheme) this.second;
                Pair pair = (Pair) this.third;
                InfoRow infoRow = (InfoRow) this.fourth;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    Float bearing = sensorEvent2.bearing;
                    Float bearingAccuracy = sensorEvent2.bearingAccuracy;
                    List list;
                    // With no bearing only one row is shown, pairing the label with the
                    // unavailable text; the quality and receiver rows are left out.
                    if (bearing == null) {
                        String bearingLabel = localTheme.bearingLabel();
                        String unavailableText = localTheme.unavailableText();
                        list = ListUtils.listOfOne(new Pair(bearingLabel, unavailableText));
                    } else {
                        String bearingLabel = localTheme.bearingLabel();
                        String accuracySuffix;
                        if (bearingAccuracy != null) {
                            // Produces e.g. " ±5°" for an accuracy of 4.6; without an accuracy the
                            // suffix is empty, giving "123°".
                            accuracySuffix = String.format(" ±%.0f°",
                                    Arrays.copyOf(new Object[]{Float.valueOf(bearingAccuracy.floatValue())}, 1));
                        } else {
                            accuracySuffix = null;
                        }
                        String suffix = accuracySuffix == null ? "" : accuracySuffix;
                        String bearingText = String.format("%.0f°", Arrays.copyOf(new Object[]{bearing}, 1)).concat(suffix);
                        Pair bearingRow = new Pair(bearingLabel, bearingText);
                        String qualityLabel = localTheme.qualityLabel();
                        // Ordinals 0 to 5 map best to none; any other value ends in unreachable().
                        int ordinal = AccuracyRating.rate(bearing, bearingAccuracy, sensorEvent2.referenceValue, sensorEvent2.referenceAccuracy).ordinal();
                        String qualityText;
                        if (ordinal == 0) {
                            qualityText = localTheme.ratingBest();
                        } else if (ordinal == 1) {
                            qualityText = localTheme.ratingHigh();
                        } else if (ordinal == 2) {
                            qualityText = localTheme.ratingMedium();
                        } else if (ordinal == 3) {
                            qualityText = localTheme.ratingLow();
                        } else if (ordinal == 4) {
                            qualityText = localTheme.ratingLowest();
                        } else if (ordinal == 5) {
                            qualityText = localTheme.ratingNone();
                        } else {
                            ThrowHelpers.failNoWhenBranchMatched();
                            return null;
                        }
                        // The extra pair is kept only for the RECEIVER row kind; filterNotNull
                        // then drops the null entry.
                        list = ArrayUtil.filterNotNull(new Pair[]{bearingRow, new Pair(qualityLabel, qualityText), infoRow != InfoRow.RECEIVER ? null : pair});
                    }
                    long highlightColor = ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).highlightColor;
                    int size = list.size();
                    // Every row gets weight 1, so columns are sized equally.
                    ArrayList weights = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        weights.add(Float.valueOf(1.0F));
                    }
                    // Each row opens and closes its own replace group in both branches, so slot
                    // positions stay stable whether or not a row is highlighted.
                    composer.startReplaceGroup(707312866);
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ComposeFunction composeFunction;
                        // Only the row whose label equals highlightedLabel gets color content;
                        // every other row gets null at the same index.
                        if (ObjectUtils.areEqual((String) ((Pair) it.next()).first, localTheme.highlightedLabel())) {
                            composer.startReplaceGroup(-1850880640);
                            composeFunction = ComposeUtils.rememberLambda(545232615, new ColorContentLambda(highlightColor, 2), composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1850783951);
                            composer.end(false);
                            composeFunction = null;
                        }
                        arrayList.add(composeFunction);
                    }
                    composer.end(false);
                    InfoTable.rows(list, null, weights, true, null, arrayList, false, composer, 3072, 82);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                LocalTheme localTheme = (LocalTheme) this.first;
                SensorEvent2 sensorEvent2 = (SensorEvent2) this.second;
                DopValues dopValues = (DopValues) this.third;
                UnitFormatter unitFormatter = (UnitFormatter) this.fourth;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.S(flags & 1, (flags & 3) != 2)) {
                    String accuracyLabel = localTheme.accuracyLabel();
                    Number accuracy = sensorEvent2.accuracy;
                    Number verticalAccuracy = sensorEvent2.verticalAccuracy;
                    // A missing value shows as an em dash instead of a number.
                    String accuracyText = accuracy != null ? unitFormatter.formatLength(accuracy.floatValue()) : "—";
                    Pair accuracyRow = new Pair(accuracyLabel, accuracyText);
                    String errorLabel = localTheme.errorLabel();
                    String errorText = verticalAccuracy != null ? "±".concat(unitFormatter.formatError(verticalAccuracy.floatValue())) : "—";
                    Pair errorRow = new Pair(errorLabel, errorText);
                    String hdopText = dopValues != null
                            ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dopValues.hdop)}, 1)) : "—";
                    Pair hdopRow = new Pair("HDOP", hdopText);
                    String vdopText = dopValues != null
                            ? String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(dopValues.vdop)}, 1)) : "—";
                    List listS = ListUtils.listOf(new Pair[]{accuracyRow, errorRow, hdopRow, new Pair("VDOP", vdopText)});
                    Number currentAccuracy = sensorEvent2.accuracy;
                    ColorValue accuracyColor;
                    if (currentAccuracy != null) {
                        // The color is scaled between 20 and 3 for horizontal accuracy, 40 and 6
                        // for vertical, and 6 and 1 for DOP; a missing value gives a null color.
                        accuracyColor = new ColorValue(ColorMath.toColorValue(ColorMath.scaleColor(currentAccuracy.floatValue(), 20.0, 3.0)));
                    } else {
                        accuracyColor = null;
                    }
                    ColorValue errorColor;
                    if (verticalAccuracy != null) {
                        errorColor = new ColorValue(ColorMath.toColorValue(ColorMath.scaleColor(verticalAccuracy.floatValue(), 40.0, 6.0)));
                    } else {
                        errorColor = null;
                    }
                    ColorValue hdopColor;
                    if (dopValues != null) {
                        hdopColor = new ColorValue(ColorMath.toColorValue(ColorMath.scaleColor(dopValues.hdop, 6.0, 1.0)));
                    } else {
                        hdopColor = null;
                    }
                    ColorValue vdopColor = null;
                    if (dopValues != null) {
                        vdopColor = new ColorValue(ColorMath.toColorValue(ColorMath.scaleColor(dopValues.vdop, 6.0, 1.0)));
                    }
                    // The four colors line up by index with the four rows in listS.
                    InfoTable.rows(listS, null, null, true, ListUtils.listOf(new ColorValue[]{accuracyColor, errorColor, hdopColor, vdopColor}), null, true, composer, 1575936, 38);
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
                RecordItem recordItem = (RecordItem) obj;
                boolean enabled = (Boolean) obj2;
                // Saving runs in the given scope, so invoke returns before the write finishes.
                Coroutines.launch(coroutineScope, null, null, new SaveTask(database, recordItem, enabled, recordSettings, mutableValue, null), 3);
                return unit;
            }
            case 11:
                ScreenParts.sectionPanel((SectionData) this.first, (SectionStyle) this.second, (Callback) this.third, (ComposeModifier) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(385));
                return unit;
            // Every classId outside 0 to 14 lands here.
            default:
                Dialogs.confirmDialog((String) this.first, (String) this.second, (Callback) this.third, (Callback) this.fourth, (Composer) obj, ComposeKeys.updateChangedFlags(1));
                return unit;
        }
    }
}
