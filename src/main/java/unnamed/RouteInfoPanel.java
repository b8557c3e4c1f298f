/*
 * Builds a route panel screen as a composable body. invoke draws a full-size box with the theme's
 * chrome background, puts a map panel inside it, and then adds an overlay box whose content
 * depends on state read during composition. When $previewMode holds true, the overlay shows a
 * preview header, playback controls, options and dismiss/confirm actions. Otherwise, a non-null
 * editor mode brings up a close button and an editing toolbar fed with shape warnings and conflict
 * messages; with no mode, it shows route stats and a view button. Callbacks passed to child
 * widgets are kept in the composer's remembered slots and rebuilt only when the inputs they are
 * keyed on change. Landscape orientation removes several portrait-only slots and gives the map
 * panel a side width.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Implements BiCallback so its two-argument invoke can take a composer and an Integer of change
 * flags. The constructor only stores values, and nothing is drawn until invoke is called.
 */
public final class RouteInfoPanel implements BiCallback {
    /**
     * Passed to the map panel only in portrait; in landscape that slot receives null.
     */
    public final Function2 $leadingContent;
    /**
     * Passed to the map panel only in portrait; in landscape that slot receives null.
     */
    public final Function2 $trailingContent;
    /**
     * Reaches the map panel only in portrait, and only when both $distance and $onDistanceClick
     * are non-null.
     */
    public final Function2 $secondaryAction;
    /**
     * Given to the map panel as its item click handler in portrait; in landscape the panel gets
     * null instead.
     */
    public final Transform $onItemClick;
    /**
     * Bottom slot of the map panel, supplied only in portrait.
     */
    public final Function2 $bottomContent;
    /**
     * Wrapped in a remembered WrappedCallback before it reaches the map panel. It is replaced by
     * null in landscape or when it is null itself.
     */
    public final Transform $onSecondaryClick;
    /**
     * Source of the editing state read during composition: mode, vertices, issues, status, undo
     * stack and selection. It also receives most of the cached callbacks, so a change of this
     * instance rebuilds every callback keyed on it.
     */
    public final RouteEditor $editor;
    /**
     * Given to the map panel, and in edit mode read for the map control widgets. The two MapAction
     * callbacks are keyed on this instance.
     */
    public final MapState $mapState;
    /**
     * Used twice: as the map panel's footer argument, and as an argument of
     * PanelWidgets.mapControls in edit mode.
     */
    public final Function2 $footerContent;
    public final Function0 $headerContent;
    public final Function2 $trailingIcon;
    public final Function3 $overlayContent;
    /**
     * Combined with the orientation flag into a ToggleLambda; a change in either one rebuilds it.
     */
    public final BiCallback $visibilityChecker;
    public final Transform $enabledCheck;
    /**
     * Combined with $enabledCheck into the FlagLambda given to the map panel; a change in either
     * one rebuilds it.
     */
    public final boolean $expanded;
    /**
     * Keys two cached callbacks: a ControllerAction, and a PairLambda that also captures the
     * editor.
     */
    public final MeasureController $measureController;
    /**
     * Passed unchanged as the map panel's elevation argument.
     */
    public final float $elevation;
    /**
     * Written by a SizeRecorder attached through onPlaced to the map panel's modifier.
     */
    public final MutableState $panelSize;
    /**
     * Only its nullness is read here; a null distance hides $secondaryAction.
     */
    public final Double $distance;
    /**
     * Gates $secondaryAction and is captured by the preview confirm action; a change of this
     * handler rebuilds that action.
     */
    public final Transform $onDistanceClick;
    /**
     * Captured by the StateLambda given to the map panel and by the PairAction behind the
     * toolbar's rename click.
     */
    public final MutableValue $infoState;
    /**
     * Captured with $previewState by the preview header action, and the only key of that action.
     */
    public final Double $previewDistance;
    public final Function2 $onClose;
    /**
     * When null, the stats overlay draws no stats text. Otherwise it is the length shown and the
     * dividend of the duration estimate.
     */
    public final Double $routeLength;
    public final ResourceStrings $strings;
    /**
     * Only the profile's speed is read, for the speed text and the duration estimate.
     */
    public final TravelProfile $profile;
    /**
     * Optional extra content for the stats overlay; when null, nothing is drawn there.
     */
    public final Function0 $statsContent;
    /**
     * Read as a Boolean on each composition to choose the preview overlay over the editor or stats
     * overlay. It is also captured by the confirm action.
     */
    public final MutableValue $previewMode;
    /**
     * Read for the preview header and options, and updated through a StateAction that is built
     * once.
     */
    public final MutableValue $previewSelection;
    public final MutableValue $previewState;
    /**
     * Filled by the preview header's SizeRecorder when the header is placed.
     */
    public final MutableState $previewHeaderSize;
    /**
     * Filled by the preview footer column's SizeRecorder when the column is placed.
     */
    public final MutableState $previewFooterSize;
    public final Function2 $onPreviewDismiss;
    public final Function2 $onPreviewConfirm;
    public final PreviewPlayer $previewPlayer;
    public final PreviewController $previewController;
    public final PreviewOptions $previewOptions;
    public final MutableValue $previewStart;
    public final MutableValue $viewMode;
    public final MutableValue $previewEnd;
    public final Transform $onSave;
    /**
     * Conflicting items reported in the toolbar message. Zero, one and several entries are each
     * phrased differently.
     */
    public final List $conflicts;
    public final Function2 $onDone;
    /**
     * When non-null, the toolbar gets a title from the route info's contour name and a rename
     * click built over this callback.
     */
    public final BiCallback $onRename;
    /**
     * May be null, in which case no segment is resolved for a selected node. It also keys the save
     * action.
     */
    public final SegmentIndex $segmentIndex;
    public final ContourStore $repository;
    public final Function2 $onSaved;
    /**
     * A null value hides both the toolbar warning and the toolbar message; the save action also
     * captures this holder.
     */
    public final MutableValue $routeInfo;

