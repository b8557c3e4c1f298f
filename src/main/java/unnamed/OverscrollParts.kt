/*
 * Overscroll support types and fling maths. Size and IntSize carry the container's dimensions,
 * PointerId marks the tracked pointer, and the state helpers wrap snapshot state with a chosen
 * equality policy. consumeReleaseVelocity compares the fling distance with the edge's current
 * stretch to decide whether the edge or the scroll takes the release velocity.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.roundToInt

/** A size in pixels (floats), as layout hands it to the overscroll controller. */
data class Size(val width: Float, val height: Float) {
    /** A size of the packed form the draw scope gives (width in the high 32 bits, height in the low). */
    constructor(packed: Long) : this(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /**
     * Either side being zero or negative counts as empty; for example, Size(10f, 0f) is empty.
     */
    fun isEmpty(): Boolean = width <= 0f || height <= 0f

    /** The middle of the area, as a packed offset. */
    val center: Meters get() = Meters(Meters.pack(width / 2f, height / 2f))

    companion object {
        // Shared empty size, so callers need not allocate one.
        @JvmField val Zero = Size(0f, 0f)
    }
}

/** A size in whole pixels. */
data class IntSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val Zero = IntSize(0, 0)
    }
}

/** The id of a pointer (PointerInputChange.id); -1 while none is down. */
@JvmInline
value class PointerId(val value: Long)

/** A snapshot state that compares old and new values by the policy given. */
fun <T> mutableStateOf(value: T, policy: MutationPolicy): SnapshotMutableState<T> = SnapshotMutableState(value, policy)

/** The policy under which every write is a change, so a state can serve as a trigger. */
fun neverEqualPolicy(): MutationPolicy = EqualityPolicy.NEVER_EQUAL

/**
 * Computed once when the file loads. It is used only as the exponent ratio D/(D-1) in
 * flingDistance.
 */
private val DecelerationRate = (ln(0.78) / ln(0.9)).toFloat()
private const val Inflection = 0.35f
private const val GravityEarth = 9.80665f
private const val InchesPerMeter = 39.37f

/** How far a fling at velocity (pixels a second) runs before the platform's friction stops it. */
private fun flingDistance(density: Density, velocity: Float): Float {
    // The friction is read from the platform on each call, so distances follow the device's scroll
    // friction.
    val friction = ViewConfiguration.getScrollFriction()
    val physicalCoefficient = GravityEarth * InchesPerMeter * density.density * 160f * 0.84f
    // abs makes the distance independent of fling direction. At velocity 0 the logarithm is
    // negative infinity.
    val deceleration = ln(Inflection * abs(velocity) / (friction * physicalCoefficient))
    // The result equals k*(0.35*|v|/k)^(D/(D-1)), where k is friction*physicalCoefficient. The
    // exponent is about 1.74, so doubling the velocity more than triples the distance. Velocity 0
    // gives exp(-inf) = 0, so the distance is 0.
    return (friction * physicalCoefficient * exp(DecelerationRate / (DecelerationRate - 1f) * deceleration))
}

/**
 * A fling away from a stretched edge: when the fling would run no further than the edge is
 * stretched (distance times the container's size along it), the edge takes the whole velocity and
 * relaxes by itself (onAbsorb) and the velocity is handed back as consumed; else it takes none.
 */
fun consumeReleaseVelocity(effect: android.widget.EdgeEffect, velocity: Float, size: Float, density: Density): Float {
    // The edge's stretch as a fraction, times the container's length along it, gives the stretch
    // in pixels.
    val stretched = EdgeEffectApi31.distanceCompat(effect) * size
    // With zero velocity the distance is 0, so this branch is taken whenever the stretch is
    // non-negative, and onAbsorb receives 0.
    return if (flingDistance(density, velocity) <= stretched) {
        // onAbsorb takes an int, so the velocity is rounded to the nearest whole pixel per second.
        effect.onAbsorb(velocity.roundToInt())
        velocity
    } else {
        0f
    }
}
