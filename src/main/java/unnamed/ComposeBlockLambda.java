/*
 * Bundles several unrelated three-argument callbacks behind one Function3, with the branch chosen
 * by the caseId fixed at construction. invoke casts captured and the three arguments to the types
 * that branch expects, so a mismatched argument throws ClassCastException. Most composable
 * branches ask composer.shouldExecute with bits taken from the flags argument, then either draw or
 * call skipToGroupEnd. The selection branch returns a Boolean, the measure branch a layout result
 * and the default branch a modifier; the rest return Unit. Any caseId without its own case label
 * runs the default, modifier-building body.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Three-argument callback; {@code caseId} selects which body runs against the
 * {@code captured} value.
 */
public final class ComposeBlockLambda implements Function3 {

    /**
     * Selects the branch of invoke and is set once, in the constructor.
     */
    public final int caseId;
    /**
     * Value the chosen branch works on; its type depends on caseId, such as a continuation for 0
     * or a text field binding for 2.
     */
    public final Object captured;

    public ComposeBlockLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (caseId) {
            case 0: {
                CancellableContinuation scope = (CancellableContinuation) captured;
                Throwable t = (Throwable) arg1;
                CoroutineContext context = (CoroutineContext) arg3;
                // Cancels the captured continuation with the first argument as the cause, then
                // returns Unit.
                scope.cancel(t);
                return Unit.INSTANCE;
            }
            case 1: {
                Function2 content = (Function2) captured;
                String tag = (String) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                // Draws the captured content with the composer and 0 only when shouldExecute
                // allows it; otherwise skipToGroupEnd skips this group's contents.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    content.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TextFieldBinding lambdaSrc = (TextFieldBinding) captured;
                int pos = (Integer) arg1;
                int endPos = (Integer) arg2;
                boolean useOriginal = (Boolean) arg3;
                // Converts both positions from transformed to original offsets through
                // offsetMapping, unless useOriginal says they are already original.
                int adjustedStart = useOriginal ? pos : lambdaSrc.offsetMapping.transformedToOriginal(pos);
                int adjustedEnd = useOriginal ? endPos : lambdaSrc.offsetMapping.transformedToOriginal(endPos);

                // A disabled field never changes its selection and reports false.
                if (!lambdaSrc.enabled) {
                    return false;
                }

                // Skip when the requested range already is the current selection
                long currentSel = lambdaSrc.value.selection;
                // The packed selection holds the start in its high 32 bits and the end in its low
                // 32 bits. If both match, nothing changes: start 2 and end 5 against a selection
                // whose halves are 2 and 5 returns false.
                if (adjustedStart == (int)(currentSel >> 32) && adjustedEnd == (int)(currentSel & 0xFFFFFFFFL)) {
                    return false;
                }

                // min and max accept reversed ranges, so start 8 with end 3 is checked as 3 to 8.
                int min = Math.min(adjustedStart, adjustedEnd);
                int max = Math.max(adjustedStart, adjustedEnd);

                // A range outside the text resets the handles and reports false. For example, text
                // length 10 with end 12 gives max 12 > 10.
                if (min < 0 || max > lambdaSrc.value.content.text.length()) {
                    lambdaSrc.selectionManager.applyReducedMotion(false);
                    lambdaSrc.selectionManager.setHandleState(HandleState.None);
                    return false;
                }

                // Selection handles appear only for a non-empty range given in transformed
                // offsets; a collapsed range or original-offset input hides them.
                if (!useOriginal && adjustedStart != adjustedEnd) {
                    lambdaSrc.selectionManager.setHandleState(HandleState.Selection);
                } else {
                    lambdaSrc.selectionManager.applyReducedMotion(false);
                    lambdaSrc.selectionManager.setHandleState(HandleState.None);
                }

                // Publishes a new value that keeps the text and packs start and end in their given
                // order, not as min and max, then returns true.
                lambdaSrc.state.onValueChange.invoke(
                        new FieldValue(lambdaSrc.value.content, TextRanges.pack(adjustedStart, adjustedEnd))
                );
                return true;
            }
            case 3: {
                Transform transform = (Transform) captured;
                PointerInputChange older = (PointerInputChange) arg1;
                PointerInputChange newer = (PointerInputChange) arg2;
                Meters speed = (Meters) arg3;
                // Forwards only the newer pointer position, wrapped in Meters, to the captured
                // transform.
                transform.invoke(new Meters(newer.position));
                return Unit.INSTANCE;
            }
            case 4: {
                SessionEntity action = (SessionEntity) captured;
                WeightModifier modifier = (WeightModifier) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                int mask = flags;
                // When neither bit of 6 is set in flags, mask gains 4 if the composer reports the
                // modifier changed and 2 if not. For example, flags 0 with an unchanged modifier
                // gives mask 2.
                if ((mask & 6) == 0)
                    mask |= composer.changed(modifier) ? 4 : 2;
                if (composer.shouldExecute(mask & 1, (mask & 0x13) != 0x12)) {
                    // Renders the captured session with a weighted modifier from create(1.0F,
                    // false), a 15 sp size and the theme's primary color.
                    FlowFactory.render(
                            action,
                            modifier.create(1.0F, false),
                            Geometry.sp(15),
                            ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.primary,
                            composer, 384, 0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Case 5 (kotlinx.coroutines' mutex unlock on a cancelled lock) and its constructor stand in
            // src/excluded: the build uses the real kotlinx Mutex (EXCLUDED.tsv).
            case 6: {
                UnitHolder item = (UnitHolder) captured;
                ComposeTag column = (ComposeTag) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Draws the item's subtitle at 12 sp in the theme's muted text color.
                    TextComposableKt.text(
                            item.subtitle(), null,
                            ((StateHolder4) composer.consume(LocalTheme.KEY)).chrome.mutedText, Geometry.sp(12),
                            null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 24576, 0, 262122
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Disposer listener = (Disposer) captured;
                Throwable cause = (Throwable) arg1;
                Unit unit = (Unit) arg2;
                CoroutineContext context = (CoroutineContext) arg3;
                // Disposes the captured listener whenever it is invoked, whatever cause is passed.
                listener.dispose();
                return Unit.INSTANCE;
            }
            case 8: {
                Runner content = (Runner) captured;
                TimestampMapper timestampMapper = (TimestampMapper) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // Prepares a padding modifier and a row measure policy before opening the row
                    // node that uses them.
                    ComposeModifier modifier = Closeables.padding(
                            DpUnit.EMPTY, 0.0f, 6.0f, 0.0f, 0.0f, 0b0000_0000_0000_1101);
                    RowMeasurePolicy policy = RowKt.rowMeasurePolicy(
                            new BoxConstraints(6.0f, true, new GammaCurve(0)),
                            UiStrings.top, composer, 0b000000_0000_0000_0000_0000_0000_0000_0110);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap density = composer.currentCompositionLocalMap();
                    ComposeModifier source = CoroutineUtils.materialize(composer, modifier);
                    // The node opened here is created when the composer is inserting and reused
                    // otherwise. The updaters after it set the measure policy, local map, key hash
                    // and modifier on that node. content is invoked before end(true), so what it
                    // emits sits inside the row.
                    composer.startReusableNode();

                    if (composer.inserting)
                        composer.createNode();
                    else
                        composer.useNode();

                    ComposerUpdater.updateIfChanged(UiStrings.setMeasurePolicy, composer, policy);
                    ComposerUpdater.updateIfChanged(UiStrings.setLocalMap, composer, density);
                    ComposerUpdater.updateIfChanged(UiStrings.setCompositeKeyHash, composer, hash);
                    ComposerUpdater.dispatchEmpty(composer);
                    ComposerUpdater.updateIfChanged(UiStrings.setModifier, composer, source);

                    content.invoke(ComposeTag.INSTANCE, composer, 0b110);

                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ZeroSlots slots = (ZeroSlots) captured;
                MeasureScope inner = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                Constraints constraints = (Constraints) arg3;
                // Measures once with the raw constraints value.
                MapOverlay placeable = measurable.measure(constraints.value);

                // When DpFormatter.same reports its two NaN arguments as the same, the center line
                // is half the placeable's width for vertical orientation and half its height
                // otherwise; width 40 with vertical orientation gives 20. Otherwise the value
                // comes from roundToPx(Float.NaN).
                int fraction = DpFormatter.same(Float.NaN, Float.NaN)
                        ? (slots.orientation == Orientation2.Vertical
                        ? placeable.width / 2
                        : placeable.height / 2)
                        : inner.roundToPx(Float.NaN);

                // Reports that position under SlotLines.center, lays out at the placeable's own
                // size and places it through PlacementBlock.
                Map map = Collections.singletonMap(SlotLines.center, fraction);
                return inner.layout(
                        placeable.width,
                        placeable.height,
                        map,
                        new PlacementBlock(placeable, 9)
                );
            }
            default: {
                TextFieldSelection controller = (TextFieldSelection) captured;
                ComposeModifier modifier = (ComposeModifier) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;

                // This replace group is closed by end(false) just before returning, so the body
                // keeps the group balanced.
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(LocalDensity.CURRENT);
                // Remembered values are read in a fixed order: offset state, then supplier, then
                // layout callback. Each is built and stored when the composer returns
                // Composer.Empty.
                Object offsetState = composer.rememberedValue();
                if (offsetState == Composer.Empty) {
                    offsetState = LocationComposeUtils.wrapInState(new Dimensions(0L));
                    composer.updateRememberedValue(offsetState);
                }
                MutableState offset = (MutableState) offsetState;

                boolean controllerChanged = composer.changedInstance(controller);
                Object offsetFactory = composer.rememberedValue();
                // The supplier is rebuilt whenever the controller instance changed, so it always
                // refers to the current controller; it shares the remembered offset state.
                if (controllerChanged || offsetFactory == Composer.Empty) {
                    offsetFactory = new CapturedPairLambda(3, (Object) controller, offset);
                    composer.updateRememberedValue(offsetFactory);
                }
                Supplier supplier = (Supplier) offsetFactory;

                boolean densityChanged = composer.changed(density);
                Object layoutChangeFactory = composer.rememberedValue();
                // The layout callback is rebuilt when density changed and writes into the same
                // offset state the supplier reads.
                if (densityChanged || layoutChangeFactory == Composer.Empty) {
                    layoutChangeFactory = new DensityStateLambda(density, offset, 1);
                    composer.updateRememberedValue(layoutChangeFactory);
                }
                Transform layoutChangeCallback = (Transform) layoutChangeFactory;

                InspectableInfo anchor = Inspectables.NONE;
                // Attaches a TrackingElement built from the supplier and callback to the incoming
                // modifier, and returns that modifier instead of Unit.
                ComposeModifier result = CoroutineUtils.composedWith(modifier, new TrackingElement(supplier, layoutChangeCallback));

                composer.end(false);
                return result;
            }
        }
    }
}
