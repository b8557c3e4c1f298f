/*
 * Holds static helpers: unsigned decimal parsers that return null instead of wrapping, a two-float
 * packer, an Int delta adder that reports overflow through Failures, and a timeout wrapper. The
 * helpers need no instance, and subclasses supply only the two boolean setters. Both parsers
 * accept an optional leading '+' and return null for empty text, a lone '+', any other sign or
 * non-digit, or a value past the type's maximum.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
// The unsigned number of Kotlin, not the offset cell unnamed.ULong of the highlight steps.
import kotlin.ULong

abstract class NumberParsing {

    abstract fun setPrimary(value: Boolean)

    abstract fun setSecondary(value: Boolean)

    companion object {
        @JvmStatic
        fun parseUInt(value: String): UInt? {
            val length = value.length
            if (length == 0) {
                return null
            }

            val firstChar = value[0]
            val start: Int
            // Any first character sorting below '0', such as '-' or a space, ends the parse unless
            // it is a '+' with more text after it; letters sort above '0' and fail at the digit
            // check instead.
            if (firstChar < '0') {
                // Only a leading '+' is accepted as a sign.
                if (length == 1 || firstChar != '+') {
                    return null
                }
                start = 1
            } else {
                start = 0
            }

            var result = 0u
            // Coarse limit first; refined to UInt.MAX_VALUE / 10 only once exceeded.
            var maxBeforeOverflow = 119304647u

            for (i in start until length) {
                // Character.digit also accepts non-ASCII decimal digits, so those parse like their
                // ASCII counterparts.
                val digit = Character.digit(value[i].code, 10)
                if (digit < 0) {
                    return null
                }
                if (result > maxBeforeOverflow) {
                    if (maxBeforeOverflow != 119304647u) {
                        return null
                    }
                    maxBeforeOverflow = UInt.MAX_VALUE / 10u
                    if (result > maxBeforeOverflow) {
                        return null
                    }
                }
                // Once result is at most UInt.MAX_VALUE / 10 the multiply cannot wrap, so only the
                // added digit can. For "4294967296", result 429496729 scales to 4294967290, and
                // adding 6 wraps to 0, which is below scaled and yields null.
                val scaled = result * 10u
                result = scaled + digit.toUInt()
                if (result < scaled) {
                    return null
                }
            }

            return result
        }

        @JvmStatic
        fun parseULong(value: String): ULong? {
            val length = value.length
            if (length == 0) {
                return null
            }

            val firstChar = value[0]
            val start: Int
            if (firstChar < '0') {
                // Only a leading '+' is accepted as a sign.
                if (length == 1 || firstChar != '+') {
                    return null
                }
                start = 1
            } else {
                start = 0
            }

            var result = 0uL
            // Coarse limit first; refined to ULong.MAX_VALUE / 10 only once exceeded.
            var maxBeforeOverflow = 512409557603043100uL

            for (i in start until length) {
                val digit = Character.digit(value[i].code, 10)
                if (digit < 0) {
                    return null
                }
                if (result > maxBeforeOverflow) {
                    if (maxBeforeOverflow != 512409557603043100uL) {
                        return null
                    }
                    // As in parseUInt, "18446744073709551616" reaches 1844674407370955161, equal
                    // to this limit, and then wraps on its last digit, so it returns null.
                    maxBeforeOverflow = ULong.MAX_VALUE / 10uL
                    if (result > maxBeforeOverflow) {
                        return null
                    }
                }
                val scaled = result * 10uL
                result = scaled + digit.toULong()
                if (result < scaled) {
                    return null
                }
            }

            return result
        }

        /** The whole number the text writes in the radix, or null when it writes none (the route restore's stop indices). */
        @JvmStatic
        fun parseIntOrNull(radix: Int, value: String): Int? = value.toIntOrNull(radix)

        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val hi = x.toRawBits().toLong() shl 32
            // The mask is needed because toLong sign-extends: y = -1.0f has raw bits 0xBF800000,
            // which would become 0xFFFFFFFFBF800000 and overwrite the high half holding x.
            val lo = y.toRawBits().toLong() and 0xFFFFFFFFL
            return hi or lo
        }

        @JvmStatic
        fun addDeltaChecked(base: Int, delta: Long, field: String): Int {
            // Math.addExact only throws when the Long sum itself overflows. The range test below
            // catches sums that fit a Long but not an Int, such as base Int.MAX_VALUE with delta
            // 1, and in both cases 0 is returned after the report.
            val sum = try {
                Math.addExact(base.toLong(), delta)
            } catch (e: ArithmeticException) {
                Failures.overflow("preview $field delta overflow")
                return 0
            }
            if (sum >= Int.MIN_VALUE && sum <= Int.MAX_VALUE) {
                return sum.toInt()
            }
            Failures.outOfRange("preview $field E7 overflow")
            return 0
        }

        // Returns null when the time runs out before block finishes, as the kotlinx.coroutines
        // function does.
        @JvmStatic
        suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
            kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)
    }
}
