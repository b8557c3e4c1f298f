/*
 * Saves one record item's switch when invoked in a coroutine scope. It writes the boolean
 * synchronously on the database's query executor, then sets the state from a fresh read of the
 * stored value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import land.vekha.data.VekhaDatabase

/**
 * The save of a record item's switch (TaggedLambda2 10, launched in the screen's scope): the
 * on/off goes into the settings under the item's key, written on the database's query thread so
 * the disk write stays off the main thread; the state then shows what was stored.
 */
class RecordItemSaveTask(
    @JvmField val database: VekhaDatabase,
    @JvmField val item: RecordItem,
    @JvmField val enabled: Boolean,
    @JvmField val settings: RecordSettings,
    @JvmField val state: MutableValue<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val preferences = settings.store.settings
        withContext(database.queryExecutor.asCoroutineDispatcher()) {
            // commit writes to disk before it returns, which is why it runs on the executor rather
            // than on the caller's dispatcher.
            preferences.edit().putBoolean(item.key, enabled).commit()
        }
        // Runs after withContext returns, back on the caller's dispatcher; the default is the
        // value just written, so a missing key still shows that value.
        state.setValue(preferences.getBoolean(item.key, enabled))
    }
}
