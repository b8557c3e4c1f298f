/*
 * Static helpers the screens call. They are coroutine launches whose defaults are chosen by bit
 * masks, pass-throughs to card, surface, scroll and layout-node helpers, and three composable
 * bodies: a card title row, an alert dialog and a marker-list dialog. Each composable opens groups
 * and nodes on the composer and closes them in reverse order before it returns, so the composer's
 * group stack stays balanced. The dialog bodies are separate Function2 classes that capture their
 * arguments and run when the dialog window composes them. Taps on list lines reach the caller
 * through MarkerTap.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Card parts the screens reach under this name (this package's BuildersKt, not kotlinx's, whose
 * launch the callers import by its full name).
 */
public final class BuildersKt {
    private BuildersKt() {
    }

    /**
     * kotlinx's launch with its defaults chosen by bits, as compiled callers pass them: bit 1 no
     * context of its own (EmptyCoroutineContext), bit 2 the default start (CoroutineStep 9).
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int defaults) {
        // Each set bit replaces the passed argument with its default before the call. defaults 3
        // replaces both arguments, defaults 2 keeps the caller's context and starts with DEFAULT,
        // and defaults 0 passes both through unchanged.
        if ((defaults & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = kotlinx.coroutines.CoroutineStart.DEFAULT;
        }
        return kotlinx.coroutines.BuildersKt.launch(scope, context, start, block);
    }

    /** The nearest int (Kotlin's roundToInt), as a draw step rounds its pixel sizes (CoroutineStep 15). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * A card's title row: the title in titleMedium and a button at the end that runs onClick,
     * showing the icon or, with none, the close cross. The bits of defaults leave arguments at
     * their defaults: bit 2 no icon, bit 3 the empty modifier.
     */
    public static void cardHeader(String title, Function0 onClick, ComposableSlot icon, ComposeModifier modifier, Composer composer, int changed,
            int defaults) {
        // Only bits 4 and 8 are tested, and any other bit is ignored. defaults 12 drops the icon
        // and the modifier, while defaults 4 drops the icon but keeps the caller's modifier.
        if ((defaults & 4) != 0) {
            icon = null;
        }
        if ((defaults & 8) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        // The palette and title style are read from the theme values in scope on the composer, so
        // the row follows whatever theme surrounds it.
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder titleStyle = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium;
        // The three end calls at the bottom close, in order, the box node, the row node and this
        // replace group. Dropping or reordering any of them would leave the composer's groups
        // unbalanced.
        composer.startReplaceGroup(-1902641801);
        // The row fills the width the modifier allows and centres its children vertically.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(modifier, 1.0f));
        // A weight of 1 gives the title all the width the button does not take, which pushes the
        // button to the row's end.
        TextComposableKt.text(title, DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)), palette.chrome.strongText, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, titleStyle, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        // The button is a fixed square of CLOSE_BUTTON_SIZE, enabled and given the Button role,
        // and it runs onClick when tapped.
        ComposeModifier buttonModifier = Clickables.clickable(SizeModifiers.size(DpUnit.INSTANCE, Widgets.CLOSE_BUTTON_SIZE), true, null,
                Position.Button, onClick, 0);
        // The icon takes the middle of the button at the size the rows' icons have.
        kotlin.jvm.functions.Function1 glyph = icon == null ? new Widgets.CloseGlyph(palette.chrome.onSurfaceVariant)
                : new CursorUtils.RowIcon(icon, palette.chrome.onSurfaceVariant);
        // Only a supplied icon is inset by 9 on each side; the close cross draws over the whole
        // button area.
        ComposeModifier glyphModifier = icon == null ? buttonModifier : Paddings.padding(buttonModifier, 9.0f);
        // The button is a childless box whose only content is the glyph painted through
        // drawBehind.
        DestinationViews.startNode(composer, LayoutPolicies.boxMeasurePolicy(Alignments.CENTER, false), DrawModifiers.drawBehind(glyphModifier, glyph));
        composer.end(true);
        composer.end(true);
        composer.end(false);
    }

    /** A card's title row (cardHeader), under the name the settings rows (LabeledRow) call it by. */
    public static void header(String title, Function0 onClick, ComposableSlot icon, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        cardHeader(title, onClick, icon, modifier, composer, changed, defaults);
    }

