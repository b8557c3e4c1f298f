/*
 * Draws the content, then a state overlay across the node's full size. The pressed, hovered and
 * focused flags are plain fields read on every draw. onAttached starts a coroutine in the node's
 * scope with a CoroutineStateMachine that is given this node; the interactionSource from
 * construction is held in a field.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Draws a translucent black overlay while pressed, and a lighter one while
// hovered or focused.
public final class StateHighlightNode
        extends ModifierNodeBase
        implements IndicationNodeBase {

    public final ContentSource interactionSource;

    public boolean hovered;

    public boolean focused;

    public StateHighlightNode(ContentSource _interactionSource) {
        super();
        interactionSource = _interactionSource;
    }

    public boolean pressed;

    @Override
    public final void onAttached() {
        BuildersKt.launch(coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineStateMachine(
                        this,
                        null, 1));
    }

    @Override
    public final void draw(DelegatingDrawScope _delegatingDrawScope) {
        // The content is drawn first, so the overlay lands on top of it.
        _delegatingDrawScope.drawContent2();
        DrawScope canvasScope = _delegatingDrawScope.canvasScope;
        // Pressed takes precedence: pressed and hovered together give only the 0.3 overlay, never
        // two overlays stacked. Each rectangle starts at offset 0 and spans canvasScope.size().
        if (this.pressed) {
            PaintScope.fillRect(
                    _delegatingDrawScope,
                    ColorDefaults.withAlpha(
                            0.3f,
                            ColorDefaults.black
                    ),
                    0L,
                    canvasScope.size(),
                    0.0f, null, 122);
        } else if (this.focused ||
                this.hovered
        ) {
            PaintScope.fillRect(
                    _delegatingDrawScope,
                    ColorDefaults.withAlpha(
                            0.1f,
                            ColorDefaults.black
                    ),
                    0L,
                    canvasScope.size(),
                    0.0f, null, 122);
        }
    }
}
