/*
 * A static forwarder: noBranch does nothing but call GammaCurve.noBranchMatched, so its effect is
 * whatever that call does.
 */
package unnamed;

/**
 * The failure of a when over an enum that met none of its cases, under the name the compiled code
 * calls it by (GammaCurve.noBranchMatched).
 */
public final class WhenChecks {
    private WhenChecks() {
    }

    public static void noBranch() {
        GammaCurve.noBranchMatched();
    }
}
