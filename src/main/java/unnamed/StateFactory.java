/*
 * An immutable value of 30 display settings: 27 colours stored as longs and 3 alphas as floats.
 * The constructor stores each value once, then copies the 26 colours other than ring into
 * single-letter aliases. create is a copy helper driven by a bitmask, where each set bit takes
 * that field from a source value. equals, hashCode and toString look at the 30 named fields only.
 */
package unnamed;

/**
 * The palette's radar group: disc, rings, ticks, markers, sectors and the near-to-far fades of bearing and ring.
 */
public final class StateFactory {
    /**
     * Each long field holds a colour, printed through ColorDefaults.toString; the constructor
     * checks none of them.
     */
    public final long discColor;
    public final long background;
    public final long tick;
    /**
     * One of the three float fields; unlike the colours it has no alias, and equals compares it
     * with Float.compare.
     */
    public final float backgroundAlpha;
    public final long shadowColor;
    /**
     * A long colour like the others, but the only one without a single-letter alias.
     */
    public final long ring;
    public final long headingColor;
    public final float headingAlpha;
    public final long accuracyColor;
    public final long border;
    public final long markerStroke;
    public final long markerFill;
    public final long bearingLine;
    public final long sunSectorColor;
    public final long qualitySectorColor;
    public final long gridColor;
    public final long labelColor;
    public final long targetColor;
    public final long outlineColor;
    public final long haloColor;
    public final long rayColor;
    public final long sunColor;
    public final long moonColor;
    public final long ringColor;
    public final long selfColor;
    public final float ringAlpha;
    /**
     * bearingNearColor, bearingFarColor, ringNearColor and ringFarColor end the list and take mask
     * bits 26 to 29.
     */
    public final long bearingNearColor;
    public final long bearingFarColor;
    public final long ringNearColor;
    public final long ringFarColor;

    /** The colours under the compiled names the palette editor's selectors (LongFieldSelector) read them by, in declaration order. */
    public final long a;
    /**
     * The aliases cover 26 fields: ring and the three floats have none, and letters such as d, f,
     * h and z are not used.
     */
    public final long b;
    public final long c;
    public final long e;
    public final long g;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    public final long y;
    /**
     * Capital letters continue the aliases after y and carry the four near and far colours.
     */
    public final long A;
    public final long B;
    public final long C;
    public final long D;

    /**
     * Takes the 30 values in field order, the same order that create's mask bits and equals
     * follow; nothing is range-checked, so an alpha outside 0 to 1 is stored as given.
     */
    public StateFactory(long discColor, long background, long tick, float backgroundAlpha, long shadowColor, long ring, long headingColor, float headingAlpha, long accuracyColor, long border, long markerStroke, long markerFill, long bearingLine, long sunSectorColor, long qualitySectorColor, long gridColor, long labelColor, long targetColor, long outlineColor, long haloColor, long rayColor, long sunColor, long moonColor, long ringColor, long selfColor, float ringAlpha, long bearingNearColor, long bearingFarColor, long ringNearColor, long ringFarColor) {
        // Argument order matters: a colour passed in the slot of another long is accepted
        // silently, since all of them share the type long.
        this.discColor = discColor;
        this.background = background;
        this.tick = tick;
        this.backgroundAlpha = backgroundAlpha;
        this.shadowColor = shadowColor;
        this.ring = ring;
        this.headingColor = headingColor;
        this.headingAlpha = headingAlpha;
        this.accuracyColor = accuracyColor;
        this.border = border;
        this.markerStroke = markerStroke;
        this.markerFill = markerFill;
        this.bearingLine = bearingLine;
        this.sunSectorColor = sunSectorColor;
        this.qualitySectorColor = qualitySectorColor;
        this.gridColor = gridColor;
        this.labelColor = labelColor;
        this.targetColor = targetColor;
        this.outlineColor = outlineColor;
        this.haloColor = haloColor;
        this.rayColor = rayColor;
        this.sunColor = sunColor;
        this.moonColor = moonColor;
        this.ringColor = ringColor;
        this.selfColor = selfColor;
        this.ringAlpha = ringAlpha;
        this.bearingNearColor = bearingNearColor;
        this.bearingFarColor = bearingFarColor;
        this.ringNearColor = ringNearColor;
        this.ringFarColor = ringFarColor;
        // The aliases are final copies made once, so each always equals its named field and no
        // later write can split them.
        this.a = discColor;
        this.b = background;
        this.c = tick;
        this.e = shadowColor;
        this.g = headingColor;
        this.i = accuracyColor;
        this.j = border;
        this.k = markerStroke;
        this.l = markerFill;
        this.m = bearingLine;
        this.n = sunSectorColor;
        this.o = qualitySectorColor;
        this.p = gridColor;
        this.q = labelColor;
        this.r = targetColor;
        this.s = outlineColor;
        this.t = haloColor;
        this.u = rayColor;
        this.v = sunColor;
        this.w = moonColor;
        this.x = ringColor;
        this.y = selfColor;
        this.A = bearingNearColor;
        this.B = bearingFarColor;
        this.C = ringNearColor;
        this.D = ringFarColor;
    }

