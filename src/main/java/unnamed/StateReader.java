/*
 * Adapts an ItemProcessor to two views: isEnabled reports its done flag and getValue reads its
 * state's value at each call.
 */
package unnamed;

public final class StateReader implements Toggleable, AnimationStateHolder {
    public final ItemProcessor source;

    public StateReader(ItemProcessor source) {
        this.source = source;
    }

    @Override
    public boolean isEnabled() {
        return source.getDone();
    }

    @Override
    public Object getValue() {
        return source.getState().getValue();
    }
}
