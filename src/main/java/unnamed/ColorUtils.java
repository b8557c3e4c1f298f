/*
 * Compose helpers reached by one name: background and border modifiers, a childless canvas node
 * that runs a draw lambda, an animated shadow amount and its shadow style, a linear sRGB colour
 * blend, and a suspending channel factory. The map panel and the timing bar each build the same
 * padded, rounded surface row and lay out text and tap actions in it. Each then records a restart
 * lambda holding every argument, so the composer can redraw it alone. The section and
 * selection-area composables choose or skip their content through composer groups and change bits.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Statics of several parts that the code reaches through this one name. ui's: the background
 * and edge line of a shape, the canvas composable, and the animated shadow under a floating bar.
 * The drawing modifiers are DrawModifiers'.
 */
public class ColorUtils extends DrawModifiers {
    /** The line between a text menu's groups; one serves every menu (CoroutineStep 2). */
    public static final MenuDivider DIVIDER = new MenuDivider();


    /** The shape a background takes when none is named: the whole layout. */
    public static final Shape bufferPolicy = RectangleShape.INSTANCE;

    /** How long the bar's shadow takes to come or go, in milliseconds. */
    public static final int EDGE_SHADOW_MILLIS = 250;

    /** How far the bar's shadow is moved off the bar, in dp. */
    public static final float EDGE_SHADOW_OFFSET = 2.0f;

    /** The width of the edge line of bars, cards and pills, in dp. */
    public static final float EDGE_WIDTH = 1.0f;

    protected ColorUtils() {
    }

    /**
     * Delegates to the inherited DrawModifiers.background; the shape decides where the colour
     * fills, for example bufferPolicy for the whole bounds.
     */
    public static UiModifier withBackgroundColor(ComposeModifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }

    /**
     * The edge line of a shape, in the given colour, drawn over the content.
     */
    public static UiModifier withShadow(ComposeModifier modifier, long color, Shape shape) {
        // Chains a BorderElement of EDGE_WIDTH dp after the given modifier, so modifiers already
        // in the chain apply first.
        return modifier.then(new BorderElement(EDGE_WIDTH, color, shape));
    }

    /**
     * Draws the same line as withShadow, under the border name.
     */
    public static UiModifier border(ComposeModifier modifier, long color, Shape shape) {
        return withShadow(modifier, color, shape);
    }

    /**
     * A layout with no content of its own that runs onDraw on its draw scope (a canvas): its size
     * is what the modifier gives it.
     */
    public static void ComposableBox(ComposeModifier modifier, Function1 onDraw, Composer composer, int changed) {
        // drawBehind puts onDraw into the chain, and materialize resolves the chain against this
        // composer before the node takes it.
        ComposeModifier drawn = ModifierMaterializer.materialize(composer, DrawModifiers.drawBehind(modifier, onDraw));
        // The node has no children, so its size comes only from the modifier's constraints.
        TextComposableKt.childlessNode(composer, drawn);
    }

    /** ComposableBox, as the contour glyph (CoroutineUtils.drawSeriesValue) calls it. */
    public static void drawCanvas(ComposeModifier modifier, Transform onDraw, Composer composer, int changed) {
        // A Transform is passed where ComposableBox expects a Function1, so every Transform given
        // here must also be one.
        ComposableBox(modifier, onDraw, composer, changed);
    }

    /** ComposableBox, as the icon composables call it. */
    public static void drawIcon(ComposeModifier modifier, Function1 onDraw, Composer composer, int changed) {
        ComposableBox(modifier, onDraw, composer, changed);
    }

    /**
     * How much of the shadow under a floating bar shows (0 none, 1 all): it follows shown,
     * fading in or out.
     */
    public static float animateEdgeShadow(boolean shown, Composer composer, int changed) {
        // The target is 1 when shown and 0 when hidden; the returned amount moves toward it over
        // time.
        float target = shown ? 1.0f : 0.0f;
        Object remembered = composer.rememberedValue();
        // The Animatable is made only when nothing is remembered yet and is reused on every
        // recomposition, so its running value survives between frames.
        if (remembered == Composer.Empty) {
            remembered = AnimationUtils.animatable(target);
            composer.updateRememberedValue(remembered);
        }
        Animatable animatable = (Animatable) remembered;
        // The effect is keyed on the target, so it restarts only when shown changes. It works on
        // the same Animatable, so a reversal mid-fade starts from the current amount.
        Effects.launchedEffect(Float.valueOf(target), new EdgeShadowAnimation(animatable, target), composer);
        // The current animated amount, between 0 and 1 while fading.
        return ((Number) animatable.getValue()).floatValue();
    }

    /**
     * The shadow of a bar at a screen edge, at the given share of its colour: moved off the bar
     * towards the screen (upwards for a bar at the bottom, when above).
     */
    public static ShadowStyle makeEdgeSpan(float amount, boolean above, long color) {
        // A bar above the content gets a negative y, which moves the shadow up: an offset of 2
        // gives -2 or 2.
        float offsetY = above ? -EDGE_SHADOW_OFFSET : EDGE_SHADOW_OFFSET;
        // Packs the offset as two floats, x in the high 32 bits and y in the low. The high half
        // stays zero, the bit pattern of 0.0f. The mask stops a negative y's sign bits from
        // spreading into x.
        return new ShadowStyle(Float.floatToRawIntBits(offsetY) & 0xffffffffL, color, amount);
    }

