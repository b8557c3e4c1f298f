/*
 * Defines a single-method scroll target and a default that consumes every delta whole, so
 * scrollBy(5f) returns 5f.
 */
package unnamed

/**
 * What a scroll goes through (Compose's ScrollScope): scrollBy moves by pixels along the axis and
 * gives back the part it consumed.
 */
fun interface ScrollConsumer {
    fun scrollBy(pixels: Float): Float
}

object ScrollDefaults {
    /** The scope before any scroll runs: it takes every delta whole (Compose's NoOpScrollScope). */
    @JvmField
    val defaultConsumer: ScrollConsumer = ScrollConsumer { pixels -> pixels }
}
