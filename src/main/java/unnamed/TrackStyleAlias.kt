package unnamed

/** The view configuration under its former name, for GestureWatchJob until it names ViewConfiguration. */
typealias TrackStyle = ViewConfiguration
