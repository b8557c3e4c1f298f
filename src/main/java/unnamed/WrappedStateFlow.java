/*
 * Wraps one Flow as a modifier element. equals and hashCode delegate to source, so they follow
 * that Flow's own equality, which is identity unless the Flow overrides equals.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The element CoroutineUtils.createWrappedFlow puts into a modifier chain: it carries a flow with
 * the layout. The chain keeps its node while the same flow comes again, so equality rests on it.
 */
public final class WrappedStateFlow implements ComposeModifier.Element {
    public final Flow source;

    public WrappedStateFlow(Flow source) {
        this.source = source;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WrappedStateFlow && ((WrappedStateFlow) other).source.equals(this.source);
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }
}
