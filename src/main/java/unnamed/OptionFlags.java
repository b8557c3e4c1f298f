/*
 * Decodes two flags from a bitmap's low bits; a clear bit enables its flag, so bitmap 2 enables
 * only the first.
 */
package unnamed;

public abstract class OptionFlags {
    public final boolean firstEnabled;
    public final boolean secondEnabled;

    public OptionFlags(int bitmap) {
        this.firstEnabled = (bitmap & 1) == 0;
        this.secondEnabled = (bitmap & 2) == 0;
    }
}
