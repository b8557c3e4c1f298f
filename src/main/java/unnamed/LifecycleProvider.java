/*
 * Adds only getStateRegistry to SavedStateOwner's members; its result is typed as
 * ForegroundStateHolder.
 */
package unnamed;

/**
 * An owner of saved state (SavedStateOwner) that hands out its saved state registry, under the
 * name SavedStateHandleHolder implements it by.
 */
public interface LifecycleProvider extends SavedStateOwner {
    ForegroundStateHolder getStateRegistry();
}
