/*
 * Value object for a restored route: its name, waypoints, current stop index and an optional
 * autoAdvanceBlocked string. Equality, hashing and the text form cover these four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RestoredRoute {
    public final String name;
    public final List waypoints;
    public final int stopIndex;
    public final String autoAdvanceBlocked;
    /** The stop indices at which the walk does not move on by itself (autoAdvanceBlocked), as the route restore reads them. */
    public final String stopIndexList;

    public RestoredRoute(String name, List waypoints, int stopIndex, String autoAdvanceBlocked) {
        // waypoints must be non-null, or the call throws NullPointerException; name and
        // autoAdvanceBlocked may be null.
        waypoints.getClass();
        this.name = name;
        this.waypoints = waypoints;
        this.stopIndex = stopIndex;
        this.autoAdvanceBlocked = autoAdvanceBlocked;
        // stopIndexList always holds the same string as autoAdvanceBlocked, so equals and hashCode
        // leave it out without losing anything.
        this.stopIndexList = autoAdvanceBlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestoredRoute)) {
            return false;
        }
        RestoredRoute other = (RestoredRoute) obj;
        if (!Objects2.equal(this.name, other.name)) {
            return false;
        }
        if (!Objects2.equal(this.waypoints, other.waypoints)) {
            return false;
        }
        if (this.stopIndex != other.stopIndex) {
            return false;
        }
        if (!Objects2.equal(this.autoAdvanceBlocked, other.autoAdvanceBlocked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // Null strings contribute 0. The other fields are folded in through HashUtils.mix with
        // multiplier 31, in the same order that equals compares them.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        int result2 = HashUtils.mix(result, 31, this.waypoints);
        int result3 = HashUtils.mix(result2, 31, this.stopIndex);
        String str2 = this.autoAdvanceBlocked;
        return result3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RestoredRoute(name=" + this.name + ", waypoints=" + this.waypoints + ", stopIndex=" + this.stopIndex + ", autoAdvanceBlocked=" + this.autoAdvanceBlocked + ")";
    }
}
