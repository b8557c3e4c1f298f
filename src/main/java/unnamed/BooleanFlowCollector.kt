package unnamed

class BooleanFlowCollector(
    private val sourceFlow: MutableState<*>,
    private val targetFlow: MutableState<*>,
) {
    /**
     * Only a false value starts collection; it suspends here until the source flow completes.
     */
    suspend operator fun invoke(it: Boolean) {
        if (!it) {
            val source = SnapshotFlows.snapshotFlow { sourceFlow.value }
            val collector = ValueCollector(targetFlow, 2)
            source.collect(collector)
        }
    }
}
