package unnamed

/** A velocity (two floats packed, x high), as the scrolling and nested-scroll code names it. */
typealias AxisMath = Velocity
