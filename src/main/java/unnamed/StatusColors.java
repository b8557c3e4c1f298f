/*
 * Groups four colors stored as packed longs. copy builds a variant that keeps selected fields,
 * equality compares each color through ColorKt.sameColor, and toString prints each color through
 * ColorDefaults.describe.
 */
package unnamed;

public final class StatusColors {
    public final long moonQuiet;
    public final long positionSource;
    public final long signalIdle;
    public final long sunQuiet;

    public StatusColors(long signalIdle, long positionSource, long sunQuiet, long moonQuiet) {
        this.signalIdle = signalIdle;
        this.positionSource = positionSource;
        this.sunQuiet = sunQuiet;
        this.moonQuiet = moonQuiet;
    }

    /**
     * Each set bit in i keeps the existing field and ignores the matching argument. Bit 1 is
     * signalIdle, bit 2 positionSource, bit 4 sunQuiet and bit 8 moonQuiet. For example, i = 5
     * keeps signalIdle and sunQuiet and takes the given positionSource and moonQuiet.
     */
    public static StatusColors copy(StatusColors statusSummary, long signalIdle, long positionSource, long sunQuiet, long moonQuiet, int i) {
        if ((i & 1) != 0) {
            signalIdle = statusSummary.signalIdle;
        }
        long sunAlarm = signalIdle;
        if ((i & 2) != 0) {
            positionSource = statusSummary.positionSource;
        }
        long paired = positionSource;
        if ((i & 4) != 0) {
            sunQuiet = statusSummary.sunQuiet;
        }
        long primaryVisualTransformation = sunQuiet;
        if ((i & 8) != 0) {
            moonQuiet = statusSummary.moonQuiet;
        }
        long mask = moonQuiet;
        return new StatusColors(sunAlarm, paired, primaryVisualTransformation, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusColors)) {
            return false;
        }
        StatusColors statusSummary = (StatusColors) other;
        int marker = ColorDefaults.defaultSpaceIndex;

        // All four colors must match through sameColor, compared in field order.
        return ColorKt.sameColor(this.signalIdle, statusSummary.signalIdle) && ColorKt.sameColor(this.positionSource, statusSummary.positionSource) && ColorKt.sameColor(this.sunQuiet, statusSummary.sunQuiet) && ColorKt.sameColor(this.moonQuiet, statusSummary.moonQuiet);
    }

    @Override
    public final int hashCode() {
        int marker = ColorDefaults.defaultSpaceIndex;
        // Starts from signalIdle's hash times 31, folds in positionSource and sunQuiet through
        // Format.hashLong, then adds moonQuiet's hash.
        int result = Format.hashLong(Format.hashLong(Long.hashCode(signalIdle) * 31, 31, positionSource), 31, sunQuiet);
        return Long.hashCode(moonQuiet) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("StatusColors(signalIdle=");
        // Colors are printed through ColorDefaults.toString, not as raw longs.
        sb2.append(ColorDefaults.describe(signalIdle));
        sb2.append(", positionSource=");
        sb2.append(ColorDefaults.describe(positionSource));
        sb2.append(", sunQuiet=");
        sb2.append(ColorDefaults.describe(sunQuiet));
        sb2.append(", moonQuiet=");
        sb2.append(ColorDefaults.describe(moonQuiet));
        sb2.append(')');
        return sb2.toString();
    }
}
