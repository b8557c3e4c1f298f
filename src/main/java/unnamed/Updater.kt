/*
 * Declares one step that takes its continuation explicitly, plus static aliases that forward to
 * ComposerUpdater.
 */
package unnamed

import kotlin.coroutines.Continuation

/**
 * Work that a coroutine runs through update with its own continuation (the state machines written out
 * by hand call it so): update applies its pending change, and returns COROUTINE_SUSPENDED while it waits.
 */
interface Updater {
    fun update(continuation: Continuation<Any?>): Any?

    /** Aliases: ComposerUpdater's, under the names some of the first commit's files call them by (restore-names.py). */
    companion object {
        // @JvmStatic lets Java callers write Updater.set and the like without going through
        // Companion.
        @JvmStatic
        fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = ComposerUpdater.updateIfChanged(setter, composer, value)

        @JvmStatic
        fun reconcile(composer: Composer) = ComposerUpdater.dispatchEmpty(composer)

        // reconcile and syncCompositeKeyHash both reach the same dispatchEmpty call, so calling
        // either one has the same effect.
        @JvmStatic
        fun syncCompositeKeyHash(composer: Composer) = ComposerUpdater.dispatchEmpty(composer)
    }
}
