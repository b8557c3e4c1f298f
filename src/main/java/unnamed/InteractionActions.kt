/*
 * Stores the handler's begin state on interaction, then awaits it, routing updates and the end
 * back to handler.
 */
package unnamed

internal fun interactionAction(
    interaction: Interaction,
    handler: InteractionHandler,
    target: InteractionTarget,
    startTime: Long,
    callback: InteractionCallback,
): suspend InputScope.() -> Unit = {
    interaction.state = handler.begin(target, startTime)
    interaction.await(
        { handler.update(interaction, callback, this) },
        { handler.end(interaction, target) },
    )
}
