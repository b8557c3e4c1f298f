/*
 * Adds nothing to GammaCurve; kind goes straight to its constructor.
 */
package unnamed;

/** The arrangement's alignment function (GammaCurve) under the name the track point's sheet makes it by. */
public final class Lambdas extends GammaCurve {
    public Lambdas(int kind) {
        super(kind);
    }
}
