/*
 * Drives overscroll edge effects for the four sides of a scrollable area. The pull methods turn
 * drag deltas into edge pulls, consumeVelocity splits a fling between stretched edges, the
 * supplied scroller and edge absorption, and releaseEdges lets the edges relax. Every change that
 * needs a new frame writes offsetState, which the stretch draw node reads through invalidations.
 * updateSize has to run before pulls or flings are handled, since they divide by size. Below API
 * 31 the edges report no stretch distance, so every distance check reads 0 there.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.os.Build
import kotlin.math.roundToInt
import unnamed.Meters as Offset

internal class OverscrollController(
    context: Context,
    val density: Density,
    glowColor: Color,
    padding: PaddingValues,
) {
    var isReleasingEdge = false

    /**
     * Read as a point in pixels and divided by size. Unspecified means the pull spreads from the
     * center.
     */
    var velocity = Offset.Unspecified

    val edgeEffects = EdgeEffects(context, glowColor.toArgb())
    /**
     * neverEqualPolicy makes every write of Unit count as a change, so each invalidateState call
     * re-triggers whatever read this state.
     */
    val offsetState = mutableStateOf(
        value = Unit,
        policy = neverEqualPolicy(),
    )

    /** offsetState, under the name the edge effects' draw node (StretchEdgeEffectNode) reads it by. */
    @JvmField
    val invalidations = offsetState

    val enabled = true

    var size = Size.Zero

    var activePointer = PointerId(-1L)

    /**
     * The pointer input node is wrapped by the stretch draw node, which also gets the padding
     * below API 31.
     */
    val scrollDispatcher: ModifierNode = PointerInputNode(
        null,
        null,
        null,
        OverscrollPointerHandler(0, this),
    ).let { dispatchFunction ->
        if (Build.VERSION.SDK_INT >= 31) {
            StretchEdgeEffectNode(
                dispatchFunction,
                this,
                edgeEffects,
            )
        } else {
            StretchEdgeEffectNode(
                dispatchFunction,
                this,
                edgeEffects,
                padding,
            )
        }
    }

    /**
     * Releases each primary edge that exists, leaving the secondary ones untouched, and asks for
     * one redraw if any of them is still unfinished afterwards.
     */
    fun releaseEdges() {
        var shouldRedraw = false
        edgeEffects.top?.let { edge ->
            edge.onRelease()
            shouldRedraw = !edge.isFinished
        }

        edgeEffects.bottom?.let { edge ->
            edge.onRelease()
            shouldRedraw = !edge.isFinished || shouldRedraw
        }

        edgeEffects.left?.let { edge ->
            edge.onRelease()
            shouldRedraw = !edge.isFinished || shouldRedraw
        }

        edgeEffects.right?.let { edge ->
            edge.onRelease()
            shouldRedraw = !edge.isFinished || shouldRedraw
        }

        if (shouldRedraw) invalidateState()
    }

    /**
     * Without a measured size no edge can take part, so the whole velocity goes to the scroller.
     */
    suspend fun consumeVelocity(
        velocity: Velocity,
        scroller: suspend (Velocity) -> Velocity,
    ) {
        if (size.isEmpty()) {
            scroller(velocity)
            return
        }

        // Stretched edges take their share of the velocity first
        val consumedX = if (EdgeEffects.isStretched(edgeEffects.left) && velocity.x < 0f) {
            // A stretched left edge takes part of a negative x velocity. The right edge gets the
            // velocity negated and its result negated back, so both work with the same sign.
            consumeReleaseVelocity(edgeEffects.getOrCreateLeftEffect(), velocity.x, size.width, density)
        } else if (EdgeEffects.isStretched(edgeEffects.right) && velocity.x > 0f) {
            -consumeReleaseVelocity(edgeEffects.getOrCreateRightEffect(), -velocity.x, size.width, density)
        } else {
            0f
        }
        // Same for top and bottom: only velocity of the matching sign is consumed by a stretched
        // edge.
        val consumedY = if (EdgeEffects.isStretched(edgeEffects.top) && velocity.y < 0f) {
            consumeReleaseVelocity(edgeEffects.getOrCreateTopEffect(), velocity.y, size.height, density)
        } else if (EdgeEffects.isStretched(edgeEffects.bottom) && velocity.y > 0f) {
            -consumeReleaseVelocity(edgeEffects.getOrCreateBottomEffect(), -velocity.y, size.height, density)
        } else {
            0f
        }
        val consumed = Velocity(consumedX, consumedY)
        // A redraw is requested only when an edge took part of the velocity.
        if (consumed != Velocity.Zero) {
            invalidateState()
        }

        val remaining = velocity - consumed
        val flingConsumed = scroller(remaining)
        // Example: a remaining (0, -3000) of which the scroller uses (0, -2000) leaves (0, -1000),
        // which the bottom edge absorbs as 1000.
        val leftover = remaining - flingConsumed
        this.isReleasingEdge = false

        // Whatever the fling did not use is absorbed by the matching edge
        if (leftover.x > 0f) {
            val effect = edgeEffects.getOrCreateLeftEffect()
            val absorbVelocity = leftover.x.roundToInt()
            // From API 31 the edge always absorbs; below it, only a finished edge absorbs.
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        } else if (leftover.x < 0f) {
            val effect = edgeEffects.getOrCreateRightEffect()
            val absorbVelocity = -leftover.x.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        }
        if (leftover.y > 0f) {
            val effect = edgeEffects.getOrCreateTopEffect()
            val absorbVelocity = leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        } else if (leftover.y < 0f) {
            val effect = edgeEffects.getOrCreateBottomEffect()
            val absorbVelocity = -leftover.y.roundToInt()
            if (Build.VERSION.SDK_INT >= 31) {
                effect.onAbsorb(absorbVelocity)
            } else if (effect.isFinished) {
                effect.onAbsorb(absorbVelocity)
            }
        }

        // Edges are released at the end of every fling that had a size.
        releaseEdges()
    }

    /**
     * Example: size 1000x500 and velocity (250, 100) give (0.25, 0.2), while Unspecified gives
     * (0.5, 0.5). With a zero size the division yields NaN or infinity, so updateSize has to come
     * first.
     */
    fun getNormalizedVelocity(): Offset {
        val position = if (velocity.isUnspecified) size.center else velocity
        val x = position.x / size.width
        val y = position.y / size.height

        return Offset(x = x, y = y)
    }

    /** invalidateState, as the edge effects' draw node asks for another frame. */
    fun invalidate() = invalidateState()

    /** updateSize, with the size in the packed form the draw node's scope gives it. */
    fun updateSize(packed: Long) = updateSize(Size(packed))

    /**
     * getNormalizedVelocity (where the pull is spread from, 0..1 per axis) in the packed form the
     * edge effects' draw node reads it by.
     */
    fun displacement(): Long = getNormalizedVelocity().packed

    fun invalidateState() {
        // enabled is always true, so every call writes the state.
        if (enabled) offsetState.value = Unit
    }

    /**
     * True as soon as one primary edge reports a nonzero stretch distance. Below API 31 the
     * distance is taken as 0, so it always returns false.
     */
    fun hasStretch(): Boolean {
        val top = edgeEffects.top
        if (top != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(top) else 0f) != 0f) {
            return true
        }
        val bottom = edgeEffects.bottom
        if (bottom != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(bottom) else 0f) != 0f) {
            return true
        }
        val left = edgeEffects.left
        if (left != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(left) else 0f) != 0f) {
            return true
        }
        val right = edgeEffects.right
        if (right != null && (if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(right) else 0f) != 0f) {
            return true
        }
        return false
    }

    /**
     * The height fraction is negated before the pull and negated back into pixels, and the spread
     * point is mirrored as 1 - x. If the edge ends with zero stretch, only the pixels it took are
     * returned; otherwise the whole delta.y is returned. Example: height 1000 and delta.y -50
     * request 0.05, which stands below API 31, giving 1000 * -0.05 = -50.
     */
    fun pullBottom(delta: Offset): Float {
        val normalizedX = getNormalizedVelocity().x
        val pullDistance = delta.y / size.height
        val bottom = edgeEffects.getOrCreateBottomEffect()
        var consumed = -pullDistance
        val displacement = 1f - normalizedX
        if (Build.VERSION.SDK_INT >= 31) {
            consumed = EdgeEffectApi31.onPullDistance(bottom, consumed, displacement)
        } else {
            bottom.onPull(consumed, displacement)
        }
        val consumedPixels = size.height * -consumed
        if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(bottom) else 0f) == 0f) {
            return consumedPixels
        }
        return delta.y
    }

    /**
     * Works like pullBottom for the left edge, but delta.x / width is pulled without negation and
     * the spread is 1 - normalized y.
     */
    fun pullLeft(delta: Offset): Float {
        val normalizedY = getNormalizedVelocity().y
        var consumed = delta.x / size.width
        val left = edgeEffects.getOrCreateLeftEffect()
        val displacement = 1f - normalizedY
        if (Build.VERSION.SDK_INT >= 31) {
            consumed = EdgeEffectApi31.onPullDistance(left, consumed, displacement)
        } else {
            left.onPull(consumed, displacement)
        }
        val consumedPixels = size.width * consumed
        if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(left) else 0f) == 0f) {
            return consumedPixels
        }
        return delta.x
    }

    /**
     * For the right edge the width fraction is negated as for the bottom, and the spread uses
     * normalized y unmirrored.
     */
    fun pullRight(delta: Offset): Float {
        val normalizedY = getNormalizedVelocity().y
        val pullDistance = delta.x / size.width
        val right = edgeEffects.getOrCreateRightEffect()
        var consumed = -pullDistance
        if (Build.VERSION.SDK_INT >= 31) {
            consumed = EdgeEffectApi31.onPullDistance(right, consumed, normalizedY)
        } else {
            right.onPull(consumed, normalizedY)
        }
        val consumedPixels = size.width * -consumed
        if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(right) else 0f) == 0f) {
            return consumedPixels
        }
        return delta.x
    }

    /**
     * For the top edge the height fraction is pulled as it is, spread at normalized x.
     */
    fun pullTop(delta: Offset): Float {
        val normalizedX = getNormalizedVelocity().x
        var consumed = delta.y / size.height
        val top = edgeEffects.getOrCreateTopEffect()
        if (Build.VERSION.SDK_INT >= 31) {
            consumed = EdgeEffectApi31.onPullDistance(top, consumed, normalizedX)
        } else {
            top.onPull(consumed, normalizedX)
        }
        val consumedPixels = size.height * consumed
        if ((if (Build.VERSION.SDK_INT >= 31) EdgeEffectApi31.getDistance(top) else 0f) == 0f) {
            return consumedPixels
        }
        return delta.y
    }

    /**
     * Example: a first call with 1080x1920 after Size.Zero resizes the effects but releases
     * nothing. A later change to 1920x1080 resizes them again and releases the edges. Sending the
     * same size again changes nothing.
     */
    fun updateSize(size: Size) {
        val wasZero = this.size == Size.Zero
        val sameSize = size == this.size
        this.size = size
        if (!sameSize) {
            val intSize = IntSize(size.width.roundToInt(), size.height.roundToInt())
            edgeEffects.size = intSize
            // Horizontal edges are sized with width and height swapped
            edgeEffects.top?.setSize(intSize.width, intSize.height)
            edgeEffects.bottom?.setSize(intSize.width, intSize.height)
            // Left and right edges, and their secondary ones, take height first and width second.
            edgeEffects.left?.setSize(intSize.height, intSize.width)
            edgeEffects.right?.setSize(intSize.height, intSize.width)
            edgeEffects.topSecondary?.setSize(intSize.width, intSize.height)
            edgeEffects.bottomSecondary?.setSize(intSize.width, intSize.height)
            edgeEffects.leftSecondary?.setSize(intSize.height, intSize.width)
            edgeEffects.rightSecondary?.setSize(intSize.height, intSize.width)
        }
        if (!wasZero && !sameSize) {
            releaseEdges()
        }
    }
}

// Offsets here are packed (Meters, imported as Offset), as everywhere in the runtime.
private fun Offset(x: Float, y: Float): Offset = Offset(Offset.pack(x, y))

private val Offset.x: Float get() = Offset.x(packed)

private val Offset.y: Float get() = Offset.y(packed)

/**
 * Compares packed bits, since Unspecified is one fixed packed value.
 */
private val Offset.isUnspecified: Boolean get() = packed == Offset.Unspecified.packed
