/*
 * Shifts each incoming point's integer latitude and longitude by fixed offsets before passing it
 * to a TrackEncoder. Latitude must stay within ±900000000 after the shift, and longitude wraps
 * into [-1800000000, 1800000000).
 */
package unnamed;

public final class LatLngOffsetSink implements LocationSink {
    public final int latOffset;
    public final TrackEncoder delegate;
    public final int lngOffset;

    public LatLngOffsetSink(int i, TrackEncoder trackEncoder, int i2) {
        this.latOffset = i;
        this.delegate = trackEncoder;
        this.lngOffset = i2;
    }

    @Override
    public final void accept(int i, int i2, long j, int i3, int i4, int i5, int i6, int i7) {
        // The sum is done in long so that a large offset cannot overflow int. A result outside
        // ±900000000 goes to failIllegalArgument and is not forwarded.
        long j2 = (long) i + this.latOffset;
        if (j2 <= 900000000L && -900000000L <= j2) {
            // Longitude wraps around into the [-1800000000, 1800000000) range
            int lng = (int) (Math.floorMod((long) i2 + this.lngOffset + 1800000000L, 3600000000L) - 1800000000L);
            // Wrap example: longitude 1799999999 with offset 2 gives 3600000001 after adding
            // 1800000000, floorMod gives 1, and subtracting 1800000000 gives -1799999999. The mask
            // 0x703 keeps only bits 0, 1, 8, 9 and 10 of the fourth argument.
            this.delegate.addPoint((int) j2, lng, j, i3 & 0x703, i4, i5, i6, i7);
            return;
        }
        ThrowHelpers.failIllegalArgument("Failed requirement.");
    }
}
