/*
 * Wraps a fixed ConstantBooleanState as a SourceState whose isLoading is always false and whose
 * getSource returns that same state.
 */
package unnamed;

public final class StaticSource implements SourceState {
    public final ConstantBooleanState source;

    public StaticSource(ConstantBooleanState constantBooleanState) {
        this.source = constantBooleanState;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final ConstantBooleanState getSource() {
        return source;
    }
}