    /**
     * A channel of the given capacity (the kotlinx constants: -1 conflated, 0 rendezvous,
     * Integer.MAX_VALUE unlimited) that suspends senders when full.
     */
    public static SignalChannel newChannel(int capacity) {
        // The third argument of kotlinx's Channel is the handler for undelivered elements, and
        // null sets none. With SUSPEND, a full buffered channel makes send wait rather than drop.
        return new SignalChannel(kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null));
    }

    /**
     * The colour fraction of the way from start to stop, each channel (alpha too) blended
     * linearly in sRGB: 0 gives start, 1 gives stop.
     */
    public static long lerp(long start, long stop, float fraction) {
        // Each channel is blended as a float, and Math.round scales it back to 0..255. For
        // example, alpha 1 to 0 at fraction 0.5 gives 0.5, then 127.5, rounded to 128.
        float alpha = mix(ColorDefaults.getAlpha(start), ColorDefaults.getAlpha(stop), fraction);
        float red = mix(ColorDefaults.getRed(start), ColorDefaults.getRed(stop), fraction);
        float green = mix(ColorDefaults.getGreen(start), ColorDefaults.getGreen(stop), fraction);
        float blue = mix(ColorDefaults.getBlue(start), ColorDefaults.getBlue(stop), fraction);
        // Reassembles the channels as 0xAARRGGBB in the low 32 bits of a long before
        // UiHelpers.color turns it into the packed colour.
        long argb = (long) Math.round(alpha * 255.0F) << 24 | (long) Math.round(red * 255.0F) << 16
                | (long) Math.round(green * 255.0F) << 8 | (long) Math.round(blue * 255.0F);
        return UiHelpers.color(argb);
    }

    private static float mix(float from, float to, float fraction) {
        // At fraction 0 this gives from and at 1 it gives to; values beyond 0..1 extrapolate.
        return (to - from) * fraction + from;
    }

    public static final int MAP_PANEL_KEY = -1532416370;

    /**
     * The map's panel, on the surface: the direction at the top of the map (from true north, or,
     * when trueNorth is off, from magnetic north by the declination that north gives), which a tap
     * turns back to north up through onCameraChange; then zoom in, zoom out, centre and close. A
     * restart draws it again through ComposeRowAction 4.
     */
    public static void panel(boolean trueNorth, Supplier north, Supplier zoomIn, Supplier zoomOut, Supplier recenter, MapCamera camera,
            Transform onCameraChange, Supplier onClose, Composer composer, int changed) {
        // Everything up to endRestartGroup forms one group, which the composer can rerun alone
        // through the lambda set below.
        composer.startRestartGroup(MAP_PANEL_KEY);
        // The palette comes from the theme in scope, so the surface colour follows it.
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        double bearing = camera.bearing;
        // north is asked only when trueNorth is off; when it gives null, no correction is applied.
        TrueNorthInfo declination = trueNorth ? null : (TrueNorthInfo) north.get();
        if (declination != null) {
            // Java's % keeps the dividend's sign, so adding 360 and taking % again brings the
            // value into 0..360. A camera bearing of 10 with declination 15 gives -5, then 355.
            bearing = ((bearing - declination.declination) % 360.0 + 360.0) % 360.0;
        }
        // A surface background clipped by a 12 dp rounded shape, with 8 and 4 dp of padding inside
        // it.
        ComposeModifier bar = Paddings.padding(background(DpUnit.INSTANCE, palette.chrome.surface, ShapeDefaults.sizeShape(12.0f)), 8.0f, 4.0f);
        // The row spaces its children 12 dp apart and centres them vertically. The node stays open
        // until composer.end(true) below, so every action in between goes into it.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), bar);
        // The label shows the corrected bearing rounded to whole degrees in the default locale. A
        // tap gives onCameraChange the camera with bearing 0.
        DestinationViews.action(String.format("N %.0f\u00b0", bearing), new NorthUp(onCameraChange, camera), composer);
        DestinationViews.action("+", zoomIn, composer);
        DestinationViews.action("\u2212", zoomOut, composer);
        DestinationViews.action("\u25ce", recenter, composer);
        DestinationViews.action("\u00d7", onClose, composer);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures every argument and the original changed, so a restart redraws the panel
            // with the same inputs.
            scope.block = new ComposeRowAction(trueNorth, north, zoomIn, zoomOut, recenter, camera, onCameraChange, onClose, changed);
        }
    }

    public static final int TIMING_BAR_KEY = -1230455806;

    /**
     * A bar of a running clock: the time from startMillis to endMillis as source writes it (source
     * takes the milliseconds between them), then three actions: first pauses while flag says the
     * clock runs and resumes it otherwise, second stops it, third closes the bar. A restart draws it
     * again through DelegateFunction 0.
     */
    public static void render(boolean flag, long startMillis, long endMillis, Transform source, Supplier first, Supplier second,
            Supplier third, Composer composer, int changed) {
        composer.startRestartGroup(TIMING_BAR_KEY);
        StateHolder4 palette = (StateHolder4) composer.consume(LocalTheme.KEY);
        ComposeModifier bar = Paddings.padding(background(DpUnit.INSTANCE, palette.chrome.surface, ShapeDefaults.sizeShape(12.0f)), 8.0f, 4.0f);
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new GammaCurve(0)),
                Alignments.CENTER_VERTICALLY, composer, 0), bar);
        // A negative span is shown as 0. Start 5000 with end 4000 passes 0, and start 1000 with
        // end 4500 passes 3500 to source. The result goes through String.valueOf, so a null prints
        // as null.
        String elapsed = String.valueOf(source.transform(Long.valueOf(Math.max(0L, endMillis - startMillis))));
        TextComposableKt.text(elapsed, DpUnit.INSTANCE, palette.chrome.strongText, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        // The first action's glyph is pause while flag is set and play otherwise. first itself
        // runs either way, so it decides which of the two happens.
        DestinationViews.action(flag ? "\u23f8" : "\u25b6", first, composer);
        DestinationViews.action("\u25a0", second, composer);
        DestinationViews.action("\u00d7", third, composer);
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegateFunction(flag, startMillis, endMillis, source, first, second, third, changed, 0);
        }
    }

    /** Hands the camera turned north up to the map. */
    public static final class NorthUp implements Supplier {
        public final Transform onCameraChange;
        public final MapCamera camera;

        public NorthUp(Transform onCameraChange, MapCamera camera) {
            this.onCameraChange = onCameraChange;
            this.camera = camera;
        }

        @Override
        public Object get() {
            // Only the bearing changes; whatever onCameraChange returns becomes the Supplier's
            // value.
            return this.onCameraChange.transform(this.camera.withBearing(0.0));
        }
    }

    public static final int RUNNER_SECTION_KEY = 1512930742;
    public static final int RUNNER_SECTION_OTHER_KEY = 1512930743;

    /**
     * A section of two contents (Function2Adapter 2): the first while flag is set, the second
     * otherwise, each in a group of its own so that neither keeps the other's state.
     */
    public static void runnerSection(boolean flag, Runner first, Runner second, Composer composer, int changed) {
        // Each branch has its own key, so flipping flag ends one group and starts the other. The
        // chosen runner is called with changed 0, so it compares its own inputs rather than
        // relying on a change state from here.
        composer.startReplaceGroup(flag ? RUNNER_SECTION_KEY : RUNNER_SECTION_OTHER_KEY);
        (flag ? first : second).invoke(composer, Integer.valueOf(0));
        composer.end(false);
    }

    /** The colour with another alpha (ColorDefaults.withAlpha), under the name the status row calls it by. */
    public static long withAlpha(float alpha, long color) {
        return ColorDefaults.withAlpha(alpha, color);
    }

    /**
     * runtime's: the channel of a predictive back gesture's events (EventChannel), in the compiled
     * form of kotlinx's Channel(capacity, onBufferOverflow) with its defaults (mask).
     */
    public static EventChannel d(int capacity, int mask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return new EventChannel(capacity, onBufferOverflow);
    }

    public static final int SELECTION_MENU_AREA_KEY = -1985516684;

    /**
     * A selection area's content under its context menu. On a touch screen the selection's menu is the floating
     * text toolbar that the selection shows itself, so the area adds no layout or input of its own
     * and draws the content as is; the selection (Handler2 here, the first commit's name for the
     * selection a text field or area keeps) is taken so that the menu has its owner. A restart draws
     * it again through ComposableLambda3 kind 1.
     */
    public static void renderContent(Handler2 selection, Runner content, Composer composer, int changed) {
        composer.startRestartGroup(SELECTION_MENU_AREA_KEY);
        int dirty = changed;
        // Bits 1-2 of changed describe selection. When both are clear its state is unknown, so the
        // composer compares it: 4 means changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(selection) ? 4 : 2;
        }
        // Bits 4-5 do the same for content, compared by instance: 32 means changed, 16 means same.
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Mask 19 keeps the force bit and both same bits. A value of 18 means both inputs are the
        // same with no force, the only case that may skip. For example, changed 0 with selection
        // same and content changed gives dirty 34; 34 & 19 = 2, so content runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // Shifting by 3 and masking with 14 moves content's own change bits into the first
            // parameter slot of its call, so dirty 34 passes 4.
            content.invoke(composer, Integer.valueOf((dirty >> 3) & 14));
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableLambda3(selection, content, changed, 1);
        }
    }

    // Aliases: the names the first commit's files call these by (restore-names.py).
    public static long colorOf(long argb) {
        // Turns a raw argb long into a packed colour through ColorBuilder.fromLong.
        return ColorBuilder.fromLong(argb);
    }
}
