package unnamed

private suspend fun loadData(
        database: SummaryCache,
        diagnosticsLog: SessionEntity,
        colorIntToDashColorMap: Double,
        itemId3: Double,
        contextHolder: StringResources,
        shared: Transform,
        textK: MutableState<SessionEntity?>,
        itemId2: CacheTimer
    ) {
        val result = database.shiftSession(diagnosticsLog.id, colorIntToDashColorMap, itemId3) as SessionEntity?
        if (result != null) {
            textK.value = result
            // The counter and transform run only on a successful load; a null result leaves the
            // state unchanged and only logs.
            itemId2.intValue = itemId2.intValue + 1
            shared.transform(result.id)
        } else {
            Logger.log(contextHolder.shiftFailed(), Severity.ERROR)
        }
    }
