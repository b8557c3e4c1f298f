/*
 * Adapts two-dimensional scroll and fling amounts to a single-axis scrollable, using Longs that
 * pack the horizontal float in the high 32 bits and the vertical float in the low 32. A nested
 * scroll is offered to the parent's pre-scroll, and the leftover is cut to this axis and negated
 * when reversed. The current consumer scrolls it, the parent's post-scroll gets what remains, and
 * the view tree is told a scroll changed. Async scrolls run inside the scroll state's runScroll
 * with the scrolling flag raised. A fling goes through the overscroll controller when one exists
 * and the axis is active; otherwise its block runs directly.
 */
package unnamed

import kotlin.jvm.internal.Ref

import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.math.atan2
// Names this file gives classes that stand under other names.
import unnamed.VelocityConsumer as OverscrollController
import unnamed.ScrollHandle as StateHolder
import unnamed.NestedScrollDispatcher as Dispatcher2

class MapAxisState(
    var scrollState: ScrollTarget,
    var flingBehavior: OverscrollController?,
    var parentTarget: StateHolder,
    var orientation: Orientation2,
    var reversed: Boolean,
    var layoutHost: Dispatcher2,
    val viewState: LayoutNode,
    val scrollHandler: ScrollHandler
) : ScrollHandler {
    /**
     * True only while dispatchScrollAsync runs, and reset even when it throws; callers read it
     * through locked.
     */
    var scrolling = false
    var pendingCount = 1
    /**
     * Consumer that nested scrolls go through; it is set through activeScope, which swaps null for
     * the default consumer, so it is never null.
     */
    var dragState: ScrollConsumer = ScrollDefaults.defaultConsumer
    val scrollCallback = AxisScrollCallback(this)
    val flingCallback = SwitchLambda(21, this)

    suspend fun dispatchScrollAsync(amount: Long): AxisMath {
        val result = Ref.LongRef()
        result.element = amount
        scrolling = true
        try {
            // result starts at amount; whatever the SmoothingCoroutine block leaves in it is what
            // this call returns.
            runWithScope(
                InputMode.Default,
                SmoothingCoroutine(
                    this,
                    result,
                    amount,
                    null
                )
            )
        } catch (exception: Throwable) {
            // Catching Throwable covers cancellation too, so an aborted scroll does not leave the
            // axis marked as scrolling.
            scrolling = false
            throw exception
        }
        scrolling = false
        return AxisMath(result.element)
    }

    /**
     * A missing overscroll controller counts as not overscrolling.
     */
    fun isScrollable(): Boolean =
        this.scrollState.isInProgress() || this.scrollState.isPending() || flingBehavior?.isOverscrolling() == true

    suspend fun performScroll(
        amount: Long,
        itemId2: Boolean
    ) {
        if (itemId2 && parentTarget is StateHolder) {
            return
        }
        // The selector passed is 1 for a horizontal axis and 2 otherwise, matching the selectors
        // the withComponent branches use in dispatchNestedScroll.
        val vel = AxisMath.withComponents(
            0.0f,
            0.0f,
            if (orientation === Orientation2.Horizontal) 1 else 2,
            amount
        )
        val velocityCoroutine = VelocityBlock(this, null)
        // With a controller and an active axis, the controller consumes the velocity and is handed
        // the block; otherwise the block is given the velocity itself and runs at once.
        flingBehavior.let { behavior ->
            if (behavior != null && isScrollable()) {
                behavior.consumeVelocity(vel, velocityCoroutine)
            } else {
                velocityCoroutine.velocity = vel
                velocityCoroutine.runBlock(Unit)
            }
        }
    }

    fun dispatchNestedScroll(
        source: ScrollConsumer,
        available: Long,
        direction: Int
    ): Long {
        // With no node or no parent, nothing counts as consumed before the scroll.
        val consumedByPre = (layoutHost.node as ScrollNode?)?.parentNode()?.dispatchPreScroll(direction, available) ?: 0L
        val consumedByPreComp = Meters.minus(available, consumedByPre)
        // The leftover goes through withComponent, is turned the axis's way and cut to this axis's
        // float, then scrolled by source, repacked and turned again, so a reversed axis is negated
        // both on the way in and on the way out.
        val consumedByPostComp = applyDirectionToVector(
            packComponent(
                source.scrollBy(
                    unpackComponent(
                        applyDirectionToVector(
                            if (orientation === Orientation2.Horizontal) Meters.withComponent(
                                consumedByPreComp,
                                0.0f,
                                1
                            ) else Meters.withComponent(consumedByPreComp, 0.0f, 2)
                        )
                    )
                )
            )
        )
        if (viewState.isAttached) {
            val viewTreeObserver: ViewTreeObserver =
                (SharedHelpers.requireHostView(viewState) as OutOfFrameExecutorProvider).viewTreeObserver
            try {
                // The reflective method is looked up once and cached on
                // OutOfFrameExecutorProvider; if the lookup throws, nothing is cached and it is
                // tried again on the next scroll.
                var method: Method? = OutOfFrameExecutorProvider.scrollChangedMethod
                if (method == null) {
                    method = viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged")
                    method.isAccessible = true
                    OutOfFrameExecutorProvider.scrollChangedMethod = method
                }
                method.invoke(viewTreeObserver)
            } catch (e: Exception) {
                // The scroll-changed notification is best effort; reflection failures are ignored.
            }
        }
        val available1 = Meters.minus(consumedByPreComp, consumedByPostComp)
        // The result sums the parent's pre-scroll, the source's share and the parent's
        // post-scroll: with 30 available, 10 taken before, 15 by the source and 5 after, this
        // returns 30.
        return Meters.plus(
            Meters.plus(
                consumedByPre,
                consumedByPostComp
            ),
            (layoutHost.node as ScrollNode?)?.parentNode()?.dispatchPostScroll(direction, consumedByPostComp, available1)
                ?: 0L
        )
    }

    fun applyDirectionToFloat(f: Float): Float = if (reversed) f * -1 else f

    fun applyDirectionToVector(j: Long): Long =
        if (reversed) Meters.times(-1.0f, j) else j

    /**
     * Scrolls a wheel's delta along the axis, turned the axis's way, through the nested-scroll
     * scope as the user's input (source 1); gives the pixels used (the wheel's animation frame,
     * MultiStepLambda 6).
     */
    fun dispatch(scope: ScrollStepScope, delta: Float): Float =
        applyDirectionToFloat(unpackComponent(scope.scrollBy(applyDirectionToVector(packComponent(delta)), 1)))

    suspend fun runWithScope(
        itemId3: InputMode,
        itemId2: (Any?, Any?) -> Any?
    ) {
        scrollState.runScroll(itemId3, SuspendBlock(this, itemId2, null, 29))
    }

    /**
     * A horizontal axis reads the high 32 bits as a float's raw bits and a vertical axis the low
     * 32; packComponent writes the same halves.
     */
    fun unpackComponent(j: Long): Float =
        Float.fromBits((if (orientation === Orientation2.Horizontal) j shr 32 else j and 4294967295L).toInt())

    fun packComponent(f: Float): Long {
        // Zero, and also -0.0f since it compares equal to 0.0f, packs to 0L on either axis.
        if (f != 0.0f) {
            if (orientation === Orientation2.Horizontal) {
                return (((f.toRawBits().toLong()) shl 32) or ((0.0f.toRawBits().toLong()) and 4294967295L))
            } else {
                return ((0.0f.toRawBits().toLong()) shl 32) or ((f.toRawBits().toLong()) and 4294967295L)
            }
        } else {
            return 0L
        }
    }

    fun selectComponent(j: Long): Float {
        val low = (4294967295L and j).toInt()
        val abs = kotlin.math.abs(Float.fromBits(low))
        val high = (j shr 32).toInt()
        // Compares the magnitudes of the two halves: at 45° or more the low (vertical) half wins,
        // otherwise the high (horizontal) half, and an axis not matching the winner gets 0. With
        // high 3 and low 4 the angle is about 53°, so a vertical axis returns 4 and a horizontal
        // one returns 0; equal halves go to vertical.
        val atan =
            atan2(abs, kotlin.math.abs(Float.fromBits(high))).toDouble()
        val angle = Math.PI / 4
        val orientation = this.orientation
        return if (atan >= angle) {
            if (orientation === Orientation2.Vertical) Float.fromBits(low) else 0.0f
        } else {
            if (orientation === Orientation2.Horizontal) Float.fromBits(high) else 0.0f
        }
    }

    // As a ScrollHandler: a scroll block runs against the nested-scroll scope, and scrolls through
    // the scope the scrollable's runScroll hands (kept as the drag state).
    override val target: Any?
        get() = scrollCallback

    override var activeScope: ScrollConsumer?
        get() = dragState
        set(value) {
            dragState = value ?: ScrollDefaults.defaultConsumer
        }

    // The names other callers give the members above.
    val locked: Boolean
        get() = scrolling

    suspend fun sample(available: Long): AxisMath = dispatchScrollAsync(available)

    val axis: ScrollTarget
        get() = scrollState

    fun toPixels(f: Float): Long = packComponent(f)

    fun toOffset(f: Float): Long = packComponent(f)

    fun toUnits(j: Long): Float = unpackComponent(j)

    fun toFloat(j: Long): Float = unpackComponent(j)

    fun clamp(f: Float): Float = applyDirectionToFloat(f)

    fun reverseIfNeeded(f: Float): Float = applyDirectionToFloat(f)

    fun applyDirection(j: Long): Long = applyDirectionToVector(j)

    /**
     * The arguments keep their order: delta is the available amount, and source is the direction
     * passed to the parent's pre- and post-scroll.
     */
    fun performScroll(scope: ScrollConsumer, delta: Long, source: Int): Long = dispatchNestedScroll(scope, delta, source)
}
