package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The plainest indication: while the component is pressed it is drawn darker, while it is hovered
 * or focused a little darker. It follows the interactions of its source from the time it is
 * attached (CoroutineStateMachine kind 1 with TripleRefCollector).
 */
public final class StateHighlightNode extends ModifierNode implements DrawNode {
    public final ContentSource interactionSource;
    public boolean pressed;
    public boolean hovered;
    public boolean focused;

    public StateHighlightNode(ContentSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public void onAttach() {
        BuildersKt.launch(getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(this, null, 1));
    }

    @Override
    public void draw(ContentDrawScope scope) {
        scope.drawContent();
        if (this.pressed) {
            scope.drawRect(ColorDefaults.withAlpha(0.3f, ColorDefaults.black), 0L, scope.getSize(), 1.0f, Fill.INSTANCE, 3);
        } else if (this.hovered || this.focused) {
            scope.drawRect(ColorDefaults.withAlpha(0.1f, ColorDefaults.black), 0L, scope.getSize(), 1.0f, Fill.INSTANCE, 3);
        }
    }
}
