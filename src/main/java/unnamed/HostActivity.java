package unnamed;

/**
 * Base of the app's activity. Its lifecycle follows the activity, and it is the lifecycle,
 * view-model store and saved-state owner that the views of its window find.
 */
public abstract class HostActivity extends KeyDispatchActivity implements StoreOwner, SavedStateOwner {

    @Override
    public final LifecycleRegistry getLifecycle() {
        return this.lifecycleRegistry;
    }
}
