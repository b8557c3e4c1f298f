/*
 * Gives indexed actions a lambda base by passing their arity up.
 */
package unnamed;

/**
 * Kotlin's lambda base (ArityLambda) under the name the indexed actions (IndexedAction) extend it by.
 */
public abstract class ArityBase extends ArityLambda {
    public ArityBase(int arity) {
        super(arity);
    }
}
