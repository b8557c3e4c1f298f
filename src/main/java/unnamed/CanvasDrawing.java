package unnamed;

/**
 * DrawHelpers (the canvas the cards draw their icons on) under a holder name.
 */
public final class CanvasDrawing extends DrawHelpers {
}
