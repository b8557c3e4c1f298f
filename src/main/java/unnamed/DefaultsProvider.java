/*
 * Holds the main coroutine dispatcher in a static field, read once from Dispatchers.getMain when
 * the class is initialized.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * The main dispatcher as the state holders (StateHolder) take it when they are made: kotlinx's
 * (the first commit's copy of its holder, Defaults, stays out for the real one).
 */
public final class DefaultsProvider {
    /**
     * Not final, so it can be reassigned after initialization.
     */
    public static MainCoroutineDispatcher defaults = Dispatchers.getMain();

    private DefaultsProvider() {
    }
}
