package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Remainder of ScreenContentLambda2: index 15 (a header card with a sun icon and the default
 * action) and the measure-and-place body of the other indexes, which nothing creates; their
 * creators are lost.
 */
public final class ScreenContentLambda2 implements Function3 {
    public final int index;
    public final Supplier content;

    public ScreenContentLambda2(int i, Supplier content) {
        this.index = i;
        this.content = content;
    }

    /**
     * Renders a header row with an accent-coloured 16 dp icon, a title and an action row that
     * reads this.content. Same body as invoke case 1 except for the icon drawer and the remembered
     * action.
     */
    private final Object renderHeaderCard(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            AlignmentValue alignment = UiStrings.centerAlignment;
            RowMeasurePolicy policy = RowLayouts.measurePolicy(new BoxConstraints(8.0F, true, new SpeedGraphData(0)), alignment, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentCompositionLocalMap();
            DpUnit modifier = DpUnit.INSTANCE;
            ComposeModifier materialized = CoroutineUtils.materialize(composer, modifier);
            composer.startDefaults();
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposerUpdater.updateIfChanged(UiStrings.setPolicy, composer, policy);
            ComposerUpdater.updateIfChanged(UiStrings.setLocals, composer, locals);
            ComposerUpdater.updateIfChanged(UiStrings.setKeyHash, composer, Integer.valueOf(keyHash));
            ComposerUpdater.dispatchEmpty(composer);
            ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, materialized);
            long accentColor = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary;
            ComposeModifier iconModifier = SizeModifiers.size(modifier, 16.0F);
            boolean accentChanged = composer.changed(accentColor);
            Object drawer = composer.rememberedValue();
            RememberSentinel empty = Composer.Empty;
            // The icon drawer is rebuilt whenever the accent colour changes, so the drawn colour
            // tracks the theme; otherwise the first instance is reused.
            if (accentChanged || drawer == empty) {
                drawer = new SessionDataTask(accentColor, 2);
                composer.updateRememberedValue(drawer);
            }
            NodeKeys.canvas(iconModifier, (Transform) drawer, composer, 6);
            LocalThemeKey resources = LocalResources.current;
            TextComposableKt.text(((ResourceHost) composer.consume(resources)).getProvider().titleText(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            composer.end(true);
            String label = ((ResourceHost) composer.consume(resources)).getProvider().getLabelText();
            long fontSize = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyLarge.fontSize;
            Object action = composer.rememberedValue();
            // The default action is remembered once and never replaced, so its identity stays
            // stable across recompositions.
            if (action == empty) {
                action = Kind.DEFAULT_ACTION;
                composer.updateRememberedValue(action);
            }
            BiAction onAction = (BiAction) action;
            ComposeFunctions.actionRow(label, fontSize, this.content, null, false, onAction, composer, 196608, 24);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Supplier content = this.content;
        int fallbackWidth = 0;
        switch (this.index) {
            case 15:
                return renderHeaderCard(p0, p1, p2);
            default:
                {
                    // Measures the child at the width from content, clamped to the incoming
                    // constraints, then reports the child's own size; NaN width falls back to zero
                    // pixels before clamping.
                    MeasureContext measureScope = (MeasureContext) p0;
                    MeasurableItem measurable = (MeasurableItem) p1;
                    LayoutConstraints constraints = (LayoutConstraints) p2;
                    float width = ((DpFormatter) content.get()).value;
                    long packedConstraints = constraints.value;
                    int constrainedWidth = ConstraintUtils.constrainWidth(!DpFormatter.isSame(width, Float.NaN) ? measureScope.roundToPx(width) : fallbackWidth, packedConstraints);
                    // Only the width bounds are fixed to the clamped width; the height bounds are
                    // copied from the incoming constraints.
                    MapOverlay placeable = measurable.measure(LayoutConstraints.copy(constraints.value, 0, 0, constrainedWidth, 0, 11));
                    int placedWidth = placeable.width;
                    int placedHeight = placeable.height;
                    PlaceLambda placement = new PlaceLambda(placeable, 11);
                    return measureScope.layout(placedWidth, placedHeight, EmptyHolder.INSTANCE, placement);
                }
        }
    }
}
