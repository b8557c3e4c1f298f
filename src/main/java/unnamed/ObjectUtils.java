/*
 * Gathers static helpers behind one class that also extends GraphicsLayers: clipping modifiers,
 * equality and uninitialized-property helpers that pass to Kotlin's Intrinsics, animation specs
 * from AnimationUtils, and a choice dialog. itemSpecContent opens a DialogWindow whose body is a
 * ChoicesContent, then stores a DelegatingLambda as its restart block, so recomposition can run it
 * again with the same arguments.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name. ui's: the clip to a shape
 * (GraphicsLayers', under the names callers use here).
 */
public class ObjectUtils extends GraphicsLayers {
    /**
     * Protected so the class can still be subclassed; it has no instance members of its own.
     */
    protected ObjectUtils() {
    }

    public static UiModifier clipToShape(ComposeModifier modifier, Shape shape) {
        return GraphicsLayers.clip(modifier, shape);
    }

    /** A text field's content drawn through a layer clipped to its bounds (Compose's clipToBounds is graphicsLayer(clip = true)). */
    public static UiModifier decorate(ComposeModifier modifier) {
        return GraphicsLayers.clip(modifier, RectangleShape.INSTANCE);
    }
    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the first argument's equals decides.
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitializedProperty(String propertyName) {
        // Always throws Kotlin's UninitializedPropertyAccessException naming the property, so it
        // never returns normally.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** AnimationUtils.repeatable and tween under the names the status row (PreviewCardContent 1) calls them by. */
    public static RepeatableSpec repeatable(AnimationSpec animation, int iterations) {
        return AnimationUtils.repeatable(animation, iterations);
    }

    public static Tween tween(int durationMillis, int mask, FloatMapper easing) {
        return AnimationUtils.tween(durationMillis, mask, easing);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * A setting's choices in a dialog (DelegatingLambda 2 restarts it): the title, then one line per
     * choice (FloatMath.itemList), the selected one marked; a tap hands its index to onSelect, back
     * and a touch outside run onDismiss.
     */
    public static void itemSpecContent(ItemSpec item, int selected, Transform onSelect, kotlin.jvm.functions.Function0 onDismiss, Composer composer,
            int changed) {
        // A fixed key, so that the same group is matched on each recomposition.
        composer.startRestartGroup(1270183414);
        DialogWindow.dialog(onDismiss, new ChoicesContent(item, selected, onSelect), composer, 0);
        // endRestartGroup returns null when nothing read inside the group can trigger a restart,
        // and then there is no block to store.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the caller's original changed mask, so a rerun starts from
            // the caller's flags.
            scope.block = new DelegatingLambda(item, selected, onSelect, onDismiss, changed);
        }
    }

    /** The window of itemSpecContent: the title over the choices, on the surface. */
    public static final class ChoicesContent implements kotlin.jvm.functions.Function2 {
        public final ItemSpec item;
        public final int selected;
        public final Transform onSelect;

        public ChoicesContent(ItemSpec item, int selected, Transform onSelect) {
            this.item = item;
            this.selected = selected;
            this.onSelect = onSelect;
        }

        @Override
        public Object invoke(Object composerArg, Object changed) {
            Composer composer = (Composer) composerArg;
            ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
            // The background is applied first and the 20 dp padding goes inside it, so the surface
            // fills the window and the content is inset from its edges.
            ComposeModifier modifier = Paddings.padding(DrawModifiers.background(DpUnit.INSTANCE, chrome.surface, DrawModifiers.RECTANGLE), 20.0f);
            // A column with 10 dp between its children, aligned to the start edge;
            // composer.end(true) below closes it.
            DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(10.0f, true, new GammaCurve(0)), Alignments.START,
                    composer, 0), modifier);
            TextComposableKt.text(this.item.title, DpUnit.INSTANCE, chrome.strongText, TextUnits.sp(17), FontWeight.SemiBold, 0L, null, null, 0L, 0, false,
                    0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS & ~64);
            FloatMath.itemList(this.item.labels, this.selected, this.onSelect, DpUnit.INSTANCE, composer, 0);
            // Closes the column node started above; without this call the composer's group stack
            // would be left unbalanced.
            composer.end(true);
            return kotlin.Unit.INSTANCE;
        }
    }
}
