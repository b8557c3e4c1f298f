/*
 * Builds the main thread's UI coroutine context on demand; every kind, not only 10, takes the one
 * branch.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Lazy initializers, chosen by kind. Kind 10 makes the main thread's UI context: a
 * ChoreographerDispatcher on the main looper's Choreographer, with its frame clock.
 */
class Initializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            else -> {
                // A thread's Choreographer is its own, so it is fetched on the main thread, waiting
                // for it from any other.
                val choreographer = if (Looper.myLooper() == Looper.getMainLooper()) {
                    Choreographer.getInstance()
                } else {
                    // Blocks the calling thread until the main thread has fetched its
                    // Choreographer.
                    runBlocking(Dispatchers.Main) { Choreographer.getInstance() }
                }
                // The handler is bound to the main looper whichever thread this runs on.
                val dispatcher = ChoreographerDispatcher(choreographer, Handler(Looper.getMainLooper()))
                // Adding the frame callback to the dispatcher yields one context carrying both.
                dispatcher + dispatcher.frameCallback
            }
        }
    }
}
