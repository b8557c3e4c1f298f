package unnamed

import kotlinx.coroutines.flow.first

/** Suspends until the state holds a location (any non-null value) and gives it. */
suspend fun awaitLocation(source: MutableState<*>): Any? = SnapshotFlows.snapshotFlow { source.value }.first { it != null }
