/*
 * Draws satellite status panels as composable lambda bodies, with variant choosing the body over
 * one shared satellite list. Variants 0 and 1 hand the list to SatelliteGrid and SatelliteList.
 * Variant 4 and the default wrap new instances of variant 0 and 1 in composableLambda and pass
 * them to drawContent. Variant 2 lays out a header with an info button and dialog, then a sky plot
 * canvas and a horizontally scrolling bar chart of signal strength. Variant 3 lays out used/total
 * counts per constellation in rows of two. Derived data is cached in composer slots and rebuilt
 * only when its inputs change, and every node or group opened is closed in matching order.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SatelliteStatusContent implements Function3 {
    /**
     * Chooses the body in invoke: 0 to 4 have their own cases, and any other value runs the
     * default case.
     */
    public final int variant;
    /**
     * List of SatelliteInfo shared by every variant; variants 2 and 3 pass it to composer.changed
     * to decide whether their cached derived data must be rebuilt.
     */
    public final List satellites;

    public SatelliteStatusContent(int i, List list) {
        variant = i;
        satellites = list;
    }

    /**
     * Arguments are the scope (ComposeTag or ContentScope depending on variant), the Composer and
     * the packed change flags as an Integer. A wrong argument type throws ClassCastException at
     * its cast.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        int variant = this.variant;
        // rememberedValue returns this sentinel when the current slot holds nothing yet; every
        // cache check below compares against it by identity.
        RememberSentinel cache = Composer.Empty;
        Unit unit = Unit.INSTANCE;
        List satellites = this.satellites;
        // Only the default case reads this, where "? true : fallback" gives the same result as the
        // plain flag test because fallback is false.
        boolean fallback = false;
        switch (variant) {
            case 0:
                {
                    ComposeTag composeTag = (ComposeTag) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    composeTag.getClass();
                    // Passes bit 0 of the flags and a test that is false only when bits 0 and 4
                    // read exactly 0x10. For example, flags 0x10 give (0, false), 0x11 give (1,
                    // true) and 0 gives (0, true). Otherwise skipToGroupEnd passes over this
                    // group's content.
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        SatelliteUiHelpers.SatelliteGrid(satellites, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeTag composeTag = (ComposeTag) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    composeTag.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        SatelliteUiHelpers.SatelliteList(satellites, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    NodeUpdater setModifier = Alignments.setModifier;
                    NodeUpdater setCompositeKeyHash = Alignments.setCompositeKeyHash;
                    NodeUpdater setResolvedCompositionLocals = Alignments.setResolvedCompositionLocals;
                    NodeUpdater setMeasurePolicy = Alignments.setMeasurePolicy;
                    ComposeTag composeTag = (ComposeTag) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    float skyPlotSize = SatelliteUiHelpers.skyPlotSize;
                    composeTag.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The labels come from the LocalLabels composition local, so every
                        // displayed title and help text follows the current resource host.
                        GnssStrings labels = ((ResourceHost) composer.consume(LocalLabels.KEY)).getLabels();
                        // showInfo is created as false in the first composition and kept in this
                        // slot after that. The info button and the dialog close action both toggle
                        // it, and it decides whether the dialog group is composed.
                        Object stateValue = composer.rememberedValue();
                        if (stateValue == cache) {
                            stateValue = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
                            composer.updateRememberedValue(stateValue);
                        }
                        MutableState showInfo = (MutableState) stateValue;
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier headerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        HorizontalArrangement spaceBetween = AlignmentDefaults.spaceBetween;
                        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                        // The header node and its title row below are each opened with
                        // startReusableNode, then measure policy, locals, key hash and modifier
                        // are set. Each node is closed by one end(true), and the order of the
                        // two closes must match the order of the opens.
                        FlowRowMeasurePolicy rememberColumnPolicy = ColumnKt.rememberColumnPolicy(spaceBetween, centerVertically, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materializeModifier = ComposeUiUtils.materializeModifier(composer, headerModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        // inserting is true on the first composition of this slot, which creates a
                        // fresh node; later passes reuse the existing node, and the
                        // updateIfChanged calls below write only properties whose value differs.
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rememberColumnPolicy);
                        ComposerUpdater.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap);
                        InlineHelpers.setCompositeKeyHash(compositeKeyHash, composer, setCompositeKeyHash, composer);
                        ComposerUpdater.updateIfChanged(setModifier, composer, materializeModifier);
                        // The inner title row spaces its children 4 dp apart and holds the
                        // satellites title and the info button.
                        FlowRowMeasurePolicy rememberColumnPolicy2 = ColumnKt.rememberColumnPolicy(
                                new SpacedArrangement(4.0F, true, new GammaCurve(0)), centerVertically, composer, 54);
                        int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                        LocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                        Modifier materializeModifier2 = ComposeUiUtils.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rememberColumnPolicy2);
                        ComposerUpdater.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap2);
                        InlineHelpers.setCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer);
                        ComposerUpdater.updateIfChanged(setModifier, composer, materializeModifier2);
                        String satellitesTitle = labels.satellitesTitle();
                        LocalThemeKey localThemeKey = LocalColorsHolder.LOCAL_COLORS;
                        TextComposableKt.Text(satellitesTitle, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface,
                                TooltipKt.fontSize(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        // Remembered so the same StateToggle instance is handed to infoButton on
                        // every recomposition instead of a new one each time.
                        Object openInfo = composer.rememberedValue();
                        if (openInfo == cache) {
                            openInfo = new StateToggle(showInfo, 26);
                            composer.updateRememberedValue(openInfo);
                        }
                        InfoDialogs.infoButton((Function0) openInfo, composer, 6);
                        // Closes the inner title row, so the signal title that follows becomes the
                        // second child of the outer header node, which spaces its children apart.
                        composer.endGroup(true);
                        TextComposableKt.Text(labels.signalTitle(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface,
                                TooltipKt.fontSize(9), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        // Closes the outer header node; every startReusableNode in this case needs
                        // exactly one endGroup(true) in reverse order.
                        composer.endGroup(true);
                        // Each branch opens a replace group with its own key, so the composer can
                        // tell the dialog-shown and dialog-hidden shapes apart; the shared
                        // endGroup(false) after them closes whichever was opened.
                        if ((Boolean) showInfo.getValue()) {
                            composer.startReplaceGroup(-314196045);
                            String infoTitle = labels.satellitesTitle();
                            List infoLines = labels.satellitesHelpLines();
                            // The close action is cached in its own slot, separate from the open
                            // action, though both toggle the same showInfo state.
                            Object closeInfo = composer.rememberedValue();
                            if (closeInfo == cache) {
                                closeInfo = new StateToggle(showInfo, 27);
                                composer.updateRememberedValue(closeInfo);
                            }
                            InfoDialogs.infoDialog(infoTitle, infoLines, null, (Function0) closeInfo, composer, 3072, 4);
                        } else {
                            composer.startReplaceGroup(-1150053428);
                        }
                        composer.endGroup(false);
                        // With no satellites only the no-satellites text is shown, and the sky
                        // plot and bars are skipped. The non-empty branch opens and closes an
                        // empty replace group so that both branches leave a group with a distinct
                        // key.
                        if (satellites.isEmpty()) {
                            composer.startReplaceGroup(-1150018491);
                            TextComposableKt.Text(labels.noSatellitesText(), null,
                                    ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface, TooltipKt.fontSize(11), null,
                                    0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1149888756);
                            composer.endGroup(false);
                            // The sorted copy is rebuilt only when composer.changed reports a
                            // different satellite list or the slot is still empty; otherwise the
                            // earlier sorted list is reused.
                            boolean changed = composer.changed(satellites);
                            Object rememberedValue = composer.rememberedValue();
                            if (changed || rememberedValue == cache) {
                                rememberedValue = CollectionsKt.sortedWith(satellites, new ComparatorSet(12));
                                composer.updateRememberedValue(rememberedValue);
                            }
                            Iterable sorted = (List) rememberedValue;
                            long onSurface = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface;
                            TextLayoutFactory rememberTextLayoutFactory = ContentHelpers.rememberTextLayoutFactory(composer);
                            MarkerColors palette = ((StateHolder4) composer.consume(LocalTheme.KEY)).marker;
                            // Each changed call records its argument in the composer, so the
                            // non-short-circuit | makes all three calls run on every pass; with ||
                            // a true result would skip the later calls.
                            boolean changed2 = composer.changed(sorted) | composer.changed(rememberTextLayoutFactory)
                                    | composer.changed(palette);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed2 || rememberedValue2 == cache) {
                                // collectionSizeOrDefault gives the list's size as initial
                                // capacity, or 10 when the iterable's size is not known.
                                ArrayList arrayList = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(sorted, 10));
                                rememberedValue2 = arrayList;
                                for (SatelliteInfo satelliteInfo : (Iterable<SatelliteInfo>) sorted) {
                                    long colorFor = SatelliteUiHelpers.colorFor(satelliteInfo.constellation, palette);
                                    // Satellites used in the fix keep full opacity, and the rest
                                    // are drawn at alpha 0.45 of the constellation color.
                                    long barColor = ColorDefaults.withAlpha(satelliteInfo.usedInFix ? 1.0F : 0.45F, colorFor);
                                    // Bar height fraction scales cn0 against 45 dB-Hz and is
                                    // clamped to [0.03, 1]. For example, 27 gives 0.6, 60 gives
                                    // 1.0, and 0 gives 0.03, so a bar never has zero height.
                                    float fraction = MathUtils.coerceIn(satelliteInfo.cn0DbHz / 45.0F, 0.03F, 1.0F);
                                    String label = satelliteInfo.codeType;
                                    int svid = satelliteInfo.svid;
                                    // The label is "svid/codeType" when a code type is present and
                                    // the bare svid otherwise; svid 12 with code type "C" gives
                                    // "12/C", and with null gives "12". The text is laid out once
                                    // here in the bar color at 7 sp.
                                    TextLayout labelLayout = TextLayoutFactory.createParagraph(rememberTextLayoutFactory,
                                            label != null ? StringConcat.concat(svid, "/", label) : String.valueOf(svid),
                                            TextStyleHolder.copy(TextStyleHolder.DEFAULT, barColor, TooltipKt.fontSize(7), null, null,
                                                    0L, 0L, null, null, 16777212),
                                            1020);
                                    // One frame per sorted satellite, in sorted order, so bars has
                                    // exactly as many entries as the satellite list.
                                    arrayList.add(new AnimationFrame(fraction, barColor, labelLayout));
                                }
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            List bars = (List) rememberedValue2;
                            Modifier boxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            Alignment center = Alignments.CENTER;
                            // The box centers its child, and the sky plot canvas below is aligned
                            // to that same center.
                            BoxMeasurePolicy boxMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(center, false);
                            int compositeKeyHash4 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
                            Modifier materializeModifier4 = ComposeUiUtils.materializeModifier(composer, boxModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, boxMeasurePolicy);
                            ComposerUpdater.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap4);
                            InlineHelpers.setCompositeKeyHash(compositeKeyHash4, composer, setCompositeKeyHash, composer);
                            ComposerUpdater.updateIfChanged(setModifier, composer, materializeModifier4);
                            Modifier skyPlotModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), skyPlotSize);
                            Modifier align = AlignModifierHolder.INSTANCE.align(skyPlotModifier, center);
                            // The sky plot painter is rebuilt only when the surface color or the
                            // text layout factory changes.
                            boolean changed3 = composer.changed(onSurface) | composer.changed(rememberTextLayoutFactory);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed3 || rememberedValue3 == cache) {
                                rememberedValue3 = new SkyPlotPainter(onSurface, rememberTextLayoutFactory, 2);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            CanvasComposables.canvas(align, (Function1) rememberedValue3, composer, 0);
                            Density density = (Density) composer.consume(LocalDensity.CURRENT);
                            // The marker size is converted to pixels so it can be compared with
                            // label widths, which are measured in pixels.
                            float markerPx = density.toPx(SatelliteUiHelpers.markerSize);
                            Iterator iterator = bars.iterator();
                            // The satellite list is non-empty on this path and bars holds one
                            // frame per satellite, so the first next() succeeds here.
                            if (iterator.hasNext()) {
                                // Widest bar label in pixels
                                Integer widest = (int) (((AnimationFrame) iterator.next()).labelLayout.size >> 32);
                                while (iterator.hasNext()) {
                                    // The upper 32 bits of the packed layout size are read as the
                                    // width; a packed value of 0x0000003C00000010 gives width 60.
                                    Integer width = (int) (((AnimationFrame) iterator.next()).labelLayout.size >> 32);
                                    if (widest.compareTo(width) < 0) {
                                        widest = width;
                                    }
                                }
                                // Each bar slot is as wide as the larger of the marker and the
                                // widest label, converted back to dp. For example, a 24 px marker
                                // and a 40 px widest label at density 2 give 20 dp.
                                float barWidth = density.toDp(Math.max(markerPx, widest.intValue()));
                                // The bar row fills the width, is padded at the top by
                                // barsTopPadding, and scrolls horizontally when the total bar
                                // width is larger than the screen.
                                Modifier scrollModifier = ScrollModifiers.horizontalScroll(
                                        LayoutUtils.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                                                SatelliteUiHelpers.barsTopPadding, 0.0F, 0.0F, 0.0F, 14),
                                        ScrollModifiers.rememberScrollState(composer), false);
                                FlowRowMeasurePolicy rememberColumnPolicy3 = ColumnKt.rememberColumnPolicy(
                                        AlignmentDefaults.start, Alignments.TOP, composer, 0);
                                int compositeKeyHash5 = Long.hashCode(composer.compoundKeyHash);
                                LocalMap currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
                                Modifier materializeModifier5 = ComposeUiUtils.materializeModifier(composer, scrollModifier);
                                ComposeUiNode.Companion.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode();
                                } else {
                                    composer.useNode();
                                }
                                ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rememberColumnPolicy3);
                                ComposerUpdater.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap5);
                                InlineHelpers.setCompositeKeyHash(compositeKeyHash5, composer, setCompositeKeyHash, composer);
                                ComposerUpdater.updateIfChanged(setModifier, composer, materializeModifier5);
                                // Width covers every bar slot plus a stroke each: with barWidth
                                // 20, strokeWidth 2 and 10 bars it is 220 dp. Height adds room for
                                // labels under the sky-plot-sized chart.
                                Modifier barsModifier = SizeModifiers.height(
                                        SizeModifiers.width(modifier, (SatelliteUiHelpers.strokeWidth + barWidth) * bars.size()),
                                        skyPlotSize + SatelliteUiHelpers.barLabelHeight);
                                // barWidth is compared by value but bars by instance, so a rebuilt
                                // bars list always recreates the drawer even when its contents are
                                // equal.
                                boolean changed4 = composer.changed(barWidth) | composer.changedInstance(bars);
                                Object rememberedValue4 = composer.rememberedValue();
                                if (changed4 || rememberedValue4 == cache) {
                                    rememberedValue4 = new SatelliteBarDrawer(barWidth, bars, 1);
                                    composer.updateRememberedValue(rememberedValue4);
                                }
                                CanvasComposables.canvas(barsModifier, (Function1) rememberedValue4, composer, 0);
                                // Closes the scrolling bar row and then the centering box, in the
                                // reverse of their opening order.
                                composer.endGroup(true);
                                composer.endGroup(true);
                            } else {
                                ThrowHelpers.failNoSuchElement();
                                unit = null;
                            }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    NodeUpdater setModifier = Alignments.setModifier;
                    NodeUpdater setCompositeKeyHash = Alignments.setCompositeKeyHash;
                    NodeUpdater setResolvedCompositionLocals = Alignments.setResolvedCompositionLocals;
                    NodeUpdater setMeasurePolicy = Alignments.setMeasurePolicy;
                    ComposeTag composeTag = (ComposeTag) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    // Boxed zero used to build the (0, 0) pair for constellations that have no
                    // satellites.
                    Integer zero = 0;
                    composeTag.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        GnssStrings labels = ((ResourceHost) composer.consume(LocalLabels.KEY)).getLabels();
                        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                        Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // The header row spaces the elevation title and the SNR title apart across
                        // the full width.
                        FlowRowMeasurePolicy rememberColumnPolicy = ColumnKt.rememberColumnPolicy(
                                AlignmentDefaults.spaceBetween, centerVertically, composer, 54);
                        int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                        Modifier materializeModifier = ComposeUiUtils.materializeModifier(composer, fillMaxWidth);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode();
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rememberColumnPolicy);
                        ComposerUpdater.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap);
                        ComposerUpdater.updateIfChanged(setCompositeKeyHash, composer, compositeKeyHash);
                        Updater.syncCompositeKeyHash(composer);
                        ComposerUpdater.updateIfChanged(setModifier, composer, materializeModifier);
                        String elevationTitle = labels.elevationTitleText();
                        LocalThemeKey localThemeKey = LocalColorsHolder.LOCAL_COLORS;
                        TextComposableKt.Text(elevationTitle, null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface,
                                TooltipKt.fontSize(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        TextComposableKt.Text(labels.snrTitle(), null, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface,
                                TooltipKt.fontSize(9), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                24576, 0, 262122);
                        // Closes the header row before the constellation rows are added as its
                        // siblings.
                        composer.endGroup(true);
                        // The count map is rebuilt only when the satellite list changes or the
                        // slot is still empty.
                        boolean changed = composer.changed(satellites);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == cache) {
                            // LinkedHashMap groups satellites by constellation in first-seen
                            // order; each group is created with the satellite that triggered it,
                            // so no group is empty.
                            LinkedHashMap byConstellation = new LinkedHashMap<>();
                            Iterator iterator = satellites.iterator();
                            while (iterator.hasNext()) {
                                Object satellite = iterator.next();
                                Constellation constellation = ((SatelliteInfo) satellite).constellation;
                                Object group = byConstellation.get(constellation);
                                if (group == null) {
                                    ArrayList list = new ArrayList<>();
                                    byConstellation.put(constellation, list);
                                    group = list;
                                }
                                ((List) group).add(satellite);
                            }
                            // Each constellation maps to an Pair holding the used-in-fix count
                            // and the total, e.g. 3 of 5 used gives (3, 5).
                            LinkedHashMap counts = new LinkedHashMap<>(MapsKt.mapCapacity(byConstellation.size()));
                            rememberedValue = counts;
                            for (Map.Entry entry : (Set<Map.Entry>) byConstellation.entrySet()) {
                                Object key = entry.getKey();
                                List value = (List) entry.getValue();
                                int usedCount;
                                // Because no group is empty, this branch is not taken in practice
                                // and the counting loop always runs.
                                if (value != null && value.isEmpty()) {
                                    usedCount = 0;
                                } else {
                                    Iterator iterator1 = value.iterator();
                                    usedCount = 0;
                                    while (iterator1.hasNext()) {
                                        // The pre-increment going negative means the count passed
                                        // Integer.MAX_VALUE, which throwCountOverflow reports.
                                        if (((SatelliteInfo) iterator1.next()).usedInFix && ++usedCount < 0) {
                                            CollectionsKt.throwCountOverflow();
                                            throw null;
                                        }
                                    }
                                }
                                Integer used = usedCount;
                                // For example, a group of five satellites with three used in the
                                // fix stores the pair (3, 5).
                                Integer total = value.size();
                                counts.put(key, new Pair(used, total));
                            }
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The map only has keys for constellations that actually appear in the
                        // satellite list.
                        Map map = (Map) rememberedValue;
                        boolean empty = satellites.isEmpty();
                        Constellation unknown = Constellation.UNKNOWN;
                        // UNKNOWN is only listed when a satellite of that kind is present
                        boolean hasUnknown = false;
                        if (!empty) {
                            Iterator iterator = satellites.iterator();
                            while (iterator.hasNext()) {
                                if (((SatelliteInfo) iterator.next()).constellation == unknown) {
                                    hasUnknown = true;
                                    break;
                                }
                            }
                        }
                        ArrayList shown = new ArrayList<>();
                        // Rows follow the declaration order of Constellation.ENTRIES, not the
                        // first-seen order of the count map, so rows keep their positions while
                        // satellites come and go.
                        for (Object entry : Constellation.ENTRIES) {
                            if ((Constellation) entry != unknown || hasUnknown) {
                                shown.add(entry);
                            }
                        }
                        // Splits the shown constellations into rows of at most two; for example, 7
                        // shown entries give rows of 2, 2, 2 and 1.
                        List chunked = CollectionsKt.chunked(shown, 2);
                        int size = chunked.size();
                        int index = 0;
                        while (index < size) {
                            Object chunk = chunked.get(index);
                            index++;
                            List rowItems = (List) chunk;
                            Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                            // Each row fills the width and spaces its two cells 10 dp apart.
                            FlowRowMeasurePolicy rememberColumnPolicy2 = ColumnKt.rememberColumnPolicy(
                                    new SpacedArrangement(10.0F, true, new GammaCurve(0)), Alignments.TOP, composer, 6);
                            int compositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
                            LocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                            Modifier materializeModifier2 = ComposeUiUtils.materializeModifier(composer, rowModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode();
                            } else {
                                composer.useNode();
                            }
                            ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rememberColumnPolicy2);
                            ComposerUpdater.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap2);
                            ComposerUpdater.updateIfChanged(setCompositeKeyHash, composer, compositeKeyHash2);
                            Updater.syncCompositeKeyHash(composer);
                            ComposerUpdater.updateIfChanged(setModifier, composer, materializeModifier2);
                            // The cells of one row sit in their own replace group, closed right
                            // after the loop, separate from the padding spacers that follow.
                            composer.startReplaceGroup(1653202250);
                            for (Constellation constellation : (List<Constellation>) rowItems) {
                                // A constellation with no satellites has no map entry and falls
                                // back to (0, 0).
                                Pair infoRow = (Pair) map.get(constellation);
                                if (infoRow == null) {
                                    infoRow = new Pair(zero, zero);
                                }
                                int usedCount = ((Number) infoRow.getFirst()).intValue();
                                int totalCount = ((Number) infoRow.getSecond()).intValue();
                                // A constellation counts as present when it has at least one
                                // satellite, even if none is used in the fix; its name and count
                                // then use the primary color, and the count is also semi-bold.
                                boolean present = totalCount > 0;
                                // Each cell takes an equal weight of 1 so the two cells of a row
                                // share its width evenly.
                                Modifier weight = RowWeights.weight(1.0F);
                                FlowRowMeasurePolicy rememberColumnPolicy3 = ColumnKt.rememberColumnPolicy(
                                        AlignmentDefaults.start, centerVertically, composer, 48);
                                int compositeKeyHash3 = Long.hashCode(composer.compoundKeyHash);
                                LocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
                                Modifier materializeModifier3 = ComposeUiUtils.materializeModifier(composer, weight);
                                ComposeUiNode.Companion.getClass();
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode();
                                } else {
                                    composer.useNode();
                                }
                                ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rememberColumnPolicy3);
                                ComposerUpdater.updateIfChanged(setResolvedCompositionLocals, composer, currentCompositionLocalMap3);
                                ComposerUpdater.updateIfChanged(setCompositeKeyHash, composer, compositeKeyHash3);
                                Updater.syncCompositeKeyHash(composer);
                                ComposerUpdater.updateIfChanged(setModifier, composer, materializeModifier3);
                                // The dot uses the same constellation color from the marker
                                // palette as the bars in variant 2; its painter is cached and
                                // rebuilt only when that color changes.
                                long color = SatelliteUiHelpers.colorFor(constellation,
                                        ((StateHolder4) composer.consume(LocalTheme.KEY)).marker);
                                Modifier dotModifier = SizeModifiers.size(modifier, 8.0F);
                                boolean colorChanged = composer.changed(color);
                                Object dotPainter = composer.rememberedValue();
                                if (colorChanged || dotPainter == cache) {
                                    dotPainter = new DotPainter(color, 18);
                                    composer.updateRememberedValue(dotPainter);
                                }
                                CanvasComposables.canvas(dotModifier, (Function1) dotPainter, composer, 6);
                                TextComposableKt.Text(SatelliteUiHelpers.flagFor(constellation),
                                        LayoutUtils.padding(modifier, 5.0F, 0.0F, 0.0F, 0.0F, 14), 0L, TooltipKt.fontSize(10),
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262124);
                                String name;
                                // Names are chosen by ordinal: fixed text for most constellations,
                                // and localized labels for ordinal 1 and ordinal 7. Any other
                                // ordinal goes to failNoWhenBranchMatched.
                                switch (constellation.ordinal()) {
                                    case 0:
                                        name = "GPS";
                                        break;
                                    case 1:
                                        name = labels.glonassLabel();
                                        break;
                                    case 2:
                                        name = "Galileo";
                                        break;
                                    case 3:
                                        name = "BeiDou";
                                        break;
                                    case 4:
                                        name = "QZSS";
                                        break;
                                    case 5:
                                        name = "SBAS";
                                        break;
                                    case 6:
                                        name = "IRNSS";
                                        break;
                                    case 7:
                                        name = labels.unknownLabel();
                                        break;
                                    default:
                                        ThrowHelpers.failNoWhenBranchMatched();
                                        return null;
                                }
                                Modifier namePadding = LayoutUtils.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                                long nameFontSize = TooltipKt.fontSize(10);
                                LocalThemeKey colorsKey;
                                long nameColor;
                                // Both color branches read the theme but open replace groups with
                                // different keys, so a change between present and absent is seen
                                // as a change in group shape.
                                if (present) {
                                    composer.startReplaceGroup(963103995);
                                    colorsKey = LocalColorsHolder.LOCAL_COLORS;
                                    nameColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
                                } else {
                                    composer.startReplaceGroup(963105314);
                                    colorsKey = LocalColorsHolder.LOCAL_COLORS;
                                    nameColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface;
                                }
                                composer.endGroup(false);
                                TextComposableKt.Text(name, namePadding, nameColor, nameFontSize, null, 0L, null, null, 0L, 0,
                                        false, 1, 0, null, composer, 24624, 24576, 245736);
                                // For example, 3 used of 5 gives "3/5", and an absent
                                // constellation shows "0/0".
                                String countText = usedCount + "/" + totalCount;
                                Modifier countPadding = LayoutUtils.padding(modifier, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                                long countFontSize = TooltipKt.fontSize(10);
                                FontWeight tone = present ? FontWeight.SemiBold : FontWeight.Normal;
                                long countColor;
                                if (present) {
                                    composer.startReplaceGroup(963117499);
                                    countColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
                                } else {
                                    composer.startReplaceGroup(963118818);
                                    countColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface;
                                }
                                composer.endGroup(false);
                                TextComposableKt.Text(countText, countPadding, countColor, countFontSize, tone, 0L, null, null,
                                        0L, 0, false, 0, 0, null, composer, 24624, 0, 262056);
                                // Closes this cell's node; every cell opens and closes exactly one
                                // node.
                                composer.endGroup(true);
                            }
                            // Closes the replace group holding this row's cells.
                            composer.endGroup(false);
                            composer.startReplaceGroup(1653259059);
                            // Pad incomplete rows so that cells keep their width
                            int missing = 2 - rowItems.size();
                            // A row with one item leaves missing at 1 and adds one spacer of
                            // weight 1, so the single cell keeps half the row; a full row adds
                            // none.
                            for (int i = 0; i < missing; i++) {
                                LayoutBasics.spacer(composer, RowWeights.weight(1.0F));
                            }
                            composer.endGroup(false);
                            // Closes the row node opened at the start of this loop pass.
                            composer.endGroup(true);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    ContentScope contentScope = (ContentScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    contentScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // Wraps a new variant-0 instance, which draws the grid, in a composable
                        // lambda under a fixed key and draws it through drawContent.
                        ContentHelpers.drawContent(LayoutUtils.composableLambda(1091955335,
                                new SatelliteStatusContent(0, satellites), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ContentScope contentScope = (ContentScope) o;
                    Composer composer = (Composer) o1;
                    int intValue = (Integer) o2;
                    contentScope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : fallback)) {
                        // Same as variant 4 but with a variant-1 instance, which draws the list,
                        // under its own key.
                        ContentHelpers.drawContent(LayoutUtils.composableLambda(1303175014,
                                new SatelliteStatusContent(1, satellites), composer), composer, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
