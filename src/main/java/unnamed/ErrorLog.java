/*
 * Only passes kind to GammaCurve; all behavior comes from the base class.
 */
package unnamed;

/**
 * GammaCurve (the alignment and arrangement kinds) under the name the preview card and the
 * settings list give it: kind 0 puts a spaced arrangement's leftover room at the start.
 */
public final class ErrorLog extends GammaCurve {
    public ErrorLog(int kind) {
        super(kind);
    }
}
