/*
 * Helpers of screens that have no class of their own. It covers list and padding shortcuts, a
 * labelled-value composable, a back handler and a check of text-field line limits. The composable
 * helpers pair every startReplaceGroup or startRestartGroup with an end.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Functions of the screens that have no class of their own, under the holder name their callers
 * use. Each part adds its own members here.
 */
public class ComposeHelpers extends LazyColumns {
    /**
     * Protected so that other parts can extend it.
     */
    protected ComposeHelpers() {
    }

    /** The elements as a fixed-size list in their order. */
    public static List listOf(Object[] elements) {
        // The list is fixed-size and backed by the array, so changes to the array show in the
        // list.
        return ArraysKt.asList(elements);
    }

    /** A card's inner list scrolled by a finger, its top edge marked in color while rows are scrolled off (ListScrollbars). */
    public static UiModifier withScrollbar(ComposeModifier modifier, ScrollPosition state, long color, Composer composer, int changed, int defaults) {
        // Only the modifier, state and color are passed on.
        return ListScrollbars.scrollable(modifier, state, color);
    }

    /** Sets a new layout node's composite key hash, as the node's other setters do (changed values only). */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer applier) {
        // The setter runs only when the hash differs from what the node already holds.
        ComposerUpdater.updateIfChanged(setter, applier, Integer.valueOf(keyHash));
    }

    /** setKeyHash under the name the route and contour panel calls it by. */
    public static void setCompositeHash(int keyHash, Composer composer, NodeSetter setter, Composer applier) {
        // Same behaviour as setKeyHash.
        setKeyHash(keyHash, composer, setter, applier);
    }

    /** A boolean state set (Flows.setFlag), under the name FlagResetAction calls. */
    public static void setBoolean(MutableState state, boolean value) {
        // Forwards to Flows.setFlag.
        Flows.setFlag(state, value);
    }

    /**
     * A labelled value: the label over the value's text and, when a number is given, the number
     * with one decimal after it.
     */
    public static void renderValue(String label, Object value, Double number, Composer composer, int changed) {
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyles styles = (TextStyles) composer.consume(LocalTextStyles.LOCAL);
        // This opens the replace group that the final end(false) closes.
        composer.startReplaceGroup(-1734907867);
        // A column with 2 of spacing between the label and the value, aligned to the start.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(2.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), DpUnit.INSTANCE);
        TextComposableKt.text(label, DpUnit.INSTANCE, palette.chrome.mutedText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, styles.bodySmall, composer,
                0, 0, TextFields.TEXT_DEFAULTS);
        // The ROOT locale always gives a point as the decimal mark. For example, value "N" with
        // number 7.04 gives "N 7.0", and a null number gives "N".
        String text = number != null ? value + " " + String.format(java.util.Locale.ROOT, "%.1f", number) : String.valueOf(value);
        TextComposableKt.text(text, DpUnit.INSTANCE, palette.chrome.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, styles.bodyLarge, composer, 0,
                0, TextFields.TEXT_DEFAULTS);
        // end(true) closes the column node before the group is closed.
        composer.end(true);
        composer.end(false);
    }

    /** Padding on the sides and at the top and bottom (ModifierHelpers.pad), as the permissions card calls it. */
    public static ComposeModifier padding(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        // Forwards to ModifierHelpers.pad.
        return ModifierHelpers.pad(modifier, horizontal, vertical, mask);
    }

    /** ComposableLambdas.composableLambda under the name the permissions card calls it by. */
    public static Runner composableLambda(int key, Object block, Composer composer) {
        // Same behaviour as ComposableLambdas.composableLambda.
        return ComposableLambdas.composableLambda(key, block, composer);
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static <T> SnapshotMutableState<T> wrapInState(T value) {
        // Wraps the value in a new snapshot mutable state.
        return SnapshotMutableState.mutableStateOf(value);
    }

    /**
     * Restart group key of the back handler.
     */
    public static final int BACK_HANDLER_KEY = -361453782;

    /**
     * BackHandler: while enabled and the newest enabled back callback of the screen's owner (the
     * activity, Owner.getBackDispatcher), a back runs the latest onBack. The callback is made once
     * (BackPressCallback) and registered, enabled and taken out by FlowFactory.render. DualLambda 0
     * restarts it.
     */
    public static void drawContent(int changed, kotlin.jvm.functions.Function0 onBack, Composer composer, boolean enabled) {
        composer.startRestartGroup(BACK_HANDLER_KEY);
        int dirty = changed;
        // Bits 1–2 clear mean the caller did not say whether enabled changed, so the composer
        // compares it: 4 marks changed and 2 marks same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(enabled) ? 4 : 2;
        }
        // Bits 4–5 do the same for onBack, comparing by instance: 32 marks changed and 16 marks
        // same.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // Mask 19 checks bit 0 and the two "same" bits. Dirty 18 (both same, bit 0 clear) lets the
        // composer skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // The callback reads onBack through this state, so it always runs the latest lambda
            // without being made again.
            MutableState currentOnBack = LocationComposeUtils.rememberStateOf(onBack, composer);
            Object callback = composer.rememberedValue();
            // The callback is made only on the first composition; later changes to enabled reach
            // it through FlowFactory.render.
            if (callback == Composer.Empty) {
                callback = new BackPressCallback(currentOnBack, enabled);
                composer.updateRememberedValue(callback);
            }
            Owner owner = (Owner) composer.consume(PlatformLocals.CONTEXT);
            FlowFactory.render(enabled, owner, (Handler2) callback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing read here can trigger a restart.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the original changed, not dirty, so the comparisons run again.
            scope.block = new DualLambda(enabled, onBack, changed, 0);
        }
    }

    /**
     * A text field's line limits, checked before they shape its height (Compose's
     * validateMinMaxLines): both at least one, and the least not above the most.
     */
    public static void checkLineRange(int minLines, int maxLines) {
        // For example, minLines 0 with maxLines 3 fails here.
        if (minLines <= 0 || maxLines <= 0) {
            throw new IllegalArgumentException("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        // For example, minLines 3 with maxLines 2 fails here, while 2 and 2 passes.
        if (minLines > maxLines) {
            throw new IllegalArgumentException("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
        }
    }
}
