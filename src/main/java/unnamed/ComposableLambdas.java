/*
 * Keeps composable lambdas in composition slots so they keep their identity across recompositions,
 * and holds a few shared lambda and icon constants.
 */
package unnamed;

/**
 * The composable lambdas that a composable function builds in its body.
 */
public final class ComposableLambdas {
    /**
     * Statics only; never instantiated.
     */
    private ComposableLambdas() {
    }

    /**
     * What a seekable transition's duration observer is told when a state its duration read
     * changes: the transition resyncs its seek (ValueConverter 9), which observes again.
     */
    public static final kotlin.jvm.functions.Function1 stateCallback = new ValueConverter(9);

    /** The icons of a route screen's option list (RouteScreenLambda 0): the option's map pin, the reset's arrows. */
    public static final ComposableSlot primaryIcon = IconKind.MAP_PIN;
    /**
     * Both icons are fixed IconKind values shared by every route screen.
     */
    public static final ComposableSlot secondaryIcon = IconKind.SHUFFLE;

    /**
     * The call site's Runner, remembered in a group under key: the first composition makes it, later
     * ones hand it the freshly built block, so the lambda keeps its identity and the callers that
     * take it as a parameter can skip.
     */
    public static final Runner composableLambda(int key, Object block, Composer composer) {
        // The group key separates this call site's remembered slot from other call sites.
        composer.startReplaceGroup(key);
        Object slot = composer.rememberedValue();
        Runner runner;
        // Empty means this is the first composition at this call site.
        if (slot == Composer.Empty) {
            // This Runner is created once per call site.
            runner = new Runner(block, true, key);
            composer.updateRememberedValue(runner);
        } else {
            runner = (Runner) slot;
            // Later compositions keep the same Runner object and only swap in the new block, so
            // its identity stays stable.
            runner.update(block);
        }
        // This closes the group opened by startReplaceGroup, and the two must stay paired.
        composer.end(false);
        return runner;
    }

    /** composableLambda, under the name some of the first commit's files call it by (restore-names.py). */
    public static Runner remember(int key, Object block, Composer composer) {
        // Forwards unchanged to composableLambda.
        return composableLambda(key, block, composer);
    }
}
