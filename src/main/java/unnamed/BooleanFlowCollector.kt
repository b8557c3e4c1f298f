package unnamed

// The decompiled names of the states and of the block that reads one.
import unnamed.SnapshotLambda as ValueHolder
import unnamed.StateOf as StateHolder

class BooleanFlowCollector(
    private val sourceFlow: StateHolder<Boolean>,
    private val targetFlow: StateHolder<*>,
) {
    /**
     * Only a false value starts collection; it suspends here until the source flow completes.
     */
    suspend operator fun invoke(it: Boolean) {
        if (!it) {
            val source = StateFlows.observe(ValueHolder(sourceFlow, 9))
            val collector = ValueCollector(targetFlow, 2)
            source.collect(collector)
        }
    }
}
