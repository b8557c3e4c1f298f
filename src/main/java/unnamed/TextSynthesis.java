/*
 * Wraps one int flag value; None and All are shared instances, and any other value can be built
 * with the public constructor.
 */
package unnamed;

/** Which font features may be synthesized (Compose's FontSynthesis): bit 1 weight, bit 2 style; 0 none. */
public final class TextSynthesis {
    public static final TextSynthesis None = new TextSynthesis(0);
    public static final TextSynthesis All = new TextSynthesis(65535);

    public final int value;

    public TextSynthesis(int value) {
        this.value = value;
    }
}
