/*
 * Static helpers for packed float sizes, a wait-delay rule and canvas drawing of labels and
 * glyphs, plus several small Compose pieces. An instance is a one-field wrapper around a packed
 * size. Packed sizes keep the width's float bits in the high 32 bits and the height's in the low
 * 32, and every helper here reads them that way. Each composable piece opens composer groups and
 * closes them with matching end calls before returning. delayedVisible pairs a remembered flag
 * with ShowAfterDelay, which restarts on each change of loading.
 */
package unnamed;

import kotlinx.coroutines.DelayKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.ResultKt;

/**
 * Float arithmetic of the drawing code on packed sizes, under the name its callers use; the
 * statics are SizeMath's. Other parts add their own members here. An instance is one packed size
 * (width high, height low) where it must travel as an object: the size animation's converter
 * (ValueConverter kinds 18 and 19) makes and reads it.
 */
public final class FloatMath extends SizeMath {
    public final long packed;

    public FloatMath(long packed) {
        this.packed = packed;
    }

    /** The width of a packed size (float bits, width high). */
    public static float unpackWidth(long size) {
        // The shift followed by the int cast keeps exactly the high 32 bits, which are
        // reinterpreted as float bits rather than converted numerically.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** The shorter side of a packed size (SizeMath.minDimension), as the ring glyphs name it. */
    public static float minSide(long size) {
        return minDimension(size);
    }

    /** Whether a packed size has no area (a side of 0 or less), so there is nothing to draw on. */
    public static boolean isEmpty(long size) {
        // Each side is compared as a float. A NaN side compares false against 0, so on its own it
        // does not make the size empty.
        return Float.intBitsToFloat((int) (size >> 32)) <= 0.0f || Float.intBitsToFloat((int) (size & 0xffffffffL)) <= 0.0f;
    }

    /** Whether two packed sizes are the same size. */
    public static boolean sizeEquals(long size, long other) {
        return size == other;
    }

    /** A packed size as text, for example "Size(100.0, 40.0)"; the unspecified size by its name. */
    public static String sizeToString(long size) {
        if (size == 0x7fc000007fc00000L) {
            return "Size.Unspecified";
        }
        return "Size(" + Float.intBitsToFloat((int) (size >> 32)) + ", " + Float.intBitsToFloat((int) (size & 0xffffffffL)) + ")";
    }

    /**
     * How long, from now, the waiting state of a reading holds back before it shows: a wait shows
     * after one second from the press (three seconds for a slow source), and at once when the last
     * wait ended less than that window ago, so that the state does not flicker between quick waits.
     * elapsedMillis is the time since the press, sinceLastStopMillis the time between the last stop
     * and the press (0 when there was none).
     */
    public static long computeDelay(long elapsedMillis, long sinceLastStopMillis, boolean slow) {
        // Example: not slow, 300 ms since the press and no earlier stop give 700 ms. A stop 500 ms
        // before the press gives 0. 1500 ms since the press also gives 0, never a negative wait.
        long window = slow ? 3000L : 1000L;
        // A last stop inside the window means waits are coming in quick succession, so the state
        // shows at once. A value of 0 means there was no stop, and the check falls through.
        if (sinceLastStopMillis > 0L && sinceLastStopMillis < window) {
            return 0L;
        }
        return Math.max(0L, window - elapsedMillis);
    }

    /**
     * A label of size pixels high (its font size), in the text style the factory lays out, in
     * color, centred on center.
     */
    public static void drawLabel(DrawScope scope, String text, long center, float size, TextLayoutFactory factory, long color) {
        // Turns the pixel height into sp by dividing by density and font scale, so the laid-out
        // text ends up size pixels tall. Example: 42 px at density 2 and font scale 1.5 gives 14
        // sp.
        float sizeSp = size / (scope.getDensity() * scope.getFontScale());
        TextStyleHolder style = TextStyleHolder.copyWith(FontSettings.DEFAULT_TEXT_STYLE, color, TextUnits.pack(sizeSp, 4294967296L), null, null, 0L, 0L, null, null, 16744444);
        // The paragraph is laid out from the text and style before drawing, so its size is known
        // when RadarPainter places it on center.
        TextLayout layout = (TextLayout) TextLayoutFactory.createParagraph(factory, text, style, 1020);
        RadarPainter.drawLabel(scope, layout, center, color, 1.0f);
    }

    /**
     * One of IconKind's glyphs (by its kind), size pixels square, in color at alpha, centred on
     * center; haloColor is the label's, which a glyph does not take.
     */
    public static void drawIcon(DrawScope scope, int kind, long color, long center, float size, long haloColor, float alpha) {
        DrawContext context = scope.getDrawContext();
        // The size before drawing is kept, and the canvas is saved here. The finally block then
        // hands the size, with the context, to a2.t however the glyph drawing ends.
        long previousSize = context.sizeSnapshot();
        context.canvas().save();
        try {
            // Moves the origin to the glyph's top left, half the size up and to the left of
            // center. Example: center (100, 50) and size 20 give a translation of (90, 40).
            context.transform.translate(Meters.x(center) - size / 2.0f, Meters.y(center) - size / 2.0f);
            context.setSize(Meters.pack(size, size));
            new IconKind(kind).invoke(scope, new ColorDefaults(ColorDefaults.withAlpha(alpha, color)));
        } finally {
            a2.t(context, previousSize);
        }
    }

    /**
     * A line of text in bodyMedium and the palette's text colour; bit 1 of defaults leaves the
     * modifier empty. A restart draws it again through WrappedComposable variant 1.
     */
    public static void label(String text, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1734907863);
        ComposeModifier shown = (defaults & 2) != 0 ? DpUnit.INSTANCE : modifier;
        // The palette and the text style come from composition locals, so the label follows the
        // theme in effect at this point of the tree.
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        TextStyleHolder style = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).bodyMedium;
        TextComposableKt.text(text, shown, palette.chrome.onSurface, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                TextFields.TEXT_DEFAULTS);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original modifier and defaults, not the resolved
            // modifier, so a re-run applies the same rule again.
            scope.block = new WrappedComposable(text, modifier, changed, defaults, 1);
        }
    }

    /** The larger of two values (Kotlin's maxOf), as the session map compares lengths in dp. */
    public static Comparable maxOf(Comparable first, Comparable second) {
        return Comparisons.maxOf(first, second);
    }

    /**
     * A list of choices (DelegatingLambda's default restarts it): one line per item's text, the
     * selected index in the accent colour; a tap hands the item's index to onSelect.
     */
    public static void itemList(java.util.List items, int selected, Transform onSelect, ComposeModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1122618310);
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // Opens a column node with no spacing between lines; the composer.end(true) after the loop
        // closes it.
        DestinationViews.startNode(composer, LayoutPolicies.columnMeasurePolicy(new SpacedArrangement(0.0f, true, new GammaCurve(0)), Alignments.START,
                composer, 0), modifier);
        for (int index = 0; index < items.size(); index++) {
            // Each line sits in a movable group under the shared key and is told apart by its
            // boxed index, so its remembered state follows the index.
            composer.startMovableGroup(ITEM_KEY, Integer.valueOf(index));
            ComposeModifier line = Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, null,
                    new SelectItem(onSelect, index), 0), 0.0f, 10.0f);
            TextComposableKt.text(String.valueOf(items.get(index)), line, index == selected ? chrome.primary : chrome.onSurface, TextUnits.sp(15), null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
            composer.end(false);
        }
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries all the arguments, so a recomposition rebuilds the same
            // list.
            scope.block = new DelegatingLambda(items, selected, onSelect, modifier, changed, 6);
        }
    }

    public static final int ITEM_KEY = -1122618309;

    /** A tap on itemList's line: its index goes to onSelect. */
    public static final class SelectItem implements kotlin.jvm.functions.Function0 {
        public final Transform onSelect;
        public final int index;

        public SelectItem(Transform onSelect, int index) {
            this.onSelect = onSelect;
            this.index = index;
        }

        @Override
        public Object invoke() {
            return this.onSelect.transform(Integer.valueOf(this.index));
        }
    }

    /** Keys of the loading parts below. */
    public static final int LOADING_KEY = 105349594;
    public static final int DELAY_KEY = 105340940;
    /** How long a wait lasts before its indicator shows: a shorter load shows none, so the panel doesn't flicker. */
    public static final long SHOW_DELAY_MILLIS = 400L;

    /** A wait: a small ring turning and text after it, in the muted colour; modifier null (bit 1 of defaults) means none. */
    public static void loadingIndicator(String text, ComposeModifier modifier, Composer composer, int changed, int defaults) {
        // Opens a replace group, then a row node; the two ends below close them in reverse order,
        // the node first.
        composer.startReplaceGroup(LOADING_KEY);
        long muted = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText;
        RowMeasurePolicy policy = LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY, composer, 0);
        DestinationViews.startNode(composer, policy, (defaults & 2) != 0 || modifier == null ? DpUnit.INSTANCE : modifier);
        SpinnerKt.spinner(SizeModifiers.size(DpUnit.INSTANCE, 16.0f), muted, 2.0f, 0L, 0, 0.0f, composer, 0);
        TextComposableKt.text(text, DpUnit.INSTANCE, muted, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        composer.end(true);
        composer.end(false);
    }

    /** Whether loading has lasted SHOW_DELAY_MILLIS: false at once when it ends. */
    public static boolean delayedVisible(boolean loading, Composer composer, int changed) {
        composer.startReplaceGroup(DELAY_KEY);
        // The visible flag is remembered once in this group, starting false, so it survives
        // recompositions while the effect changes it.
        Object held = composer.rememberedValue();
        if (held == Composer.Empty) {
            held = SnapshotMutableState.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(held);
        }
        MutableState visible = (MutableState) held;
        // Keyed by loading, so each change cancels the running effect and starts a new one. The
        // null continuation is replaced by the one that create builds.
        Effects.launchedEffect(Boolean.valueOf(loading), new ShowAfterDelay(visible, loading, null), composer);
        composer.end(false);
        // The state is read during composition, so a change made by the effect recomposes the
        // caller.
        return ((Boolean) visible.getValue()).booleanValue();
    }

    /** delayedVisible's effect, restarted when loading changes: hidden at once, shown after the delay while loading. */
    public static final class ShowAfterDelay extends SuspendLambda implements Function2 {
        public final MutableState visible;
        public final boolean loading;
        public int label;

        public ShowAfterDelay(MutableState visible, boolean loading, Continuation continuation) {
            super(2, continuation);
            this.visible = visible;
            this.loading = loading;
        }

        @Override
        public final Continuation create(Continuation continuation, Object value) {
            return new ShowAfterDelay(this.visible, this.loading, continuation);
        }

        @Override
        public final Object invoke(Object scope, Object continuation) {
            return ((ShowAfterDelay) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Hiding first means an ended load hides at once, and a new load always waits
                    // the full delay even if the flag was already true.
                    this.visible.setValue(Boolean.FALSE);
                    if (!this.loading) {
                        return Unit.INSTANCE;
                    }
                    // Set before the delay, so that a resume after suspension enters case 1 and
                    // skips the hiding step.
                    this.label = 1;
                    if (DelayKt.delay(SHOW_DELAY_MILLIS, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Reached only while loading and after the full delay, because a change of loading
            // cancels the effect first. Example: a load that ends after 250 ms never shows; one
            // lasting 600 ms shows from 400 ms until it ends.
            this.visible.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }
    }
}
