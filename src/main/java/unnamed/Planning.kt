/*
 * Stores a started route and its points in one database transaction, then hands the route to the
 * caller's start function. startPlannedRoute packages both steps as the coroutine body that
 * PlanAction launches. First insertRoute writes the route row, reads back its id and writes one
 * waypoint row per point. Only after it returns is start invoked with the name and the targets.
 */
package unnamed

import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope

/*
 * The route planner's work off the screen: the planned route kept in `routes` and
 * `route_waypoints` when it starts (the route store is the database's routeDao, ContourStore). The
 * search for a shorter order of the stops is the planner's card's (SelectableListPanel's
 * ValidationTask).
 */

/** Stores the route under name with its stops' points, in order; its id. */
suspend fun ContourStore.insertRoute(name: String, points: List<GeoPoint>): Long = performSuspending(database, false, true) { connection ->
    val now = System.currentTimeMillis()
    // The created and updated times are the same instant on insert. Each statement is closed in
    // finally, so a failing step does not leave it open.
    val route = connection.prepare("INSERT INTO `routes` (`name`, `createdAtMillis`, `updatedAtMillis`) VALUES (?, ?, ?)")
    try {
        route.bindText(1, name)
        route.bindLong(2, now)
        route.bindLong(3, now)
        route.step()
    } finally {
        route.close()
    }
    // The id is read before any waypoint insert, since each of those inserts would replace the
    // last inserted row id with its own.
    val id = connection.prepare("SELECT last_insert_rowid()").let { statement ->
        try {
            statement.step()
            statement.getLong(0)
        } finally {
            statement.close()
        }
    }
    // position is the list index from 0, so the stored order follows the order of the targets.
    points.forEachIndexed { position, point ->
        val waypoint = connection.prepare("INSERT INTO `route_waypoints` (`routeId`, `position`, `latitudeDeg`, `longitudeDeg`) VALUES (?, ?, ?, ?)")
        try {
            waypoint.bindLong(1, id)
            waypoint.bindLong(2, position.toLong())
            waypoint.bindDouble(3, point.latitude)
            waypoint.bindDouble(4, point.longitude)
            waypoint.step()
        } finally {
            waypoint.close()
        }
    }
    id
}

/** The route's start: it is stored (insertRoute), then walked (start: its name and stops, RouteTarget). */
fun startPlannedRoute(store: ContourStore, name: String, targets: List<RouteTarget>, start: Function2<Any?, Any?, Any?>): suspend CoroutineScope.() -> Unit = {
    store.insertRoute(name, targets.map { it.first })
    start.invoke(name, targets)
}
