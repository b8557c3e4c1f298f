/*
 * A coroutine context element that carries a density; every implementation is stored under
 * UiStrings.DENSITY_KEY.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface HasDensity extends CoroutineContext.Element {
    float getDensity();

    @Override
    default CoroutineContext.Key getKey() {
        return UiStrings.DENSITY_KEY;
    }
}
