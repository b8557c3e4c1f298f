package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The empty modifier, which chains start from: it has no elements, so a fold returns its
 * initial value and then() gives back the other chain.
 */
public final class DpUnit implements ComposeModifier {
    public static final DpUnit INSTANCE = new DpUnit();

    private DpUnit() {
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public boolean all(Transform predicate) {
        return true;
    }

    @Override
    public ComposeModifier then(ComposeModifier other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
