// Remainder of LoadContinuation (the building file is src/pending or src/main .../unnamed/LoadContinuation.kt): the
// kinds nothing in the tree creates (0, 2, 3 and the default: animation run, result compute, import log, batch apply)
// with their constructors. Moved here unchanged; not compiled.
    /**
     * The list must hold 2 to 500 items to be computed; otherwise the result is cleared to null.
     */
    constructor(items: List<*>, result: MutableState<ComputeResult?>, flag: Boolean, range: DistanceRange) :
        this(null, items, result, flag, range, 2)


    constructor(flag: Boolean, controller: AnimationController, callback: Callback) :
        this(null, null, controller, flag, callback, 0)


            0 -> runAnimation(receiver as AnimationScope)

            2 -> computeResult()
            3 -> importAndLog()
            else -> applyBatch()

    private suspend fun runAnimation(scope: AnimationScope): Any? {
        val callback = extra as Callback
        val controller = target as AnimationController
        // With flag off, the scope's current value goes straight to the callback and no transition
        // runs.
        if (!flag) {
            callback.accept((scope as DefaultAnimationScope).currentValue())
            return Unit
        }
        val mode = StartMode.IMMEDIATE
        // An unsettled scope waits for the controller's transition first, and after the run it
        // resets the transition's owner from its from and to values.
        if (!scope.isSettled()) {
            controller.transition().await()
        }
        val result = scope.run(mode, ScopeLambda(null, callback))
        if (!scope.isSettled()) {
            val transition = controller.transition()
            transition.owner.reset(transition.from, transition.to)
        }
        return result
    }


    private suspend fun computeResult(): Any? {
        @Suppress("UNCHECKED_CAST")
        val result = target as MutableState<ComputeResult?>
        val items = input as List<*>
        val size = items.size
        // Fewer than 2 or more than 500 items clears the result instead of computing, so
        // out-of-range input never reaches the background task.
        if (2 > size || size >= 501) {
            result.value = null
            return Unit
        }
        val range = extra as DistanceRange
        // The computation runs on the background dispatcher; only the state write happens back in
        // this coroutine.
        val computed = CoroutineUtils.switchContext(
            AppDispatchers.background,
            ComputeTask(flag, range, items, null, 0)
        )
        result.value = computed
        return Unit
    }

    private suspend fun importAndLog(): Any? {
        val manager = handler as ImportManager
        val source = input as ImportSource
        val options = target as ImportOptions
        val result = manager.importData(source, options, flag)
        val formatter = extra as TextFormatter
        val failed = result.failed
        val skipped = result.skipped
        // Each count is appended, after a ". " separator, only when it is above zero, so an import
        // with no updates, skips or failures logs just the summary.
        val builder = StringBuilder(formatter.summary(result.added, result.total))
        val updated = result.updated
        if (updated > 0) {
            builder.append(". ")
            builder.append(formatter.updatedCount(updated))
        }
        if (skipped > 0) {
            builder.append(". ")
            builder.append(formatter.skippedCount(skipped))
        }
        if (failed > 0) {
            builder.append(". ")
            builder.append(formatter.failedCount(failed))
        }
        Logger.log(builder.toString(), Severity.INFO)
        return Unit
    }

    private suspend fun applyBatch(): Any? {
        val manager = handler as BatchManager
        val batchTarget = input as BatchTarget
        val items = target as List<*>
        val reporter = (extra as SwitchInvoker).reporter
        manager.applyBatch(batchTarget, items, flag, null, reporter)
        return Unit
    }

