/*
 * Draws a node's content and then a rectangle over it. The rectangle's color is animated by
 * sizeAnimation, starting from the color that sizeState last recorded. When sizeState is enabled
 * and its holder's deferred flag is true, the holder's state color replaces the animated one.
 */
package unnamed;

public final class AnimatedSizeNode extends ModifierNodeBase implements IndicationNodeBase {
    public SizeAnimation sizeAnimation;
    public EnterSpec enterSpec;
    public ExitSpec exitSpec;
    public AnimationController sizeState;

    @Override
    public final void draw(DelegatingDrawScope scope) {
        // Content is drawn first, so the rectangle drawn below lands on top of it.
        scope.drawContent();
        SizeAnimation animation = this.sizeAnimation;
        SizeLambda modifyConstraints = new SizeLambda(this, 0);
        AnimationController controller = this.sizeState;
        ColorDefaults initial;
        // Without a recorded last value, the animation receives null as its starting value.
        if (controller.hasLastValue()) {
            long lastValue = controller.lastValue;
            initial = new ColorDefaults(lastValue);
        } else {
            initial = null;
        }
        AnimatedValue animated = animation.animate(modifyConstraints, initial, null, new SizeLambda(this, 1));
        AnimationController currentController = this.sizeState;
        long animatedColor = ((ColorDefaults) animated.getValue()).value;
        SnapshotStateHolder holder = currentController.holder;
        long color = currentController.isEnabled() && ((Boolean) ((ObservableValue) holder.deferred).getValue()).booleanValue()
                ? ((ColorDefaults) ((ObservableValue) holder.states).getValue()).value
                : animatedColor;
        // Recording the chosen color lets the next draw start its animation from it.
        if (currentController.isEnabled()) {
            currentController.lastValue = color;
        }
        // A fully transparent color would draw nothing, so the rectangle is skipped.
        if (ColorDefaults.getAlpha(color) == 0.0f) {
            return;
        }
        TransitionParams enterParams = this.enterSpec.params;
        TransitionParams exitParams = this.exitSpec.params;
        DrawHelpers.drawRect(scope, color, 0L, 0L, 0.0f, null, 126);
    }
}
