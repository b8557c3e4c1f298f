package unnamed

/**
 * A mutable value of any type: the decompiled Kotlin names MutableValue without type arguments,
 * and imports this under that name.
 */
typealias AnyMutableValue = MutableValue<Any?>