    /**
     * Each set bit of mask keeps the source field in that position instead of the argument;
     * bit 0 is the first field.
     */
    public static StateFactory create(StateFactory source, long discColor, long background, long tick, float backgroundAlpha, long shadowColor, long ring, long headingColor, float headingAlpha, long accuracyColor, long border, long markerStroke, long markerFill, long bearingLine, long sunSectorColor, long qualitySectorColor, long gridColor, long labelColor, long targetColor, long outlineColor, long haloColor, long rayColor, long sunColor, long moonColor, long ringColor, long selfColor, float ringAlpha, long bearingNearColor, long bearingFarColor, long ringNearColor, long ringFarColor, int mask) {
        // source is read only under a set bit, so with mask 0 a null source is never touched,
        // while any set bit needs a non-null one. Bit n covers the nth parameter: a mask of 3
        // keeps discColor and background from source and takes the other 28 values from the
        // arguments, and 1073741823 (bits 0 to 29) gives a field-for-field copy of source.
        long newDiscColor = (mask & 1) != 0 ? source.discColor : discColor;
        long newBackground = (mask & 2) != 0 ? source.background : background;
        long newTick = (mask & 4) != 0 ? source.tick : tick;
        // Float fields take mask bits like the colours: bit 3 here, 7 for headingAlpha and 25 for
        // ringAlpha.
        float newBackgroundAlpha = (mask & 8) != 0 ? source.backgroundAlpha : backgroundAlpha;
        long newShadowColor = (mask & 16) != 0 ? source.shadowColor : shadowColor;
        long newRing = (mask & 32) != 0 ? source.ring : ring;
        long newHeadingColor = (mask & 64) != 0 ? source.headingColor : headingColor;
        float newHeadingAlpha = (mask & 128) != 0 ? source.headingAlpha : headingAlpha;
        long newAccuracyColor = (mask & 256) != 0 ? source.accuracyColor : accuracyColor;
        long newBorder = (mask & 512) != 0 ? source.border : border;
        long newMarkerStroke = (mask & 1024) != 0 ? source.markerStroke : markerStroke;
        long newMarkerFill = (mask & 2048) != 0 ? source.markerFill : markerFill;
        long newBearingLine = (mask & 4096) != 0 ? source.bearingLine : bearingLine;
        long newSunSectorColor = (mask & 8192) != 0 ? source.sunSectorColor : sunSectorColor;
        long newQualitySectorColor = (mask & 16384) != 0 ? source.qualitySectorColor : qualitySectorColor;
        long newGridColor = (mask & 32768) != 0 ? source.gridColor : gridColor;
        long newLabelColor = (mask & 65536) != 0 ? source.labelColor : labelColor;
        long newTargetColor = (mask & 131072) != 0 ? source.targetColor : targetColor;
        long newOutlineColor = (mask & 262144) != 0 ? source.outlineColor : outlineColor;
        long newHaloColor = (mask & 524288) != 0 ? source.haloColor : haloColor;
        long newRayColor = (mask & 1048576) != 0 ? source.rayColor : rayColor;
        long newSunColor = (mask & 2097152) != 0 ? source.sunColor : sunColor;
        long newMoonColor = (mask & 4194304) != 0 ? source.moonColor : moonColor;
        long newRingColor = (mask & 8388608) != 0 ? source.ringColor : ringColor;
        long newSelfColor = (mask & 16777216) != 0 ? source.selfColor : selfColor;
        // 33554432 is 1 << 25, the 26th parameter; each line's constant is double the one above
        // it, so adding a field in the middle shifts every later bit and every caller's mask.
        float newRingAlpha = (mask & 33554432) != 0 ? source.ringAlpha : ringAlpha;
        long newBearingNearColor = (mask & 67108864) != 0 ? source.bearingNearColor : bearingNearColor;
        long newBearingFarColor = (mask & 134217728) != 0 ? source.bearingFarColor : bearingFarColor;
        long newRingNearColor = (mask & 268435456) != 0 ? source.ringNearColor : ringNearColor;
        // Bit 29 is the last one read; bits 30 and 31 of mask change nothing.
        long newRingFarColor = (mask & 536870912) != 0 ? source.ringFarColor : ringFarColor;
        // Always a new object, even when every bit is set and the result matches source.
        return new StateFactory(newDiscColor, newBackground, newTick, newBackgroundAlpha, newShadowColor, newRing, newHeadingColor, newHeadingAlpha, newAccuracyColor, newBorder, newMarkerStroke, newMarkerFill, newBearingLine, newSunSectorColor, newQualitySectorColor, newGridColor, newLabelColor, newTargetColor, newOutlineColor, newHaloColor, newRayColor, newSunColor, newMoonColor, newRingColor, newSelfColor, newRingAlpha, newBearingNearColor, newBearingFarColor, newRingNearColor, newRingFarColor);
    }

