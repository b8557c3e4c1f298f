package unnamed;

/**
 * What CoroutineStep's disposable effects hand back, by kind. 2: a lifecycle effect (variant 7)
 * stops listening to its owner's lifecycle and disposes the effect it started, if one runs.
 */
public final class Disposer implements DisposeHandle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public Disposer(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            default: {
                LifecycleOwner owner = (LifecycleOwner) this.first;
                Chain chain = (Chain) this.third;
                owner.getLifecycle().removeObserver((LifecycleListener) this.second);
                DisposeHandle handle = (DisposeHandle) chain.value;
                if (handle != null) {
                    handle.dispose();
                }
                chain.value = null;
                return;
            }
        }
    }
}
