/*
 * Composable pieces of a satellite status screen built on a Composer. GnssScreen lays out a title
 * and a pager and reads its inputs through derived-state functions. It also computes
 * dilution-of-precision values from the satellites used in the fix, then hands everything to one
 * remembered page-content lambda. The card functions wrap content lambdas in UiComponents.card,
 * while TableHeader and MapsComposable draw a satellite table whose columns share the fixed widths
 * in the static fields, so the header and the rows line up. Functions that open a restart group
 * compute per-argument change bits, run or skip their body, then register a restart lambda that
 * calls them again with the same arguments.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Declared abstract and holds only static members: layout constants, composables and small
 * helpers, plus a closing block that exposes some of them under second names.
 */
public abstract class SatelliteUiHelpers {
    /**
     * Swatch index per constellation, read by constellationColor. The indices do not follow the
     * constellation order (GLONASS takes 0, GPS 6), and UNKNOWN takes 9, so a palette's swatch
     * list needs at least ten entries.
     */
    public static final Map constellationOrder;

    /**
     * Horizontal arrangement given to the row measure policy of both the table header and each
     * satellite row, so the two lay out their cells the same way.
     */
    public static final HorizontalArrangement labelTextStyle;

    /**
     * Value that minimumHeight returns whenever the list is scrolled or holds more than
     * maxElevationMask items.
     */
    public static final float smallSpacing;

    /**
     * Width of the colour-badge column. ConstellationBadge sizes its box to it, and TableHeader
     * puts a spacer of the same width before its headings.
     */
    public static final float rowPadding;

    /**
     * Width of the constellation-name column. This width and the ones after it (detailSpacing for
     * the ID, signalBarWidth for the signal value, headerSpacing for the band, gridColumnWidth for
     * azimuth/elevation, iconSize for the almanac and ephemeris marks, labelWidth for the flag
     * symbol, valueWidth for the used label) are read by both MapsComposable and TableHeader.
     * Changing one in only one of those two places misaligns the header and the rows.
     */
    public static final float badgeSpacing;

    public static final float detailSpacing;

    public static final float signalBarWidth;

    public static final float headerSpacing;

    /**
     * The widest column, since it holds two formatted angles joined by a slash.
     */
    public static final float gridColumnWidth;

    public static final float iconSize;

    public static final float labelWidth;

    /** The width of the signal scale's colour bar (dp), rounded at both ends. */
    public static final float barWidth = 8;

    /** The carrier-to-noise marks (dB-Hz) ruled across the signal scale, from its foot to its top (45). */
    public static final List tickValues = CollectionsKt.listOf(new Integer[]{0, 15, 30, 45});

    public static final float valueWidth;

    /**
     * The nine column widths wrapped in DpFormatter, in the left-to-right order the header and the
     * rows use. At the current values they add up to 13+30+30+26+30+54+24+24+26 = 257.
     */
    public static final List constellationEntries;

    public static final float cardSpacing;

    public static final float panelPadding;

    public static final float sectionSpacing;

    /**
     * Also exposed as maxListHeight at the end of the class, which copies its value of 120.
     */
    public static final float maxPanelHeight;

    /**
     * Item-count limit for minimumHeight: with the list unscrolled, 4 items give 0 and 5 items
     * give smallSpacing.
     */
    public static final int maxElevationMask;

    /**
     * Holds the same four values as tickValues, but built through RuntimeHelpers.listOf instead of
     * CollectionsKt.listOf.
     */
    public static final List elevationSteps;

    public static final float dividerHeight;

    public static final float skyPlotSize;

    public static final float markerSize;

    public static final float strokeWidth;

    public static final float minSpacing;

    public static final float textSpacing;

    /**
     * Copied into barsTopPadding at the end of the class; textSpacing likewise feeds
     * barLabelHeight.
     */
    public static final float titleWidth;

    static {
        // mapOf keeps these pairs as given. A duplicate key would let the later pair win and
        // silently change that constellation's colour.
        Pair[] pairArr = new Pair[]{new Pair(Constellation.GPS, 6), new Pair(Constellation.GLONASS, 0), new Pair(Constellation.GALILEO, 4), new Pair(Constellation.BEIDOU, 3), new Pair(Constellation.QZSS, 7), new Pair(Constellation.SBAS, 8), new Pair(Constellation.IRNSS, 5), new Pair(Constellation.UNKNOWN, 9)};
        constellationOrder = MapsKt.mapOf(pairArr);
        labelTextStyle = BlendModeFormatter.rowStart;
        smallSpacing = 10;
        rowPadding = 13;
        badgeSpacing = 30;
        detailSpacing = 30;
        signalBarWidth = 26;
        headerSpacing = 30;
        gridColumnWidth = 54;
        iconSize = 24;
        labelWidth = 24;
        valueWidth = 26;
        // Reads the widths assigned just above, so those assignments must stay before this line.
        // The static block runs top to bottom, and reading one of these blank finals before it is
        // assigned does not compile.
        constellationEntries = RuntimeHelpers.listOf(new DpFormatter[]{new DpFormatter(rowPadding), new DpFormatter(badgeSpacing), new DpFormatter(detailSpacing), new DpFormatter(signalBarWidth), new DpFormatter(headerSpacing), new DpFormatter(gridColumnWidth), new DpFormatter(iconSize), new DpFormatter(labelWidth), new DpFormatter(valueWidth)});
        cardSpacing = 12;
        panelPadding = 18;
        sectionSpacing = 30;
        maxPanelHeight = 120;
        maxElevationMask = 4;
        elevationSteps = RuntimeHelpers.listOf(new Integer[]{0, 15, 30, 45});
        dividerHeight = 4;
        skyPlotSize = 90;
        markerSize = 9;
        strokeWidth = 4;
        minSpacing = 2;
        textSpacing = 10;
        titleWidth = 26;
    }

