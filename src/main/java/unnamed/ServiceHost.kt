/*
 * Lets ServiceStartJob reach two suspend openers through one host property, choosing which one to
 * open by its kind number.
 */
package unnamed

/** Something that hosts a service's endpoints; ServiceStartJob opens one of them by its kind. */
interface ServiceHost {
    val endpoints: ServiceEndpoints
}

/** The two endpoints a host offers: kind 0 of ServiceStartJob opens the primary, any other kind the secondary. */
class ServiceEndpoints(val primary: ServiceEndpoint, val secondary: ServiceEndpoint)

/** One endpoint of a host; opening it may suspend until it is open. */
fun interface ServiceEndpoint {
    suspend fun open()
}
