/*
 * Each constant carries four need flags. accepts tests them against what is available, and
 * withFlags cycles forward to the next constant that is accepted. Declaration order sets both the
 * fallback and the cycle, so reordering constants changes which orientation is picked.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Which way is up on the map. Each orientation needs a source to turn the map by: a target to face,
 * a heading, the magnetometer, the sun. The order matters: when a saved orientation no longer has
 * what it needs, the first one that does is taken (EmptyMarker.orientationFor), and NORTH_UP,
 * needing nothing, comes first; the selector steps through them in this order.
 */
public enum MapOrientation {
    NORTH_UP(false, false, false, false),
    HEADING_UP(false, true, false, false),
    MAGNETOMETER_UP(false, false, true, false),
    TARGET_UP(true, false, false, false),
    SUN_UP(false, false, false, true);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion COMPANION = new Companion();

    public final boolean needsTarget;
    /** Course, compass or a manual heading: any of them turns the map heading up. */
    public final boolean needsHeading;
    public final boolean needsCompass;
    public final boolean needsSun;

    MapOrientation(boolean needsTarget, boolean needsHeading, boolean needsCompass, boolean needsSun) {
        this.needsTarget = needsTarget;
        this.needsHeading = needsHeading;
        this.needsCompass = needsCompass;
        this.needsSun = needsSun;
    }

    /** True when everything this orientation turns the map by is at hand. */
    public final boolean accepts(boolean hasTarget, boolean hasCourse, boolean hasCompass, boolean hasSun,
            boolean hasManualHeading) {
        // A heading need is met by course, compass or a manual heading, but a compass need only by
        // the compass. For example, with just a manual heading HEADING_UP is accepted and
        // MAGNETOMETER_UP is not.
        return (!this.needsTarget || hasTarget)
                && (!this.needsHeading || hasCourse || hasCompass || hasManualHeading)
                && (!this.needsCompass || hasCompass)
                && (!this.needsSun || hasSun);
    }

    /**
     * The orientation the selector steps to from this one: the next in order that is accepted,
     * coming round to NORTH_UP, which is always accepted.
     */
    public final MapOrientation withFlags(boolean hasTarget, boolean hasCourse, boolean hasCompass, boolean hasSun,
            boolean hasManualHeading) {
        MapOrientation[] all = values();
        // Steps 1 to length − 1 wrap round by modulo and never come back to this constant. For
        // example, from SUN_UP (ordinal 4), step 1 gives (4 + 1) % 5 = 0, NORTH_UP.
        for (int step = 1; step < all.length; step++) {
            MapOrientation next = all[(ordinal() + step) % all.length];
            if (next.accepts(hasTarget, hasCourse, hasCompass, hasSun, hasManualHeading)) {
                return next;
            }
        }
        // Reached only from NORTH_UP when no other constant is accepted; from any other constant
        // the loop meets NORTH_UP at the latest.
        return this;
    }

    /** Kotlin's companion object of the enum; choosing an orientation is EmptyMarker.orientationFor. */
    public static final class Companion {
    }
}
