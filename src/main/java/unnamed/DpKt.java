/*
 * Both methods hand an int to TextUnits.sp and return its packed long unchanged.
 */
package unnamed;

/**
 * Statics of several parts that the code reaches through this one name. ui's: text sizes in sp.
 */
public class DpKt {
    protected DpKt() {
    }

    public static long fontSize(int sp) {
        return TextUnits.sp(sp);
    }

    public static long dp(int sp) {
        return TextUnits.sp(sp);
    }
}
