/*
 * A stateless singleton that acts as the identity of modifier chaining. Every public static field
 * holds the same instance, so an identity comparison against any of them gives the same answer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The empty modifier, which chains start from: it has no elements, so a fold returns its
 * initial value and then() gives back the other chain.
 */
public final class DpUnit implements UiModifier, EmptyModifier, ListenerRoot, DensityUnit, Modifiers, ModifierCompanion, cf1 {
    public static final DpUnit INSTANCE = new DpUnit();
    /** The same empty modifier under the other names callers read it by. */
    public static final DpUnit Default = INSTANCE;
    public static final DpUnit DEFAULT = INSTANCE;
    public static final DpUnit EMPTY = INSTANCE;
    public static final DpUnit MODIFIER = INSTANCE;
    public static final DpUnit instance = INSTANCE;
    public static final DpUnit DP = INSTANCE;

    private DpUnit() {
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean all(Transform predicate) {
        // An empty chain has no element that could fail the predicate, so the answer is always
        // true.
        return true;
    }

    @Override
    public UiModifier then(ComposeModifier other) {
        // Returning other itself, rather than a combined chain, makes empty-then-x exactly x. The
        // cast requires the argument to be a UiModifier.
        return (UiModifier) other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
