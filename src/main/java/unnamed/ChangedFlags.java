/*
 * Static helpers over the bit-packed changed flags of composable calls.
 */
package unnamed;

/**
 * The changed flags that composable functions pass on: three bits per parameter (two bits of
 * change state and a stability bit) above the force bit 0.
 */
public final class ChangedFlags {
    /** The low bit of each parameter's change state. */
    public static final int LOW_BITS = 0x12492492;
    public static final int HIGH_BITS = LOW_BITS << 1;
    public static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    private ChangedFlags() {
    }

    /**
     * The flags a restart passes to the function again, with the same arguments as last time: a
     * parameter that was different then is the same now, so it is marked same; same, static and
     * uncertain stay as they are.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & LOW_BITS;
        int highBits = flags & HIGH_BITS;
        // For each parameter the new low bit is low OR high and the new high bit is low AND high,
        // so different (high only) becomes same (low only). For flags 4, lowBits 0 and highBits 4
        // give 2. Bit 0 and the stability bits pass through unchanged.
        return (flags & OTHER_BITS) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    /** updateChangedFlags under the name some restart lambdas call it by. */
    public static int update(int flags) {
        return updateChangedFlags(flags);
    }
}