    /**
     * Compares the 30 named fields only; the aliases need no check, since they are copies made in
     * the constructor.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here matches exactly this class.
        if (!(obj instanceof StateFactory)) {
            return false;
        }
        StateFactory other = (StateFactory) obj;
        // Float.compare makes NaN equal NaN and tells 0.0f from -0.0f, so equal objects always get
        // equal hashCode results from Float.hashCode; two palettes that differ only by ringAlpha
        // 0.0f against -0.0f are unequal.
        return this.discColor == other.discColor
                && this.background == other.background
                && this.tick == other.tick
                && Float.compare(this.backgroundAlpha, other.backgroundAlpha) == 0
                && this.shadowColor == other.shadowColor
                && this.ring == other.ring
                && this.headingColor == other.headingColor
                && Float.compare(this.headingAlpha, other.headingAlpha) == 0
                && this.accuracyColor == other.accuracyColor
                && this.border == other.border
                && this.markerStroke == other.markerStroke
                && this.markerFill == other.markerFill
                && this.bearingLine == other.bearingLine
                && this.sunSectorColor == other.sunSectorColor
                && this.qualitySectorColor == other.qualitySectorColor
                && this.gridColor == other.gridColor
                && this.labelColor == other.labelColor
                && this.targetColor == other.targetColor
                && this.outlineColor == other.outlineColor
                && this.haloColor == other.haloColor
                && this.rayColor == other.rayColor
                && this.sunColor == other.sunColor
                && this.moonColor == other.moonColor
                && this.ringColor == other.ringColor
                && this.selfColor == other.selfColor
                && Float.compare(this.ringAlpha, other.ringAlpha) == 0
                && this.bearingNearColor == other.bearingNearColor
                && this.bearingFarColor == other.bearingFarColor
                && this.ringNearColor == other.ringNearColor
                && this.ringFarColor == other.ringFarColor;
    }

    @Override
    public final int hashCode() {
        // Folds the same 30 fields in declaration order as hash * 31 plus the field's hash,
        // letting int overflow wrap.
        int hash = 0;
        // Long.hashCode XORs a long's two halves, so 0x100000001L hashes to 0, the same as 0L;
        // such colours only cost collisions, not equality.
        hash = hash * 31 + Long.hashCode(this.discColor);
        hash = hash * 31 + Long.hashCode(this.background);
        hash = hash * 31 + Long.hashCode(this.tick);
        // Float.hashCode works from the float's bits, so 0.0f and -0.0f hash differently, matching
        // equals.
        hash = hash * 31 + Float.hashCode(this.backgroundAlpha);
        hash = hash * 31 + Long.hashCode(this.shadowColor);
        hash = hash * 31 + Long.hashCode(this.ring);
        hash = hash * 31 + Long.hashCode(this.headingColor);
        hash = hash * 31 + Float.hashCode(this.headingAlpha);
        hash = hash * 31 + Long.hashCode(this.accuracyColor);
        hash = hash * 31 + Long.hashCode(this.border);
        hash = hash * 31 + Long.hashCode(this.markerStroke);
        hash = hash * 31 + Long.hashCode(this.markerFill);
        hash = hash * 31 + Long.hashCode(this.bearingLine);
        hash = hash * 31 + Long.hashCode(this.sunSectorColor);
        hash = hash * 31 + Long.hashCode(this.qualitySectorColor);
        hash = hash * 31 + Long.hashCode(this.gridColor);
        hash = hash * 31 + Long.hashCode(this.labelColor);
        hash = hash * 31 + Long.hashCode(this.targetColor);
        hash = hash * 31 + Long.hashCode(this.outlineColor);
        hash = hash * 31 + Long.hashCode(this.haloColor);
        hash = hash * 31 + Long.hashCode(this.rayColor);
        hash = hash * 31 + Long.hashCode(this.sunColor);
        hash = hash * 31 + Long.hashCode(this.moonColor);
        hash = hash * 31 + Long.hashCode(this.ringColor);
        hash = hash * 31 + Long.hashCode(this.selfColor);
        hash = hash * 31 + Float.hashCode(this.ringAlpha);
        hash = hash * 31 + Long.hashCode(this.bearingNearColor);
        hash = hash * 31 + Long.hashCode(this.bearingFarColor);
        hash = hash * 31 + Long.hashCode(this.ringNearColor);
        hash = hash * 31 + Long.hashCode(this.ringFarColor);
        return hash;
    }

    @Override
    public final String toString() {
        // Colours go through ColorDefaults.toString and floats print in Java's float form, in
        // field order, so a backgroundAlpha of 0.5 shows as backgroundAlpha=0.5; the aliases are
        // not printed.
        return "StateFactory(" + "discColor=" + ColorDefaults.toString(this.discColor)
                + ", background=" + ColorDefaults.toString(this.background)
                + ", tick=" + ColorDefaults.toString(this.tick)
                + ", backgroundAlpha=" + this.backgroundAlpha
                + ", shadowColor=" + ColorDefaults.toString(this.shadowColor)
                + ", ring=" + ColorDefaults.toString(this.ring)
                + ", headingColor=" + ColorDefaults.toString(this.headingColor)
                + ", headingAlpha=" + this.headingAlpha
                + ", accuracyColor=" + ColorDefaults.toString(this.accuracyColor)
                + ", border=" + ColorDefaults.toString(this.border)
                + ", markerStroke=" + ColorDefaults.toString(this.markerStroke)
                + ", markerFill=" + ColorDefaults.toString(this.markerFill)
                + ", bearingLine=" + ColorDefaults.toString(this.bearingLine)
                + ", sunSectorColor=" + ColorDefaults.toString(this.sunSectorColor)
                + ", qualitySectorColor=" + ColorDefaults.toString(this.qualitySectorColor)
                + ", gridColor=" + ColorDefaults.toString(this.gridColor)
                + ", labelColor=" + ColorDefaults.toString(this.labelColor)
                + ", targetColor=" + ColorDefaults.toString(this.targetColor)
                + ", outlineColor=" + ColorDefaults.toString(this.outlineColor)
                + ", haloColor=" + ColorDefaults.toString(this.haloColor)
                + ", rayColor=" + ColorDefaults.toString(this.rayColor)
                + ", sunColor=" + ColorDefaults.toString(this.sunColor)
                + ", moonColor=" + ColorDefaults.toString(this.moonColor)
                + ", ringColor=" + ColorDefaults.toString(this.ringColor)
                + ", selfColor=" + ColorDefaults.toString(this.selfColor)
                + ", ringAlpha=" + this.ringAlpha
                + ", bearingNearColor=" + ColorDefaults.toString(this.bearingNearColor)
                + ", bearingFarColor=" + ColorDefaults.toString(this.bearingFarColor)
                + ", ringNearColor=" + ColorDefaults.toString(this.ringNearColor)
                + ", ringFarColor=" + ColorDefaults.toString(this.ringFarColor) + ")";
    }
}
