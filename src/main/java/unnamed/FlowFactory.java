/*
 * Static helpers for pointer input, packed geometry, ruler line merging and a pointer-following
 * coroutine. There are also several Compose pieces: a settings row, back handling, image drawing,
 * status notes and a session name. Most pointer and scale helpers forward directly to one library
 * or sibling call. The two ruler merges share linePosition and use NaN to mark that there is no
 * position yet. collectLoop is a hand-written suspend state machine that keeps its locals in a
 * LoadContinuation2 frame across suspensions.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name; each part adds its own.
 */
// Open to subclasses: the kinds of the serialization copy's descriptors (SerialKind) are
// FlowFactory objects, as TypeDescriptor.getKind gives them.
public class FlowFactory extends yg0 {
    protected FlowFactory() {
    }

    /** Whether the pointer has just gone down, taken or not (the pointer input processor's test). */
    public static boolean isDown(PointerInputChange change) {
        return change.changedToDownIgnoreConsumed();
    }

    /** How far the pointer moved since its last event; with ignoreConsumed, even if that was taken. */
    public static long offsetOf(PointerInputChange change, boolean ignoreConsumed) {
        // Without ignoreConsumed, a movement that another handler already took reports no
        // movement, as the library's positionChange does.
        return ignoreConsumed ? change.positionChangeIgnoreConsumed() : change.positionChange();
    }

    /** Whether the pointer has just gone up and nothing took the change. */
    public static boolean changedToUp(PointerInputChange change) {
        return change.changedToUp();
    }

    /**
     * Whether the pointer lies outside the node's size (packed ints), widened on each side by the
     * extent (packed floats: horizontal, vertical).
     */
    public static boolean isOutOfBounds(PointerInputChange change, long size, long extendedTouchPadding) {
        return change.isOutOfBounds(size, extendedTouchPadding);
    }

    /** screens': the map grid's step for the wanted spacing on screen (ResultUtils.fitScale). */
    public static float computeScale(float size, float pixelsPerMeter, MeasurementSystem system) {
        return ResultUtils.fitScale(size, pixelsPerMeter, system);
    }

    /**
     * lang's: where a start line (left, top) merged from several rulers' lines lies, the innermost
     * of them: the largest position any of the lines has in the scope, or the default when none
     * has one. vertical tells a vertical ruler's lines from a horizontal one's.
     */
    public static float weightedValue(Scope2 scope, boolean vertical, WeightEntry[] lines, float defaultValue) {
        // NaN marks that no line has given a position yet, so the first real position is taken as
        // it is. Example: positions NaN, 12 and 30 give 30; if all are NaN, the result is
        // defaultValue.
        float value = Float.NaN;
        for (WeightEntry entry : lines) {
            RulerLine line = (RulerLine) entry;
            float position = linePosition(scope, line);
            if (!Float.isNaN(position)) {
                value = Float.isNaN(value) ? position : Math.max(value, position);
            }
        }
        return Float.isNaN(value) ? defaultValue : value;
    }

    /** lang's: the same for an end line (right, bottom): the smallest position, the innermost. */
    public static float measureLayout(SizingScope scope, boolean vertical, FlowItem[] lines, float defaultValue) {
        // Uses the same NaN convention as weightedValue but keeps the smallest. Example: positions
        // 40, NaN and 25 give 25.
        float value = Float.NaN;
        for (FlowItem item : lines) {
            RulerLine line = (RulerLine) item;
            float position = linePosition(scope, line);
            if (!Float.isNaN(position)) {
                value = Float.isNaN(value) ? position : Math.min(value, position);
            }
        }
        return Float.isNaN(value) ? defaultValue : value;
    }

    // A merged line computes its position from its own lines; a named line has one only where a
    // layout provides it, which no layout of this runtime does, so it has none (NaN).
    private static float linePosition(Object scope, RulerLine line) {
        if (line.calculation == null) {
            return Float.NaN;
        }
        // The calculation is given NaN as its fallback value, and its boxed result is read back as
        // a float.
        return ((Number) line.calculation.invoke(scope, Float.valueOf(Float.NaN))).floatValue();
    }

    /** Runs the source in the scope on the state, suspending while it works (SuspendContinuation7 is the frame). */
    public static Object runSuspended(SuspendScope scope, SuspendSource source, SuspendState state, Object value, kotlin.coroutines.Continuation continuation) {
        return source.run(scope, state, value, continuation);
    }

    /** The centre of a size (packed floats) as an offset from its top left (packed floats). */
    public static long center(long size) {
        // Example: a size of 200 by 100 gives the offset (100, 50).
        return Meters.pack(Float.intBitsToFloat((int) (size >> 32)) / 2.0f, Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0f);
    }

    /** A size in whole pixels (packed ints) as a size in float pixels (packed floats). */
    public static long toSize(long intSize) {
        // Each 32-bit half is read as a signed int and converted numerically, unlike the float
        // sizes, whose halves are reinterpreted as bits. Example: 300 by 120 px becomes 300.0 by
        // 120.0.
        return Meters.pack((float) (int) (intSize >> 32), (float) (int) (intSize & 0xffffffffL));
    }

