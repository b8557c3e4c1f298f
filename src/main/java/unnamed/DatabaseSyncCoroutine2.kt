/*
 * Launches syncWorkerCoroutine as a new job in the repository scope and suspends on join until
 * that job completes, so the work runs under that scope while this caller still waits for it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import land.vekha.data.VekhaDatabase

suspend fun databaseSyncCoroutine2(
    options: SyncOptions,
    database: List<Any?>,
    isPublic: Boolean,
    db: Contour,
    snapshots: Config,
    repository: CoroutineScope,
    state: SampleSync,
    record: VekhaDatabase,
    status: ContourStore,
    userData: MutableState<List<Any?>>
) {
    repository.launch { syncWorkerCoroutine(state, record, options, database, isPublic, db, snapshots, status, userData) }.join()
}
