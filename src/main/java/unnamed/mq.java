/*
 * Gives composable lambdas typed calls: f and e box the changed flags as an Integer and pass
 * everything to the untyped invoke of the matching arity.
 */
package unnamed;

/**
 * A composable lambda (Runner) under the name the compiled screens type it by; f calls it with
 * the composer and the changed flags.
 */
public interface mq extends ComposeFunction {
    default void f(Composer composer, int changed) {
        invoke(composer, Integer.valueOf(changed));
    }

    /** Calls it with one parameter of its own (a scope), the composer and the changed flags. */
    default void e(Object scope, Composer composer, int changed) {
        invoke(scope, composer, Integer.valueOf(changed));
    }
}