    /**
     * Draws a dot 8 units wide in the constellation's marker colour, centred in a box as wide as
     * the badge column. Change tracking compares the enum ordinal, so passing the same
     * constellation again, with no change reported by the caller, skips the body. The remembered
     * DotPainter is rebuilt only when the resolved colour changes, for example after the theme's
     * marker palette changes.
     */
    public static final void ConstellationBadge(Constellation constellation, Composer composer, int changed) {
        // Throws NullPointerException on a null constellation before any group is opened.
        constellation.getClass();
        composer.startRestartGroup(467001452);
        // Each argument owns a slot of change bits: 4 when it differs from the last composition, 2
        // when it is the same, with the caller's bits ORed in. With one slot, (dirty & 3) != 2
        // holds when the value changed (4 leaves bit 1 clear) or when the caller set bit 0.
        int dirty = (composer.changed(constellation.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            float badgeWidth = rowPadding;
            DensityUnit modifier = DensityUnit.empty;
            ComposeModifier boxModifier = SpacingKt.width(modifier, badgeWidth);
            BoxMeasurePolicy measurePolicy = LayoutPolicies.boxMeasurePolicy(UiStrings.center, false);
            // The key hash, the current composition locals and the materialised modifier are
            // collected before startNode and written into the node right after it is created or
            // reused.
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = ComposeUiUtils.materializeModifier(composer, boxModifier);
            Colors2.instance.getClass();
            composer.startNode();
            // A node is created while the composer is inserting (first composition) and the
            // existing node is reused afterwards. The updateIfChanged calls then write each
            // property only when its value differs.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.updateIfChanged(UiStrings.setLocalMap, composer, localMap);
            Integer boxedHash = hashCode;
            ComposerUpdater.updateIfChanged(UiStrings.setCompositeKeyHash, composer, boxedHash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, materialized);
            // The colour is taken from the current theme's marker palette through
            // constellationColor's swatch lookup.
            long color = constellationColor(constellation, ((StateHolder4) composer.consume(LocalTheme.KEY)).marker);
            ComposeModifier dotModifier = SpacingKt.size(modifier, 8.0F);
            boolean colorChanged = composer.changed(color);
            Object remembered = composer.rememberedValue();
            // Remember pattern used throughout this class: the cached object is replaced when its
            // key changed, or when the slot still holds Composer.Empty on first composition.
            if (colorChanged || remembered == Composer.Empty) {
                remembered = new DotPainter(color, 19);
                composer.updateRememberedValue(remembered);
            }
            DrawHelpers.canvas(dotModifier, (ValueCallback) remembered, composer, 6);
            // Closes the box node opened by startNode. Each startNode here needs a matching
            // end(true), or later groups go out of step.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null token means the scope needs no restart. Otherwise it gets a lambda that calls
        // this function again with the same constellation and the original changed bits.
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            token.block = new TaggedFunction(constellation, changed, 13);
        }
    }

    /**
     * Card around SatelliteStatusContent built with kind 3. SatelliteGrid does the same with kind
     * 2, so the two differ only in that kind and in their restart lambda's kind.
     */
    public static final void SatelliteList(List satellites, Composer composer, int changed) {
        composer.startRestartGroup(850527585);
        int dirty = (composer.changed(satellites) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiComponents.card(null, true, ComposableLambdas.composableLambda(526087705, new SatelliteStatusContent(3, satellites), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            token.block = new ListRestartLambda(satellites, changed, 1);
        }
    }

    /**
     * Top-level screen: a padded column with a title and a pager whose pages come from one
     * remembered GpsDashboardCards lambda. Each *Source parameter is passed to rememberDerived
     * together with scrollSource, and the resulting function is either invoked here or handed on
     * to the page content uninvoked.
     */
    public static final void GnssScreen(boolean tracking, Function0 onToggleTracking, Function0 fixSource, Function0 clockSource, boolean expanded, int selectedTab, int filterIndex, Transform onTabSelected, Function0 onRequestPermission, Function0 lastFixSource,
            Function0 referenceFixSource, Function0 enabledSource, Function0 snapshotSource, Function0 onStartRecording, Function0 onStopRecording, Function0 onShare, ManualHeadingCalibration controller, Function0 onOpenSettings, Function0 onReset,
            Function0 onExport, Function0 onClear, boolean recording, Function0 settingsSource, Function0 selectedIndexSource, boolean compact, Function0 detailSource, OrientationTracker selection, Transform onSelectionChanged,
            Function0 onDismiss, Function0 auxSource, Function0 logSource, Function0 messageSource, PaddingValues contentPadding, Function0 onShowStatus, Function0 onShowSatellites, Function0 onShowSkyPlot, Composer composer,
            int changed, int changed1, int changed2) {
        // Each getClass() call throws NullPointerException early for a null argument. controller,
        // selection and contentPadding are not checked here.
        onToggleTracking.getClass();
        fixSource.getClass();
        clockSource.getClass();
        onTabSelected.getClass();
        onRequestPermission.getClass();
        lastFixSource.getClass();
        referenceFixSource.getClass();
        enabledSource.getClass();
        snapshotSource.getClass();
        onStartRecording.getClass();
        onStopRecording.getClass();
        onShare.getClass();
        onOpenSettings.getClass();
        onReset.getClass();
        onExport.getClass();
        onClear.getClass();
        settingsSource.getClass();
        selectedIndexSource.getClass();
        detailSource.getClass();
        onSelectionChanged.getClass();
        onDismiss.getClass();
        auxSource.getClass();
        logSource.getClass();
        messageSource.getClass();
        onShowStatus.getClass();
        onShowSatellites.getClass();
        onShowSkyPlot.getClass();
        composer.startRestartGroup(1720817640);
        // Change bits for the first ten arguments, three bits per argument: tracking takes 2/4,
        // onToggleTracking 16/32, fixSource 128/256, and so on up to lastFixSource at
        // 268435456/536870912. The flagN locals hold a slot's 'same' value so the later words can
        // reuse it.
        int dirtyStart = changed | (composer.changed(tracking) ? 4 : 2) | (composer.changedInstance(onToggleTracking) ? 32 : 16);
        boolean fixChanged = composer.changedInstance(fixSource);
        int flag128 = 128;
        int dirtyWithFix = dirtyStart | (fixChanged ? 256 : 128);
        boolean clockChanged = composer.changedInstance(clockSource);
        int flag1024 = 1024;
        int dirtyWithClock = dirtyWithFix | (clockChanged ? 2048 : 1024);
        boolean expandedChanged = composer.changed(expanded);
        int flag8192 = 8192;
        int dirtyWithExpanded = dirtyWithClock | (expandedChanged ? 16384 : 8192);
        boolean tabChanged = composer.changed(selectedTab);
        int flag65536 = 65536;
        int dirtyWithTab = dirtyWithExpanded | (tabChanged ? 131072 : 65536);
        boolean filterChanged = composer.changed(filterIndex);
        int flag524288 = 524288;
        int dirtyWithFilter = dirtyWithTab | (filterChanged ? 1048576 : 524288);
        boolean tabCallbackChanged = composer.changedInstance(onTabSelected);
        int flag4194304 = 4194304;
        int dirtyWithTabCallback = dirtyWithFilter | (tabCallbackChanged ? 8388608 : 4194304);
        boolean permissionChanged = composer.changedInstance(onRequestPermission);
        int flag33554432 = 33554432;
        int dirtyWithPermission = dirtyWithTabCallback | (permissionChanged ? 67108864 : 33554432);
        boolean lastFixChanged = composer.changedInstance(lastFixSource);
        int flag268435456 = 268435456;
        int dirty = dirtyWithPermission | (lastFixChanged ? 536870912 : 268435456);
        int dirty1Base;
        // In the second word the caller's bits take priority. A slot is compared here only when
        // changed1 has neither of its two bits set, e.g. (changed1 & 6) == 0 for
        // referenceFixSource; otherwise the caller's own knowledge of whether that argument
        // changed is kept.
        if ((changed1 & 6) == 0) {
            dirty1Base = changed1 | (composer.changedInstance(referenceFixSource) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Base |= composer.changedInstance(enabledSource) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Base |= composer.changedInstance(snapshotSource) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Base |= composer.changedInstance(onStartRecording) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Base |= composer.changedInstance(onStopRecording) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Base |= composer.changedInstance(onShare) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Base |= composer.changedInstance(controller) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Base |= composer.changedInstance(onOpenSettings) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1Base |= composer.changedInstance(onReset) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0 ? dirty1Base | (composer.changedInstance(onExport) ? 536870912 : 268435456) : dirty1Base;
        // The third word is built only from fresh comparisons, with the same 2/4, 16/32, … layout.
        // tracking-like flags, recording, compact and selection are compared by value through
        // changed; the function arguments are compared by instance.
        int dirty2 = (composer.changedInstance(onClear) ? 4 : 2) | (composer.changed(recording) ? 32 : 16) | (composer.changedInstance(settingsSource) ? 256 : 128) | (composer.changedInstance(selectedIndexSource) ? 2048 : 1024)
                | (composer.changed(compact) ? 16384 : 8192) | (composer.changedInstance(detailSource) ? 131072 : 65536) | (composer.changed(selection) ? 1048576 : flag524288)
                | (composer.changedInstance(onSelectionChanged) ? 8388608 : flag4194304) | (composer.changedInstance(onDismiss) ? 67108864 : flag33554432) | (composer.changedInstance(auxSource) ? 536870912 : flag268435456);
        // The fourth word holds six slots. Only contentPadding defers to changed2 when the caller
        // has set its bits.
        int dirty3Base = changed2 | (composer.changedInstance(logSource) ? 4 : 2) | (composer.changedInstance(messageSource) ? 32 : 16);
        int dirty3 = ((changed2 & 0x180) == 0 ? dirty3Base | (composer.changed(contentPadding) ? 256 : flag128) : dirty3Base) | (composer.changedInstance(onShowStatus) ? 2048 : flag1024)
                | (composer.changedInstance(onShowSatellites) ? 16384 : flag8192) | (composer.changedInstance(onShowSkyPlot) ? 131072 : flag65536);
        // The body is skipped only when each word has bit 0 clear and every slot's 'same' bit (2,
        // 16, 128, …) set. 0x12492493 keeps bit 0 plus those 'same' bits, and 306783378
        // (0x12492492) is the all-same pattern for ten slots. The fourth word checks six slots
        // against 74898 (0x12492). Any changed argument clears its 'same' bit and makes the body
        // run.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x12493) != 74898)) {
            // Strings and colours are read from composition locals, so the screen follows the
            // current locale strings and theme.
            GnssStrings strings = ((ThemeHolder) composer.consume(ThemeKeyA.local)).strings();
            ComposeModifier background = DrawHelpers.background(SpacingKt.fillMaxSize, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.surface, DrawHelpers.rectangleShape);
            WeakHashMap insetsViews = InsetsHolder.VIEWS;
            InsetsValue systemBars = InsetsHolder.current(composer).systemBars;
            // System-bar insets are applied first and the caller's contentPadding inside them, so
            // content clears both.
            ComposeModifier padded = PaddingHelpers.padding(ComposeUiUtils.windowInsetsPadding(background, new SidedInsets(systemBars, 16)), contentPadding);
            ColumnMeasurePolicy columnPolicy = ColumnHelpers.columnMeasurePolicy(BlendModeFormatter.columnTop, UiStrings.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = ComposeUiUtils.materializeModifier(composer, padded);
            Colors2.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.setMeasurePolicy, composer, columnPolicy);
            ComposerUpdater.updateIfChanged(UiStrings.setLocalMap, composer, localMap);
            Integer boxedHash = hashCode;
            ComposerUpdater.updateIfChanged(UiStrings.setCompositeKeyHash, composer, boxedHash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, materialized);
            LayoutInfo3 scrollPosition = LayoutBasics.rememberScrollPosition(composer);
            ScreenScaffold.title(strings.screenTitle(), composer, 0);
            boolean scrollChanged = composer.changed(scrollPosition);
            Object remembered = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            // scrollSource is rebuilt only when the remembered scroll position changes, and it is
            // the first argument of every rememberDerived call below.
            if (scrollChanged || remembered == empty) {
                remembered = new ScrollStateLambda(scrollPosition, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 scrollSource = (Function0) remembered;
            // The last argument moves a source's change bits into the second slot (16/32).
            // snapshotSource sits at 128/256 in dirty1, and 256 >> 3 = 32, 128 >> 3 = 16. The
            // other calls use whatever shift does the same for their slot, e.g. clockSource's 2048
            // >> 6 = 32 and referenceFixSource's 4 << 3 = 32.
            Function0 snapshotState = StateHelpers.rememberDerived(scrollSource, snapshotSource, composer, dirty1 >> 3 & 0x70);
            GnssSnapshot snapshot = (GnssSnapshot) snapshotState.invoke();
            List satellites;
            if (snapshot != null) {
                satellites = snapshot.satellites;
            } else {
                satellites = null;
            }
            // A null snapshot and a snapshot without a satellite list both fall back to
            // EmptyItems.INSTANCE, so the geometry step below gets a list even before the first
            // snapshot arrives.
            if (satellites == null) {
                satellites = EmptyItems.INSTANCE;
            }
            SunPosition settings = (SunPosition) StateHelpers.rememberDerived(scrollSource, settingsSource, composer, dirty2 >> 3 & 0x70).invoke();
            // fix, clock, lastFix and referenceFix may each be null; fix is null-checked below
            // when the scroll target is chosen.
            LocationSample2 fix = (LocationSample2) StateHelpers.rememberDerived(scrollSource, fixSource, composer, dirty >> 3 & 0x70).invoke();
            PersistedOffset clock = (PersistedOffset) StateHelpers.rememberDerived(scrollSource, clockSource, composer, dirty >> 6 & 0x70).invoke();
            LocationSample2 lastFix = (LocationSample2) StateHelpers.rememberDerived(scrollSource, lastFixSource, composer, dirty >> 24 & 0x70).invoke();
            LocationSample2 referenceFix = (LocationSample2) StateHelpers.rememberDerived(scrollSource, referenceFixSource, composer, dirty1 << 3 & 0x70).invoke();
            // Unboxing throws NullPointerException if enabledSource yields null. selectedIndex
            // stays boxed and may be null.
            boolean enabled = (Boolean) StateHelpers.rememberDerived(scrollSource, enabledSource, composer, dirty1 & 0x70).invoke();
            Integer selectedIndex = (Integer) StateHelpers.rememberDerived(scrollSource, selectedIndexSource, composer, dirty2 >> 6 & 0x70).invoke();
            // The detail, log, aux and message values stay as derived functions rather than being
            // invoked, and are handed to the page content to read.
            Function0 detailState = StateHelpers.rememberDerived(scrollSource, detailSource, composer, dirty2 >> 12 & 0x70);
            Function0 logState = StateHelpers.rememberDerived(scrollSource, logSource, composer, dirty3 << 3 & 0x70);
            Function0 auxState = StateHelpers.rememberDerived(scrollSource, auxSource, composer, dirty2 >> 24 & 0x70);
            Function0 messageState = StateHelpers.rememberDerived(scrollSource, messageSource, composer, dirty3 & 0x70);
            boolean satellitesChanged = composer.changed(satellites);
            Object dopValue = composer.rememberedValue();
            // The dilution values are recomputed only when the satellite list changes. A null
            // result is remembered too, so a list with no solution is not solved again on every
            // recomposition.
            if (satellitesChanged || dopValue == empty) {
                // Only satellites flagged usedInFix enter the geometry; tracked but unused
                // satellites have no effect on the result.
                ArrayList used = new ArrayList<>();
                for (Object item : satellites) {
                    if (((SatelliteInfo) item).usedInFix) {
                        used.add(item);
                    }
                }
                ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(used, 10));
                int usedCount = used.size();
                int usedIndex = 0;
                while (usedIndex < usedCount) {
                    Object item = used.get(usedIndex);
                    usedIndex++;
                    SatelliteInfo status = (SatelliteInfo) item;
                    points.add(new SkyPoint(status.azimuthDegrees, status.elevationDegrees));
                }
                // Four unknowns (east, north, up and receiver clock) need at least four
                // satellites; with three or fewer the result is null.
                if (points.size() >= 4) {
                    // Accumulate the normal matrix G^T G from unit line-of-sight vectors plus the clock term
                    double[][] normal = new double[4][];
                    for (int row = 0; row < 4; row++) {
                        normal[row] = new double[4];
                    }
                    int pointCount = points.size();
                    int pointIndex = 0;
                    while (pointIndex < pointCount) {
                        Object item = points.get(pointIndex);
                        pointIndex++;
                        SkyPoint point = (SkyPoint) item;
                        double azimuth = Math.toRadians(point.azimuth);
                        double elevation = Math.toRadians(point.elevation);
                        double cosElevation = Math.cos(elevation);
                        // Unit line-of-sight vector in east, north, up order, with azimuth
                        // measured from north and 1.0 appended for the clock column. Example:
                        // azimuth 90°, elevation 0° gives about (1, 0, 0, 1), and a satellite
                        // straight overhead gives about (0, 0, 1, 1).
                        double[] lineOfSight = {Math.sin(azimuth) * cosElevation, Math.cos(azimuth) * cosElevation, Math.sin(elevation), 1.0};
                        for (int row = 0; row < 4; row++) {
                            for (int column = 0; column < 4; column++) {
                                double[] normalRow = normal[row];
                                double current = normalRow[column];
                                // Adds the vector's outer product with itself. After the loop,
                                // normal[r][c] is the sum over satellites of los[r]*los[c], and
                                // normal[3][3] equals the used count.
                                normalRow[column] = lineOfSight[row] * lineOfSight[column] + current;
                            }
                        }
                    }
                    // The elimination overwrites its matrix row by row, so it runs on this copy
                    // and normal stays intact.
                    double[][] work = new double[4][];
                    for (int row = 0; row < 4; row++) {
                        double[] normalRow = normal[row];
                        work[row] = Arrays.copyOf(normalRow, normalRow.length);
                    }
                    // Starts as the 4×4 identity; applying each row operation of the elimination
                    // to it as well turns it into the inverse.
                    double[][] inverse = new double[4][];
                    for (int row = 0; row < 4; row++) {
                        double[] identityRow = new double[4];
                        for (int column = 0; column < 4; column++) {
                            identityRow[column] = row == column ? 1.0 : 0.0;
                        }
                        inverse[row] = identityRow;
                    }
                    // Gauss-Jordan inversion with partial pivoting; a singular matrix yields no result
                    int next;
                    for (int column = 0; column < 4; column = next) {
                        next = column + 1;
                        // Partial pivoting: picks the row, at or below the current column, with
                        // the largest magnitude in that column, which keeps the division below
                        // away from tiny divisors.
                        int pivot = column;
                        for (int row = next; row < 4; row++) {
                            if (Math.abs(work[row][column]) > Math.abs(work[pivot][column])) {
                                pivot = row;
                            }
                        }
                        // A pivot below 1e-09 means the geometry cannot separate the unknowns. For
                        // example, four satellites at the same azimuth and elevation give
                        // identical rows. The inverse is dropped and the loop stops.
                        if (Math.abs(work[pivot][column]) < 1e-09) {
                            inverse = null;
                            break;
                        }
                        // Both matrices must swap the same rows, or the inverse would belong to a
                        // reordered system.
                        double[] swapWork = work[pivot];
                        work[pivot] = work[column];
                        work[column] = swapWork;
                        double[] swapInverse = inverse[pivot];
                        inverse[pivot] = inverse[column];
                        inverse[column] = swapInverse;
                        // The divisor is read before the loop because the loop itself changes
                        // work[column][column], which ends up as 1.
                        double divisor = work[column][column];
                        for (int index = 0; index < 4; index++) {
                            work[column][index] /= divisor;
                            inverse[column][index] /= divisor;
                        }
                        for (int row = 0; row < 4; row++) {
                            if (row != column) {
                                double factor = work[row][column];
                                // Rows already holding zero in this column are left alone. Each
                                // other row has the pivot row's multiple subtracted, so the column
                                // becomes a unit vector.
                                if (factor != 0.0) {
                                    for (int index = 0; index < 4; index++) {
                                        work[row][index] -= work[column][index] * factor;
                                        inverse[row][index] -= inverse[column][index] * factor;
                                    }
                                }
                            }
                        }
                    }
                    if (inverse != null) {
                        // Only the first three diagonal entries of the inverse are read: east,
                        // north and up, per unit range error. The clock entry inverse[3][3] is not
                        // used.
                        double east = inverse[0][0];
                        double north = inverse[1][1];
                        double up = inverse[2][2];
                        // Rounding in a nearly singular case can leave a slightly negative
                        // diagonal entry, and its square root would be NaN, so any negative entry
                        // yields null instead.
                        if (!(east < 0.0) && !(north < 0.0) && !(up < 0.0)) {
                            double horizontal;
                            // Arguments are sqrt(east + north), sqrt(up) and sqrt(east + north +
                            // up), the usual horizontal, vertical and position dilution terms.
                            // Example: east 0.5, north 0.5 and up 3.0 give 1.0, about 1.732 and
                            // 2.0.
                            dopValue = new DilutionOfPrecision(Math.sqrt(horizontal = east + north), Math.sqrt(up), Math.sqrt(horizontal + up));
                        } else {
                            dopValue = null;
                        }
                    } else {
                        dopValue = null;
                    }
                } else {
                    dopValue = null;
                }
                composer.updateRememberedValue(dopValue);
            }
            DilutionOfPrecision dop = (DilutionOfPrecision) dopValue;
            int scrollTarget;
            // The value handed to the scroll effect is 5 when tracking with a fix (3 + 2) and 3
            // otherwise (1 + 2).
            if (tracking && fix != null) {
                scrollTarget = 3;
            } else {
                scrollTarget = 1;
            }
            scrollTarget += 2;
            // The settings flag's null check throws if the state holds null. The flag and the
            // target are then passed as keys alongside the remembered effect.
            Boolean flagValue = (Boolean) SettingsFlags.enabledState.getValue();
            flagValue.getClass();
            Integer boxedTarget = scrollTarget;
            // The effect object is rebuilt when either the scroll position or the target changes.
            boolean effectChanged = composer.changed(scrollPosition) | composer.changed(scrollTarget);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ScrollEffectLambda(scrollPosition, scrollTarget, null, 0);
                composer.updateRememberedValue(effect);
            }
            RuntimeHelpers.launchedEffectWithKeys(flagValue, boxedTarget, (Function2) effect, composer);
            // Reads the three navigation callbacks' 'changed' bits straight from dirty3 instead of
            // comparing them again: 2048 for onShowStatus, 16384 for onShowSatellites, 131072 for
            // onShowSkyPlot.
            int pageCallbacksChanged = ((dirty3 & 0xe000) == 16384 ? 1 : 0) | ((dirty3 & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty3 & 0x70000) == 131072 ? 1 : 0);
            Object pageCallbacks = composer.rememberedValue();
            if (pageCallbacksChanged != 0 || pageCallbacks == empty) {
                pageCallbacks = new PageCallbacksLambda(onShowStatus, onShowSatellites, onShowSkyPlot, 0);
                composer.updateRememberedValue(pageCallbacks);
            }
            Function0 onPageChanged = (Function0) pageCallbacks;
            // The page content captures almost every input, so it is rebuilt when any of them
            // changes. Arguments are checked through their 'changed' bits in the dirty words, and
            // derived values through fresh comparisons. An input newly passed into
            // GpsDashboardCards must be added to this check as well, or the pager keeps content
            // built from the input's old value.
            boolean contentChanged = (dirty1 & 0x1c00) == 2048 | (composer.changedInstance(strings) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer.changedInstance(fix) | composer.changedInstance(lastFix)
                    | composer.changedInstance(referenceFix) | composer.changed(enabled) | composer.changedInstance(snapshot) | composer.changed(selectedIndex) | composer.changedInstance(dop) | composer.changed(scrollSource))
                    | (dirty1 & 0xe000) == 16384 | (dirty1 & 0x1c00000) == 8388608 | (dirty1 & 0x70000) == 131072 | composer.changedInstance(controller)
                    | (dirty1 & 0xe000000) == 67108864 | (dirty2 & 0xe000) == 16384 | composer.changed(detailState) | (dirty2 & 0x380000) == 1048576
                    | (dirty2 & 0x1c00000) == 8388608 | (dirty2 & 0xe000000) == 67108864 | composer.changedInstance(clock) | (dirty & 0xe000) == 16384
                    | (dirty & 0x70000) == 131072 | (dirty & 0x380000) == 1048576 | (dirty & 0x1c00000) == 8388608
                    | (dirty & 0xe000000) == 67108864 | composer.changed(snapshotState) | composer.changed(scrollPosition) | (dirty2 & 0xe) == 4 | composer.changedInstance(satellites)
                    | (dirty2 & 0x70) == 32 | composer.changedInstance(settings) | (dirty1 & 0x70000000) == 536870912 | composer.changed(logState) | composer.changed(auxState)
                    | composer.changed(messageState);
            Object content = composer.rememberedValue();
            if (contentChanged || content == empty) {
                content = new GpsDashboardCards(strings, tracking, fix, onToggleTracking, lastFix, referenceFix, enabled, snapshot, selectedIndex, dop, scrollSource, onStartRecording, onStopRecording, onOpenSettings, onShare, controller, onReset,
                        compact, detailState, selection, onSelectionChanged, onDismiss, clock, expanded, selectedTab, filterIndex, onTabSelected, onRequestPermission, snapshotState, scrollPosition, onClear, satellites, recording, settings, onExport, logState, auxState,
                        messageState);
                composer.updateRememberedValue(content);
            }
            // The remembered content is cast to Transform and given to the pager together with the
            // shared scroll position and the page-callback function.
            ScreenScaffold.pager(scrollPosition, 2, onPageChanged, (Transform) content, composer, 390);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            // The restart lambda keeps the original arguments and the caller's changed words, not
            // the computed dirty words, so a restart works out its change bits again from scratch.
            token.block = new ScreenRestartLambda(tracking, onToggleTracking, fixSource, clockSource, expanded, selectedTab, filterIndex, onTabSelected, onRequestPermission, lastFixSource, referenceFixSource, enabledSource, snapshotSource, onStartRecording, onStopRecording, onShare, controller, onOpenSettings, onReset,
                    onExport, onClear, recording, settingsSource, selectedIndexSource, compact, detailSource, selection, onSelectionChanged, onDismiss, auxSource, logSource, messageSource, contentPadding, onShowStatus, onShowSatellites, onShowSkyPlot, changed, changed1,
                    changed2);
        }
    }

    /**
     * Card whose content lambda gets the receiver data, the fix, the controller and three actions.
     * Its six slots are tested against the all-same pattern 74898 before the card is emitted.
     */
    public static final void ReceiverCard(HeadingData receiver, LocationSample2 fix, Function0 onPrimaryAction, ManualHeadingCalibration controller, Function0 onSecondaryAction, Function0 onDetailsAction, Composer composer, int changed) {
        composer.startRestartGroup(-1590663108);
        int dirty = changed | (composer.changedInstance(receiver) ? 4 : 2) | (composer.changedInstance(fix) ? 32 : 16) | (composer.changedInstance(onPrimaryAction) ? 256 : 128) | (composer.changedInstance(controller) ? 2048 : 1024)
                | (composer.changedInstance(onSecondaryAction) ? 16384 : 8192) | (composer.changedInstance(onDetailsAction) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            UiComponents.card(null, true, ComposableLambdas.composableLambda(-65223436, new ComposeLambda3(onPrimaryAction, controller, receiver, onDetailsAction, fix, onSecondaryAction), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            token.block = new LambdaFunction2(receiver, fix, (Supplier) onPrimaryAction, controller, (Supplier) onSecondaryAction, (Supplier) onDetailsAction, changed);
        }
    }

    /**
     * One text cell in 10 sp semi-bold, copied from the current local text style and drawn in
     * colour j. Only str and j are compared here; the modifier slot (value 128) comes from the
     * caller. MapsComposable passes 384, so with both values unchanged i2 & 0x93 = 2 | 16 | 128 =
     * 146 and the cell is skipped.
     */
    public static final void ValueCell(String str, long j, ComposeModifier composeModifier, Composer composer, int i) {
        composeModifier.getClass();
        composer.startRestartGroup(233864850);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(j) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            TextLayoutKt.text(str, j, composeModifier, TextLayoutRequest.copy((TextLayoutRequest) composer.consume(TextComposableKt.localTextStyle), 0L, Geometry.sp(10), ScreenBoundsHelper.semiBold, null, 0L, 0L, null, null, 16777209), 0, composer,
                    i2 & 0x3fe, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            TextCellRestartLambda restartLambda = new TextCellRestartLambda(str, j, composeModifier, i);
            token.block = restartLambda;
        }
    }

    /**
     * Card around StatusCardContentLambda. Its five slots are tested with mask 0x2493 against the
     * all-same pattern 9362.
     */
    public static final void StatusCard(LocationSample2 fix, LocationSample2 lastFix, LocationSample2 referenceFix, boolean enabled, GnssSnapshot snapshot, Composer composer, int changed) {
        composer.startRestartGroup(-1702739486);
        int dirty = (composer.changedInstance(fix) ? 4 : 2) | changed | (composer.changedInstance(lastFix) ? 32 : 16) | (composer.changedInstance(referenceFix) ? 256 : 128) | (composer.changed(enabled) ? 2048 : 1024)
                | (composer.changedInstance(snapshot) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            UiComponents.card(null, true, ComposableLambdas.composableLambda(1988063274, new StatusCardContentLambda(snapshot, fix, lastFix, referenceFix, enabled), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            token.block = new StatusRestartLambda(fix, lastFix, referenceFix, enabled, snapshot, changed);
        }
    }

    /**
     * Card for the sky plot, whose content lambda gets config, the snapshot, both fixes, dop and
     * selectedIndex. selectedIndex is compared by value and the other arguments by instance.
     */
    public static final void SkyPlotCard(LocationSample2 fix, LocationSample2 lastFix, GnssSnapshot snapshot, Integer selectedIndex, DilutionOfPrecision dop, Object config, Composer composer, int changed) {
        composer.startRestartGroup(689624370);
        int dirty = changed | (composer.changedInstance(fix) ? 4 : 2) | (composer.changedInstance(lastFix) ? 32 : 16) | (composer.changedInstance(snapshot) ? 256 : 128) | (composer.changed(selectedIndex) ? 2048 : 1024)
                | (composer.changedInstance(dop) ? 16384 : 8192) | (composer.changedInstance(config) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            UiComponents.card(null, true, ComposableLambdas.composableLambda(-223647254, new ComposeLambda3(config, snapshot, fix, lastFix, dop, selectedIndex, 0), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            token.block = new LambdaFunction2(fix, lastFix, snapshot, selectedIndex, dop, config, changed, 1);
        }
    }

    /**
     * Card with start and stop actions. ActionsContentLambda receives onStop before onStart, while
     * the restart lambda keeps the parameter order.
     */
    public static final void ActionsCard(Function0 onStart, Function0 onStop, Composer composer, int changed) {
        composer.startRestartGroup(91961108);
        int dirty = (composer.changedInstance(onStart) ? 4 : 2) | changed | (composer.changedInstance(onStop) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiComponents.card(null, true, ComposableLambdas.composableLambda(-46590628, new ActionsContentLambda(onStop, onStart, 0), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            token.block = new ActionsRestartLambda(onStart, onStop, changed, 0);
        }
    }

    /**
     * One table row per satellite, with cells in the same order and widths as TableHeader's
     * headings: colour badge, constellation name, ID, signal value, band, azimuth/elevation,
     * almanac and ephemeris marks, flag symbol and used label.
     */
    public static final void MapsComposable(SatelliteInfo satellite, Composer composer, int changed) {
        composer.startRestartGroup(1895830155);
        int dirty = changed | (composer.changed(satellite) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            GnssStrings strings = ((ThemeHolder) composer.consume(ThemeKeyA.local)).strings();
            float elevation = satellite.elevationDegrees;
            float cn0 = satellite.cn0DbHz;
            boolean usedInFix = satellite.usedInFix;
            Constellation constellation = satellite.constellation;
            // Elevations below 15° count as low, which switches the angle text to the amber
            // accent; 14.9° is low and 15.0° is not.
            int lowElevation = elevation < 15.0F ? 1 : 0;
            DensityUnit modifier = DensityUnit.empty;
            ComposeModifier rowModifier = SpacingKt.height(SpacingKt.fillMaxWidth(modifier, 1.0F), sectionSpacing);
            VerticalAlignment alignment = UiStrings.centerVertically;
            RowMeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(SatelliteUiHelpers.labelTextStyle, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = ComposeUiUtils.materializeModifier(composer, rowModifier);
            Colors2.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.updateIfChanged(UiStrings.setLocalMap, composer, localMap);
            Integer boxedHash = hashCode;
            ComposerUpdater.updateIfChanged(UiStrings.setCompositeKeyHash, composer, boxedHash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, materialized);
            ConstellationBadge(constellation, composer, 0);
            int ordinal = constellation.ordinal();
            String dash = "\u2014";
            String name;
            // Names are picked by enum ordinal. Only the GLONASS label comes from the localised
            // strings, and ordinal 7 shows the dash placeholder. Reordering the Constellation enum
            // would mislabel rows here and in flagFor.
            switch (ordinal) {
                case 0:
                    name = "GPS";
                    break;
                case 1:
                    name = strings.glonassLabel();
                    break;
                case 2:
                    name = "GAL";
                    break;
                case 3:
                    name = "BDS";
                    break;
                case 4:
                    name = "QZS";
                    break;
                case 5:
                    name = "SBAS";
                    break;
                case 6:
                    name = "IRN";
                    break;
                case 7:
                    name = "\u2014";
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return;
            }
            ComposeModifier nameModifier = SpacingKt.width(modifier, SatelliteUiHelpers.badgeSpacing);
            long nameSize = Geometry.sp(9);
            CompositionKey colorsKey = LocalTheme.KEY;
            TextComposableKt.text(name, nameModifier, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface, nameSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, composer, 24624,
                    24576, 244712);
            String label = satellite.codeType;
            int svid = satellite.svid;
            // Without a codeType only the svid is shown; with one, the two are joined by a slash.
            String idText = label != null ? StringConcat.concat(svid, "/", label) : String.valueOf(svid);
            ComposeModifier idModifier = SpacingKt.width(modifier, SatelliteUiHelpers.detailSpacing);
            long idSize = Geometry.sp(9);
            TextComposableKt.text(idText, idModifier, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurface, idSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, composer, 24624,
                    24576, 244712);
            // The signal value is rounded to whole units (37.6 becomes 38), while
            // SignalColors.forCn0 picks the colour from the unrounded value. The 384 flags report
            // the modifier as unchanged for ValueCell's skip test.
            ValueCell(String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(cn0)}, 1)), SignalColors.forCn0(cn0), SpacingKt.width(modifier, signalBarWidth), composer, 384);
            String band = SignalBands.bandName(satellite.carrierFrequencyHz);
            // A carrier frequency that SignalBands cannot name shows the dash placeholder.
            String bandText = band == null ? "\u2014" : band;
            ComposeModifier bandModifier = SpacingKt.width(modifier, headerSpacing);
            long bandSize = Geometry.sp(10);
            TextComposableKt.text(bandText, bandModifier, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant, bandSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, composer, 24624,
                    24576, 244712);
            String angles = UiComponents.formatAngle(satellite.azimuthDegrees) + "/" + UiComponents.formatAngle(satellite.elevationDegrees) + "\u00b0";
            ComposeModifier anglesModifier = SpacingKt.width(modifier, SatelliteUiHelpers.gridColumnWidth);
            long anglesSize = Geometry.sp(10);
            long anglesColor;
            // Each colour branch sits in its own replace group with a distinct key, so the
            // composer can tell the two apart when lowElevation flips.
            if (lowElevation != 0) {
                composer.startReplaceGroup(906549610);
                anglesColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).accent.amber;
                composer.end(false);
            } else {
                composer.startReplaceGroup(906550743);
                anglesColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
                composer.end(false);
            }
            TextComposableKt.text(angles, anglesModifier, anglesColor, anglesSize, null, 0L, null, new TextAlignment(3), 0L, 2, false, 1, 0, null, composer, 24624, 24960, 240616);
            // Two marks side by side, almanac first and ephemeris second, each replaced by the
            // dash when that data is missing.
            String dataText = (satellite.hasAlmanac ? strings.almanacMark() : "\u2014").concat(satellite.hasEphemeris ? strings.ephemerisMark() : dash);
            ComposeModifier dataModifier = SpacingKt.width(modifier, SatelliteUiHelpers.iconSize);
            long dataSize = Geometry.sp(9);
            TextComposableKt.text(dataText, dataModifier, ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant, dataSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0,
                    261096);
            TextComposableKt.text(flagFor(constellation), SpacingKt.width(modifier, labelWidth), 0L, Geometry.sp(11), null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0,
                    261100);
            // Used satellites get the green accent and semi-bold weight; the others get the
            // variant colour and normal weight.
            String usedText = usedInFix ? strings.usedLabel() : strings.notUsedLabel();
            ComposeModifier usedModifier = SpacingKt.width(modifier, valueWidth);
            long usedColor;
            if (usedInFix) {
                composer.startReplaceGroup(-1960844824);
                usedColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).accent.green;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1960756815);
                usedColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.onSurfaceVariant;
                composer.end(false);
            }
            TextComposableKt.text(usedText, usedModifier, usedColor, Geometry.sp(10), usedInFix ? ScreenBoundsHelper.semiBold : ScreenBoundsHelper.normal, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624,
                    0, 261032);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            TaggedFunction restartLambda = new TaggedFunction(satellite, changed, 14);
            token.block = restartLambda;
        }
    }

    /**
     * Header row for the satellite table: end padding of endPadding, a surfaceVariant background
     * with 4-unit rounded corners, and 3 units of vertical padding. Its spacer and headings repeat
     * MapsComposable's column widths in the same order.
     */
    public static final void TableHeader(float endPadding, Composer composer, int changed) {
        composer.startRestartGroup(68176995);
        int dirty = changed | (composer.changed(endPadding) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            GnssStrings strings = ((ThemeHolder) composer.consume(ThemeKeyA.local)).strings();
            DensityUnit modifier = DensityUnit.empty;
            ComposeModifier padded = LayoutHelpers.padding(SpacingKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, endPadding, 0.0F, 11);
            long headerBackground = ThemeAccess.colors(composer).surfaceVariant;
            padded.getClass();
            ComposeModifier headerModifier = LayoutHelpers.paddingSymmetric(DrawHelpers.background(padded, headerBackground, ShapeHelpers.roundedCorner(4.0F)), 0.0F, 3.0F, 1);
            VerticalAlignment alignment = UiStrings.centerVertically;
            RowMeasurePolicy rowPolicy = RowHelpers.rowMeasurePolicy(labelTextStyle, alignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ComposeModifier materialized = ComposeUiUtils.materializeModifier(composer, headerModifier);
            Colors2.instance.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.setMeasurePolicy, composer, rowPolicy);
            ComposerUpdater.updateIfChanged(UiStrings.setLocalMap, composer, localMap);
            Integer boxedHash = hashCode;
            ComposerUpdater.updateIfChanged(UiStrings.setCompositeKeyHash, composer, boxedHash);
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, materialized);
            // Blank spacer in place of the badge column, which has no heading.
            LayoutBasics.spacer(composer, SpacingKt.width(modifier, rowPadding));
            String constellationHeader = strings.constellationHeader();
            ComposeModifier constellationModifier = SpacingKt.width(modifier, badgeSpacing);
            long constellationSize = Geometry.sp(9);
            TextComposableKt.text(constellationHeader, constellationModifier, ThemeAccess.colors(composer).onSurfaceVariant, constellationSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            ComposeModifier idModifier = SpacingKt.width(modifier, SatelliteUiHelpers.detailSpacing);
            long idSize = Geometry.sp(9);
            // The ID, signal and Az/El headings are fixed text; the other headings come from the
            // localised strings.
            TextComposableKt.text("ID", idModifier, ThemeAccess.colors(composer).onSurfaceVariant, idSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24630, 0,
                    261096);
            ComposeModifier signalModifier = SpacingKt.width(modifier, signalBarWidth);
            long signalSize = Geometry.sp(9);
            TextComposableKt.text("C/N\u2080", signalModifier, ThemeAccess.colors(composer).onSurfaceVariant, signalSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24630, 0,
                    261096);
            String bandHeader = strings.bandHeader();
            ComposeModifier bandModifier = SpacingKt.width(modifier, headerSpacing);
            long bandSize = Geometry.sp(9);
            TextComposableKt.text(bandHeader, bandModifier, ThemeAccess.colors(composer).onSurfaceVariant, bandSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            ComposeModifier anglesModifier = SpacingKt.width(modifier, SatelliteUiHelpers.gridColumnWidth);
            long anglesSize = Geometry.sp(9);
            TextComposableKt.text("Az/El", anglesModifier, ThemeAccess.colors(composer).onSurfaceVariant, anglesSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24630, 0,
                    261096);
            String dataHeader = strings.dataHeader();
            ComposeModifier dataModifier = SpacingKt.width(modifier, iconSize);
            long dataSize = Geometry.sp(9);
            TextComposableKt.text(dataHeader, dataModifier, ThemeAccess.colors(composer).onSurfaceVariant, dataSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            String flagHeader = strings.flagHeader();
            ComposeModifier flagModifier = SpacingKt.width(modifier, labelWidth);
            long flagSize = Geometry.sp(9);
            TextComposableKt.text(flagHeader, flagModifier, ThemeAccess.colors(composer).onSurfaceVariant, flagSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            String usedHeader = strings.usedHeader();
            ComposeModifier usedModifier = SpacingKt.width(modifier, valueWidth);
            long usedSize = Geometry.sp(9);
            TextComposableKt.text(usedHeader, usedModifier, ThemeAccess.colors(composer).onSurfaceVariant, usedSize, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24624, 0, 261096);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            token.block = new HeaderRestartLambda(endPadding, changed, 0);
        }
    }

    /**
     * Same as SatelliteList except that SatelliteStatusContent gets kind 2 and the restart lambda
     * kind 0.
     */
    public static final void SatelliteGrid(List satellites, Composer composer, int changed) {
        composer.startRestartGroup(1276188078);
        int dirty = (composer.changed(satellites) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UiComponents.card(null, true, ComposableLambdas.composableLambda(1166152182, new SatelliteStatusContent(2, satellites), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope token = composer.endRestartGroup();
        if (token != null) {
            token.block = new ListRestartLambda(satellites, changed, 0);
        }
    }

    /**
     * Looks up the constellation's swatch index in constellationOrder and falls back to UNKNOWN's
     * index 9 when the key is absent. Example: GALILEO reads swatches[4]. An index past the end of
     * the swatch list makes get throw IndexOutOfBoundsException.
     */
    public static final long constellationColor(Constellation constellation, MarkerColors ed) {
        List colors = ed.swatches;
        Map order = SatelliteUiHelpers.constellationOrder;
        Integer index = (Integer) order.get(constellation);
        return ((ColorDefaults) colors.get(index != null ? index.intValue() : ((Number) MapsKt.getValue(order, Constellation.UNKNOWN)).intValue())).value;
    }

    /**
     * Returns one fixed symbol string per enum ordinal for the row's flag column, following the
     * same ordinal order as the name switch in MapsComposable.
     */
    public static final String flagFor(Constellation constellation) {
        switch (constellation.ordinal()) {
            case 0:
                return "\ud83c\uddfa\ud83c\uddf8";
            case 1:
                return "\ud83c\uddf7\ud83c\uddfa";
            case 2:
                return "\ud83c\uddea\ud83c\uddfa";
            case 3:
                return "\ud83c\udde8\ud83c\uddf3";
            case 4:
                return "\ud83c\uddef\ud83c\uddf5";
            case 5:
                return "\ud83d\udef0\ufe0f";
            case 6:
                return "\ud83c\uddee\ud83c\uddf3";
            case 7:
                return "\u2754";
            default:
                Errors.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Returns smallSpacing (10) when the position reports scrolling or the count exceeds
     * maxElevationMask (4), and 0 otherwise. When defaults has its 2 bit set, count is treated as
     * 0 and only the scroll state decides. Examples: count 3 unscrolled gives 0, count 5 gives 10,
     * and defaults 2 with count 9 unscrolled gives 0.
     */
    public static final float minimumHeight(ScrollPosition scrollPosition, int count, int defaults) {
        scrollPosition.getClass();
        int effectiveCount = (defaults & 2) != 0 ? 0 : count;
        if (!ThemeAccess.isScrolled(scrollPosition) && effectiveCount <= maxElevationMask) {
            return 0.0F;
        }
        return SatelliteUiHelpers.smallSpacing;
    }

    /**
     * Remembers a LongStateHolder seeded once with System.currentTimeMillis() on first
     * composition, and launches ClockEffectLambda with the refresh key and that holder. The effect
     * object is rebuilt whenever the refresh key changes. Returns the holder's current value.
     */
    public static final long currentTimeStamp(Composer composer) {
        Function0 refreshKey = ScreenScaffold.rememberRefreshKey(composer);
        Object remembered = composer.rememberedValue();
        RememberSentinel empty = Composer.Empty;
        if (remembered == empty) {
            long currentTimeMillis = System.currentTimeMillis();
            remembered = new LongStateHolder(currentTimeMillis);
            composer.updateRememberedValue(remembered);
        }
        LongStateHolder timestamp = (LongStateHolder) remembered;
        boolean keyChanged = composer.changed(refreshKey);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == empty) {
            effect = new ClockEffectLambda(refreshKey, timestamp, null, 1);
            composer.updateRememberedValue(effect);
        }
        RuntimeHelpers.launchedEffect((Function2) effect, composer, Unit.INSTANCE);
        return timestamp.getLongValue();
    }

    // The names other screens read some of the constants and helpers above by. The signal chart
    // starts its bars after a column as wide as the title column (its axis labels) and leaves a
    // text spacing under them for the satellite numbers.
    public static final float barsTopPadding = titleWidth;
    /**
     * Reads textSpacing and titleWidth after the static block has assigned them. Static
     * initialisers run in text order, so moving these fields above that block would not compile.
     */
    public static final float barLabelHeight = textSpacing;
    /**
     * Copies maxPanelHeight, so it is 120 as well.
     */
    public static final float maxListHeight = maxPanelHeight;

    /** The colour of a constellation among the palette's marker swatches (constellationColor). */
    public static final long colorFor(Constellation constellation, MarkerColors palette) {
        return constellationColor(constellation, palette);
    }

    /** minimumHeight, as the measurement and satellite tables call it. */
    public static final float listHeight(ScrollPosition scrollPosition, int count, int defaults) {
        // Passes defaults through unchanged, so its 2 bit still makes minimumHeight ignore the
        // count.
        return minimumHeight(scrollPosition, count, defaults);
    }

    /** ValueCell, as the measurement table calls it. */
    public static final void SectionHeader(String str, long j, ComposeModifier composeModifier, Composer composer, int i) {
        // Passes the changed bits on as given, so ValueCell's skip test still reads the modifier
        // slot from them.
        ValueCell(str, j, composeModifier, composer, i);
    }

    /** TableHeader, as its restart (SizedLambda kind 0) calls it. */
    public static final void SkyHeader(float endPadding, Composer composer, int changed) {
        TableHeader(endPadding, composer, changed);
    }

    /** One satellite's table row (MapsComposable), under the name ItemBinderAction calls. */
    public static final void SatelliteDetails(SatelliteInfo satellite, Composer composer, int changed) {
        // Passes the changed bits on unchanged, so the row's change tracking is the same as
        // calling MapsComposable directly.
        MapsComposable(satellite, composer, changed);
    }
}
