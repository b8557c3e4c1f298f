/*
 * Holds one shared constant; content is the same object as Actions.noop, and the private
 * constructor prevents instances.
 */
package unnamed;

/**
 * Composable lambdas that the navigation's defaults hand on.
 */
public final class StyleLambdas {
    /**
     * The content of a destination made without any (ComposeNavigator.createNode): it shows
     * nothing; the graph's own destinations carry their content.
     */
    public static final BiAction content = Actions.noop;

    private StyleLambdas() {
    }
}
