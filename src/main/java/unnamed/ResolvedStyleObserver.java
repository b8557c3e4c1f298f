/*
 * Makes a node depend on two composition locals by reading them inside an observed call. invoke
 * ignores kind, always reads the font resolver and then the density, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a height-in-lines node (ResolvedStyleNode) reads under observation: the font resolver and
 * the density its line heights are measured with. Kind 0 runs when the node comes to measure
 * (onAttachMeasure), kind 1 when it is reset and reused; both read the same locals, so a change of
 * either measures the lines again.
 */
public final class ResolvedStyleObserver implements Function0 {
    public final ResolvedStyleNode node;
    public final int kind;

    public ResolvedStyleObserver(ResolvedStyleNode node, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The values read are not used here; what matters is that both reads take place while the
        // call is observed.
        TextUtils2.currentValueOf(this.node, LocalDensity.fontResolver);
        TextUtils2.currentValueOf(this.node, LocalDensity.CURRENT);
        return Unit.INSTANCE;
    }
}
