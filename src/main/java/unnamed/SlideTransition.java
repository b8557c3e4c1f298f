/*
 * A Transform that places the receiver scope with animationSpec, moved back by distance. direction
 * 0 moves it up along y by -distance; any other value moves it along x by -distance.
 */
package unnamed;

import kotlin.Unit;

public final class SlideTransition implements Transform {
    public final int direction;
    public final MapOverlay animationSpec;
    public final int distance;

    public SlideTransition(int distance, int direction, MapOverlay animationSpec) {
        this.direction = direction;
        this.animationSpec = animationSpec;
        this.distance = distance;
    }

    @Override
    public final Object transform(Object receiver) {
        Scope2 scope = (Scope2) receiver;
        switch (direction) {
            case 0:
                Scope2.placeAt(scope, animationSpec, 0, -distance);
                return VoidResult.INSTANCE;
            default:
                Scope2.placeAt(scope, animationSpec, -distance, 0);
                return VoidResult.INSTANCE;
        }
    }
}
