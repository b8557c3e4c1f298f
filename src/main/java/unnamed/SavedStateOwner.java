package unnamed;

/**
 * Owner of saved state, found through the view tree; its saved state follows its lifecycle.
 */
public interface SavedStateOwner extends LifecycleOwner {
}
