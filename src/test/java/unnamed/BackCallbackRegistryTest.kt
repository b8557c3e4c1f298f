/*
 * Checks that a handler registered with BackCallbackRegistry takes one dispatched back while
 * registered and none after it is cleared, once with a BackPressDispatcher and once with a
 * Dispatcher2. backsTaken registers a CountingHandler, dispatches, clears, dispatches again, and
 * returns the count before and after the clear.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Back callbacks registered through whichever dispatcher there is (BackCallbackRegistry) take completed backs until cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class BackCallbackRegistryTest {
    /**
     * Each call to clear counts as one back taken, so backs shows how many dispatches reached the
     * handler.
     */
    private class CountingHandler : Handler3(null as CursorUtils?) {
        var backs = 0
        override fun release() = Unit
        override fun clear() { backs++ }
    }

    private fun backsTaken(registry: BackCallbackRegistry, events: Dispatcher2): List<Int> {
        val handler = CountingHandler()
        (handler.callbacks as CallbackRegistry).setEnabled(true)
        registry.register(handler)
        events.dispatch(handler.callbacks as CallbackRegistry)
        val whileRegistered = handler.backs
        registry.clear(handler)
        events.dispatch(handler.callbacks as CallbackRegistry)
        // The pair is the count after the first dispatch and after the second, so [1, 1] means the
        // back sent after clear was not taken.
        return listOf(whileRegistered, handler.backs)
    }

    @Test
    fun aRegisteredHandlerTakesBacksUntilCleared() {
        val backPress = BackPressDispatcher { }
        // The registry is given one dispatcher and null for the other, first one way round and
        // then the other.
        assertEquals(listOf(1, 1), backsTaken(BackCallbackRegistry(null, backPress), backPress.eventDispatcher))
        val navigation = Dispatcher2()
        assertEquals(listOf(1, 1), backsTaken(BackCallbackRegistry(navigation, null), navigation))
    }
}
