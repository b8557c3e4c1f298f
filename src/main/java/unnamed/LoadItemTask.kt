package unnamed

private class LoadItemTask(
    private val itemRepository: SummaryCache,
    private val fromRange: SessionEntry,
    private val toRange: SessionEntry,
    private val key: String,
    private val location: StringResources,
    private val exportCombo: Transform,
    private val activeItem: MutableState<SessionEntry?>,
    private val loadCount: CacheTimer,
    private val loadingState: MutableState<Boolean>,
    private val errorMessage: MutableState<Any?>,
    private val loadingFlag: MutableState<Boolean>,
) {
    suspend fun run() {
        val fromId = fromRange.id
        val toId = toRange.id
        val result = itemRepository.mergeSessions(fromId, toId, key) as SessionEntry?
        if (result != null) {
            activeItem.value = result
            // The counter only rises on success, so it counts loaded items rather than attempts.
            loadCount.intValue = loadCount.intValue + 1
            exportCombo.transform(result.id)
        } else {
            Logger.log(
                location.mergeFailed(),
                Severity.ERROR,
                4,
            )
        }
        // These flags are cleared on both success and failure, so a failed fetch still ends the
        // loading state.
        loadingState.value = false
        errorMessage.value = null
        loadingFlag.value = false
    }
}
