/*
 * Runs in a placement scope to position a MapOverlay: it reads the offset animation's current
 * value, or 0 when there is no animation, stores it on the node's controller while that controller
 * is attached, adds the interpolator's alignment for startTime and endTime, then adds targetOffset
 * one component at a time. The overlay is registered with the scope and drawn at that sum combined
 * with its center, with 0.0f and the animation spec.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OffsetAnimationUpdater extends Lambda implements Transform {
    public final long endTime;
    public final long startTime;
    public final Transform animationSpec;
    public final AnimationStateHolder offsetAnimation;
    public final LayoutNode2 offsetPlaceable;
    public final MapOverlay placeable;
    public final long targetOffset;

    public OffsetAnimationUpdater(LayoutNode2 offsetPlaceable, AnimationStateHolder offsetAnimation, long baseOffset, long startTime, long endTime, MapOverlay placeable, long targetOffset, Transform animationSpec) {
        super(1);
        this.placeable = placeable;
        this.startTime = startTime;
        this.endTime = endTime;
        this.offsetPlaceable = offsetPlaceable;
        this.offsetAnimation = offsetAnimation;
        this.targetOffset = targetOffset;
        this.animationSpec = animationSpec;
    }

    @Override
    public final Object transform(Object o) {
        Scope2 scope = (Scope2) o;
        LayoutNode2 node = this.offsetPlaceable;
        AnimationController controller = node.controller;
        AnimationStateHolder animationStateHolder = this.offsetAnimation;
        long j = 0;
        long dstOffset = animationStateHolder != null ? ((Offset2) animationStateHolder.getValue()).value : 0;
        node.controller.isAttached();
        controller.isAttached();
        long dstOffset2 = Offset2.combine(dstOffset, 0);
        if (controller.isAttached()) {
            controller.offset = dstOffset2;
        }
        Interpolator2 interpolator = node.interpolator;
        if (interpolator != null) {
            // With no interpolator the alignment term stays 0, so only the animated offset takes
            // part.
            j = interpolator.align(this.startTime, this.endTime, LayoutDirection.Ltr);
        }
        long offset = Offset2.combine(j, dstOffset2);
        long j2 = this.targetOffset;
        MapOverlay mapoverlay = this.placeable;
        scope.register(mapoverlay);
        // Adds the x and y halves of the two packed offsets separately
        mapoverlay.draw(Offset2.combine((long) (((int) (offset >> 32)) + ((int) (j2 >> 32))) << 32 | ((long) (((int) (offset & 4294967295L)) + ((int) (j2 & 4294967295L)))) & 4294967295L, mapoverlay.center), 0.0f, this.animationSpec);
        return Unit.INSTANCE;
    }
}
