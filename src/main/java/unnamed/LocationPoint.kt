package unnamed

// A stop of the route a session starts with is a RouteTarget: the Kotlin code names it
// LocationPoint and reads its parts by their own names, which the Java class holds as first,
// second and third.
typealias LocationPoint = RouteTarget

val RouteTarget.coordinate: GeoPoint
    get() = first

val RouteTarget.kind: Int
    get() = second

val RouteTarget.linkedId: Long?
    get() = third
