package unnamed;

/**
 * The handle is built from provider on create and disposed on destroy. Abandon does nothing.
 */
public final class LazyValueHolder implements Lifecycle2 {
    public DisposeHandle value;
    public final Transform provider;

    public LazyValueHolder(final Transform provider) {
        this.provider = provider;
    }

    @Override
    public final void onCreate() {
        this.value = (DisposeHandle) this.provider.transform(CellLists.effectScope);
    }

    @Override
    public final void onAbandon() {
    }

    @Override
    public final void onDestroy() {
        final DisposeHandle value = this.value;
        if (value != null) {
            value.dispose();
        }
        // Clearing the field makes a second destroy a no-op.
        this.value = null;
    }
}
