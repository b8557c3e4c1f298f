/*
 * Holds the natural logarithm of two, computed once at class load.
 */
package unnamed;

public abstract class NumericConstants {
    public static final double LN2 = Math.log(2.0d);

    static {
        Math.sqrt(Math.sqrt(Math.ulp(1.0d)));
    }
}
