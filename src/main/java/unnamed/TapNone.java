/*
 * One shared instance, since the result carries no data; compare it by identity.
 */
package unnamed;

/** A tap that hit nothing of a measurement that takes no more corners (a closed one). */
public final class TapNone implements TapResult {
    public static final TapNone INSTANCE = new TapNone();

    private TapNone() {
    }
}