    /**
     * Stores each captured value as given, with no checks; the $conflicts list is kept by
     * reference, so later changes to that list are seen on the next composition.
     */
    public RouteInfoPanel(Function2 leadingContent, Function2 trailingContent, Function2 secondaryAction, Transform onItemClick,
            Function2 bottomContent, Transform onSecondaryClick, RouteEditor editor, MapState mapState, Function2 footerContent,
            Function0 headerContent, Function2 trailingIcon, Function3 overlayContent, BiCallback visibilityChecker,
            Transform enabledCheck, boolean expanded, MeasureController measureController, float elevation,
            MutableState panelSize, Double distance, Transform onDistanceClick, MutableValue infoState,
            Double previewDistance, Function2 onClose, Double routeLength, ResourceStrings strings, TravelProfile profile,
            Function0 statsContent, MutableValue previewMode, MutableValue previewSelection, MutableValue previewState,
            MutableState previewHeaderSize, MutableState previewFooterSize, Function2 onPreviewDismiss, Function2 onPreviewConfirm,
            PreviewPlayer previewPlayer, PreviewController previewController, PreviewOptions previewOptions,
            MutableValue previewStart, MutableValue viewMode, MutableValue previewEnd, Transform onSave,
            List conflicts, Function2 onDone, BiCallback onRename, SegmentIndex segmentIndex,
            ContourStore repository, Function2 onSaved, MutableValue routeInfo) {
        this.$leadingContent = leadingContent;
        this.$trailingContent = trailingContent;
        this.$secondaryAction = secondaryAction;
        this.$onItemClick = onItemClick;
        this.$bottomContent = bottomContent;
        this.$onSecondaryClick = onSecondaryClick;
        this.$editor = editor;
        this.$mapState = mapState;
        this.$footerContent = footerContent;
        this.$headerContent = headerContent;
        this.$trailingIcon = trailingIcon;
        this.$overlayContent = overlayContent;
        this.$visibilityChecker = visibilityChecker;
        this.$enabledCheck = enabledCheck;
        this.$expanded = expanded;
        this.$measureController = measureController;
        this.$elevation = elevation;
        this.$panelSize = panelSize;
        this.$distance = distance;
        this.$onDistanceClick = onDistanceClick;
        this.$infoState = infoState;
        this.$previewDistance = previewDistance;
        this.$onClose = onClose;
        this.$routeLength = routeLength;
        this.$strings = strings;
        this.$profile = profile;
        this.$statsContent = statsContent;
        this.$previewMode = previewMode;
        this.$previewSelection = previewSelection;
        this.$previewState = previewState;
        this.$previewHeaderSize = previewHeaderSize;
        this.$previewFooterSize = previewFooterSize;
        this.$onPreviewDismiss = onPreviewDismiss;
        this.$onPreviewConfirm = onPreviewConfirm;
        this.$previewPlayer = previewPlayer;
        this.$previewController = previewController;
        this.$previewOptions = previewOptions;
        this.$previewStart = previewStart;
        this.$viewMode = viewMode;
        this.$previewEnd = previewEnd;
        this.$onSave = onSave;
        this.$conflicts = conflicts;
        this.$onDone = onDone;
        this.$onRename = onRename;
        this.$segmentIndex = segmentIndex;
        this.$repository = repository;
        this.$onSaved = onSaved;
        this.$routeInfo = routeInfo;
    }

