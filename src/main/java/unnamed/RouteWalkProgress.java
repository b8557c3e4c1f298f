/*
 * Immutable value describing progress along a route: the stop index, the blocked stops, whether
 * the walker is inside the current stop and whether finish was offered. equals and hashCode cover
 * all four fields. A bit mask in the secondary constructor and in copy chooses which fields keep
 * defaults or earlier values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

import java.util.LinkedHashSet;
import java.util.Set;

public final class RouteWalkProgress {
    public final Set blockedStops;
    public final boolean finishOffered;
    public final boolean insideCurrent;
    public final int stopIndex;

    public RouteWalkProgress(int stopIndex, Set blockedStops, int fs) {
        // Bit 1 resets the index to 0 and bit 2 swaps in an empty set. Both flags start false. For
        // example, fs = 3 gives (0, empty, false, false).
        this((fs & 1) != 0 ? 0 : stopIndex, (fs & 2) != 0 ? SetsKt.emptySet() : blockedStops, false, false);
    }

    /**
     * Each set bit of fs keeps the old field: bit 1 the index, bit 2 the set, bit 4 insideCurrent
     * and bit 8 finishOffered. With bit 8 clear, finishOffered becomes true. For example, fs = 13
     * keeps index, inside and finish, and takes the new set.
     */
    public static RouteWalkProgress copy(RouteWalkProgress progress, int stopIndex, LinkedHashSet blockedStops, boolean insideCurrent, int fs) {
        Set set = blockedStops;
        if ((fs & 1) != 0) {
            stopIndex = progress.stopIndex;
        }
        if ((fs & 2) != 0) {
            set = progress.blockedStops;
        }
        boolean inside = (fs & 4) != 0 ? progress.insideCurrent : insideCurrent;
        boolean finish = (fs & 8) != 0 ? progress.finishOffered : true;
        return new RouteWalkProgress(stopIndex, set, inside, finish);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteWalkProgress)) {
            return false;
        }
        RouteWalkProgress routeWalkProgress = (RouteWalkProgress) other;
        if (this.stopIndex != routeWalkProgress.stopIndex) {
            return false;
        }
        if (!Objects2.areEqual(this.blockedStops, routeWalkProgress.blockedStops)) {
            return false;
        }
        if (this.insideCurrent != routeWalkProgress.insideCurrent) {
            return false;
        }
        return this.finishOffered == routeWalkProgress.finishOffered;
    }

    @Override
    public final int hashCode() {
        int i = Integer.hashCode(this.stopIndex) * 31;
        // The hash is built from the same four fields equals compares, in declaration order.
        int mixed = HashUtils.mix((this.blockedStops.hashCode() + i) * 31, 31, this.insideCurrent);
        return Boolean.hashCode(this.finishOffered) + mixed;
    }

    @Override
    public final String toString() {
        Set set = this.blockedStops;
        boolean z = this.insideCurrent;
        boolean z2 = this.finishOffered;
        StringBuilder sb = new StringBuilder("RouteWalkProgress(stopIndex=");
        sb.append(this.stopIndex);
        sb.append(", blockedStops=");
        sb.append(set);
        sb.append(", insideCurrent=");
        sb.append(z);
        sb.append(", finishOffered=");
        sb.append(z2);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The set reference is stored as given, so later changes to a mutable set passed here show
     * through this object.
     */
    public RouteWalkProgress(int stopIndex, Set set, boolean z, boolean z2) {
        this.stopIndex = stopIndex;
        this.blockedStops = set;
        this.insideCurrent = z;
        this.finishOffered = z2;
    }
}
