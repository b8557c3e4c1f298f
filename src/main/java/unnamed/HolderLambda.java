/*
 * Copies the content state's alpha into the layer scope each time the block runs, so a changed
 * alpha reaches the layer on the next run.
 */
package unnamed;

import kotlin.Unit;

/**
 * A graphics-layer block over a content state. Kind 19 (the one the screens make, TaggedLambda2 0)
 * draws the list's layer at the content state's alpha.
 */
public final class HolderLambda extends ContinuationLambda {
    public final int kind;
    public final ContentState contentState;

    public HolderLambda(int kind, ContentState contentState) {
        this.kind = kind;
        this.contentState = contentState;
    }

    @Override
    public Object transform(Object layerScope) {
        ((GraphicsLayerScope) layerScope).alpha = this.contentState.alpha.getFloatValue();
        return Unit.INSTANCE;
    }
}
