/*
 * Ties one effect's lifetime to lifecycle events. On the event with ordinal 1 it runs effect
 * against scope and keeps the result in the shared Chain. On ordinal 4 it disposes that result and
 * clears the slot, and every other event is ignored.
 */
package unnamed;

public final class LifecycleEffectObserver implements ResultCallback {
    public final EffectScope scope;
    public final Chain current;
    public final Transform effect;

    public LifecycleEffectObserver(EffectScope scope, Chain current, Transform effect) {
        this.scope = scope;
        this.current = current;
        this.effect = effect;
    }

    @Override
    public final void onResult(LifecycleOwner lifecycleOwner, LifecycleEvent event) {
        int ordinal = event.ordinal();
        Chain chain = this.current;
        switch (ordinal) {
            case 1:
                chain.value = this.effect.transform(this.scope);
                return;
            case 4: {
                // The stored value must be a DisposeHandle or null. Clearing it afterwards makes a
                // repeated ordinal-4 event do nothing.
                DisposeHandle handle = (DisposeHandle) chain.value;
                if (handle != null) {
                    handle.dispose();
                }
                chain.value = null;
                return;
            }
            default:
                return;
        }
    }
}
