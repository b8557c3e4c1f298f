package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Flow collector whose behaviour is picked by [tag]; [source] and [target] hold the state
 * that the chosen behaviour works on.
 */
class FlowBridge<T>(
    val tag: Int,
    val source: Any,
    val target: Any,
) : FlowCollector<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (tag) {
            3 -> {
                // A null value leaves the state unchanged; the stored reading is read instead of
                // using the value.
                if (value as Double? != null) {
                    val state = target as MutableValue
                    val reading = ((source as MutableValue).value as FloatProvider).provide()
                    var converted: Double? = null
                    if (reading != null) {
                        converted = reading.toDouble()
                    }
                    state.value = converted
                }
            }
            // Only tags 3 and 4 have creators; the others stand in src/excluded/java.
            else -> {
                val interaction = value as UserInteraction
                val indicator = target as InteractionIndicator
                val active = source as InteractionList
                // Start events are added and their matching end events remove the paired start;
                // other events only recompute the mask.
                if (interaction !is HoverStarted && interaction !is FocusGained && interaction !is PressStarted) {
                    if (interaction is HoverEnded) {
                        active.remove(interaction.started)
                    } else if (interaction is FocusLost) {
                        active.remove(interaction.gained)
                    } else if (interaction is PressReleased) {
                        active.remove(interaction.started)
                    } else if (interaction is PressCancelled) {
                        active.remove(interaction.started)
                    }
                } else {
                    active.add(interaction)
                }
                val content = active.content
                val size = active.size
                // Bit 1: focused, bit 2: hovered, bit 4: pressed.
                var mask = 0
                // For example, one hover and one press active give a mask of 2 or 4 = 6.
                for (i in 0 until size) {
                    when (content[i] as UserInteraction) {
                        is HoverStarted -> mask = mask or 2
                        is FocusGained -> mask = mask or 1
                        is PressStarted -> mask = mask or 4
                    }
                }
                indicator.flags.set(mask)
            }
        }
    }
}
