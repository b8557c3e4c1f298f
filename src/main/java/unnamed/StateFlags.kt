/*
 * Writes the value as given, without checking the flag's current value.
 */
package unnamed

/** Sets a boolean state, as AnimationJob clears its running flag through it. */
object StateFlags {
    @JvmStatic
    fun setFlag(flag: MutableValue<Boolean>, value: Boolean) {
        flag.setValue(value)
    }
}
