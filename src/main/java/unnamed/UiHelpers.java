/*
 * Gathers static entry points that other code reaches through one class name. Most methods forward
 * to one helper each: a coroutine scope, constraints, colour packing, hint text, rect geometry,
 * context wrapping and owner lookup. The two settings rows are built directly on the Composer.
 * Each row reads the theme palette and text styles from composition locals first, then opens its
 * groups and closes them in reverse order. Extending SettingsComposables makes hintText,
 * ROW_MIN_HEIGHT and ROW_SPACING reachable here without a qualifier.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 * ui's: constraints. screens': the settings rows (the switch row and hint are SettingsComposables').
 */
public class UiHelpers extends SettingsComposables {
    /**
     * Protected so that other classes can extend this one and inherit the statics without creating
     * instances.
     */
    protected UiHelpers() {
    }

    /** Runs the block (a suspend lambda of a CoroutineScope) in a scope of its own, as coroutineScope does, and gives back its result. */
    public static Object runInScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /**
     * The four bounds are passed straight to Constraints.create in min, max, min, max order, so
     * callers must give width bounds before height bounds.
     */
    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Constraints.create(minWidth, maxWidth, minHeight, maxHeight);
    }

    /** The colour of a 0xAARRGGBB value, packed (ColorBuilder's). */
    public static long color(long argb) {
        return ColorBuilder.fromLong(argb);
    }

    /** The shortest route lengths, in metres, the route history offers to keep (choiceRow). */
    public static final int[] SHORTEST_ROUTE_METERS = {10, 15, 25, 50, 100};

    /** A setting's explanation under it (SettingsComposables.hintText). */
    public static void noteText(String text, Composer composer, int changed) {
        hintText(text, composer, changed);
    }

    /**
     * A numeric setting: the label, then a step down button, the value and a step up button.
     * Each button runs its own step (StepAdjuster: the step and the range are the step's).
     */
    public static void stepperRow(String label, String value, Function0 onDown, Function0 onUp, Composer composer, int changed) {
        // The palette and text styles are consumed before the replace group opens, so these reads
        // sit outside the group.
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
        composer.startReplaceGroup(-1264031999);
        // The row fills the full width, is at least ROW_MIN_HEIGHT tall with no maximum, and has 4
        // units of padding above and below.
        ComposeModifier rowModifier = Paddings.padding(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), ROW_MIN_HEIGHT, 0.0f, 2),
                0.0f, 4.0f, 0.0f, 4.0f);
        // The row places its children with ROW_SPACING between them and centres them vertically,
        // in the order they are emitted below: label, down button, value, up button.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(ROW_SPACING, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), rowModifier);
        // Only the label has weight 1, so it takes all the width the buttons and value leave,
        // which pushes the controls to the end of the row.
        TextComposableKt.text(label, DpUnit.INSTANCE.then(WeightModifier.weight(1.0f)), palette.chrome.onSurface, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, styles.bodyLarge, composer, 0, 0, TextFields.TEXT_DEFAULTS);
        Widgets.secondaryButton("\u2212", onDown, DpUnit.INSTANCE, composer, 0, 0);
        TextComposableKt.text(value, DpUnit.INSTANCE, palette.chrome.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, styles.bodyLarge,
                composer, 0, 0, TextFields.TEXT_DEFAULTS);
        Widgets.secondaryButton("+", onUp, DpUnit.INSTANCE, composer, 0, 0);
        // The first end closes the row node opened by startNode and the second closes the replace
        // group, matching the reverse of the order they were opened.
        composer.end(true);
        composer.end(false);
    }

    /** The shortest route the history keeps: one option per length, the chosen one marked. */
    public static void choiceRow(int meters, Transform onChange, Composer composer, int changed) {
        // The formatter gives each length its label in the user's units. The option values stay in
        // metres.
        DistanceFormatter formatter = (DistanceFormatter) composer.consume(TrackingContent.keyFast);
        OptionItem[] options = new OptionItem[SHORTEST_ROUTE_METERS.length];
        for (int index = 0; index < options.length; index++) {
            // Each option's key is the boxed length, and optionGroup compares it against
            // Integer.valueOf(meters), so a length is marked only when it equals one of the
            // entries in SHORTEST_ROUTE_METERS.
            options[index] = new OptionItem(Integer.valueOf(SHORTEST_ROUTE_METERS[index]), formatter.formatDistanceRounded(SHORTEST_ROUTE_METERS[index]));
        }
        Selectors.optionGroup(ComposeHelpers.listOf(options), Integer.valueOf(meters), null, true, onChange, composer, 0, 4);
    }

    /** The rectangle of the size (packed floats) centered on the point (packed floats). */
    public static FloatRect toRect(long size, long center) {
        // Example: size 10 by 4 centred on (5, 5) gives half sizes 5 and 2, so the rect is left 0,
        // top 3, right 10, bottom 7.
        float halfWidth = Meters.x(size) / 2.0f;
        float halfHeight = Meters.y(size) / 2.0f;
        float x = Meters.x(center);
        float y = Meters.y(center);
        return new FloatRect(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight);
    }

    /** The context a composition's resources are read through: the context itself, its own resources unchanged. */
    public static android.content.Context wrapContext(android.content.Context context) {
        // The wrapper takes the context's own current theme, so nothing about the styling changes.
        // Only a new Context object is created on top of the original.
        return new android.view.ContextThemeWrapper(context, context.getTheme());
    }

    /** The view that owns a node's layout (its density and the like). */
    public static OutOfFrameExecutorProvider resolveOwner(ModifierNode node) {
        return ModifierNode.requireOwner(node);
    }
}
