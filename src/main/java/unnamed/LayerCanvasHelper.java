/*
 * The Canvas wrapper starts with a null platform canvas and is created once per helper.
 */
package unnamed;

/**
 * The canvas a graphics layer records through: one wrapper kept for the layer's life, pointed at
 * the platform canvas of each recording in turn.
 */
public final class LayerCanvasHelper {
    public final Canvas canvas = new Canvas(null);
}
