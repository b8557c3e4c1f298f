/*
 * Passes the arity to Kotlin's Lambda base, which records how many arguments the function takes.
 */
package unnamed;

/**
 * Kotlin's lambda base (kotlin.jvm.internal.Lambda) under the name some of the first commit's
 * lambda classes extend: it carries the function's arity.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
