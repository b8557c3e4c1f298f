/*
 * Adds nothing to DrawHelpers; the private constructor keeps it from being instantiated.
 */
package unnamed;

/**
 * The drawing helpers (DrawHelpers) under the name the satellite cards call the canvas by.
 */
public final class CanvasComposables extends DrawHelpers {
    private CanvasComposables() {
    }
}
