/*
 * Adds no state of its own; the kind goes straight to GammaCurve.
 */
package unnamed;

/**
 * GammaCurve (the alignment and arrangement kinds) under the name the GNSS cards give it.
 */
public final class AlignmentLambda extends GammaCurve {
    public AlignmentLambda(int kind) {
        super(kind);
    }

    /** A when over a closed set of kinds met a kind it does not know. */
    public static void throwNoWhenBranch() {
        // Forwards to GammaCurve.noBranchMatched.
        GammaCurve.noBranchMatched();
    }
}
