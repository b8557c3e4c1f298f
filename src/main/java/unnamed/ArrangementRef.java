/*
 * Only passes the kind to GammaCurve; all alignment behaviour comes from that base.
 */
package unnamed;

/**
 * The alignment of a spaced arrangement's leftover space (GammaCurve; kind 0 is the start) under
 * the name some GNSS cards give it.
 */
public final class ArrangementRef extends GammaCurve {
    public ArrangementRef(int kind) {
        super(kind);
    }
}
