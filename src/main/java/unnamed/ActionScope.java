package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A composition's remembered coroutine scope (RememberedCoroutineScope) under the name the track
 * point's sheet launches its copy action in.
 */
public interface ActionScope extends CoroutineScope {
}
