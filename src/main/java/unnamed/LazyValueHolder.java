package unnamed;

/**
 * The handle is built from provider when remembered and disposed when forgotten. Abandon does
 * nothing: the effect never ran.
 */
public final class LazyValueHolder implements RememberObserver {
    public DisposeHandle value;
    public final Transform provider;

    public LazyValueHolder(final Transform provider) {
        this.provider = provider;
    }

    @Override
    public final void onRemembered() {
        this.value = (DisposeHandle) this.provider.transform(EffectScope.INSTANCE);
    }

    @Override
    public final void onAbandoned() {
    }

    @Override
    public final void onForgotten() {
        final DisposeHandle value = this.value;
        if (value != null) {
            value.dispose();
        }
        // Clearing the field makes a second destroy a no-op.
        this.value = null;
    }
}