    /**
     * Runs the panel's composition and always returns Unit. The first argument must be a Composer
     * and the second an Integer of change flags. When the composer reports that the body may be
     * skipped, it jumps to the group end and keeps the earlier output; otherwise it emits the
     * outer box, the map panel and the overlay box, closing every node it opens.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        RouteEditor editor = this.$editor;
        // Holds the StatusHolder once; each later getValue call on it sees the status current at
        // that point.
        StatusHolder status = editor.status;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Alignment and arrangement constants are loaded once and reused by the preview and editor
        // overlays alike.
        Alignment topEnd = UiConstants.TOP_END;
        HorizontalArrangement spaceBetween = Arrangements.SPACE_BETWEEN;
        VerticalAlignment centerVertically = UiConstants.CENTER_VERTICALLY;
        HorizontalAlignment start = UiConstants.START;
        Alignment bottomCenter = UiConstants.BOTTOM_CENTER;
        // Passes the lowest flag bit, and whether the low two bits equal 2, to the composer, which
        // decides whether the body must run. When it returns false, skipToGroupEnd at the end
        // takes over.
        boolean shouldRun = composer.shouldExecute(changed & 1, (changed & 3) != 2);
        Unit unit = Unit.INSTANCE;
        if (shouldRun) {
            // sideWidth is used only in landscape, as the map panel's side width; bottomInset only
            // enlarges the outer padding.
            float sideWidth = LayoutMetrics.sideWidth(composer);
            float bottomInset = Dimensions.bottomInset(composer);
            float buttonSize = Dimensions.scaledDp(22.0F, composer);
            // Overlay bottom padding is half the button size, but never below 10. A button size of
            // 22 gives 11, while 18 gives 9, which is raised to 10.
            float bottomPadding = ((Length) Comparisons.maxOf(new Length(buttonSize / 2.0F), new Length(10.0F))).value;
            // Orientation value 2 is Android's Configuration.ORIENTATION_LANDSCAPE; this flag
            // drives most slot and inset choices below.
            boolean landscape = ((Configuration) composer.consume(ConfigurationLocals.CONFIGURATION)).orientation == 2;
            FillModifier fillSize = SizeModifiers.FILL_SIZE;
            // Paints the theme's chrome background as a rectangle over the full size, behind both
            // the map panel and the overlay.
            UiModifier background = BackgroundModifiers.background(fillSize,
                    ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.background, BackgroundModifiers.RECTANGLE);
            Alignment topStart = UiConstants.TOP_START;
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            UiModifier materialized = ModifierSupport.materialize(composer, background);
            UiNode.COMPANION.getClass();
            // Node emission pattern: start a reusable node, create it while inserting or reuse the
            // existing one, then update policy, locals, key hash and modifier only where they
            // changed. Every box, column and row below repeats this and must be closed by a
            // matching end(true).
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = UiConstants.SET_LOCAL_MAP;
            ComposerUpdater.updateIfChanged(setLocalMap, composer, localMap);
            Integer hashValue = keyHash;
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            ComposerUpdater.updateIfChanged(setKeyHash, composer, hashValue);
            ComposerUpdater.dispatchEmpty(composer);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            ComposerUpdater.updateIfChanged(setModifier, composer, materialized);
            // The orientation choice sits in a replace group, and each arm opens its own group
            // with a distinct key, so the composer can tell which arm produced the content when
            // the orientation flips.
            composer.startReplaceGroup(-1403233576);
            UiModifier panelBase;
            if (landscape) {
                composer.startReplaceGroup(-243987476);
                composer.end(false);
                // Landscape keeps the bare fill modifier and adds no safeDrawing inset padding.
                panelBase = fillSize;
            } else {
                composer.startReplaceGroup(-243987053);
                WeakHashMap insetViews = InsetsRegistry.VIEWS;
                InsetsValue insets = InsetsHolder.current(composer).safeDrawing;
                // Portrait pads the panel by the safeDrawing insets for the sides selected by the
                // SidedInsets argument.
                panelBase = ModifierSupport.insetsPadding(fillSize, new SidedInsets(insets, 16));
                composer.end(false);
            }
            composer.end(false);
            // The second value is 8 only in landscape, and the last adds the bottom inset to 8, so
            // an inset of 24 gives 32.
            UiModifier padded = Paddings.padding(panelBase, 8.0F, landscape ? 8.0F : 0.0F, 8.0F, 8.0F + bottomInset);
            Object panelSizeRecorder = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            // The recorder is built only when its slot is empty, that is on the first composition,
            // so it stays bound to the $panelSize captured then. onPlaced feeds it the panel's
            // placement.
            if (panelSizeRecorder == empty) {
                panelSizeRecorder = new SizeRecorder($panelSize, 1);
                composer.updateRememberedValue(panelSizeRecorder);
            }
            UiModifier panelModifier = UiUtils.onPlaced(padded, (Transform) panelSizeRecorder);
            // In landscape the leading, trailing, secondary, item-click, bottom and
            // secondary-click slots all become null, leaving the map panel without its portrait
            // extras.
            Function2 leading = landscape ? null : this.$leadingContent;
            Function2 trailing = landscape ? null : this.$trailingContent;
            Transform onDistanceClick = this.$onDistanceClick;
            // A distance without a click handler, or a handler without a distance, hides the
            // secondary action, as does landscape.
            Function2 secondary = !landscape && this.$distance != null && onDistanceClick != null ? this.$secondaryAction : null;
            Transform onItemClick = !landscape ? this.$onItemClick : null;
            Function2 bottom;
            if (!landscape) {
                bottom = this.$bottomContent;
            } else {
                bottom = null;
            }
            Transform onSecondaryClick = this.$onSecondaryClick;
            if (onSecondaryClick == null || landscape) {
                onSecondaryClick = null;
            }
            // The null and non-null cases open replace groups with distinct keys, and only the
            // non-null case reads and writes a remembered slot.
            Transform secondaryHandler;
            if (onSecondaryClick == null) {
                composer.startReplaceGroup(-547843925);
                composer.end(false);
                secondaryHandler = null;
            } else {
                composer.startReplaceGroup(-547843924);
                boolean handlerChanged = composer.changed(onSecondaryClick);
                Object handler = composer.rememberedValue();
                // The wrapper is built on first use or when onSecondaryClick changes; otherwise
                // the cached instance is passed again.
                if (handlerChanged || handler == empty) {
                    handler = new WrappedCallback(4, onSecondaryClick);
                    composer.updateRememberedValue(handler);
                }
                secondaryHandler = (Transform) handler;
                composer.end(false);
            }
            boolean editorChanged = composer.changed(editor);
            Object rememberStepRef = composer.rememberedValue();
            // A reference to the editor's rememberStep is cached and rebuilt only when the editor
            // instance changes, so the map panel keeps receiving the same callback object across
            // recompositions.
            if (editorChanged || rememberStepRef == empty) {
                MethodRef ref = new MethodRef(0, editor, RouteEditor.class, "rememberStep", "rememberStep()V", 0, 13);
                composer.updateRememberedValue(ref);
                rememberStepRef = ref;
            }
            CallableRef rememberStep = (CallableRef) rememberStepRef;
            boolean editorChangedForMove = composer.changed(editor);
            Object vertexMovedRef = composer.rememberedValue();
            // Same caching as rememberStep, for the four-argument vertexMoved reference, which is
            // later handed over as a Function4.
            if (editorChangedForMove || vertexMovedRef == empty) {
                MethodRef4 ref = new MethodRef4(4, editor, RouteEditor.class, "vertexMoved",
                        "vertexMoved(ILland/vekha/core/geo/Coordinate;Lland/vekha/ui/map/OutlineAnchor;Ljava/lang/Integer;)V",
                        0, 2);
                composer.updateRememberedValue(ref);
                vertexMovedRef = ref;
            }
            CallableRef vertexMoved = (CallableRef) vertexMovedRef;
            // Set to sideWidth only in landscape; portrait passes null.
            Length sidePanelWidth = landscape ? new Length(sideWidth) : null;
            Object infoCallback = composer.rememberedValue();
            MutableValue infoState = this.$infoState;
            // Keyed on nothing: built once over $infoState and never rebuilt, even if a different
            // holder is passed later.
            if (infoCallback == empty) {
                infoCallback = new StateLambda(infoState, 28);
                composer.updateRememberedValue(infoCallback);
            }
            Transform onInfo = (Transform) infoCallback;
            BiCallback visibilityChecker = this.$visibilityChecker;
            // Non-short-circuit | makes composer.changed run for both inputs on every pass, so the
            // number of change checks stays the same whichever input changed.
            boolean visibilityChanged = composer.changed(visibilityChecker) | composer.changed(landscape);
            Object visibilityCallback = composer.rememberedValue();
            if (visibilityChanged || visibilityCallback == empty) {
                visibilityCallback = new ToggleLambda(visibilityChecker, landscape, 6);
                composer.updateRememberedValue(visibilityCallback);
            }
            Transform onVisibility = (Transform) visibilityCallback;
            Transform enabledCheck = this.$enabledCheck;
            boolean enabledChanged = composer.changed(enabledCheck);
            boolean expanded = this.$expanded;
            boolean enabledOrExpandedChanged = enabledChanged | composer.changed(expanded);
            Object enabledCallback = composer.rememberedValue();
            // Rebuilt when either $enabledCheck or $expanded changes, for the same reason of
            // evaluating both checks.
            if (enabledOrExpandedChanged || enabledCallback == empty) {
                enabledCallback = new FlagLambda(enabledCheck, expanded, 4);
                composer.updateRememberedValue(enabledCallback);
            }
            Function2 onEnabled = (Function2) enabledCallback;
            // Four more editor-bound callbacks follow, each cached in its own slot and rebuilt
            // when the editor changes. Their order must stay fixed, because each rememberedValue
            // call reads the next slot in sequence.
            boolean editorChanged1 = composer.changed(editor);
            Object editorLambda1 = composer.rememberedValue();
            if (editorChanged1 || editorLambda1 == empty) {
                editorLambda1 = new CompositeAction(editor, 1, (byte) 0);
                composer.updateRememberedValue(editorLambda1);
            }
            BiCallback editorCallback1 = (BiCallback) editorLambda1;
            boolean editorChanged2 = composer.changed(editor);
            Object editorAction4 = composer.rememberedValue();
            if (editorChanged2 || editorAction4 == empty) {
                editorAction4 = new EditorAction(editor, 4);
                composer.updateRememberedValue(editorAction4);
            }
            Function2 editorHandler4 = (Function2) editorAction4;
            // The cached method references are passed on as a Function4 and a Function2
            // respectively.
            Function4 onVertexMoved = (Function4) vertexMoved;
            Function2 onRememberStep = (Function2) rememberStep;
            boolean editorChanged3 = composer.changed(editor);
            Object editorLambda2 = composer.rememberedValue();
            if (editorChanged3 || editorLambda2 == empty) {
                editorLambda2 = new CompositeAction(editor, 2, (byte) 0);
                composer.updateRememberedValue(editorLambda2);
            }
            BiCallback editorCallback2 = (BiCallback) editorLambda2;
            boolean editorChanged4 = composer.changed(editor);
            Object editorAction5 = composer.rememberedValue();
            if (editorChanged4 || editorAction5 == empty) {
                editorAction5 = new EditorAction(editor, 5);
                composer.updateRememberedValue(editorAction5);
            }
            Function2 editorHandler5 = (Function2) editorAction5;
            MeasureController controller = this.$measureController;
            // The controller is compared with changedInstance rather than changed; both of its
            // callbacks use that check.
            boolean controllerChanged = composer.changedInstance(controller);
            Object controllerAction = composer.rememberedValue();
            if (controllerChanged || controllerAction == empty) {
                controllerAction = new ControllerAction(controller, 0);
                composer.updateRememberedValue(controllerAction);
            }
            Function2 onController = (Function2) controllerAction;
            // Rebuilt when either the controller or the editor changes, since the PairLambda
            // captures both.
            boolean controllerOrEditorChanged = composer.changedInstance(controller) | composer.changed(editor);
            Object controllerEditorLambda = composer.rememberedValue();
            if (controllerOrEditorChanged || controllerEditorLambda == empty) {
                controllerEditorLambda = new PairLambda(18, controller, editor);
                composer.updateRememberedValue(controllerEditorLambda);
            }
            Transform onControllerEdit = (Transform) controllerEditorLambda;
            Length buttonLength = new Length(buttonSize);
            MapState mapState = this.$mapState;
            Function2 footer = this.$footerContent;
            // The map panel is composed before the overlay box, so both are children of the outer
            // box in that order. It receives every slot and callback gathered above, plus the
            // button size, side width and bottom padding.
            MapPanel.content(panelModifier, mapState, fillSize, footer, this.$headerContent, this.$trailingIcon, null,
                    leading, trailing, secondary, $overlayContent, onInfo, onVisibility, onItemClick, bottom, onEnabled,
                    secondaryHandler, editorCallback1, editorHandler4, onVertexMoved, onRememberStep, editorCallback2,
                    editorHandler5, onController, onControllerEdit, buttonLength, sidePanelWidth, bottomPadding, true,
                    $elevation, composer, 1573248, 48, 100663296, 0);
            WeakHashMap overlayInsetViews = InsetsRegistry.VIEWS;
            InsetsValue overlayInsets = InsetsHolder.current(composer).safeDrawing;
            // The overlay always pads by the safeDrawing insets in both orientations, unlike the
            // map panel, which skips them in landscape.
            UiModifier overlayBase = ModifierSupport.insetsPadding(fillSize, new SidedInsets(overlayInsets, 16));
            MeasurePolicy overlayPolicy = BoxLayout.measurePolicy(topStart, false);
            int overlayHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap overlayLocals = composer.currentCompositionLocalMap();
            UiModifier overlayModifier = ModifierSupport.materialize(composer, overlayBase);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, overlayPolicy);
            ComposerUpdater.updateIfChanged(setLocalMap, composer, overlayLocals);
            // Sets the key hash through a helper instead of the separate updateIfChanged call used
            // for the outer box.
            ComposeHelpers.setCompositeHash(overlayHash, composer, setKeyHash, composer);
            ComposerUpdater.updateIfChanged(setModifier, composer, overlayModifier);
            MutableValue previewMode = $previewMode;
            // $previewMode must hold a non-null Boolean, because its value is unboxed here on each
            // composition.
            boolean inPreview = (Boolean) previewMode.getValue();
            MutableValue viewMode = $viewMode;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            if (inPreview) {
                // Preview overlay: a header at the top, and at the bottom a column holding a row
                // of controls and options followed by the dismiss/confirm actions.
                composer.startReplaceGroup(2042978750);
                MutableValue previewSelectionState = $previewSelection;
                PreviewSelection selection = (PreviewSelection) previewSelectionState.getValue();
                Double previewDistance = this.$previewDistance;
                boolean distanceChanged = composer.changed(previewDistance);
                Object previewHeaderAction = composer.rememberedValue();
                // The header action captures $previewDistance and $previewState, and is rebuilt
                // only when the distance changes.
                if (distanceChanged || previewHeaderAction == empty) {
                    previewHeaderAction = new PairAction(20, previewDistance, $previewState);
                    composer.updateRememberedValue(previewHeaderAction);
                }
                Function2 onPreviewHeader = (Function2) previewHeaderAction;
                // The header is aligned to the top center of the overlay box and padded
                // horizontally by 18 and at the top by 10.
                UiModifier headerModifier = Paddings.paddingDefault(
                        Paddings.symmetricPadding(boxScope.align(emptyModifier, UiConstants.TOP_CENTER), 18.0F, 0.0F, 2),
                        0.0F, 10.0F, 0.0F, 0.0F, 13);
                // Built once, so it records header placements into the $previewHeaderSize captured
                // on first composition.
                Object headerSizeRecorder = composer.rememberedValue();
                if (headerSizeRecorder == empty) {
                    headerSizeRecorder = new SizeRecorder($previewHeaderSize, 2);
                    composer.updateRememberedValue(headerSizeRecorder);
                }
                PreviewPanel.header(selection, onPreviewHeader,
                        UiUtils.onPlaced(headerModifier, (Transform) headerSizeRecorder), composer, 0);
                // The footer spans the full width at the bottom center; safeDrawing insets are
                // applied first, then horizontal padding of 18 and bottomPadding.
                UiModifier footerWidth = SizeModifiers.fillWidth(boxScope.align(emptyModifier, bottomCenter), 1.0F);
                InsetsValue footerInsets = InsetsHolder.current(composer).safeDrawing;
                UiModifier footerModifier = Paddings.paddingDefault(Paddings.symmetricPadding(
                        ModifierSupport.insetsPadding(footerWidth, new SidedInsets(footerInsets, 32)), 18.0F, 0.0F, 2),
                        0.0F, 0.0F, 0.0F, bottomPadding, 7);
                // Built once, so it records footer placements into the $previewFooterSize captured
                // on first composition.
                Object footerSizeRecorder = composer.rememberedValue();
                if (footerSizeRecorder == empty) {
                    footerSizeRecorder = new SizeRecorder($previewFooterSize, 3);
                    composer.updateRememberedValue(footerSizeRecorder);
                }
                UiModifier footerPlaced = UiUtils.onPlaced(footerModifier, (Transform) footerSizeRecorder);
                // A column whose children are spaced 8 apart and start-aligned: first the controls
                // row, then the action buttons.
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                        new SpacedArrangement(8.0F, true, new SpacingAlignment(0)), start, composer, 6);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap columnLocals = composer.currentCompositionLocalMap();
                UiModifier columnModifier = ModifierSupport.materialize(composer, footerPlaced);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                ComposerUpdater.updateIfChanged(setLocalMap, composer, columnLocals);
                ComposeHelpers.setCompositeHash(columnHash, composer, setKeyHash, composer);
                ComposerUpdater.updateIfChanged(setModifier, composer, columnModifier);
                UiModifier rowWidth = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                // With space-between arrangement and vertical centering, the playback controls sit
                // at one end of the row and the options at the other.
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap rowLocals = composer.currentCompositionLocalMap();
                UiModifier rowModifier = ModifierSupport.materialize(composer, rowWidth);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode();
                } else {
                    composer.useNode();
                }
                ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                ComposerUpdater.updateIfChanged(setLocalMap, composer, rowLocals);
                ComposeHelpers.setCompositeHash(rowHash, composer, setKeyHash, composer);
                ComposerUpdater.updateIfChanged(setModifier, composer, rowModifier);
                PreviewPlayer player = $previewPlayer;
                boolean playerChanged = composer.changed(player);
                Object playerAction = composer.rememberedValue();
                // The play callback is rebuilt whenever the player instance changes.
                if (playerChanged || playerAction == empty) {
                    playerAction = new PlayerAction(20, player);
                    composer.updateRememberedValue(playerAction);
                }
                Function2 onPlay = (Function2) playerAction;
                PreviewController previewController = $previewController;
                boolean previewControllerChanged = composer.changed(previewController);
                Object previewControllerAction = composer.rememberedValue();
                // Rebuilt when the preview controller changes, and passed as the controls' second
                // callback.
                if (previewControllerChanged || previewControllerAction == empty) {
                    previewControllerAction = new ControllerLambda(previewController, 0);
                    composer.updateRememberedValue(previewControllerAction);
                }
                PreviewPanel.controls(onPlay, (Function2) previewControllerAction,
                        Paddings.paddingDefault(emptyModifier, 4.0F, 0.0F, 0.0F, 4.0F, 6), composer, 384, 0);
                // The selection is read again here, so the options show the current value. Their
                // change handler is a StateAction over $previewSelection, built only once.
                PreviewSelection currentSelection = (PreviewSelection) previewSelectionState.getValue();
                Object selectionAction = composer.rememberedValue();
                if (selectionAction == empty) {
                    selectionAction = new StateAction(previewSelectionState, 1);
                    composer.updateRememberedValue(selectionAction);
                }
                Function2 onOptionsChange = (Function2) selectionAction;
                PreviewPanel.options(currentSelection, $previewOptions, onOptionsChange, null, composer, 384);
                // Closes the row node. The next end(true) closes the column and end(false) closes
                // the preview replace group; reordering these would unbalance the composer's
                // groups.
                composer.end(true);
                boolean distanceClickChanged = composer.changed(onDistanceClick);
                Function2 onPreviewConfirm = $onPreviewConfirm;
                boolean confirmChanged = distanceClickChanged | composer.changed(onPreviewConfirm);
                Object confirmAction = composer.rememberedValue();
                // Rebuilt only when $onDistanceClick or $onPreviewConfirm change. The mode, start,
                // view mode and end holders are captured but are not keys.
                if (confirmChanged || confirmAction == empty) {
                    confirmAction = new CapturingAction(onDistanceClick, onPreviewConfirm, previewMode, $previewStart,
                            viewMode, $previewEnd, 7);
                    composer.updateRememberedValue(confirmAction);
                }
                Function2 onConfirm = (Function2) confirmAction;
                // The actions come after the row inside the column, so with spacing 8 they sit
                // below the controls and options.
                PreviewPanel.actions($onPreviewDismiss, onConfirm, null, composer, 6);
                composer.end(true);
                composer.end(false);
            } else {
                // Outside preview mode, a non-null editor mode selects the editing overlay, and a
                // null mode selects the stats overlay.
                EditorMode mode = editor.mode();
                ResourceStrings strings = $strings;
                if (mode != null) {
                    composer.startReplaceGroup(2047271382);
                    UiModifier closeModifier = Paddings.paddingDefault(boxScope.align(emptyModifier, topEnd), 0.0F, 10.0F,
                            18.0F, 0.0F, 9);
                    IconAsset editIcon = UiUtils.EDIT_ICON;
                    // The close button sits at the top end, padded 10 from the top and 18 from the
                    // side, and runs $onClose.
                    PanelWidgets.iconButton($onClose, closeModifier, 0L, false, editIcon, composer, 24576, 12);
                    UiModifier toolbarAligned = boxScope.align(emptyModifier, bottomCenter);
                    boolean editorChangedForToolbar = composer.changed(editor);
                    Object toolbarHandler = composer.rememberedValue();
                    // The toolbar's event handler is bound to the editor and rebuilt when the
                    // editor changes.
                    if (editorChangedForToolbar || toolbarHandler == empty) {
                        toolbarHandler = new EditorHandler(editor, 0);
                        composer.updateRememberedValue(toolbarHandler);
                    }
                    UiModifier toolbarWidth = SizeModifiers.fillWidth(
                            EventModifiers.onEvent(toolbarAligned, (Transform) toolbarHandler), 1.0F);
                    InsetsValue toolbarInsets = InsetsHolder.current(composer).safeDrawing;
                    // Same footer layout as in preview: full width at the bottom center,
                    // safeDrawing insets, horizontal padding of 18 and bottomPadding.
                    UiModifier toolbarModifier = Paddings.paddingDefault(Paddings.symmetricPadding(
                            ModifierSupport.insetsPadding(toolbarWidth, new SidedInsets(toolbarInsets, 32)), 18.0F, 0.0F, 2),
                            0.0F, 0.0F, 0.0F, bottomPadding, 7);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                            new SpacedArrangement(8.0F, true, new SpacingAlignment(0)), start, composer, 6);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentCompositionLocalMap();
                    UiModifier columnModifier = ModifierSupport.materialize(composer, toolbarModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
                    ComposerUpdater.updateIfChanged(setLocalMap, composer, columnLocals);
                    ComposeHelpers.setCompositeHash(columnHash, composer, setKeyHash, composer);
                    ComposerUpdater.updateIfChanged(setModifier, composer, columnModifier);
                    UiModifier rowWidth = SizeModifiers.fillWidth(emptyModifier, 1.0F);
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(spaceBetween, centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap rowLocals = composer.currentCompositionLocalMap();
                    UiModifier rowModifier = ModifierSupport.materialize(composer, rowWidth);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
                    ComposerUpdater.updateIfChanged(setLocalMap, composer, rowLocals);
                    ComposeHelpers.setCompositeHash(rowHash, composer, setKeyHash, composer);
                    ComposerUpdater.updateIfChanged(setModifier, composer, rowModifier);
                    // The controls are wrapped in a pointerInput modifier keyed on Unit that runs
                    // PointerBlocks.CONSUME, with 4 of padding on two sides.
                    UiModifier controlsModifier = Paddings.paddingDefault(
                            PointerInput.pointerInput(emptyModifier, unit, PointerBlocks.CONSUME), 4.0F, 0.0F, 0.0F, 4.0F, 6);
                    // Control state, locate callback, locating flag and indicator are read
                    // straight from $mapState on each composition.
                    MapControlState controlState = mapState.controlState;
                    Function2 onLocate = mapState.onLocate;
                    boolean locating = mapState.locating;
                    Integer indicator = mapState.indicator;
                    boolean mapChanged = composer.changedInstance(mapState);
                    Object mapAction4 = composer.rememberedValue();
                    // Two MapAction callbacks with different selectors, each rebuilt when the
                    // mapState instance changes.
                    if (mapChanged || mapAction4 == empty) {
                        mapAction4 = new MapAction(mapState, 4);
                        composer.updateRememberedValue(mapAction4);
                    }
                    Function2 mapHandler4 = (Function2) mapAction4;
                    boolean mapChanged1 = composer.changedInstance(mapState);
                    Object mapAction5 = composer.rememberedValue();
                    if (mapChanged1 || mapAction5 == empty) {
                        mapAction5 = new MapAction(mapState, 5);
                        composer.updateRememberedValue(mapAction5);
                    }
                    PanelWidgets.mapControls(controlState, onLocate, locating, indicator, footer, mapHandler4,
                            (Function2) mapAction5, controlsModifier, composer, 0, 0);
                    // Closes the map controls row; the toolbar is the next child of the same
                    // column.
                    composer.end(true);
                    EditorMode currentMode = editor.mode();
                    // mode() is called again here, and a null result falls back to RULER for the
                    // toolbar.
                    EditorMode toolbarMode = currentMode == null ? EditorMode.RULER : currentMode;
                    VertexList vertices = editor.vertices();
                    ShapeIssues issues = editor.issues();
                    // Undo is offered only while the editor's undo stack list is non-empty.
                    boolean canUndo = !((List) editor.undoStack.getValue()).isEmpty();
                    EditorStatus statusValue = (EditorStatus) status.getValue();
                    NodeSelected selected;
                    // A segment is looked up only for a NodeSelected status, with a non-null
                    // $segmentIndex and a known position for the node; a failure at any step
                    // leaves segment null.
                    if (statusValue instanceof NodeSelected) {
                        selected = (NodeSelected) statusValue;
                    } else {
                        selected = null;
                    }
                    SegmentIndex segmentIndex = $segmentIndex;
                    Segment segment;
                    if (selected != null) {
                        if (segmentIndex != null) {
                            Number segmentPosition = segmentIndex.indexOf(selected.node);
                            if (segmentPosition != null) {
                                int position = segmentPosition.intValue();
                                segment = segmentIndex.segments.segmentAt(position);
                            } else {
                                segment = null;
                            }
                        } else {
                            segment = null;
                        }
                    } else {
                        segment = null;
                    }
                    EditorStatus currentStatus = (EditorStatus) status.getValue();
                    // The hint status becomes the selectNodeHint string, a StatusMessage shows its
                    // own text, and any other status gives null.
                    String statusText = UiUtils.areEqual(currentStatus, StatusHint.INSTANCE) ? strings.selectNodeHint()
                            : currentStatus instanceof StatusMessage ? ((StatusMessage) currentStatus).text : null;
                    boolean hasSelection = editor.selectedVertex() != null;
                    boolean complete = editor.isComplete();
                    Number selectedIndex = (Integer) editor.selectedIndex.getValue();
                    boolean cannotDelete;
                    // With four points, or with an open three-point shape, deletion stays allowed.
                    // Without a selected index, cannotDelete is false.
                    if (selectedIndex != null) {
                        int index = selectedIndex.intValue();
                        VertexList currentVertices;
                        // A closed shape with three points cannot lose the selected vertex
                        if (editor.selectedVertex() != null && (currentVertices = editor.vertices()).closed
                                && currentVertices.hasVertex(index) && currentVertices.points.size() == 3) {
                            cannotDelete = true;
                        } else {
                            cannotDelete = false;
                        }
                    } else {
                        cannotDelete = false;
                    }
                    // The editor's dirty flag is passed to the toolbar as its last boolean.
                    boolean dirty = editor.isDirty();
                    boolean undoChanged = composer.changed(editor);
                    Object undoRemembered = composer.rememberedValue();
                    Object undoRef;
                    RouteEditor undoEditor;
                    // undoEditor is the same editor in both arms. The reference to undo is rebuilt
                    // only when the editor changes.
                    if (!undoChanged && undoRemembered != empty) {
                        undoRef = undoRemembered;
                        undoEditor = editor;
                    } else {
                        undoRef = new MethodRef(0, undoEditor = editor, RouteEditor.class, "undo", "undo()V", 0, 12);
                        composer.updateRememberedValue(undoRef);
                    }
                    CallableRef undo = (CallableRef) undoRef;
                    Transform onSave = $onSave;
                    MutableValue routeInfo = $routeInfo;
                    Function2 saveAction;
                    // Without $onSave the toolbar gets no save action. The replace groups keep the
                    // null and non-null cases apart.
                    if (onSave == null) {
                        composer.startReplaceGroup(357072137);
                        composer.end(false);
                        saveAction = null;
                    } else {
                        composer.startReplaceGroup(357072138);
                        boolean saveChanged = composer.changed(undoEditor) | composer.changedInstance(segmentIndex);
                        ContourStore repository = $repository;
                        boolean repositoryChanged = saveChanged | composer.changedInstance(repository);
                        Function2 onSaved = $onSaved;
                        boolean anyChanged = repositoryChanged | composer.changed(onSaved) | composer.changed(onSave);
                        Object saveRemembered = composer.rememberedValue();
                        // Rebuilt when the editor, segment index, repository, $onSaved or $onSave
                        // changes; routeInfo is captured but is not a key.
                        if (anyChanged || saveRemembered == empty) {
                            CapturingAction action = new CapturingAction(undoEditor, segmentIndex, repository, onSaved,
                                    onSave, routeInfo);
                            composer.updateRememberedValue(action);
                            saveRemembered = action;
                        }
                        saveAction = (Function2) saveRemembered;
                        composer.end(false);
                    }
                    VertexList points = undoEditor.vertices();
                    ShapeIssues shapeIssues = undoEditor.issues();
                    // The getClass calls throw if vertices() or issues() returned null, so the
                    // warning code below never sees null.
                    points.getClass();
                    shapeIssues.getClass();
                    List pointList = points.points;
                    String warning;
                    // Fewer than two points gives tooFewPoints. Otherwise duplicates among the
                    // linked node ids come first, then a crossing, else no warning.
                    if (pointList.size() < 2) {
                        warning = strings.tooFewPoints();
                    } else {
                        ArrayList nodeIds = new ArrayList<>();
                        Iterator iterator = pointList.iterator();
                        while (iterator.hasNext()) {
                            Long nodeId = ((ChainVertex) iterator.next()).getId();
                            if (nodeId != null) {
                                nodeIds.add(nodeId);
                            }
                        }
                        // Points without an id are skipped, so ids 5, 7, 5 give a list of 3 and a
                        // set of 2, which counts as duplicates, while two unlinked points never
                        // do.
                        warning = nodeIds.size() != CollectionUtils.toSet(nodeIds).size() ? strings.duplicateNodes()
                                : shapeIssues.crossing != null ? strings.selfIntersection() : null;
                    }
                    // The warning is shown only while $routeInfo holds a value.
                    String shownWarning = (RouteInfo) routeInfo.getValue() != null ? warning : null;
                    VertexList currentPoints = undoEditor.vertices();
                    currentPoints.getClass();
                    List conflicts = $conflicts;
                    conflicts.getClass();
                    List currentPointList = currentPoints.points;
                    // Set when any point has no linked node id
                    int hasUnlinked;
                    // An empty point list yields 0. Otherwise the scan stops at the first point
                    // without an id: for ids 3, null, 8 it stops at the second point and yields 1;
                    // if every point has an id, it yields 0.
                    found: {
                        notFound: {
                            if (currentPointList == null || !currentPointList.isEmpty()) {
                                Iterator iterator = currentPointList.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break notFound;
                                    }
                                } while (((ChainVertex) iterator.next()).getId() != null);
                                hasUnlinked = 1;
                                break found;
                            }
                        }
                        hasUnlinked = 0;
                    }
                    List messages = CollectionsKt.createListBuilder();
                    // A note about unlinked points, when there are any, is always the first
                    // message.
                    if (hasUnlinked != 0) {
                        messages.add(strings.unlinkedPoints());
                    }
                    int conflictCount = conflicts.size();
                    ReadableState infoValue;
                    // Zero conflicts add nothing, one conflict gets a detailed message, and
                    // several are listed by label. infoValue ends up as $routeInfo in every case.
                    if (conflictCount != 0) {
                        if (conflictCount == 1) {
                            Conflict conflict = (Conflict) CollectionsKt.single(conflicts);
                            // A limit of -1 joins every item with ", " and never truncates; each
                            // item is first mapped through LabelMapper.
                            String itemsText = CollectionsKt.joinToString(conflict.items, ", ", "", "", -1, "...", new LabelMapper(20));
                            String conflictName = conflict.name;
                            int itemCount = conflict.items.size();
                            infoValue = routeInfo;
                            // The boolean is true when the conflict has more than one item. The
                            // conflict's detail is replaced by an empty string when unlinked
                            // points were reported.
                            messages.add(strings.conflictWith(conflictName, itemsText, itemCount > 1,
                                    hasUnlinked != 0 ? "" : conflict.detail));
                        } else {
                            // Several conflicts are joined into one comma-separated label list
                            // inside a single conflictsWith message.
                            messages.add(strings.conflictsWith(
                                    CollectionsKt.joinToString(conflicts, ", ", "", "", -1, "...", new LabelMapper(21))));
                            infoValue = routeInfo;
                        }
                    } else {
                        infoValue = routeInfo;
                    }
                    List builtMessages = CollectionsKt.build(messages);
                    // With no messages the text is null; otherwise the messages are joined by
                    // newlines, so an unlinked note plus one conflict gives two lines.
                    if (builtMessages.isEmpty()) {
                        builtMessages = null;
                    }
                    String messageText = builtMessages != null
                            ? CollectionsKt.joinToString(builtMessages, "\n", "", "", -1, "...", null) : null;
                    // As with the warning, the message is dropped while $routeInfo holds no value.
                    if ((RouteInfo) infoValue.getValue() == null) {
                        messageText = null;
                    }
                    Function2 onUndo = (Function2) undo;
                    boolean undoEditorChanged = composer.changed(undoEditor);
                    Object editorAction2 = composer.rememberedValue();
                    // The EditorAction callbacks with selectors 2 and 3 are each rebuilt when the
                    // editor changes.
                    if (undoEditorChanged || editorAction2 == empty) {
                        editorAction2 = new EditorAction(undoEditor, 2);
                        composer.updateRememberedValue(editorAction2);
                    }
                    Function2 editorHandler2 = (Function2) editorAction2;
                    BiCallback onRename = $onRename;
                    boolean renameChanged = composer.changed(onRename);
                    Object renameAction = composer.rememberedValue();
                    // The rename click captures $onRename and $infoState, and is rebuilt only when
                    // $onRename changes.
                    if (renameChanged || renameAction == empty) {
                        renameAction = new PairAction(19, onRename, infoState);
                        composer.updateRememberedValue(renameAction);
                    }
                    Function2 onRenameClick = (Function2) renameAction;
                    boolean undoEditorChanged1 = composer.changed(undoEditor);
                    Object editorAction3 = composer.rememberedValue();
                    if (undoEditorChanged1 || editorAction3 == empty) {
                        editorAction3 = new EditorAction(undoEditor, 3);
                        composer.updateRememberedValue(editorAction3);
                    }
                    Function2 editorHandler3 = (Function2) editorAction3;
                    // With a rename hook, the toolbar's title is the name of the contour drawn.
                    EditorToolbar.toolbar(toolbarMode, vertices, issues, canUndo, segment, statusText, hasSelection,
                            complete, cannotDelete, $onDone, onUndo, editorHandler2, saveAction, shownWarning,
                            messageText, onRename != null ? ((RouteInfo) routeInfo.getValue()).contour.name : null, onRenameClick, dirty,
                            editorHandler3, composer, 512, 32768);
                    // Closes the toolbar column node, then the edit-mode replace group.
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Stats overlay: optional stats text at the top start, a view button at the
                    // top end, and optional extra content.
                    composer.startReplaceGroup(2053915767);
                    Double routeLength = $routeLength;
                    if (routeLength != null) {
                        composer.startReplaceGroup(2054196844);
                        // Time strings and the unit formatter come from composition locals and are
                        // read only when there is a route length to show.
                        TimeStrings timeStrings = ((Localization) composer.consume(LocalizationLocals.LOCALIZATION)).time();
                        UnitFormatter formatter = (UnitFormatter) composer.consume(FormatterLocals.FORMATTER);
                        Float speed = $profile.speed;
                        timeStrings.getClass();
                        formatter.getClass();
                        String distanceText = formatter.distance(routeLength.doubleValue());
                        String speedText;
                        // With no speed, the speed text is an em dash followed by the formatter's
                        // speed unit.
                        if (speed != null) {
                            speedText = formatter.speed(speed.floatValue());
                        } else {
                            speedText = "\u2014 ".concat(formatter.speedUnit());
                        }
                        String durationText;
                        // A null, zero or negative speed gives an em dash for the duration, even
                        // though a non-null zero speed is still formatted as speed text.
                        if (speed != null && !(speed <= 0.0F)) {
                            // The int cast truncates. A length of 3000 at speed 2.5 gives 1200,
                            // divided by 60 is 20 minutes; a length of 100 at speed 2 gives about
                            // 0.83, which casts to 0 and shows lessThanMinute.
                            int minutes = (int) (routeLength / speed.floatValue() / 60.0);
                            durationText = minutes < 1 ? timeStrings.lessThanMinute() : timeStrings.minutes(minutes);
                        } else {
                            durationText = "\u2014";
                        }
                        // The stats text is aligned to the top start, with 18 of side padding and
                        // 10 from the top.
                        PanelWidgets.statsText(strings.routeStats(distanceText, speedText, durationText),
                                Paddings.paddingDefault(boxScope.align(emptyModifier, topStart), 18.0F, 10.0F, 0.0F, 0.0F, 12),
                                composer, 0);
                        composer.end(false);
                    } else {
                        // The empty group keeps the null-length case distinct from the stats case.
                        composer.startReplaceGroup(2054662929);
                        composer.end(false);
                    }
                    Object viewToggle = composer.rememberedValue();
                    // Built once over $viewMode and used as the view button's action.
                    if (viewToggle == empty) {
                        viewToggle = new StateToggle(viewMode, 20);
                        composer.updateRememberedValue(viewToggle);
                    }
                    // The view button takes the top-end spot that the close button uses in edit
                    // mode.
                    PanelWidgets.iconButton((Function2) viewToggle,
                            Paddings.paddingDefault(boxScope.align(emptyModifier, topEnd), 0.0F, 10.0F, 18.0F, 0.0F, 9),
                            0L, false, UiUtils.VIEW_ICON, composer, 24582, 12);
                    Function4 statsContent = (Function4) $statsContent;
                    // The stats content is called with the box scope, padding values and the
                    // composer, inside its own replace group.
                    if (statsContent == null) {
                        composer.startReplaceGroup(2055504578);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-210788065);
                        statsContent.invoke(boxScope, Paddings.paddingValues(0.0F, 8), composer, 6);
                        composer.end(false);
                    }
                    // Closes the stats replace group opened at the start of this branch.
                    composer.end(false);
                }
            }
            // Closes the overlay box node and then the outer box node, in reverse order of their
            // starts.
            composer.end(true);
            composer.end(true);
        } else {
            // A skipped pass leaves the earlier composition output in place.
            composer.skipToGroupEnd();
        }
        // Returns Unit on both the run and skip paths.
        return unit;
    }
}
