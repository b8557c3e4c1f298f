/*
 * A single FlowCollector class serves as nine different collectors, chosen by tag on every emit.
 * Tags 0 to 7 each have their own branch, and any other tag falls into the last branch. The
 * untyped source and target are cast again on each emit, so the constructor's caller must pass
 * exactly the types that the chosen branch expects; a mismatch fails only when the first value
 * arrives. Tag 5 delegates to refresh, and tag 4 writes its mask through the private
 * IntStateHolder.set extension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.AnimationUtils.animatable as animatableOf
import unnamed.ModifierNode.invalidateDraw
// The states the tags write, as the decompiled code names them (without type arguments).
import unnamed.AnyMutableValue as MutableValue

/**
 * Flow collector whose behaviour is picked by [tag]; [source] and [target] hold the state
 * that the chosen behaviour works on.
 */
class FlowBridge<T>(
    val tag: Int,
    val source: Any,
    val target: Any,
) : FlowCollector<T> {
    /**
     * Builds the tag 0 collector, which forwards only values that differ from the last one to
     * downstream. Starting previous.element at Sentinel.NONE lets the first value through even
     * when that value is null.
     */
    constructor(flow: Flow<*>, previous: Ref.ObjectRef<Any?>, downstream: FlowCollector<T>) : this(0, previous, downstream)

    /**
     * Builds the tag 1 collector, in which result receives the first value that the predicate
     * accepts.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) : this(1, result, predicate)

    /**
     * Replaces the target state's value with every row that source, cast to SourceDao, returns. It
     * is reached from tag 5, so it works only when source really is a SourceDao.
     */
    suspend fun refresh(trigger: Int) {
        val state = target as MutableValue
        state.value = (source as SourceDao).getAll()
    }



    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        when (tag) {
            0 -> {
                // Passes a value on only when it differs from the previous one.
                val previous = source as Ref.ObjectRef<Any?>
                val last = previous.element
                // Sentinel.NONE is compared by identity, and everything else by equality. For
                // example, if 3 is held, emitting 3 is dropped, while emitting 4 stores 4 and
                // forwards it.
                if (last === Sentinel.NONE || last != value) {
                    previous.element = value
                    (target as FlowCollector<T>).emit(value)
                }
            }
            1 -> {
                // Keeps the first matching value and stops the collection.
                if ((target as suspend (Any?) -> Boolean)(value)) {
                    (source as Ref.ObjectRef<Any?>).element = value
                    // The match is stored in source before the throw, so it can be read while the
                    // exception ends the collection.
                    throw FlowAbortException(this)
                }
            }
            // Focus tracking: each FocusLost removes its own paired FocusGained. For example, gain
            // A, gain B, lose A leaves [B], so the target stays true.
            2 -> {
                val interaction = value as UserInteraction
                val focused = source as ArrayList<UserInteraction>
                if (interaction is FocusGained) {
                    focused.add(interaction)
                } else if (interaction is FocusLost) {
                    focused.remove(interaction.gained)
                }
                (target as MutableValue).value = !focused.isEmpty()
            }
            3 -> {
                // A non-null value only triggers a read; the value itself is discarded. The target
                // gets the provider's reading widened to Double, or null when there is no reading.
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
            4 -> {
                val interaction = value as UserInteraction
                val indicator = target as InteractionIndicator
                val active = source as InteractionList
                // Start events are added, and each end or cancel event removes its matching start.
                // Any other interaction leaves the list as it is, but the mask is still
                // recomputed.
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
                // For example, an active hover plus an active press gives 2 or 4, which is 6. A
                // second start of the same kind does not change the mask.
                for (i in 0 until size) {
                    when (content[i] as UserInteraction) {
                        is HoverStarted -> mask = mask or 2
                        is FocusGained -> mask = mask or 1
                        is PressStarted -> mask = mask or 4
                    }
                }
                indicator.flags.set(mask)
            }
            // The emitted number is truncated to Int before it reaches refresh.
            5 -> refresh((value as Number).toInt())
            6 -> {
                // The flag in source is set to true before the payload is passed to the sink.
                val event = value as ChangeEvent
                (source as MutableValue).value = true
                (target as ValueSink).accept(event.payload)
            }
            7 -> {
                val interaction = value as UserInteraction
                val node = source as IndicationNode
                // Presses go straight to the node once it has a size; until then they wait in
                // pendingPresses.
                if (interaction is PressEvent) {
                    if (node.hasSize) {
                        node.handlePress(interaction)
                    } else {
                        node.pendingPresses.add(interaction)
                    }
                } else {
                    val scope = target as CoroutineScope
                    var layer = node.highlight
                    var targetAlpha = 0.0f
                    // The layer is created before the interaction type is checked, so even an
                    // ignored interaction type leaves a layer attached and triggers one redraw.
                    if (layer == null) {
                        layer = HighlightLayer()
                        layer.bounded = node.bounded
                        layer.alpha = node.alpha
                        layer.animatedAlpha = animatableOf(0.0f)
                        layer.interactions = ArrayList<UserInteraction>()
                        invalidateDraw(node)
                        node.highlight = layer
                    }
                    val interactions = layer.interactions as ArrayList<UserInteraction>
                    if (interaction is HoverStarted) {
                        interactions.add(interaction)
                    } else if (interaction is HoverEnded) {
                        interactions.remove(interaction.started)
                    } else if (interaction is FocusGained) {
                        interactions.add(interaction)
                    } else if (interaction is FocusLost) {
                        interactions.remove(interaction.gained)
                    } else if (interaction is DragStarted) {
                        interactions.add(interaction)
                    } else if (interaction is DragStopped) {
                        interactions.remove(interaction.started)
                    } else {
                        if (interaction !is DragCancelled) {
                            // Interaction types other than hover, focus and drag leave the
                            // highlight untouched.
                            return
                        }
                        interactions.remove(interaction.started)
                    }
                    // The most recent interaction that is still active decides the highlight, and
                    // nothing is animated if it is already the current one. For example, hover
                    // then focus animates to 0.1 over 45; losing focus falls back to hover at 0.08
                    // over the 15-long default tween.
                    val newest = interactions.lastOrNull() as UserInteraction?
                    if (layer.current as UserInteraction? != newest) {
                        if (newest != null) {
                            (layer.alpha as AlphaProvider).get()
                            val isHover = newest is HoverStarted
                            if (isHover) {
                                targetAlpha = 0.08f
                            } else if (newest is FocusGained) {
                                targetAlpha = 0.1f
                            } else if (newest is DragStarted) {
                                targetAlpha = 0.16f
                            }
                            var spec = defaultTween
                            if (!isHover) {
                                if (newest is FocusGained) {
                                    spec = Tween(45, 0, MotionTokens.Default)
                                } else if (newest is DragStarted) {
                                    spec = Tween(45, 0, MotionTokens.Default)
                                }
                            }
                            val alpha = targetAlpha
                            val enterSpec = spec
                            scope.launch { layer.animatedAlpha.animateTo(alpha, enterSpec) }
                        } else {
                            val previous = layer.current as UserInteraction?
                            var spec = defaultTween
                            // In effect, this condition holds only when the previous interaction
                            // was a drag, which alone fades out over 150.
                            if (previous !is HoverStarted && previous !is FocusGained && previous is DragStarted) {
                                spec = Tween(150, 0, MotionTokens.Default)
                            }
                            val exitSpec = spec
                            scope.launch { layer.animatedAlpha.animateTo(0.0f, exitSpec) }
                        }
                        // Recorded only after the animation is launched, so that the next emit
                        // compares against the new state.
                        layer.current = newest
                    }
                }
            }
            else -> {
                // This branch handles every tag outside 0 to 7.
                val offset = value as PackedOffset
                // The packed long holds two floats, with the lower one in the low 32 bits. The
                // mask clears each half's sign bit before comparing. Because only the lower float
                // is compared, a change in the upper half alone snaps instead of animating.
                val packed = offset.packed
                val animator = source as OffsetAnimator
                // Animates when both values are set and their lower float differs; otherwise snaps.
                if (((animator.value as PackedOffset).packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (packed and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits(((animator.value as PackedOffset).packed and 0xffffffffL).toInt()) !=
                    Float.fromBits((packed and 0xffffffffL).toInt())
                ) {
                    (target as CoroutineScope).launch { animator.animateTo(offset) }
                } else {
                    animator.snapTo(offset)
                }
            }
        }
    }
}

// The highlight of a hover, and of any other interaction that has no tween of its own.
private val defaultTween = Tween(15, 0, MotionTokens.Default)

// The decompiled names of the offset box and its animatable.
typealias PackedOffset = Meters
typealias OffsetAnimator = Animatable


/** Sets an int state, as the interaction tag writes its mask. */
private fun IntStateHolder.set(value: Int) {
    intValue = value
}
