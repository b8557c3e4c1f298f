/*
 * The index picks the behaviour at each get call: 14 and 15 write false into the state and give
 * Unit, and any other index reads through the state's Supplier.
 */
package unnamed

/**
 * A small reader or action over one state, by index. 6: what a snapshot flow reads from a state
 * that holds a reading supplier: the reading as a Double, null while there is none. 14 and 15: a
 * card's close (the history card's summary section and its action row, ComposeLambda2 1 and 0):
 * the state that shows it turns false.
 */
class FlowMapper(val fn: MutableState<*>, val index: Int) : Supplier {
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any? = when (index) {
        14, 15 -> {
            (fn as MutableState<Any?>).value = false
            Unit
        }
        else -> ((fn.value as Supplier).get() as Number?)?.toDouble()
    }
}
