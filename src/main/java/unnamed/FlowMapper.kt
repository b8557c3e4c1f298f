package unnamed

/**
 * What a snapshot flow reads from a state that holds a reading supplier: index 6 gives the
 * reading as a Double, null while there is none.
 */
class FlowMapper(val fn: MutableState<*>, val index: Int) : Supplier {
    override fun get(): Any? = when (index) {
        else -> ((fn.value as Supplier).get() as Number?)?.toDouble()
    }
}
