/*
 * Static forwarders with no instances; each passes its arguments unchanged to Paddings.padding or
 * ComposableLambdas.composableLambda and returns the result.
 */
package unnamed;

/**
 * The padding and remembered content lambdas under the names the settings cards call them by
 * (ScreenContentLambda3).
 */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** Paddings.padding(modifier, horizontal, vertical, mask): bit 1 of mask leaves vertical at 0. */
    public static ComposeModifier pad(ComposeModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.padding(modifier, horizontal, vertical, mask);
    }

    /** The content lambda remembered under its group key (ComposableLambdas.composableLambda). */
    public static Runner rememberContent(int key, Object block, Composer composer) {
        // Returns whatever Runner composableLambda gives for this key; the block is passed untyped
        // as Object.
        return ComposableLambdas.composableLambda(key, block, composer);
    }
}
