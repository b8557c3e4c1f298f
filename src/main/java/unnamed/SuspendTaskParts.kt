package unnamed

/*
 * A readable value of any type: SuspendTask names ReadableValue without type arguments and imports
 * this under that name (as AnyMutableValue for MutableValue).
 */

typealias AnyReadableValue = ReadableValue<Any?>
