/*
 * Draws one schedule entry as a composable lambda that takes a column scope, the Composer and
 * change flags. It emits a header label with the session's date and time text and a delete action.
 * Next comes a full-width column with a flow built from the session, an optional "#id" line and
 * the footer, then a card box sized from the window height. Inside the card, a row shows an
 * active-session notice, a loading spinner or route details, followed by session, route, location
 * and unit sections; a gauge sharing the row's scale state sits next to it. Every startNode,
 * replace group and endGroup must stay paired in this order, because the Composer tracks slots by
 * position.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.time.LocalDate;
import kotlin.jvm.functions.Function3;

public final class ScheduleItemContent implements Function3 {
    public final SessionEntity track;
    public final LocalDate date;
    public final Supplier onOpen;
    public final Supplier onRemove;
    /**
     * When true, invoke adds a muted "#id" text under the chip flow.
     */
    public final boolean expanded;
    public final Supplier footer;
    /**
     * When true, the card shows the active-session notice instead of route details, and the unit
     * selector is left out.
     */
    public final boolean isActive;
    public final HourlyEntry session;
    public final SessionSummary metrics;
    public final UnitSystem progress;
    public final Supplier placeholder;
    public final Transform hint;
    public final Supplier onAction;

    /**
     * Several parameters are stored under other field names: session becomes track, trackInfo
     * becomes session, routeInfo becomes metrics, unitSystem becomes progress, onPause becomes
     * placeholder, transform becomes hint and onStop becomes onAction. Keep this mapping in mind
     * when tracing a caller's argument into invoke.
     */
    public ScheduleItemContent(
            SessionEntity session,
            LocalDate date,
            Supplier onOpen,
            Supplier onRemove,
            boolean expanded,
            Supplier footer,
            boolean isActive,
            HourlyEntry trackInfo,
            SessionSummary routeInfo,
            UnitSystem unitSystem,
            Supplier onPause,
            Transform transform,
            Supplier onStop) {
        this.track = session;
        this.date = date;
        this.onOpen = onOpen;
        this.onRemove = onRemove;
        this.expanded = expanded;
        this.footer = footer;
        this.isActive = isActive;
        this.session = trackInfo;
        this.metrics = routeInfo;
        this.progress = unitSystem;
        this.placeholder = onPause;
        this.hint = transform;
        this.onAction = onStop;
    }

    /**
     * The arguments arrive untyped: the first is cast to ContentScope, the second to Composer, and
     * the third is the int change-flag mask. Both paths return Unit.
     */
    @Override
    public final Object invoke(
            Object weightedColumnScope, Object composer, Object rowScope) {
        // accent is used only as the background shape of the active and loading cards; their clips
        // and borders use 12.0f rounded corners instead.
        Shape accent = RectangleShape.INSTANCE;
        SessionEntity trackEntity = this.track;
        long startMillis = trackEntity.startedAtMillis;
        ContentScope scope = (ContentScope) weightedColumnScope;
        Composer composer2 = (Composer) composer;
        int flags = (Integer) rowScope;
        Alignment center = Alignments.CENTER;
        // getClass only forces a null check: a null scope throws NullPointerException here, before
        // anything is composed.
        scope.getClass();
        // The body runs only when shouldExecute agrees, given bit 0 of flags and whether bits 0
        // and 4 together differ from 16. Otherwise the else branch skips the group.
        if (composer2.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
            // Resources, string formats and the date formatter are read from composition locals,
            // so the card follows whatever the surrounding tree provides.
            ContentResources resources =
                    (ContentResources) composer2.consume(TrackingContent.KEY);
            StringResources strings =
                    ((ResourceHost) composer2.consume(ThemeKeyA.KEY)).getFormats();
            LocalDateFormat dateFormatter =
                    (LocalDateFormat) composer2.consume(LocalDateFormat.key);
            LocalDate sessionDate = this.date;
            // The label text is the date formatted from startedAtMillis, then ", ", then the time
            // text built from startedAtMillis and endedAtMillis, both formatted relative to date.
            String dateTimeText = StringConcat.concat(CursorUtils.formatDate(dateFormatter, startMillis, sessionDate), ", ", CursorUtils.formatTime(
                            dateFormatter, startMillis, trackEntity.endedAtMillis, sessionDate));
            Runner deleteAction = Closeables.rememberLambda(
                    -1902641796, new TaggedLambda(10, this.onRemove), composer2);
            BuildersKt.label(
                    dateTimeText,
                    this.onOpen,
                    null,
                    deleteAction,
                    composer2,
                    3072,
                    4);
            // DpUnit.DEFAULT is the base of every modifier chain below, and on its own it serves
            // as the inner column's modifier.
            DpUnit dpUnit = DpUnit.DEFAULT;
            ComposeModifier weightedFillModifier =
                    SizeModifiers.fillMaxWidthFraction(dpUnit, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(
                    new BoxConstraints(8.0f, true, new GammaCurve(0)),
                    Alignments.COLUMN_ALIGN,
                    composer2,
                    54);
            // Each node below follows the same sequence: read the compound key hash and current
            // locals, build the modifier, startNode, then createNode or useNode, and finally set
            // the measure policy, locals, composite key and modifier. The setters must come after
            // createNode or useNode because they act on the node just opened.
            int key = Long.hashCode(composer2.compoundKeyHash);
            Policy locals = composer2.currentCompositionLocalMap();
            ComposeModifier columnModifier =
                    CoroutineUtils.applyModifier(composer2, weightedFillModifier);
            Colors2.INSTANCE.getClass();
            composer2.startNode();
            // inserting is true when this group is composed for the first time, so a new node is
            // created; otherwise the existing node is reused.
            if (composer2.inserting) {
                composer2.createNode();
            } else {
                composer2.useNode();
            }
            Function2 setMeasure = Alignments.SET_MEASURE_POLICY;
            ComposerUpdater.set(setMeasure, composer2, columnPolicy);
            Function2 setLocals = Alignments.SET_LOCALS;
            ComposerUpdater.set(setLocals, composer2, locals);
            Integer boxedKey = key;
            Function2 setKey = Alignments.SET_COMPOSITE_KEY;
            ComposerUpdater.set(setKey, composer2, boxedKey);
            ComposerUpdater.commit(composer2);
            Function2 setModifier = Alignments.SET_MODIFIER;
            ComposerUpdater.set(setModifier, composer2, columnModifier);
            ToggleParams flowParams = new ToggleParams(1.0f, false);
            long chipHeight = Geometry.dpToPx(15);
            LocalThemeKey themeColorsKey = Themes.KEY;
            FlowFactory.create(
                    trackEntity,
                    flowParams,
                    chipHeight,
                    ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.onSurfaceVariant,
                    composer2,
                    384,
                    0);
            // This expanded is the field. Each branch opens its own replace group with a distinct
            // key, so toggling swaps the group instead of reusing the other branch's slots. The
            // empty else group keeps the structure balanced.
            if (expanded) {
                composer2.startReplaceGroup(-1351037010);
                TextComposableKt.Text("#" + trackEntity.id, null,
                        ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.mutedText,
                        Geometry.dpToPx(11), null, 0L, null, null, 0L, 0, false, 1, 0, null, composer2, 24576, 24576, 245738);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1350836161);
                composer2.endGroup(false);
            }
            // After the footer, endGroup(true) closes the column node; the card box that follows
            // is its sibling.
            ResultKt.footer(this.footer, null, composer2, 0);
            composer2.endGroup(true);
            // The same pulseScale object feeds the row's background, the row's scroll modifier and
            // the gauge drawn after the row, so all three read one state.
            ScaleInfo pulseScale = BuildersKt.rememberScale(composer2);
            // The window size is cached on the CachedState. On first use, the provider's
            // PackedSize is wrapped in mutable state, or PackedSize.ZERO when there is no provider
            // or it yields null. That state is then stored and the provider cleared, so the
            // provider is called at most once.
            composer2.startReplaceGroup(994525081);
            Density density = (Density) composer2.consume(LocalDensity.CURRENT);
            CachedState cachedState = (CachedState)
                    composer2.consume(LocalDensity.WINDOW_SIZE);
            MutableState fontSizeState = cachedState.state;
            if (fontSizeState == null) {
                Supplier fontSizeProvider = cachedState.provider;
                PackedSize packedSize;
                if (fontSizeProvider == null
                        || (packedSize = (PackedSize) fontSizeProvider.get()) == null) {
                    packedSize = PackedSize.ZERO;
                }
                fontSizeState = SnapshotMutableState.mutableStateOf(packedSize);
                cachedState.state = fontSizeState;
                cachedState.provider = null;
            }
            // The low 32 bits of packed are taken as the pixel height and converted with
            // density.toDp. For example, a packed value whose low half is 1600 gives toDp(1600).
            float baseHeight = density.toDp(
                    (int) (((PackedSize) fontSizeState.getValue()).packed & 0xffffffffL));
            composer2.endGroup(false);
            // The card height comes from MathUtils.clamp, given 72% of that height and 200. For an
            // 800 dp height, 0.72 × 800 = 576 is passed in.
            DpFormatter cardHeight = (DpFormatter) MathUtils.clamp(
                    new DpFormatter(baseHeight * 0.72f), new DpFormatter(200.0f));
            ComposeModifier cardModifier = SizeModifiers.heightBottom(
                    dpUnit, 0.0f, cardHeight.value, 1);
            BoxMeasurePolicy cardPolicy =
                    BoxLayouts.boxMeasurePolicy(Alignments.BOX_ALIGN, false);
            int cardKey = Long.hashCode(composer2.compoundKeyHash);
            Policy cardLocals = composer2.currentCompositionLocalMap();
            ComposeModifier cardModifierComposed =
                    CoroutineUtils.applyModifier(composer2, cardModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode();
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(setMeasure, composer2, cardPolicy);
            ComposerUpdater.set(setLocals, composer2, cardLocals);
            ComposerHelpers.setCompositeKeyHash(cardKey, composer2, setKey, composer2);
            ComposerUpdater.set(setModifier, composer2, cardModifierComposed);
            ComposeModifier cardRowModifier = BuildersKt.scroll(
                    StateUtils.scrollBackground(dpUnit, pulseScale,
                            ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.surfaceVariant, composer2, 6, 4),
                    pulseScale,
                    true);
            ColumnMeasurePolicy cardRowPolicy = RowLayouts.columnMeasurePolicy(
                    new BoxConstraints(9.0f, true, new GammaCurve(0)),
                    Alignments.ROW_ALIGN,
                    composer2,
                    6);
            int cardRowKey = Long.hashCode(composer2.compoundKeyHash);
            Policy cardRowLocals = composer2.currentCompositionLocalMap();
            ComposeModifier cardRowModifierComposed =
                    CoroutineUtils.applyModifier(composer2, cardRowModifier);
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode();
            } else {
                composer2.useNode();
            }
            ComposerUpdater.set(setMeasure, composer2, cardRowPolicy);
            ComposerUpdater.set(setLocals, composer2, cardRowLocals);
            ComposerHelpers.setCompositeKeyHash(cardRowKey, composer2, setKey, composer2);
            ComposerUpdater.set(setModifier, composer2, cardRowModifierComposed);
            // The fields are copied to locals once, so all three branches and the sections below
            // see the same values.
            boolean isActive = this.isActive;
            HourlyEntry trackInfo = this.session;
            SessionSummary routeInfo = this.metrics;
            UnitSystem progressData = this.progress;
            // Exactly one of three cards is shown: the active notice when isActive, a loading card
            // when trackInfo or routeInfo is null, and route details otherwise. isActive wins even
            // when both data objects are present.
            if (isActive) {
                composer2.startReplaceGroup(-1920320869);
                ComposeModifier activeCardModifier = Objects2.clip(
                        SizeModifiers.height(SizeModifiers.fillMaxWidthFraction(dpUnit, 1.0f), 178.0f),
                        Spacing.roundedCorners(12.0f));
                ComposeModifier backgroundModifier = ColorUtils.background(
                        activeCardModifier,
                        ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.surface,
                        accent);
                ComposeModifier borderModifier = ColorUtils.border(
                        backgroundModifier,
                        ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.onSurface,
                        Spacing.roundedCorners(12.0f));
                ComposeModifier clippedCardModifier =
                        Closeables.padding(borderModifier, 20.0f);
                BoxMeasurePolicy boxPolicy =
                        BoxLayouts.boxMeasurePolicy(center, false);
                int boxKey = Long.hashCode(composer2.compoundKeyHash);
                Policy boxLocals = composer2.currentCompositionLocalMap();
                ComposeModifier boxModifierComposed =
                        CoroutineUtils.applyModifier(composer2, clippedCardModifier);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode();
                } else {
                    composer2.useNode();
                }
                ComposerUpdater.set(setMeasure, composer2, boxPolicy);
                ComposerUpdater.set(setLocals, composer2, boxLocals);
                ComposerHelpers.setCompositeKeyHash(boxKey, composer2, setKey, composer2);
                ComposerUpdater.set(setModifier, composer2, boxModifierComposed);
                HorizontalAlignment startAlignment = Alignments.INNER_ALIGN;
                ColumnMeasurePolicy innerColumnPolicy = RowLayouts.columnMeasurePolicy(
                        new BoxConstraints(7.0f, true, new GammaCurve(0)), startAlignment, composer2, 54);
                int innerKey = Long.hashCode(composer2.compoundKeyHash);
                Policy innerLocals = composer2.currentCompositionLocalMap();
                ComposeModifier innerModifierComposed =
                        CoroutineUtils.applyModifier(composer2, dpUnit);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode();
                } else {
                    composer2.useNode();
                }
                ComposerUpdater.set(setMeasure, composer2, innerColumnPolicy);
                ComposerUpdater.set(setLocals, composer2, innerLocals);
                ComposerHelpers.setCompositeKeyHash(innerKey, composer2, setKey, composer2);
                ComposerUpdater.set(setModifier, composer2, innerModifierComposed);
                TextComposableKt.Text(strings.activeSessionTitle(), null,
                        ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.onSurface,
                        0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        ((TextStyles) composer2.consume(LocalTextStyles.LOCAL)).bodySmall,
                        composer2, 0, 0, 131066);
                String trackLabel = strings.activeSessionSubtitle();
                long mutedColor = ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.mutedText;
                long trackFontSize = Geometry.dpToPx(12);
                long trackMinWidth = Geometry.dpToPx(16);
                TextComposableKt.Text(trackLabel, null, mutedColor, trackFontSize,
                        null, 0L, null, new GradientSpec(3), trackMinWidth, 0, false,
                        0, 0, null, composer2, 24576, 48, 259050);
                // The closes mirror the opens: first the inner column node, then the box node,
                // then the active replace group.
                composer2.endGroup(true);
                composer2.endGroup(true);
                composer2.endGroup(false);
            } else if (trackInfo == null || routeInfo == null) {
                composer2.startReplaceGroup(-1918955195);
                // rememberLoading decides whether the spinner is drawn; when it returns false, the
                // bordered box stays empty.
                boolean isLoading = MathUtils.rememberLoading(true, composer2, 6);
                ComposeModifier loadingCardModifier = Objects2.clip(
                        SizeModifiers.height(SizeModifiers.fillMaxWidthFraction(dpUnit, 1.0f), 178.0f),
                        Spacing.roundedCorners(12.0f));
                ComposeModifier loadingBackgroundModifier = ColorUtils.background(
                        loadingCardModifier,
                        ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.surface,
                        accent);
                ComposeModifier loadingBorderModifier = ColorUtils.border(
                        loadingBackgroundModifier,
                        ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.mutedText,
                        Spacing.roundedCorners(12.0f));
                BoxMeasurePolicy loadingBoxPolicy =
                        BoxLayouts.boxMeasurePolicy(center, false);
                int loadingBoxKey = Long.hashCode(composer2.compoundKeyHash);
                Policy loadingBoxLocals = composer2.currentCompositionLocalMap();
                ComposeModifier loadingBoxModifierComposed =
                        CoroutineUtils.applyModifier(composer2, loadingBorderModifier);
                composer2.startNode();
                if (composer2.inserting) {
                    composer2.createNode();
                } else {
                    composer2.useNode();
                }
                ComposerUpdater.set(setMeasure, composer2, loadingBoxPolicy);
                ComposerUpdater.set(setLocals, composer2, loadingBoxLocals);
                ComposerHelpers.setCompositeKeyHash(loadingBoxKey, composer2, setKey, composer2);
                ComposerUpdater.set(setModifier, composer2, loadingBoxModifierComposed);
                if (isLoading) {
                    composer2.startReplaceGroup(-75387126);
                    SpinnerKt.spinner(SizeModifiers.size(dpUnit, 20.0f),
                            ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.mutedText,
                            2.0f, 0L, 0, 0.0f, composer2, 390);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceGroup(-75250943);
                    composer2.endGroup(false);
                }
                // Closes the loading box node, then the loading replace group.
                composer2.endGroup(true);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1917869699);
                // Both trackInfo and routeInfo are non-null here because of the branch check.
                // Route details receive previewSegments, maxSpeedMetersPerSecond, the unit system
                // and the placeholder callback.
                RouteDetailsKt.routeDetails(
                        routeInfo.previewSegments,
                        trackInfo.maxSpeedMetersPerSecond,
                        progressData,
                        null,
                        0.0f,
                        this.placeholder,
                        composer2,
                        0);
                composer2.endGroup(false);
            }
            // Each branch opens its own replace group, and the single endGroup below closes
            // whichever was opened, so any code added between them must keep that pairing.
            if (!isActive) {
                composer2.startReplaceGroup(1600723559);
                Geometry.unitSelector(progressData, this.hint, null, composer2, 0);
            } else {
                composer2.startReplaceGroup(-1917119561);
            }
            composer2.endGroup(false);
            // These aliases hold the same objects as strings, trackEntity and resources. routeInfo
            // can still be null at this point, and the section lambdas receive it unchanged.
            StringResources infoStrings = strings;
            SessionEntity infoTrack = trackEntity;
            ContentResources infoResources = resources;
            ComposeUtilsKt.section(strings.sessionSectionTitle(), null, true, null,
                    Closeables.rememberLambda(
                            1615975979,
                            new TaggedLambda2(
                                    infoStrings, routeInfo, infoTrack, infoResources, 13),
                            composer2),
                    composer2, 24960, 10);
            ComposeUtilsKt.section(infoStrings.routeSectionTitle(), null, true, null,
                    Closeables.rememberLambda(
                            2007482900,
                            new TaggedLambda2Alt(
                                    infoStrings, routeInfo, infoResources, 19),
                            composer2),
                    composer2, 24960, 10);
            StringResources stats = infoStrings;
            ContentResources statsResources = infoResources;
            SessionSummary statsMetrics = routeInfo;
            // The location section appears only when routeInfo is non-null and has at least one
            // pressure point; a pressurePointCount of 0 shows nothing.
            if (routeInfo != null && routeInfo.pressurePointCount > 0) {
                composer2.startReplaceGroup(-1914840658);
                Float lat = routeInfo.minPressureHpa;
                // The Float readings are widened to Double, and a missing reading stays null.
                // geoPoint is combined only when both are present: 1000.0 and 1020.0 give
                // Dispatcher3.combine(1000.0, 1020.0), while one missing value leaves it null.
                Double latValue = lat != null ? (double) lat : null;
                Float lng = routeInfo.maxPressureHpa;
                Double lngValue = lng != null ? (double) lng : null;
                Double geoPoint = (latValue != null && lngValue != null)
                        ? Dispatcher3.combine(latValue, lngValue)
                        : null;
                ComposeUtilsKt.section(infoStrings.locationSectionTitle(), null, true, null,
                        Closeables.rememberLambda(
                                -737189960,
                                new LambdaFunction2(
                                        infoStrings, latValue, lngValue, infoResources, geoPoint, routeInfo, 4),
                                composer2),
                        composer2, 24960, 10);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1913540425);
                composer2.endGroup(false);
            }
            // The unit section is emitted only when resolveTarget returns a non-null Offset. That
            // section is colored with the theme's onPrimary and its lambda receives onAction.
            Offset unit = RouteDetailsKt.resolveTarget(
                    infoTrack, statsMetrics, trackInfo);
            if (unit != null) {
                composer2.startReplaceGroup(-1913078463);
                String statsLabel = stats.unitSectionTitle();
                long onPrimary =
                        ((StateHolder4) composer2.consume(LocalTheme.KEY)).chrome.onPrimary;
                ColorDefaults contentColor =
                        new ColorDefaults(onPrimary);
                ComposeUtilsKt.section(statsLabel, null, true, contentColor,
                        Closeables.rememberLambda(
                                -2138081449,
                                new TaggedLambda2(
                                        stats, statsResources, unit, this.onAction, 14),
                                composer2),
                        composer2, 24960, 2);
                composer2.endGroup(false);
            } else {
                composer2.startReplaceGroup(-1911519721);
                composer2.endGroup(false);
            }
            // Closes the row node. The gauge below is drawn inside the card box, which the last
            // endGroup(true) closes.
            composer2.endGroup(true);
            AppUiUtils.drawGauge(
                    pulseScale,
                    Dispatcher3.toPx(7.0f),
                    0.0f,
                    0.0f,
                    composer2,
                    390);
            // Closes the card box that was opened after the column.
            composer2.endGroup(true);
        } else {
            // When shouldExecute returns false, the composer jumps past this group and keeps what
            // it emitted before.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
