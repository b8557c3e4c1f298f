/*
 * One-argument lambda whose mode picks its job. Modes 0 and 1 choose the fade or the scale
 * animation spec for a visibility transition. firstState is an EnterSpec and secondState an
 * ExitSpec in these modes. Any other mode places a map overlay, which is firstState, using the
 * z-index of a layer holder, which is secondState.
 */
package unnamed;

import kotlin.Unit;

public final class TransitionSpecLambda extends ArityLambda implements Transform {

    public final int mode;
    public final Object firstState;
    public final Object secondState;

    public TransitionSpecLambda(int mode, Object o, Object o1) {
        super(1);
        this.mode = mode;
        this.firstState = o;
        this.secondState = o1;
    }

    @Override
    public final Object transform(Object obj) {
        int mode = this.mode;
        final VisibilityPhase postExit = VisibilityPhase.PostExit;
        final VisibilityPhase visible = VisibilityPhase.Visible;
        final VisibilityPhase preEnter = VisibilityPhase.PreEnter;
        Object firstState = this.firstState;
        Object secondState = this.secondState;
        switch (mode) {
            case 0: {
                PairMatcher2 pairMatcher2 = (PairMatcher2) obj;
                StatefulMarker stateful2;
                // PreEnter to Visible uses the enter spec's fade. It falls back to fadeSpec when
                // that fade, or its spec, is null.
                if (pairMatcher2.matches(preEnter, visible)) {
                    FadeParams a = ((EnterSpec) firstState).data.fade;
                    if (a != null) {
                        stateful2 = a.spec;
                        if (stateful2 != null) {
                            return stateful2;
                        }
                    }
                    stateful2 = AnimationDefaults2.fadeSpec;
                } else if (pairMatcher2.matches(visible, postExit)) {
                    FadeParams a = ((ExitSpec) secondState).data.fade;
                    if (a != null) {
                        stateful2 = a.spec;
                        if (stateful2 != null) {
                            return stateful2;
                        }
                    }
                    stateful2 = AnimationDefaults2.fadeSpec;
                } else {
                    stateful2 = AnimationDefaults2.fadeSpec;
                }
                return stateful2;
            }
            case 1: {
                PairMatcher2 pairMatcher212 = (PairMatcher2) obj;
                StatefulMarker stateful;
                // Same selection applied to the scale entries. Every fallback in this mode is also
                // AnimationDefaults2.fadeSpec.
                if (pairMatcher212.matches(preEnter, visible)) {
                    ScaleSpec a = ((EnterSpec) firstState).data.scale;
                    if (a != null) {
                        stateful = a.spec;
                        if (stateful != null) {
                            return stateful;
                        }
                    }
                    stateful = AnimationDefaults2.fadeSpec;
                } else if (pairMatcher212.matches(visible, postExit)) {
                    ScaleSpec t = ((ExitSpec) secondState).data.scale;
                    if (t != null) {
                        stateful = t.spec;
                        if (stateful != null) {
                            return stateful;
                        }
                    }
                    stateful = AnimationDefaults2.fadeSpec;
                } else {
                    stateful = AnimationDefaults2.fadeSpec;
                }
                return stateful;
            }
            default: {
                PlacingScope scope = (PlacingScope) obj;
                // The casts follow the constructor's argument order.
                LayerHolder layer = (LayerHolder) secondState;
                MapOverlay item = (MapOverlay) firstState;
                float zIndex = layer.zIndex;
                // The item lands at its own offset (the scope adds it to zero), and takes the
                // layer's zIndex.
                scope.placeAt(item, 0L, zIndex, null);
                return Unit.INSTANCE;
            }
        }
    }
}
