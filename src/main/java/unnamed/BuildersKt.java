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
        if ((defaults & 4) != 0) {
            icon = null;
        }
        if ((defaults & 8) != 0) {
            modifier = DpUnit.INSTANCE;
        }
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder titleStyle = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).titleMedium;
        composer.startReplaceGroup(-1902641801);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), SizeModifiers.fillMaxWidth(modifier, 1.0f));
        TextComposableKt.text(title, DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)), palette.chrome.strongText, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, titleStyle, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        ComposeModifier buttonModifier = Clickables.clickable(SizeModifiers.size(DpUnit.INSTANCE, Widgets.CLOSE_BUTTON_SIZE), true, null,
                Position.Button, onClick, 0);
        // The icon takes the middle of the button at the size the rows' icons have.
        kotlin.jvm.functions.Function1 glyph = icon == null ? new Widgets.CloseGlyph(palette.chrome.onSurfaceVariant)
                : new CursorUtils.RowIcon(icon, palette.chrome.onSurfaceVariant);
        ComposeModifier glyphModifier = icon == null ? buttonModifier : Paddings.padding(buttonModifier, 9.0f);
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
        return ScrollModifiers.scroll(modifier, (ScrollState) state, vertical);
    }

    /** ui's: the layout a node is in (ModifierNode.requireLayoutNode), as the hover icon node reads its density from it. */
    public static LayoutNode densityOf(ModifierNode node) {
        return ModifierNode.requireLayoutNode(node);
    }

    /** ui's: the layout a node is in (ModifierNode.requireLayoutNode), as a height-in-lines node reads its direction. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        return ModifierNode.requireLayoutNode(node);
    }
}
