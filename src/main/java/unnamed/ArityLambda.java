/*
 * Hands a lambda's parameter count to Kotlin's Lambda, so subclasses report their arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's lambda base (its arity) under the name the compiled converters (VectorConverterType)
 * extend it by.
 */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
