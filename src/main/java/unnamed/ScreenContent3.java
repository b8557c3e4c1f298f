/*
 * Composable body with three variants chosen by caseIndex. Case 0 draws a satellite panel: a
 * header row with a title, an info button and an in-use count, an optional legend dialog, then
 * either a no-data text or a sorted, keyed, scrollable list with a scrollbar. Case 1 wraps
 * firstBlock in a remembered UnitBlock and hands it with secondBlock to SatelliteList.content. The
 * default case places a case-1 instance inside FooterCard.card. Each case takes the Composer from
 * the second argument and its change flags from the third. Remembered values are read back in call
 * order, so the order of rememberedValue calls must stay fixed.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenContent3 implements Function3 {
    public final int caseIndex;
    public final Supplier firstBlock;
    public final Supplier secondBlock;

    public ScreenContent3(Supplier supplier, Supplier supplier2, int i) {
        this.caseIndex = i;
        this.firstBlock = supplier;
        this.secondBlock = supplier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RememberSentinel empty = Composer.Empty;
        Unit unit = Unit.INSTANCE;
        Supplier secondBlock = this.secondBlock;
        Supplier firstBlock = this.firstBlock;
        int intValue;
        switch (this.caseIndex) {
            case 0: {
                NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
                NodeSetter setKey = LayoutConstants.SET_KEY;
                NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
                NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                Composer composer = (Composer) obj2;
                intValue = (Integer) obj3;
                // shouldExecute receives the low bit of the flags and whether the bits under mask
                // 0x11 differ from exactly 16; when it returns false, the whole body is passed
                // over with skipToGroupEnd.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    GnssStrings strings = ((ResourceHost) composer.consume(LocalResources.current)).getLabels();
                    ListState contentEndOffsetDp = ListStates.remember(composer);
                    // Uses | rather than || so both changed calls always run and the slot reads
                    // keep the same order on every pass.
                    boolean invalid = composer.changed(firstBlock) | composer.changed(contentEndOffsetDp);
                    Object computation = composer.rememberedValue();
                    // The computation that feeds the list is rebuilt only when firstBlock or the
                    // list state changes, or on first composition while the slot still holds the
                    // empty sentinel.
                    if (invalid || computation == empty) {
                        computation = new SessionsComputation(20, firstBlock, contentEndOffsetDp);
                        composer.updateRememberedValue(computation);
                    }
                    // items is read fresh on every run from the remembered computation combined
                    // with secondBlock.
                    List items = (List) StateUtils.collect((Supplier) computation, secondBlock, composer, 0).invoke();
                    Object it = composer.rememberedValue();
                    // The legend flag is created once, starting false, and outlives recomposition;
                    // both toggles below receive this same flag.
                    if (it == empty) {
                        it = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
                        composer.updateRememberedValue(it);
                    }
                    MutableValue showLegend = (MutableValue) it;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    UiModifier rowModifier = SizeModifiers.fillMaxWidthFraction(modifier, 1.0F);
                    HorizontalArrangement arrangement = LayoutUtils.ROW_ARRANGEMENT;
                    VerticalAlignment alignment = LayoutConstants.ROW_ALIGNMENT;
                    // The outer row spans the full width and uses the shared row arrangement and
                    // alignment.
                    LayoutPolicy columnMeasurePolicy = RowLayout.measurePolicy(arrangement, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ModifierUtils.materialize(composer, rowModifier);
                    // Each layout node follows the same order: start a reusable node, create it
                    // when inserting or reuse the existing one, then apply measure policy, local
                    // map, compound key and modifier through the four setters.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, columnMeasurePolicy);
                    ComposerUpdater.updateIfChanged(setLocalMap, composer, localMap);
                    KeyUpdater.updateKey(keyHash, composer, setKey, composer);
                    ComposerUpdater.updateIfChanged(setModifier, composer, materialized);
                    // The inner title row spaces its children 4 apart inside the outer row.
                    LayoutPolicy titlePolicy = RowLayout.measurePolicy(new SpacedArrangement(4.0F, true, new ArrangementRef(0)), alignment, composer, 54);
                    int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap titleLocalMap = composer.currentCompositionLocalMap();
                    UiModifier titleModifier = ModifierUtils.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, titlePolicy);
                    ComposerUpdater.updateIfChanged(setLocalMap, composer, titleLocalMap);
                    KeyUpdater.updateKey(titleKeyHash, composer, setKey, composer);
                    ComposerUpdater.updateIfChanged(setModifier, composer, titleModifier);
                    // The title and the count text both use the theme's strongText color at 11 sp.
                    Texts.text(strings.getSatellites(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.strongText, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, composer, 24576, 0, 262122);
                    it = composer.rememberedValue();
                    // The toggle for the info button is remembered once, so the button gets the
                    // same instance on every recomposition.
                    if (it == empty) {
                        it = new StateToggle(showLegend, 4);
                        composer.updateRememberedValue(it);
                    }
                    SignalLegend.infoButton((Supplier) it, composer, 6);
                    // Closes the inner title row; the next end call closes the outer row after the
                    // count text.
                    composer.end(true);
                    // Number of entries whose flag is set; overflow is reported like Kotlin's count().
                    int usedCount;
                    if (items != null && items.isEmpty()) {
                        usedCount = 0;
                    } else {
                        Iterator iterator = items.iterator();
                        usedCount = 0;
                        while (iterator.hasNext()) {
                            if (((SatelliteInfo) iterator.next()).usedInFix && ++usedCount < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // With three entries of which two have usedInFix set, formatInUse receives 2
                    // and 3.
                    String countText = strings.formatInUse(usedCount, items.size());
                    LocalThemeKey themeLocal = LocalTheme.KEY;
                    Texts.text(countText, null, ((StateHolder4) composer.consume(themeLocal)).chrome.strongText, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 1, 0, null,
                            composer, 24576, 24576, 245738);
                    composer.end(true);
                    if ((Boolean) showLegend.getValue()) {
                        // The two branches start groups with different keys so the dialog's state
                        // stays apart from the empty branch, and each branch opens exactly one
                        // group for the shared end call below.
                        composer.startReplaceGroup(-1823879520);
                        String detailsTitle = strings.getSatellites();
                        List detailList = strings.getSatelliteHelp();
                        it = composer.rememberedValue();
                        if (it == empty) {
                            it = new StateToggle(showLegend, 5);
                            composer.updateRememberedValue(it);
                        }
                        SignalLegend.legendDialog(detailsTitle, detailList, null, (Supplier) it, composer, 3072, 4);
                    } else {
                        composer.startReplaceGroup(-705594170);
                    }
                    composer.end(false);
                    // An empty list shows only the no-data text; no spacer, list box or scrollbar
                    // is emitted.
                    if (items.isEmpty()) {
                        composer.startReplaceGroup(-705553994);
                        Texts.text(strings.noSatelliteData(), null, ((StateHolder4) composer.consume(themeLocal)).chrome.strongText, TextUnits.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 24576, 0, 262122);
                        composer.end(false);
                    } else {
                        // An empty group is opened and closed here so this position holds one
                        // group, as in the empty branch.
                        composer.startReplaceGroup(-705415610);
                        composer.end(false);
                        boolean itemsChanged = composer.changed(items);
                        it = composer.rememberedValue();
                        // The sorted copy is rebuilt only when items changes; sortedWith returns a
                        // new list, so items keeps its own order. The comparator chains a
                        // ComparatorByKey with natural ordering in a SortComparator.
                        if (itemsChanged || it == empty) {
                            ComparatorSet selector = new ComparatorSet(11);
                            ComparatorByKey byKey = new ComparatorByKey(2, selector);
                            OrderComparator natural = Comparators.NATURAL;
                            it = CollectionsKt.sortedWith(items, new SortComparator(byKey, natural));
                            composer.updateRememberedValue(it);
                        }
                        List sortedItems = (List) it;
                        boolean sortedChanged = composer.changed(sortedItems);
                        Object keys = composer.rememberedValue();
                        if (sortedChanged || keys == empty) {
                            // Builds a stable key per entry; duplicates get a running suffix.
                            HashMap<String, Integer> seen = new HashMap<>(sortedItems.size());
                            ArrayList<String> keyList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sortedItems, 10));
                            keys = keyList;
                            for (SatelliteInfo entry : (List<SatelliteInfo>) sortedItems) {
                                // Example: constellation ordinal 1, svid 7, no frequency and no
                                // code type give the value 1:7:null: and the key 1:7:null::0, and
                                // a second identical entry gets 1:7:null::1. The frequency goes in
                                // as its raw float bits, so nearly equal frequencies still give
                                // different keys.
                                StringBuilder builder = new StringBuilder().append(entry.constellation.ordinal()).append(':')
                                        .append(entry.svid).append(':');
                                Float frequency = entry.carrierFrequencyHz;
                                StringBuilder withFrequency = builder.append(frequency != null
                                        ? Integer.valueOf(Float.floatToIntBits(frequency.floatValue())) : null).append(':');
                                String label = entry.codeType;
                                if (label == null) {
                                    label = "";
                                }
                                String value = withFrequency.append(label).toString();
                                // seen counts how often each value has occurred so far, and that
                                // count becomes the suffix for the current entry.
                                int count = seen.getOrDefault(value, 0);
                                seen.put(value, count + 1);
                                keyList.add(new StringBuilder(value).append(":").append(count).toString());
                            }
                            composer.updateRememberedValue(keys);
                        }
                        // stableKeys holds one key per sorted entry, in the same order as
                        // sortedItems.
                        List stableKeys = (List) keys;
                        // The same width is used both for the header row's end padding and for the
                        // end padding of the list below: the scrollbar's room.
                        float listHeightPx = SatelliteList.listHeight(contentEndOffsetDp, sortedItems.size(), 0);
                        SatelliteList.heightSpacer(listHeightPx, composer, 0);
                        // The list box fills the width, and its height lies between 0 and
                        // SatelliteList.MAX_HEIGHT.
                        UiModifier boxModifier = SizeModifiers.heightIn(SizeModifiers.fillMaxWidthFraction(modifier, 1.0F), 0.0F, SatelliteList.MAX_HEIGHT, 1);
                        BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.BOX_ALIGNMENT, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocalMap = composer.currentCompositionLocalMap();
                        UiModifier boxMaterialized = ModifierUtils.materialize(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
                        ComposerUpdater.updateIfChanged(setLocalMap, composer, boxLocalMap);
                        KeyUpdater.updateKey(boxKeyHash, composer, setKey, composer);
                        ComposerUpdater.updateIfChanged(setModifier, composer, boxMaterialized);
                        // Only the end edge is padded by listHeightPx; the final argument 11
                        // marks the other three paddings as defaults.
                        UiModifier padded = LayoutKt.padding(SizeModifiers.fillMaxWidthFraction(modifier, 1.0F), 0.0F, 0.0F, listHeightPx, 0.0F, 11);
                        List bands = SatelliteList.BANDS;
                        LocalThemeKey listThemeLocal = LocalTheme.KEY;
                        long lineColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.outline;
                        // Lines from SatelliteList.BANDS are drawn behind the padded list in the
                        // theme outline color, and the scroll indicator reads the same list state
                        // and uses the theme primary color.
                        UiModifier listModifier = ComposeUtils.scrollIndicator(LayoutUtils.drawBehind(padded, new DispatchFunction3(bands, lineColor, 3)), contentEndOffsetDp,
                                ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary, composer, 0, 0);
                        boolean keysChanged = composer.changedInstance(sortedItems) | composer.changedInstance(stableKeys);
                        it = composer.rememberedValue();
                        // The item block given to lazyColumn is rebuilt only when the sorted list
                        // or the key list instance changes, so the two lists stay paired by index.
                        if (keysChanged || it == empty) {
                            it = new ListKeyBlock(sortedItems, stableKeys, 0);
                            composer.updateRememberedValue(it);
                        }
                        // The column and the scrollbar both receive contentEndOffsetDp as their
                        // list state, so they read one scroll state.
                        ComposeUtils.lazyColumn(0, 508, null, null, null, null, (Transform) it, composer, contentEndOffsetDp, listModifier, null, false);
                        AppUiUtils.scrollbar(contentEndOffsetDp, null, 0.0F, 0.0F, composer, 6, 14);
                        // Closes the box node opened for the list.
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj2;
                intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    boolean blockChanged = composer.changed(firstBlock);
                    Object value2 = composer.rememberedValue();
                    // The UnitBlock is rebuilt only when firstBlock changes or nothing is
                    // remembered yet.
                    if (blockChanged || value2 == empty) {
                        value2 = new UnitBlock(0, firstBlock);
                        composer.updateRememberedValue(value2);
                    }
                    SatelliteList.content((Supplier) value2, secondBlock, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj2;
                intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                    // The card content is case 1 of this class with the same two blocks, wrapped
                    // by composableLambda.
                    FooterCard.card(ComposableLambdas.composableLambda(669515977, new ScreenContent3(firstBlock, secondBlock, 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
