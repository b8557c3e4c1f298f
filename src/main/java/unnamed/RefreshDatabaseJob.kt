/*
 * Runs a geometry import for one session in a coroutine launched on the given scope and waits for
 * it to finish. The outcome comes back through a shared Chain holder that importContour receives
 * as result.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import land.vekha.data.VekhaDatabase
// The decompiled name this file reads the import's file by.
import unnamed.PlanInput as SessionRecord

private class RefreshDatabaseJob(
    private val scope: CoroutineScope,
    private val contourStore: ContourStore,
    private val database: VekhaDatabase,
    private val sampleSync: SampleSync,
    private val stateSink: MutableState<*>,
) {
    suspend fun refresh(
        session: SessionRecord,
        plan: GeometryImportPlan,
        forceRefresh: Boolean,
    ): GeometryImportOutcome {
        val result = Chain().apply {
            // Seeded with an all-zero outcome, so the return has an outcome to read if
            // importContour stores none.
            element = GeometryImportOutcome(0, 0, 0, 0, 0)
        }
        // join() suspends refresh until the launched import ends, so result.element is read only
        // after importContour has finished with it.
        scope.launch {
            importContour(
                result = result,
                database = database,
                session = session,
                plan = plan,
                forceRefresh = forceRefresh,
                sampleSync = sampleSync,
                contourStore = contourStore,
                stateSink = stateSink,
            )
        }.join()
        return result.element as GeometryImportOutcome
    }
}