    /**
     * Runs the block in a scope of its own that ends when the block and all it launched have ended
     * (kotlinx.coroutines' coroutineScope), as a draggable node runs its drag.
     */
    public static Object withScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** The coordinator that measures, places and draws the given kind of the node. */
    public static NodeCoordinator requireCoordinator(ModifierNode node, int kind) {
        return ModifierNode.requireCoordinator(node, kind);
    }

    /**
     * kotlinx.coroutines' launch with its defaults, under the compiled name ActionLambda2 calls:
     * bit 1 of mask leaves the context empty and bit 2 starts the block at once (DEFAULT).
     */
    public static kotlinx.coroutines.Job launch$default(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        // Makes the same choice as launch, written inline. mask 1 gives an empty context with the
        // caller's start, and mask 3 uses both defaults.
        return kotlinx.coroutines.BuildersKt.launch(scope, (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    /** launch$default under the compiled name the predictive back handler (RestartableCollector) calls. */
    public static kotlinx.coroutines.Job D(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context,
            kotlinx.coroutines.CoroutineStart start, kotlin.jvm.functions.Function2 block, int mask) {
        return launch$default(scope, context, start, block, mask);
    }

    /** A card (UiComponents.card) under the name the permissions card (ComposableLambdaBlock 0) calls it by. */
    public static void container(ComposeModifier modifier, boolean fillWidth, Runner content, Composer composer, int changed, int defaults) {
        UiComponents.card(modifier, fillWidth, content, composer, changed, defaults);
    }

    /** The GNSS cards' surface (SurfaceHelpers.surface) under the name the point panel calls it by. */
    public static void surface(ComposeModifier modifier, boolean fillWidth, Runner content, Composer composer, int changed, int defaults) {
        SurfaceHelpers.surface(modifier, fillWidth, content, composer, changed, defaults);
    }

    /** The session card's header (SessionCardParts.label): the title opening the session, then trailing. */
    public static void label(String title, Supplier onOpen, ComposeModifier modifier, Runner trailing, Composer composer, int changed, int defaults) {
        SessionCardParts.label(title, onOpen, modifier, trailing, composer, changed, defaults);
    }

    /** The scroll state of the session card's column (ScrollModifiers.rememberScrollState). */
    public static ScaleInfo rememberScale(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** ScrollModifiers.scroll, as the session card calls it. */
    public static UiModifier scroll(ComposeModifier modifier, ScaleInfo state, boolean vertical) {
        // The cast requires state to be a ScrollState; any other ScaleInfo throws
        // ClassCastException here.
        return ScrollModifiers.scroll(modifier, (ScrollState) state, vertical);
    }

    /** ui's: the layout a node is in (ModifierNode.requireLayoutNode), as the hover icon node reads its density from it. */
    public static LayoutNode densityOf(ModifierNode node) {
        return ModifierNode.requireLayoutNode(node);
    }

    /**
     * Pushes the first modifier node of each child layout of node's layout onto stack, in drawing
     * order (Compose's addLayoutNodeChildren), for the depth-first node walks (NodeVisitor).
     */
    public static void addChildren(ElementList stack, ModifierNode node) {
        // zSortedChildren lists the children of the layout this node sits in, not of the node
        // itself. An empty list pushes nothing onto the stack.
        java.util.List<LayoutNode> children = ModifierNode.requireLayoutNode(node).zSortedChildren();
        for (int i = 0; i < children.size(); i++) {
            // Only the head of each child's node chain is pushed, so the stack gets exactly one
            // entry per child.
            stack.add(children.get(i).nodes.head);
        }
    }

    /** ui's: the layout a node is in (ModifierNode.requireLayoutNode), as a height-in-lines node reads its direction. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        return ModifierNode.requireLayoutNode(node);
    }

    /**
     * A question in a dialog (DelegatingLambda 1 restarts it): the text on the surface and the
     * confirm button at its end; back and a touch outside run onDismissRequest.
     */
    public static void alertDialog(Function0 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, ComposeFunction text, Composer composer,
            int changed, int defaults) {
        // The restart group lets the composer rerun this function on its own; endRestartGroup
        // closes it before the restart block is attached.
        composer.startRestartGroup(-1351246870);
        // The dialog builds its window later from AlertContent, which captures confirmButton and
        // text; 0 is passed here in place of changed.
        DialogWindow.dialog(onDismissRequest, new AlertContent(confirmButton, text), composer, 0);
        RestartScope scope = composer.endRestartGroup();
        // When endRestartGroup gives null, no block is attached. Otherwise the scope gets a
        // DelegatingLambda holding the same arguments, changed and defaults, so a rerun calls
        // alertDialog exactly as this call did.
        if (scope != null) {
            scope.block = new DelegatingLambda(onDismissRequest, confirmButton, text, changed, defaults, 1);
        }
    }

    /** The window of alertDialog: the text, then the confirm button at the end of a row under it. */
    public static final class AlertContent implements kotlin.jvm.functions.Function2 {
        public final kotlin.jvm.functions.Function2 confirmButton;
        public final ComposeFunction text;

        public AlertContent(kotlin.jvm.functions.Function2 confirmButton, ComposeFunction text) {
            this.confirmButton = confirmButton;
            this.text = text;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            // Colours are read from the theme in scope when the window composes, not when
            // alertDialog was called.
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            // The surface starts from the empty modifier rather than a caller's: a rectangle
            // background in the surface colour, padded 20 inside.
            ComposeModifier modifier = Paddings.padding(DrawModifiers.background(DpUnit.INSTANCE, chrome.surface, DrawModifiers.RECTANGLE), 20.0f);
            // A column with 10 of spacing between children, aligned to the start, holds the text
            // and then the button row.
            DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new GammaCurve(0)), Alignments.START,
                    composer, 0), modifier);
            this.text.invoke(composer, Integer.valueOf(0));
            // The button row fills the width, so its arrangement can place the confirm button
            // along the full row.
            DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(1)),
                    Alignments.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f));
            this.confirmButton.invoke(composer, Integer.valueOf(0));
            // The row closes first and then the column, the reverse of the order they opened in.
            composer.end(true);
            composer.end(true);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * A list of entries checked against the map's markers, in a dialog (FilteredListContent): the
     * title, the count of entries with the number that matched, the filters' label, the summary, then
     * (unless collapsed) the matched markers, the selected one in the accent colour; a tap hands the
     * line's index and marker to onSelect, back and a touch outside run onDismiss. The bits of
     * defaults leave arguments at their defaults: 128 no coordinates under the names, 256 not
     * expanded (at most MARKERS_SHOWN names), 8192 the empty modifier.
     */
    public static void filterList(String title, String countText, int matchedCount, java.util.List markers, String label, boolean collapsed,
            String summary, boolean showCoordinates, boolean expanded, Integer selected, PointSet points, kotlin.jvm.functions.Function2 onSelect,
            Supplier onDismiss, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        // Only bits 128, 256 and 8192 are read. With defaults 384 the coordinates are hidden and
        // the list is capped, while the caller's modifier is kept.
        if ((defaults & 128) != 0) {
            showCoordinates = false;
        }
        if ((defaults & 256) != 0) {
            expanded = false;
        }
        if ((defaults & 8192) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        // FILTER_LIST_KEY keys this group, and FILTER_LIST_KEY plus one keys every marker line's
        // movable group.
        composer.startReplaceGroup(FILTER_LIST_KEY);
        DialogWindow.dialog(onDismiss, new FilterListWindow(title, countText, matchedCount, markers, label, collapsed, summary, showCoordinates, expanded,
                selected, onSelect, modifier), composer, 0);
        composer.end(false);
    }

    public static final int FILTER_LIST_KEY = 1706348233;
    /**
     * The most marker lines shown while expanded is false.
     */
    public static final int MARKERS_SHOWN = 5;

    /** The window of filterList. */
    public static final class FilterListWindow implements kotlin.jvm.functions.Function2 {
        public final String title;
        public final String countText;
        public final int matchedCount;
        public final java.util.List markers;
        public final String label;
        public final boolean collapsed;
        public final String summary;
        public final boolean showCoordinates;
        public final boolean expanded;
        public final Integer selected;
        public final kotlin.jvm.functions.Function2 onSelect;
        public final ComposeModifier modifier;

        public FilterListWindow(String title, String countText, int matchedCount, java.util.List markers, String label, boolean collapsed, String summary,
                boolean showCoordinates, boolean expanded, Integer selected, kotlin.jvm.functions.Function2 onSelect, ComposeModifier modifier) {
            this.title = title;
            this.countText = countText;
            this.matchedCount = matchedCount;
            this.markers = markers;
            this.label = label;
            this.collapsed = collapsed;
            this.summary = summary;
            this.showCoordinates = showCoordinates;
            this.expanded = expanded;
            this.selected = selected;
            this.onSelect = onSelect;
            this.modifier = modifier;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            // Unlike AlertContent, this surface starts from the caller's modifier, then adds the
            // surface colour and 20 of padding.
            ComposeModifier surface = Paddings.padding(DrawModifiers.background(this.modifier, chrome.surface, DrawModifiers.RECTANGLE), 20.0f);
            DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.START,
                    composer, 0), surface);
            // The title is the only text here that clears bit 64 of TEXT_DEFAULTS, so one argument
            // given in this call is not replaced by its default.
            TextComposableKt.text(this.title, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(17), FontWeight.SemiBold, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS & ~64);
            // DestinationViews.line receives countText together with the matched count turned into
            // a string.
            DestinationViews.line(this.countText, String.valueOf(this.matchedCount), composer);
            // Keys 1 and 2 keep the two optional notes in separate groups, so an empty label does
            // not shift the summary into the label's slot.
            note(this.label, chrome.mutedText, composer, 1);
            note(this.summary, chrome.onSurface, composer, 2);
            // When the list is collapsed, an empty group 6 stands where group 3 would be. Each
            // branch therefore has its own key, and their contents never share slots.
            if (!this.collapsed) {
                composer.startReplaceGroup(3);
                // With 12 markers and expanded false, 5 lines show; with 3 markers, all 3 show;
                // with expanded true, all 12 show.
                int shown = this.expanded ? this.markers.size() : Math.min(this.markers.size(), MARKERS_SHOWN);
                for (int index = 0; index < shown; index++) {
                    MapPoint point = (MapPoint) this.markers.get(index);
                    // Keying each line by its marker id lets its group follow the marker when the
                    // list order changes, instead of being matched by position.
                    composer.startMovableGroup(FILTER_LIST_KEY + 1, Long.valueOf(point.id));
                    // selected is compared with the line's index in markers, not with a marker id,
                    // so the highlight belongs to a position; a null selected highlights no line.
                    boolean isSelected = this.selected != null && this.selected.intValue() == index;
                    // The full-width line is the tap target, padded (0, 6). MarkerTap captures
                    // this line's own index and marker, so each line reports itself.
                    ComposeModifier line = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, null,
                            new MarkerTap(this.onSelect, index, point), 0), 0.0f, 6.0f);
                    TextComposableKt.text(point.name, line, isSelected ? chrome.primary : chrome.onSurface, TextUnits.sp(15), null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
                    // The coordinates line sits in group 4, and the empty group 5 takes its place
                    // when coordinates are hidden.
                    if (this.showCoordinates) {
                        composer.startReplaceGroup(4);
                        // Labels.format turns the marker's latitude and longitude into a smaller,
                        // muted line under the name.
                        TextComposableKt.text(Labels.format(new GeoPoint(point.latitude, point.longitude)), DpUnit.INSTANCE, chrome.mutedText,
                                TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(5);
                        composer.end(false);
                    }
                    // Closes the marker's movable group; group 3 closes after the loop, and the
                    // column closes after the branch.
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(6);
                composer.end(false);
            }
            composer.end(true);
            return kotlin.Unit.INSTANCE;
        }

        /** A line of text when there is one (a blank label or no summary shows nothing). */
        private static void note(String text, long color, Composer composer, int key) {
            // The group opens even for null or empty text, so the slot exists either way.
            composer.startReplaceGroup(key);
            if (text != null && !text.isEmpty()) {
                TextComposableKt.text(text, DpUnit.INSTANCE, color, TextUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        DestinationViews.TEXT_DEFAULTS);
            }
            composer.end(false);
        }
    }

    /** A tap on a marker of filterList: its index and the marker go to onSelect. */
    public static final class MarkerTap implements kotlin.jvm.functions.Function0 {
        public final kotlin.jvm.functions.Function2 onSelect;
        public final int index;
        public final MapPoint point;

        public MarkerTap(kotlin.jvm.functions.Function2 onSelect, int index, MapPoint point) {
            this.onSelect = onSelect;
            this.index = index;
            this.point = point;
        }

        @Override
        public Object invoke() {
            // Returns whatever onSelect returns, with the index boxed as an Integer.
            return this.onSelect.invoke(Integer.valueOf(this.index), this.point);
        }
    }

    /**
     * What is left of kotlinx's namingStrategy(json) where the JSON names map is built: the format
     * holds no naming strategy, so only its parameter checks stand (format and descriptor given).
     */
    public static void validateNaming(JsonFormatType json, TypeDescriptor descriptor) {
        // Each check throws when its argument is null, naming that parameter; when both are
        // present, nothing else happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }
}
