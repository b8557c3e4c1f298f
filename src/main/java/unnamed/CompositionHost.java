/*
 * Creates and disposes the graphics layers of a compose view, and supplies the context those
 * layers share.
 */
package unnamed;

/**
 * What hands out the graphics layers of a compose view and takes them back (ViewCompositionHost),
 * and the context the layers share.
 */
public interface CompositionHost {
    LayerModel createComposition();

    void disposeComposition(LayerModel composition);

    ForegroundStateHolder getCompositionContext();
}
