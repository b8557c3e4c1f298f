/*
 * Composable content block for a scrollable text field. It builds a size-limited modifier and adds
 * line limits when asked. It then picks a scroll modifier for the current orientation that follows
 * whichever end of the selection moved. Finally it passes the whole modifier chain and a nested
 * content lambda to decorationBox. The captured fields are fixed at construction and read only
 * inside invoke. The only state it writes is scrollLayoutState.lastUpdate, which stores the
 * selection so the next pass can tell which end moved.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements Function2 {
    public final TextLayoutRequest request;
    public final ScreenState state;
    public final int minLines;
    public final int maxLines;
    public final boolean constrained;
    public final ScrollLayoutState layoutState;
    public final TextValue selection;
    public final ThrowHelper throwHelper;
    public final ComposeModifier startModifier;
    public final ComposeModifier middleModifier;
    public final ComposeModifier endModifier;
    public final ComposeModifier lastModifier;
    public final ListenerBroadcaster listeners;
    public final TextFieldSelection handler;
    public final boolean enabled;
    public final ContentScrollState scrollState;
    public final CoroutineScope scope;
    public final Transform onAction;
    public final OffsetMapping footer;
    public final Density density;

    public ScreenContentLambda(TextLayoutRequest request, ScreenState state, int minLines, int maxLines, boolean constrained, ScrollLayoutState layoutState, TextValue selection, ThrowHelper throwHelper, ComposeModifier startModifier, ComposeModifier middleModifier, ComposeModifier endModifier, ComposeModifier lastModifier, ListenerBroadcaster listeners, TextFieldSelection handler, boolean enabled, ContentScrollState scrollState, CoroutineScope scope, Transform onAction, OffsetMapping footer, Density density) {
        this.request = request;
        this.state = state;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.constrained = constrained;
        this.layoutState = layoutState;
        this.selection = selection;
        this.throwHelper = throwHelper;
        this.startModifier = startModifier;
        this.middleModifier = middleModifier;
        this.endModifier = endModifier;
        this.lastModifier = lastModifier;
        this.listeners = listeners;
        this.handler = handler;
        this.enabled = enabled;
        this.scrollState = scrollState;
        this.scope = scope;
        this.onAction = onAction;
        this.footer = footer;
        this.density = density;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer) object;
        int changed = (Integer) object2;
        // The body runs when shouldExecute agrees, given bit 0 of the mask and whether its low two
        // bits differ from 2; otherwise the group is skipped to its end.
        if ($composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ScreenState screenState = this.state;
            float suggestedCellWidth = ((DpFormatter) screenState.elevation.getValue()).value;
            // A suggested width equal to zero leaves the maximum as NaN; any other value gives a
            // range of exactly that width, so 120 gives 120 to 120.
            float maxCellWidth = DpFormatter.equal(suggestedCellWidth, 0.0F) ? Float.NaN : suggestedCellWidth;
            ComposeModifier modifier = SpacingKt.sizeRange(ModifierRoot.INSTANCE, suggestedCellWidth, maxCellWidth);
            int i = this.minLines;
            int i2 = this.maxLines;
            ComposeHelpers.checkLineRange(i, i2);
            TextLayoutRequest textRequest = this.request;
            // Line limits are added only when constrained is set and the range is not the default
            // of 1 to Integer.MAX_VALUE.
            if ((i != 1 || i2 != Integer.MAX_VALUE) && this.constrained) {
                modifier = modifier.then(new InsetsElement((TextStyleHolder) textRequest, i, i2));
            }
            // The callback is rebuilt on first composition or when screenState changes; otherwise
            // the remembered one is reused.
            boolean stateChanged = $composer.changed(screenState);
            Object remembered = $composer.rememberedValue();
            if (stateChanged || remembered == Composer.Empty) {
                remembered = new DispatchTask(13, screenState);
                $composer.updateRememberedValue(remembered);
            }
            Function0 layoutCallback = (Function0) remembered;
            ScrollLayoutState scrollLayoutState = this.layoutState;
            Orientation2 orientation2 = (Orientation2) scrollLayoutState.scrollable.getValue();
            TextValue textValue = this.selection;
            long j = textValue.selectionRange;
            int defaultRange = TextRange.unusedCount;
            // Follow whichever end of the selection moved since the last pass.
            int cursorOffset = (int) (j >> 32);
            long previousSelection = scrollLayoutState.lastUpdate;
            // Example: the last pass stored (2, 5) and the selection is now (2, 7). The start
            // matches and the end differs, so the offset is 7. If both ends had matched,
            // TextRange.max would pick the larger end.
            if (cursorOffset == (int) (previousSelection >> 32)) {
                cursorOffset = (int) (j & 4294967295L);
                if (cursorOffset == (int) (previousSelection & 4294967295L)) {
                    cursorOffset = TextRange.max(j);
                }
            }
            // Stored only after the comparison, so the next pass compares against this selection.
            scrollLayoutState.lastUpdate = textValue.selectionRange;
            TransformedText transformedText = FlowCollectKt.applyTransformation(this.throwHelper, textValue.text);
            // Ordinal 0 selects the vertical modifier and 1 the horizontal one; any other ordinal
            // reaches unexpectedBranch and returns null.
            int iOrdinal = orientation2.ordinal();
            ComposeModifier scrollModifier;
            if (iOrdinal == 0) {
                scrollModifier = new VerticalScrollLayoutModifier(scrollLayoutState, cursorOffset, transformedText, layoutCallback);
            } else {
                if (iOrdinal != 1) {
                    GammaCurve.unexpectedBranch();
                    return null;
                }
                scrollModifier = new HorizontalScrollLayoutModifier(scrollLayoutState, cursorOffset, transformedText, layoutCallback::invoke);
            }
            // The chain is built in this order: the size and line-limit modifier, then its
            // decoration, the scroll modifier, the start and middle modifiers, the text core, and
            // the end and last modifiers. The listeners are attached to the whole chain. The
            // nested content receives maxLines along with the other captured values.
            ResultKt.decorationBox(ComposeRuntime.attach(ObjectUtils.decorate(ModifierExtras.extend(modifier)).then(scrollModifier).then(this.startModifier).then(this.middleModifier).then(new TextCoreModifier(textRequest)).then(this.endModifier).then(this.lastModifier), this.listeners), ComposableLambdas.composableLambda(1412697320, new ProgressContent(this.handler, screenState, this.enabled, this.scrollState, this.scope, this.onAction, this.selection, this.footer, this.density, this.listeners, i2), $composer), $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
