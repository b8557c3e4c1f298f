package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun selectionSuggestionAction(
    resolver: SelectionResolver,
    text: String,
    selection: SelectionRange,
    previous: SelectionRange?,
    controller: SelectionController,
    offsetMapper: OffsetMapper,
): suspend CoroutineScope.() -> Unit = {
    val suggested = resolver.suggestSelection(text, selection)
    if (suggested != null) {
        val packed = suggested.packedValue
        // Map both ends of the suggested range.
        val mapped = SelectionRange(
            offsetMapper.map((packed shr 32).toInt()),
            offsetMapper.map((packed and 0xffffffffL).toInt()),
        )
        // Apply it only if it changed and the text and mapping are still the same.
        if (mapped != previous &&
            controller.value.content.text == text &&
            offsetMapper === controller.offsetMapper
        ) {
            controller.onValueChange(SelectionController.withSelection(controller.value.content, mapped))
            controller.suggestedSelection = mapped
        }
    }
}
