package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope a screen launches its one-off actions in (LaunchOnceAction hands it to
 * Launcher.launch as the scope).
 */
public interface LaunchScope extends CoroutineScope {
}
