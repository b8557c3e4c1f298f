/*
 * Typed semantics keys and a typed read of a receiver. getOrNull casts whatever the receiver holds
 * without a check, so under erasure a value of another type passes the read and fails only where
 * the caller uses it as T.
 */
package unnamed

/**
 * A semantics property's key (SemanticsReceiver) that carries the type of its value, so that a
 * reader gets the value as that type.
 */
class SemanticsKey<T>(val name: String) {
    /**
     * Prints the key as its bare name, so a dump of a property map shows ScrollByOffset rather
     * than an object reference.
     */
    override fun toString(): String = name
}

/** The keys of the actions that a layout's semantics offer to accessibility and to tests. */
object SemanticsActions {
    /** Scrolls the layout by an offset (packed floats) and gives back the part it consumed. */
    @JvmField
    val ScrollByOffset = SemanticsKey<suspend (Meters) -> Meters>("ScrollByOffset")
}

/** The keys of what a layout's semantics tell about it. */
object SemanticsProperties {
    /** How far a vertically scrolling layout is scrolled and can scroll. */
    @JvmField
    val VerticalScrollAxisRange = SemanticsKey<Any?>("VerticalScrollAxisRange")
}

/** The value a semantics configuration holds under [key], or null when it holds none. */
@Suppress("UNCHECKED_CAST")
fun <T> SemanticsReceiver.getOrNull(key: SemanticsKey<T>): T? = get(key) as T?