    /**
     * screens': a setting's row: its title and, on the right, its value; the hint below. A tap on it
     * hands the other system of units than the one given to onSelect.
     */
    public static void ValueRow(String title, String value, String hint, MeasurementSystem system, li0 onSelect, Composer composer, int changed) {
        ChromeColors chrome = ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome;
        // Metric gives imperial and any other system gives metric, so with two systems a tap
        // toggles between them.
        MeasurementSystem other = system == MeasurementSystem.METRIC ? MeasurementSystem.IMPERIAL : MeasurementSystem.METRIC;
        composer.startReplaceGroup(-1627349852);
        // The title and value share a clickable, full-width row with the button role. The hint is
        // drawn after the row closes, so it sits below.
        DestinationViews.startNode(composer, LayoutPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new GammaCurve(0)), Alignments.CENTER_VERTICALLY,
                composer, 0), Paddings.padding(Clickables.clickable(SizeModifiers.fillMaxWidth(DpUnit.INSTANCE, 1.0f), true, null, Position.Button,
                new OptionPickers.Pick(onSelect, other), 0), 0.0f, 6.0f));
        // The title takes all the remaining width by weight, which pushes the value to the row's
        // end.
        TextComposableKt.text(title, WeightModifier.createFilled(1.0f), chrome.strongText, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        TextComposableKt.text(value, DpUnit.INSTANCE, chrome.primary, TextUnits.sp(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        // Closes the row node before the hint; the end(false) at the end closes the replace group
        // opened above.
        composer.end(true);
        TextComposableKt.text(hint, DpUnit.INSTANCE, chrome.mutedText, TextUnits.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                DestinationViews.TEXT_DEFAULTS);
        composer.end(false);
    }

    /**
     * lang's: keeps the back callback registered with the owner's back-event dispatcher while the
     * call is in the composition, and its enabled flag as given on each pass; RestartLambda kind 2
     * is its restart.
     */
    public static void render(boolean enabled, Owner owner, Handler2 handler, Composer composer, int changed) {
        composer.startRestartGroup(-1402291548);
        // Each argument adds its changed or unchanged marker to the incoming flags. The body is
        // skipped only when all three are marked unchanged and the composer allows skipping.
        int flags = changed | (composer.changed(enabled) ? 4 : 2) | (composer.changed(owner) ? 32 : 16) | (composer.changed(handler) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // The side effect runs after every successful composition and carries the current
            // enabled flag. The disposable effect is keyed by owner and handler, so it is set up
            // again only when either changes, and it is disposed when the call leaves the
            // composition.
            Effects.sideEffect(new BackCallbackEffect(owner, handler, enabled, 0), composer);
            Effects.disposableEffect(new Object[]{owner, handler}, new BackCallbackEffect(owner, handler, enabled, 1), composer);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps all four arguments, so a recomposition runs the same call.
            scope.block = new RestartLambda(enabled, owner, handler, changed);
        }
    }

    /** The session card's chips (SessionCardParts.chips). */
    public static void create(SessionEntity session, ComposeModifier modifier, long fontSize, long color, Composer composer, int changed, int defaults) {
        SessionCardParts.chips(session, modifier, fontSize, color, composer, changed, defaults);
    }

    /**
     * lang's: follows a press. Each pointer event of the main pass puts the position of its first
     * pressed pointer, shifted by offset (both packed), into state and hands it to collector; the
     * first event with no pointer pressed ends it (Unit). The frame (LoadContinuation2) keeps the
     * four across the wait for an event and across the collector's emit.
     */
    public static Object collectLoop(AwaitPointerEventScope scope, kotlinx.coroutines.flow.FlowCollector collector, StateCell state, long offset,
            kotlin.coroutines.Continuation continuation) {
        LoadContinuation2 frame;
        // A frame whose label has the sign bit set was made by this function and is being resumed,
        // so the bit is cleared before use. Any other continuation belongs to the caller, and a
        // new frame wraps it.
        if (continuation instanceof LoadContinuation2 && (((LoadContinuation2) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation2) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation2(continuation);
        }
        Object result = frame.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        PointerEvent event = null;
        switch (frame.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            case 1:
            case 2:
                kotlin.ResultKt.throwOnFailure(result);
                // Resumed with the awaited event (1) or after the collector took a position (2).
                if (frame.label == 1) {
                    event = (PointerEvent) result;
                }
                // The locals are restored from the frame, where they were stored before each
                // suspension.
                scope = frame.flow;
                collector = frame.collector;
                state = frame.state;
                offset = frame.offset;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            // Stored on every pass before anything can suspend, so either resume point finds them.
            frame.flow = scope;
            frame.collector = collector;
            frame.state = state;
            frame.offset = offset;
            // A null event means the next one must be awaited. After a resume at label 1, the
            // event arrived as the result and is used directly.
            if (event == null) {
                frame.label = 1;
                Object next = scope.awaitPointerEvent(Phase.Main, frame);
                if (next == suspended) {
                    return suspended;
                }
                event = (PointerEvent) next;
            }
            PointerInputChange pressed = null;
            // Only the first pressed change counts, in the order the event lists them.
            for (int i = 0; i < event.changes.size(); i++) {
                PointerInputChange change = event.changes.get(i);
                if (change.pressed) {
                    pressed = change;
                    break;
                }
            }
            // Returning Unit here ends the loop once every pointer is up.
            if (pressed == null) {
                return kotlin.Unit.INSTANCE;
            }
            // Example: a pressed pointer at (10, 20) with offset (5, -5) puts (15, 15) into state
            // and emits it.
            Long position = Long.valueOf(Meters.plus(pressed.position, offset));
            state.setValue(position);
            // Cleared so that the next pass awaits a new event rather than repeating this one.
            event = null;
            frame.label = 2;
            // If the emit suspends, the resume at label 2 goes back to awaiting an event.
            if (collector.emit(position, frame) == suspended) {
                return suspended;
            }
        }
    }

    /**
     * An image (ScaledLambda kind 0 restarts it): the painter drawn in the modifier's area, fitted and
     * placed by alignment (ImageFitDrawing), at alpha. The scale key is the one the image was asked
     * for; fitting inside is the rule drawn.
     */
    public static void b(ModifierSpec painter, ComposeModifier modifier, Interpolator2 alignment, Cache contentScale, float alpha,
            Composer composer, int changed) {
        composer.startReplaceGroup(IMAGE_KEY);
        // The non-short-circuit | makes every changed call run, so the composer records all three
        // inputs on each pass.
        boolean changedAny = composer.changed(painter) | composer.changed(alignment) | composer.changed(alpha);
        Object drawing = composer.rememberedValue();
        // The drawing is rebuilt on first composition or when any recorded input changed, and
        // reused otherwise.
        if (changedAny || drawing == Composer.Empty) {
            drawing = new ImageFitDrawing(painter, alignment, alpha);
            composer.updateRememberedValue(drawing);
        }
        ColorUtils.ComposableBox(modifier, (kotlin.jvm.functions.Function1) drawing, composer, 0);
        composer.end(false);
    }

    /** The image's group key, so that its remembered drawing is its own. */
    public static final int IMAGE_KEY = 1142754848;

    /** Running text (LabelTexts kind 0), as LabelledAction restarts it. */
    public static void renderFlow(String label, Composer composer, int changed) {
        LabelTexts.show(0, label, composer, changed);
    }
    /** The GNSS status when the device has no GPS receiver: its note in the muted text colour. */
    public static void c(int changed, Composer composer) {
        statusNote(((ResourceHost) composer.consume(ThemeKeyA.KEY)).c().noGpsReceiver(), composer);
    }

    /** The GNSS status while the app may not read the location: its note in the muted text colour. */
    public static void h(int changed, Composer composer) {
        statusNote(((ResourceHost) composer.consume(ThemeKeyA.KEY)).c().noLocationAccess(), composer);
    }

    private static void statusNote(String note, Composer composer) {
        // Both status notes share this one Text call, coloured with the colour scheme's
        // onSurfaceVariant.
        TextComposableKt.Text(note, null, ((ColorScheme) composer.consume(LocalColorScheme.LOCAL)).onSurfaceVariant, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262138);
    }

    /**
     * A session's name in a row (ComposeBlockLambda 4): its route's name, or when it follows no
     * route the time it started, at the size and in the colour given. Bit 2 of defaults leaves the
     * modifier empty.
     */
    public static void render(SessionEntity session, ComposeModifier modifier, long fontSize, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1402291547);
        // Without a route name, the name falls back to the start time in short date and time
        // format for the default locale.
        String name = session.routeName != null ? session.routeName
                : java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT).format(new java.util.Date(session.startedAtMillis));
        TextComposableKt.text(name, (defaults & 2) != 0 ? DpUnit.INSTANCE : modifier, color, fontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                composer, 0, 0, DestinationViews.TEXT_DEFAULTS);
        composer.end(false);
    }

    /**
     * Whether a text field's selection handle (its start handle, or its end handle) stands inside
     * the part of the field that is visible (Compose's isSelectionHandleInVisibleBound): false while
     * the field has no coordinates or no layout.
     */
    public static boolean evaluateHandler(TextFieldSelection manager, boolean isStartHandle) {
        ScreenState state = manager.screenState;
        // A missing screen state is treated the same as missing coordinates.
        Coordinates coordinates = state != null ? state.coordinates() : null;
        if (coordinates == null) {
            return false;
        }
        Bounds visible = MiscUtilsKt.transformBounds(coordinates);
        long position = manager.handlePosition(isStartHandle);
        float x = Meters.x(position);
        float y = Meters.y(position);
        // The edges are inclusive, so a handle exactly on the visible border counts as inside.
        return x >= visible.left && x <= visible.right && y >= visible.top && y <= visible.bottom;
    }
}
