/*
 * Builds one composable content block for a panel of items. The block has a header and an
 * item-count row, then either an empty-list message or a height-capped lazy list with a detail
 * view for the selected value. After that come a validation status row, an optional hint banner,
 * and a count and search area with a message box or summary list. An optional switch row and a
 * clickable distance summary card close it. Every input comes through the constructor and is read
 * only inside invoke, which either runs the whole body or skips it. Callbacks and derived values
 * live in the composer's remembered slots and are rebuilt when the inputs they are checked against
 * change.
 */
package unnamed;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class SelectableListPanel implements Function3 {
    public final LocalizedStrings2 resources;
    public final Supplier headerContent;
    /**
     * Main list entries. Their size drives the count label and the empty-list branch, and it sets
     * the status row rule: more than 500 shows a message, fewer than 2 shows nothing. They also
     * feed the route length, the validation task and several callbacks.
     */
    public final List items;
    /**
     * Start point. Null means no start is set, which disables the summary card's click. The
     * validation task only learns whether it is null.
     */
    public final GeoPoint startValue;
    public final GeoPoint endValue;
    public final Transform colorProvider;
    /**
     * notes and footers only decide which branches run. Notes decide the header footer and the
     * compact message, either list brings up the hint banner, and footers decide the non-compact
     * message.
     */
    public final List notes;
    public final List footers;
    /**
     * Entry count for the count row. A value of 0 or less replaces the whole count and search area
     * with a single message box.
     */
    public final int count;
    public final boolean compact;
    /**
     * Used with count in the filtered count text while the search query is not blank. When it is
     * 0, the summary list is replaced by a no-matches or loading box.
     */
    public final int offset;
    public final boolean showHint;
    public final boolean hintExpanded;
    public final Transform onHintClick;
    public final Transform onItemSelect;
    public final Supplier footerContent;
    /**
     * Passed as the list state of the main list to both scroll modifier calls, to lazyColumn and
     * to the scrollbar, so all of them share one scroll position.
     */
    public final LayoutInfo3 modifier;
    /**
     * options is searched with indexOf for the selected value. positions is then read at that
     * index and at the one before it to find both ends of a leg.
     */
    public final List options;
    public final float spacing;
    public final List positions;
    /**
     * Handed to the row lambda and part of the check that decides when that lambda is rebuilt.
     */
    public final ObservableState selectedState;
    public final float padding;
    public final PanelStyle style;
    /**
     * Holds the selected Waypoint, or null when nothing is selected. It is read on each pass to
     * decide whether the detail view is drawn.
     */
    public final ObservableState valueState;
    public final PanelColors colors;
    public final CacheTimer valueTextStyle;
    public final CacheTimer labelStyle;
    public final PanelColors highlight;
    public final DistanceFormatter formatter;
    /**
     * Holds the TabState given to the hint banner. The banner's callback gets this state together
     * with focusState.
     */
    public final ObservableState hintState;
    /**
     * Read as the search query String. It feeds the count text and the search field, and it goes
     * into the hint, toggle and query callbacks.
     */
    public final ObservableState focusState;
    /**
     * Boolean telling whether the search field is shown. While true, it also keeps the search
     * toggle visible for counts under 6.
     */
    public final ObservableState expandedState;
    /**
     * Holds the DetailState shown by the sort selector. The selector's callback is built from this
     * same state.
     */
    public final ObservableState errorState;
    /**
     * Inside the offset-0 box, picks the loading indicator over the no-matches text.
     */
    public final boolean hasSummary;
    /**
     * List state of the summary list, used the same way modifier is used for the main list.
     */
    public final LayoutInfo3 summaryModifier;
    public final List summaryItems;
    public final List summaryFooters;

    /**
     * Each argument is stored as given. The MutableState parameters are kept in ObservableState
     * fields and read through getValue during invoke.
     */
    public SelectableListPanel(LocalizedStrings2 resources, Supplier headerContent, List items, GeoPoint startValue, GeoPoint endValue, Transform colorProvider, List notes, List footers, int count, boolean compact, int offset, boolean showHint, boolean hintExpanded,
                              Transform onHintClick, Transform onItemSelect, Supplier footerContent, LayoutInfo3 modifier, List options, float spacing, List positions, MutableState selectedState, float padding, PanelStyle style, MutableState valueState, PanelColors colors, CacheTimer valueTextStyle, CacheTimer labelStyle, PanelColors highlight, DistanceFormatter formatter, MutableState hintState, MutableState focusState, MutableState expandedState, MutableState errorState, boolean hasSummary, LayoutInfo3 summaryModifier, List summaryItems, List summaryFooters) {
        this.resources = resources;
        this.headerContent = headerContent;
        this.items = items;
        this.startValue = startValue;
        this.endValue = endValue;
        this.colorProvider = colorProvider;
        this.notes = notes;
        this.footers = footers;
        this.count = count;
        this.compact = compact;
        this.offset = offset;
        this.showHint = showHint;
        this.hintExpanded = hintExpanded;
        this.onHintClick = onHintClick;
        this.onItemSelect = onItemSelect;
        this.footerContent = footerContent;
        this.modifier = modifier;
        this.options = options;
        this.spacing = spacing;
        this.positions = positions;
        this.selectedState = selectedState;
        this.padding = padding;
        this.style = style;
        this.valueState = valueState;
        this.colors = colors;
        this.valueTextStyle = valueTextStyle;
        this.labelStyle = labelStyle;
        this.highlight = highlight;
        this.formatter = formatter;
        this.hintState = hintState;
        this.focusState = focusState;
        this.expandedState = expandedState;
        this.errorState = errorState;
        this.hasSummary = hasSummary;
        this.summaryModifier = summaryModifier;
        this.summaryItems = summaryItems;
        this.summaryFooters = summaryFooters;
    }

    /**
     * Called with the layout scope, the composer and the change flags, and returns Unit. Every
     * startReplaceGroup is matched by an endGroup(false) in the same branch, even in branches that
     * emit nothing. Each node is closed by endGroup(true), so the group nesting stays balanced
     * whichever way each branch goes.
     */
    @Override
    public final Object invoke(Object p1Scope, Object p2Composer, Object p3Int) {
        ComposeTag scope = (ComposeTag) p1Scope;
        Composer composer = (Composer) p2Composer;
        int $changed = (Integer) p3Int;
        // Shared layout values reused by several rows and boxes below. barWidth sets the height of
        // each centered message box.
        HorizontalArrangement rowArrangement = AlignmentDefaults.START;
        Alignment topAlignment = Alignments.DEFAULT;
        Alignment centerAlignment = Alignments.centerAlignment;
        float barWidth = ChartLegendUtils.barWidth;
        // Throws NullPointerException if the scope is null; the scope is not used otherwise.
        scope.getClass();
        // When shouldExecute returns false, the else branch at the end calls skipToGroupEnd
        // instead. The second argument is false only when bits 0x01 and 0x10 of $changed are
        // exactly 0x10. For example, $changed 16 gives false, while 17 or 0 give true.
        if (composer.shouldExecute($changed & 1, ($changed & 0x11) != 16)) {
            LocalizedStrings2 strings = this.resources;
            // The header comes first, titled with launchKey and filled with headerContent.
            ScreenHeaders.header(strings.launchKey(), this.headerContent, null, null, composer, 0, 12);
            DpUnit root = DpUnit.INSTANCE;
            // Header row with the item count
            UiModifier headerModifier = SizeModifiers.fillMaxWidthFraction(root, 1.0F);
            HorizontalArrangement headerArrangement = AlignmentDefaults.spaceBetween;
            VerticalAlignment verticalCenter = Alignments.verticalCenter;
            // This row policy spaces children to opposite ends and centers them vertically. The
            // count row later builds its policy from the same inputs.
            RowMeasurePolicy headerPolicy = RowPolicies.measurePolicy(headerArrangement, verticalCenter, composer, 54);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocals = composer.currentCompositionLocalMap();
            UiModifier headerMaterialized = ComposeUiUtils.materializeModifier(composer, headerModifier);
            UiNodes.COMPANION.getClass();
            // Opens the header row node. It uses createNode on the pass that inserts it and
            // useNode to reuse the existing node afterwards. The node setters that follow must run
            // before any child is emitted, and every node below repeats this sequence.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter measurePolicySetter = Alignments.measurePolicySetter;
            ComposerUpdater.updateIfChanged(measurePolicySetter, composer, headerPolicy);
            NodeSetter localScopeSetter = Alignments.localScopeSetter;
            ComposerUpdater.updateIfChanged(localScopeSetter, composer, headerLocals);
            Integer headerHashKey = headerHash;
            NodeSetter keyHashSetter = Alignments.keyHashSetter;
            ComposerUpdater.updateIfChanged(keyHashSetter, composer, headerHashKey);
            // Later nodes replace the key hash setter and this apply call with a single
            // setCompositeKeyHash call.
            ComposerUpdater.apply(composer);
            NodeSetter modifierSetter = Alignments.modifierSetter;
            ComposerUpdater.updateIfChanged(modifierSetter, composer, headerMaterialized);
            List items = this.items;
            // The label is built from the size of items, so an empty list still gets a label for
            // 0.
            String countLabel = strings.itemCountLabel(items.size());
            long headerColor = StringResources3.theme(composer).textColor;
            long textSize = ChartLegendUtils.labelTextSize;
            TextComposableKt.text(countLabel, null, headerColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            List notes = this.notes;
            // The footer is shown only when notes is non-empty, though its content comes from
            // footerContent. Both branches open a group, so the header row keeps the same
            // structure.
            if (!notes.isEmpty()) {
                composer.startReplaceGroup(-1613267216);
                ImageRendererKt.footer(this.footerContent, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1613192258);
                composer.endGroup(false);
            }
            // Closes the header row node opened above.
            composer.endGroup(true);
            boolean empty = items.isEmpty();
            GeoPoint startPoint = this.startValue;
            Transform colorProvider = this.colorProvider;
            // Marker that rememberedValue returns when the slot holds nothing yet. Every remember
            // block below compares against it, so the first pass always creates the value.
            RememberSentinel emptyMarker = Composer.Empty;
            // With no items, a centered box holding emptyListText replaces the list. Its height is
            // 6 + barWidth + 6, so a barWidth of 8 would give 20.
            if (empty) {
                composer.startReplaceGroup(1806967289);
                UiModifier boxModifier = gf0.a0(SizeModifiers.height(SizeModifiers.fillMaxWidthFraction(root, 1.0F), 6.0F + barWidth + 6.0F), null, composer, 3);
                BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(centerAlignment, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                UiModifier boxMaterialized = ComposeUiUtils.materializeModifier(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(measurePolicySetter, composer, boxPolicy);
                ComposerUpdater.updateIfChanged(localScopeSetter, composer, boxLocals);
                NodeUpdates.setCompositeKeyHash(boxHash, composer, keyHashSetter, composer);
                ComposerUpdater.updateIfChanged(modifierSetter, composer, boxMaterialized);
                TextComposableKt.text(strings.emptyListText(), null, StringResources3.theme(composer).textColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0,
                        262122);
                // Closes the box node first, then the group opened for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1807927483);
                // The list area grows with its content up to a height of 260.
                UiModifier listBoxModifier = SizeModifiers.heightIn(root, 0.0F, 260.0F, 1);
                BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(topAlignment, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                UiModifier boxMaterialized = ComposeUiUtils.materializeModifier(composer, listBoxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(measurePolicySetter, composer, boxPolicy);
                ComposerUpdater.updateIfChanged(localScopeSetter, composer, boxLocals);
                NodeUpdates.setCompositeKeyHash(boxHash, composer, keyHashSetter, composer);
                ComposerUpdater.updateIfChanged(modifierSetter, composer, boxMaterialized);
                UiModifier listModifier = SizeModifiers.fillMaxWidthFraction(root, 1.0F);
                LayoutInfo3 listState = this.modifier;
                UiModifier scrollModifier = gf0.a0(listModifier, listState, composer, 2).then(gf0.b0(listState));
                float labelTextSize = ChartLegendUtils.barSpacing;
                BoxConstraints listArrangement = new BoxConstraints(labelTextSize, true, new GammaCurve(0));
                // The non-short-circuit | keeps every changed and changedInstance call running on
                // each pass. That way the composer sees the same sequence of checks no matter
                // which input changed.
                boolean itemsChanged = composer.changedInstance(items);
                List options = this.options;
                boolean rowInvalid = itemsChanged | composer.changedInstance(options);
                float spacing = this.spacing;
                rowInvalid = rowInvalid | composer.changed(spacing) | composer.changedInstance(startPoint);
                List positions = this.positions;
                rowInvalid = rowInvalid | composer.changedInstance(positions) | composer.changed(colorProvider);
                ObservableState selectedState = this.selectedState;
                rowInvalid = rowInvalid | composer.changed(selectedState) | composer.changed(listState);
                float padding = this.padding;
                rowInvalid = rowInvalid | composer.changed(padding);
                PanelStyle style = this.style;
                rowInvalid = rowInvalid | composer.changedInstance(style);
                // The row lambda is rebuilt when any checked input changed or the slot is empty.
                // valueState, colors, valueTextStyle, labelStyle and highlight are also captured
                // but not checked, so a change to only those keeps the old lambda.
                Object rowContent = composer.rememberedValue();
                ObservableState valueState = this.valueState;
                PanelColors highlight = this.highlight;
                if (rowInvalid || rowContent == emptyMarker) {
                    rowContent = new SelectableRowLambda(items, options, spacing, startPoint, positions, colorProvider, selectedState, listState, padding, style, valueState, this.colors, this.valueTextStyle, this.labelStyle, highlight);
                    composer.updateRememberedValue(rowContent);
                }
                LazyColumns.lazyColumn(24576, 492, null, listArrangement, null, null, (Transform) rowContent, composer, listState, scrollModifier, null, false);
                // The detail view appears only while valueState holds a Waypoint; a null value
                // emits an empty group.
                Waypoint selectedValue = (Waypoint) valueState.getValue();
                if (selectedValue == null) {
                    composer.startReplaceGroup(-351516807);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-351516806);
                    // index picks the leg that ends at the selected option. For index 0 the leg
                    // starts at startPoint. For index 2 it runs from positions[1] to positions[2],
                    // number is 3, and isLast holds when options has 3 entries. If the value is
                    // not in options, index is -1, both getOrNull reads return null, legDistance
                    // is null and number is 0.
                    int index = options.indexOf(selectedValue);
                    GeoPoint from;
                    if (index == 0) {
                        from = startPoint;
                    } else {
                        from = (GeoPoint) CollectionsKt.getOrNull(positions, index - 1);
                    }
                    GeoPoint to = (GeoPoint) CollectionsKt.getOrNull(positions, index);
                    // A distance is computed only when both ends exist; otherwise null goes to
                    // itemDetails.
                    Double legDistance = to != null ? from != null ? Double.valueOf(DrawingKt.distance(from, to)) : null : null;
                    int number = index + 1;
                    boolean isLast = index == options.size() - 1;
                    boolean hasPrevious = index != 0;
                    Object dismissAction = composer.rememberedValue();
                    // The dismiss callback takes no inputs, so it is created once and never
                    // rebuilt.
                    if (dismissAction == emptyMarker) {
                        dismissAction = new Callback(22);
                        composer.updateRememberedValue(dismissAction);
                    }
                    Supplier onDismiss = (Supplier) dismissAction;
                    UiModifier detailPadding = Paddings.paddingEach(root, 6.0F, 6.0F, 12.0F, 6.0F);
                    boolean paddingChanged = composer.changed(padding);
                    Object positionCallback = composer.rememberedValue();
                    // Rebuilt only when padding changes. highlight is captured at that moment and
                    // is not checked.
                    if (paddingChanged || positionCallback == emptyMarker) {
                        positionCallback = new PathRefPathCmdsTransform(padding, highlight, 2);
                        composer.updateRememberedValue(positionCallback);
                    }
                    // Detail view for the selected value, with positionCallback drawn behind its
                    // padded area.
                    ImageRendererKt.itemDetails(selectedValue, number, isLast, legDistance, hasPrevious, true, onDismiss, root, LayoutHelpers.drawBehind(detailPadding, (Transform) positionCallback), composer, 14352384);
                    composer.endGroup(false);
                }
                // The scrollbar is bound to the same list state as the list above.
                AppUiUtils.scrollbar(listState, null, 0.0F, 0.0F, composer, 6, 14);
                // Closes the list box node, then this branch's group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            boolean hasStart;
            // hasStart is the only form in which startPoint reaches the validation task.
            if (startPoint != null) {
                hasStart = true;
            } else {
                hasStart = false;
            }
            // Remembered validation result, filled in by ValidationTask
            Object validationHolder = composer.rememberedValue();
            // Created once with null. Below, null is read as a pending result and shows the
            // pending status text.
            if (validationHolder == emptyMarker) {
                validationHolder = SnapshotMutableState.mutableStateOf(null);
                composer.updateRememberedValue(validationHolder);
            }
            ObservableState validationState = (ObservableState) validationHolder;
            Boolean hasStartKey = hasStart;
            // The task is rebuilt when items, hasStart or endValue change, and the same three
            // values are the effect's keys. Moving from one non-null start to another changes none
            // of them.
            boolean validationInvalid = composer.changedInstance(items) | composer.changed(hasStart);
            GeoPoint endPoint = this.endValue;
            validationInvalid = validationInvalid | composer.changedInstance(endPoint);
            Object validationTask = composer.rememberedValue();
            if (validationInvalid || validationTask == emptyMarker) {
                validationTask = new ValidationTask(items, validationState, hasStart, endPoint, null);
                composer.updateRememberedValue(validationTask);
            }
            Effects.launchedEffect(new Object[]{items, endPoint, hasStartKey}, (Function2) validationTask, composer);
            // Status row rule: more than 500 items shows a too-many message in its place, 2 to 500
            // shows the validation status, and 0 or 1 shows nothing. For example, 501 items give
            // the message and 1 item gives an empty group.
            int size = items.size();
            DistanceFormatter formatter = this.formatter;
            if (size > 500) {
                composer.startReplaceGroup(1820153666);
                TextComposableKt.text(strings.tooManyItemsText(), null, StringResources3.theme(composer).textColor, Geometry.sp(10), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262122);
                composer.endGroup(false);
            } else if (items.size() > 1) {
                composer.startReplaceGroup(1820487412);
                // A non-null result with changed set turns the border and message to the theme's
                // danger color; otherwise the normal text color is used.
                RouteResult result = (RouteResult) validationState.getValue();
                long statusColor;
                if (result != null && result.changed) {
                    // Each color branch opens its own group, which the shared endGroup after the
                    // if closes.
                    composer.startReplaceGroup(1859842924);
                    statusColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.danger;
                } else {
                    composer.startReplaceGroup(1859844088);
                    statusColor = StringResources3.theme(composer).textColor;
                }
                composer.endGroup(false);
                UiModifier statusModifier = Backgrounds.border(SizeModifiers.fillMaxWidthFraction(root, 1.0F), statusColor, ShapeDefaults.sizeShape(10.0F));
                // The status row is clickable only for a changed result. Its action holds that
                // result and colorProvider and is rebuilt when either changes.
                boolean clickEnabled = result != null && result.changed;
                boolean clickInvalid = composer.changedInstance(result) | composer.changed(colorProvider);
                Object clickAction = composer.rememberedValue();
                if (clickInvalid || clickAction == emptyMarker) {
                    clickAction = new ClickAction(4, result, colorProvider);
                    composer.updateRememberedValue(clickAction);
                }
                UiModifier statusRowModifier = Paddings.padding(Clickables.clickable(statusModifier, clickEnabled, null, null, (Supplier) clickAction, 14), 0.0F, 9.0F, 1);
                RowMeasurePolicy statusPolicy = RowPolicies.measurePolicy(rowArrangement, verticalCenter, composer, 54);
                int statusHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap statusLocals = composer.currentCompositionLocalMap();
                UiModifier statusMaterialized = ComposeUiUtils.materializeModifier(composer, statusRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(measurePolicySetter, composer, statusPolicy);
                ComposerUpdater.updateIfChanged(localScopeSetter, composer, statusLocals);
                NodeUpdates.setCompositeKeyHash(statusHash, composer, keyHashSetter, composer);
                ComposerUpdater.updateIfChanged(modifierSetter, composer, statusMaterialized);
                // Three states. A null result shows the pending text. A result without changed
                // shows a fixed symbol in a theme swatch color, then the valid text. A changed
                // result shows the invalid text with result.saved formatted as a long distance, in
                // statusColor.
                if (result == null) {
                    composer.startReplaceGroup(771941807);
                    TextComposableKt.text(strings.pendingStatusText(), null, StringResources3.theme(composer).textColor, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    composer.endGroup(false);
                } else if (!result.changed) {
                    composer.startReplaceGroup(-1839456973);
                    TextComposableKt.text("\u2713", null, ((ColorDefaults) ((StateHolder4) composer.consume(LocalTheme.KEY)).marker.swatches.get(4)).value, Geometry.sp(11), FontWeight.Bold, 0L, null, null, 0L,
                            0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    TextComposableKt.text(strings.validStatusText(), null, StringResources3.theme(composer).textColor, Geometry.sp(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                            24576, 0, 262122);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(771965327);
                    TextComposableKt.text(strings.invalidStatusText(formatter.formatLongDistance(result.saved)), null, statusColor, Geometry.sp(11), FontWeight.Medium, 0L, null, null, 0L, 0, false, 0,
                            0, null, composer, 1597440, 0, 262058);
                    composer.endGroup(false);
                }
                // Closes the status row node, then its group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1822430554);
                composer.endGroup(false);
            }
            boolean notesEmpty = notes.isEmpty();
            List footers = this.footers;
            ObservableState searchState = this.focusState;
            // The hint banner appears when notes or footers has any entries; both empty gives an
            // empty group.
            if (notesEmpty && footers.isEmpty()) {
                composer.startReplaceGroup(1823058490);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1822702920);
                ObservableState hintState = this.hintState;
                TabState hint = (TabState) hintState.getValue();
                Object hintCallback = composer.rememberedValue();
                // Created once from hintState and focusState and never rebuilt.
                if (hintCallback == emptyMarker) {
                    hintCallback = new StatePairLambda(hintState, searchState, 3);
                    composer.updateRememberedValue(hintCallback);
                }
                ImageRendererKt.hintBanner(hint, (Transform) hintCallback, composer, 48);
                composer.endGroup(false);
            }
            // A positive count shows the count row, the search area, and either a message box or
            // the summary list. A count of 0 or less shows a single message box instead.
            int count = this.count;
            boolean compact = this.compact;
            if (count > 0) {
                composer.startReplaceGroup(1823237825);
                UiModifier countRowModifier = SizeModifiers.fillMaxWidthFraction(root, 1.0F);
                RowMeasurePolicy countPolicy = RowPolicies.measurePolicy(headerArrangement, verticalCenter, composer, 54);
                int countHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap countLocals = composer.currentCompositionLocalMap();
                UiModifier countMaterialized = ComposeUiUtils.materializeModifier(composer, countRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(measurePolicySetter, composer, countPolicy);
                ComposerUpdater.updateIfChanged(localScopeSetter, composer, countLocals);
                NodeUpdates.setCompositeKeyHash(countHash, composer, keyHashSetter, composer);
                ComposerUpdater.updateIfChanged(modifierSetter, composer, countMaterialized);
                // The compact or normal prefix is joined directly to the count text, with no
                // separator.
                String prefix = compact ? strings.compactCountPrefix() : strings.countPrefix();
                // A non-blank query shows the filtered form. For example, offset 3 and count 10
                // give filteredCountText(3, 10). A blank query shows countText(count).
                boolean searchBlank = StringSearch.isBlank((String) searchState.getValue());
                int offset = this.offset;
                String countText;
                if (!searchBlank) {
                    countText = strings.filteredCountText(offset, count);
                } else {
                    countText = strings.countText(count);
                }
                TextComposableKt.text(new StringBuilder(prefix).append(countText).toString(), new WeightModifier(1.0F, true), StringResources3.theme(composer).textColor, textSize, null, 0L, null,
                        null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241640);
                // Actions row nested inside the count row, holding the search toggle and the sort
                // selector with a spacing of 6.
                RowMeasurePolicy actionsPolicy = RowPolicies.measurePolicy(new BoxConstraints(6.0F, true, new GammaCurve(0)), verticalCenter, composer, 54);
                int actionsHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap actionsLocals = composer.currentCompositionLocalMap();
                UiModifier actionsMaterialized = ComposeUiUtils.materializeModifier(composer, root);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(measurePolicySetter, composer, actionsPolicy);
                ComposerUpdater.updateIfChanged(localScopeSetter, composer, actionsLocals);
                NodeUpdates.setCompositeKeyHash(actionsHash, composer, keyHashSetter, composer);
                ComposerUpdater.updateIfChanged(modifierSetter, composer, actionsMaterialized);
                ObservableState expandedState = this.expandedState;
                // The search toggle is hidden only while collapsed with fewer than 6 entries.
                // Count 4 collapsed hides it, while count 4 expanded or count 6 collapsed shows
                // it, so once expanded it stays visible at any count.
                if (!(Boolean) expandedState.getValue() && count < 6) {
                    composer.startReplaceGroup(-65363562);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-65645135);
                    boolean expanded = (Boolean) expandedState.getValue();
                    Object toggleAction = composer.rememberedValue();
                    if (toggleAction == emptyMarker) {
                        // Created once from expandedState and focusState and never rebuilt.
                        toggleAction = new PanelStateLambda(expandedState, searchState, 3);
                        composer.updateRememberedValue(toggleAction);
                    }
                    ImageRendererKt.searchToggle(48, (Supplier) toggleAction, composer, expanded);
                    composer.endGroup(false);
                }
                // The sort selector needs at least two entries; with fewer, an empty group is
                // emitted.
                if (count > 1) {
                    composer.startReplaceGroup(-65306181);
                    ObservableState sortState = this.errorState;
                    DetailState sort = (DetailState) sortState.getValue();
                    Object sortAction = composer.rememberedValue();
                    if (sortAction == emptyMarker) {
                        sortAction = new SelectableStateLambda(sortState, 0);
                        composer.updateRememberedValue(sortAction);
                    }
                    Supplier onSortChange = (Supplier) sortAction;
                    ImageRendererKt.sortSelector(sort, null, onSortChange, composer, 384);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-65034218);
                    composer.endGroup(false);
                }
                // Closes the actions row node, then the count row node.
                composer.endGroup(true);
                composer.endGroup(true);
                // The search field shows while expandedState is true. Its text is the focusState
                // string, and its callback, created once, is built from focusState.
                if ((Boolean) expandedState.getValue()) {
                    composer.startReplaceGroup(1825085270);
                    String query = (String) searchState.getValue();
                    String placeholder = compact ? strings.compactSearchHint() : strings.searchHint();
                    Object queryCallback = composer.rememberedValue();
                    if (queryCallback == emptyMarker) {
                        queryCallback = new Question8(searchState, 13);
                        composer.updateRememberedValue(queryCallback);
                    }
                    ImageRendererKt.searchField(query, placeholder, (Transform) queryCallback, composer, 384);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1825365882);
                    composer.endGroup(false);
                }
                // With offset 0, a centered message box of the same height as the empty-list box
                // replaces the summary list.
                if (offset == 0) {
                    composer.startReplaceGroup(1825434671);
                    UiModifier boxModifier = gf0.a0(SizeModifiers.height(SizeModifiers.fillMaxWidthFraction(root, 1.0F), 6.0F + barWidth + 6.0F), null, composer, 3);
                    BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(centerAlignment, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentCompositionLocalMap();
                    UiModifier boxMaterialized = ComposeUiUtils.materializeModifier(composer, boxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.updateIfChanged(measurePolicySetter, composer, boxPolicy);
                    ComposerUpdater.updateIfChanged(localScopeSetter, composer, boxLocals);
                    NodeUpdates.setCompositeKeyHash(boxHash, composer, keyHashSetter, composer);
                    ComposerUpdater.updateIfChanged(modifierSetter, composer, boxMaterialized);
                    boolean loading;
                    // count is already above 0 in this branch, so loading is simply hasSummary.
                    if (this.hasSummary && count > 0) {
                        loading = true;
                    } else {
                        loading = false;
                    }
                    // Extra group around the three-way choice. It closes right after the choice,
                    // before the box node and the outer group.
                    composer.startReplaceGroup(105340939);
                    if (!loading) {
                        composer.startReplaceGroup(105343179);
                        TextComposableKt.text(strings.noMatchesText(), null, StringResources3.theme(composer).textColor, textSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                0, 262122);
                        composer.endGroup(false);
                    } else if (FloatMath.delayedVisible(loading, composer, 0)) {
                        composer.startReplaceGroup(105349593);
                        FloatMath.loadingIndicator(compact ? strings.compactLoadingText() : strings.loadingText(), null, composer, 0, 2);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(-1029014746);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1826443287);
                    // The summary list grows with its content up to a height of 220.
                    UiModifier summaryBoxModifier = SizeModifiers.heightIn(root, 0.0F, 220.0F, 1);
                    BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(topAlignment, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentCompositionLocalMap();
                    UiModifier boxMaterialized = ComposeUiUtils.materializeModifier(composer, summaryBoxModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.updateIfChanged(measurePolicySetter, composer, boxPolicy);
                    ComposerUpdater.updateIfChanged(localScopeSetter, composer, boxLocals);
                    NodeUpdates.setCompositeKeyHash(boxHash, composer, keyHashSetter, composer);
                    ComposerUpdater.updateIfChanged(modifierSetter, composer, boxMaterialized);
                    UiModifier summaryListModifier = SizeModifiers.fillMaxWidthFraction(root, 1.0F);
                    LayoutInfo3 summaryState = this.summaryModifier;
                    UiModifier summaryScrollModifier = gf0.a0(summaryListModifier, summaryState, composer, 2).then(gf0.b0(summaryState));
                    BoxConstraints summaryArrangement = new BoxConstraints(6.0F, true, new GammaCurve(0));
                    boolean compactChanged = composer.changed(compact);
                    List summaryItems = this.summaryItems;
                    // All six values captured by SummaryRowsLambda are checked, so a change to any
                    // of them rebuilds it.
                    boolean summaryInvalid = compactChanged | composer.changedInstance(summaryItems) | composer.changedInstance(startPoint) | composer.changed(colorProvider) | composer.changedInstance(items);
                    List summaryFooters = this.summaryFooters;
                    summaryInvalid = summaryInvalid | composer.changedInstance(summaryFooters);
                    Object summaryContent = composer.rememberedValue();
                    if (summaryInvalid || summaryContent == emptyMarker) {
                        summaryContent = new SummaryRowsLambda(compact, summaryItems, summaryFooters, startPoint, colorProvider, items);
                        composer.updateRememberedValue(summaryContent);
                    }
                    // The summary rows and the scrollbar share summaryModifier as their list
                    // state.
                    LazyColumns.lazyColumn(24576, 492, null, summaryArrangement, null, null, (Transform) summaryContent, composer, summaryState, summaryScrollModifier, null, false);
                    AppUiUtils.scrollbar(summaryState, null, 0.0F, 0.0F, composer, 6, 14);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                // Closes the group opened for a positive count.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1827697733);
                UiModifier boxModifier = gf0.a0(SizeModifiers.height(SizeModifiers.fillMaxWidthFraction(root, 1.0F), 6.0F + barWidth + 6.0F), null, composer, 3);
                BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(centerAlignment, false);
                int boxHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap boxLocals = composer.currentCompositionLocalMap();
                UiModifier boxMaterialized = ComposeUiUtils.materializeModifier(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(measurePolicySetter, composer, boxPolicy);
                ComposerUpdater.updateIfChanged(localScopeSetter, composer, boxLocals);
                NodeUpdates.setCompositeKeyHash(boxHash, composer, keyHashSetter, composer);
                ComposerUpdater.updateIfChanged(modifierSetter, composer, boxMaterialized);
                // Message choice: compact with no notes gives compactEmptyText, and compact with
                // notes gives compactNoResultsText. Not compact with no footers gives noItemsText;
                // otherwise noResultsText.
                TextComposableKt.text(compact && notes.isEmpty() ? strings.compactEmptyText() : compact ? strings.compactNoResultsText() : footers.isEmpty() ? strings.noItemsText() : strings.noResultsText(), null, StringResources3.theme(composer).textColor, textSize, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The switch row appears only when showHint and compact are both true. Its callback
            // holds onHintClick and hintExpanded and is rebuilt when either changes.
            if (this.showHint && compact) {
                composer.startReplaceGroup(1829049364);
                String hintLabel = strings.hintToggleLabel();
                Transform onHintClick = this.onHintClick;
                boolean hintInvalid = composer.changed(onHintClick);
                boolean hintExpanded = this.hintExpanded;
                hintInvalid = hintInvalid | composer.changed(hintExpanded);
                Object hintToggle = composer.rememberedValue();
                if (hintInvalid || hintToggle == emptyMarker) {
                    hintToggle = new Callback(onHintClick, hintExpanded, 0);
                    composer.updateRememberedValue(hintToggle);
                }
                SettingsComposables.switchRow(hintLabel, hintExpanded, (Supplier) hintToggle, null, false, false, composer, 0, 56);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1829301146);
                composer.endGroup(false);
            }
            // The remaining distance is computed from startPoint and is only recomputed when items
            // or startPoint change.
            boolean distanceInvalid = composer.changed(items) | composer.changed(startPoint);
            // The length is stored boxed in the slot and read back as a Number. startPoint may be
            // null when passed to computeRouteLength.
            Object remaining = composer.rememberedValue();
            if (distanceInvalid || remaining == emptyMarker) {
                remaining = MiscUtilsKt.computeRouteLength(startPoint, items);
                composer.updateRememberedValue(remaining);
            }
            double remainingDistance = ((Number) remaining).doubleValue();
            // The summary card is emitted only for a non-empty items list.
            if (!items.isEmpty()) {
                composer.startReplaceGroup(1829513279);
                boolean summaryEnabled;
                // A null startPoint disables the card's click and switches both its text and its
                // color.
                if (startPoint != null) {
                    summaryEnabled = true;
                } else {
                    summaryEnabled = false;
                }
                // Full-width card clipped to a shape of size 12 and filled with the theme's card
                // color on the same shape.
                UiModifier cardModifier = DrawModifiers.background(GraphicsLayers.clip(SizeModifiers.fillMaxWidthFraction(root, 1.0F), ShapeDefaults.sizeShape(12.0F)), StringResources3.theme(composer).cardColor, ShapeDefaults.sizeShape(12.0F));
                Transform onItemSelect = this.onItemSelect;
                // The select action holds onItemSelect and items and is rebuilt when either
                // changes.
                boolean selectInvalid = composer.changed(onItemSelect) | composer.changedInstance(items);
                Object selectAction = composer.rememberedValue();
                if (selectInvalid || selectAction == emptyMarker) {
                    selectAction = new ClickAction(3, onItemSelect, items);
                    composer.updateRememberedValue(selectAction);
                }
                UiModifier summaryRowModifier = Paddings.symmetricPadding(Clickables.clickable(cardModifier, summaryEnabled, null, null, (Supplier) selectAction, 14), 14.0F, 9.0F);
                RowMeasurePolicy summaryPolicy = RowPolicies.measurePolicy(rowArrangement, verticalCenter, composer, 54);
                int summaryHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap summaryLocals = composer.currentCompositionLocalMap();
                UiModifier summaryMaterialized = ComposeUiUtils.materializeModifier(composer, summaryRowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(measurePolicySetter, composer, summaryPolicy);
                ComposerUpdater.updateIfChanged(localScopeSetter, composer, summaryLocals);
                NodeUpdates.setCompositeKeyHash(summaryHash, composer, keyHashSetter, composer);
                ComposerUpdater.updateIfChanged(modifierSetter, composer, summaryMaterialized);
                // With no start, the text is selectStartText whatever the distance. With a start,
                // a positive distance is formatted into totalDistanceText, and 0 or less gives
                // noDistanceText. For example, a set start with distance 0.0 gives noDistanceText.
                String summaryText = !summaryEnabled ? strings.selectStartText() : remainingDistance > 0.0 ? strings.totalDistanceText(formatter.formatLongDistance(remainingDistance)) : strings.noDistanceText();
                long summaryColor;
                // Primary color when a start exists, outline color otherwise. Each branch opens a
                // group that the endGroup after the if closes.
                if (summaryEnabled) {
                    composer.startReplaceGroup(1803975636);
                    summaryColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
                } else {
                    composer.startReplaceGroup(1803977073);
                    summaryColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.outline;
                }
                composer.endGroup(false);
                TextComposableKt.text(summaryText, null, summaryColor, Geometry.sp(12), FontWeight.Medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                // Closes the summary card node, then its group.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1831261338);
                composer.endGroup(false);
            }
        } else {
            // Reached when shouldExecute returned false; nothing above is emitted on this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
